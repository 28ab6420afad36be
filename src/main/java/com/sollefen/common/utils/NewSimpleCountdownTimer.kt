/*
 * Counts down from durationMillis on the main thread in one-second ticks, firing each threshold
 * callback at most once per instance. The runnable reposts itself every second and decrements
 * remainingMillis until it reaches zero. At zero, on30MinutesCallback runs and the ticks stop.
 * start() resets the remaining time and posts the first tick at once but does not reset the
 * triggered flags. cancel() and stop() only remove pending ticks.
 */
package com.sollefen.common.utils

import android.os.Handler
import android.os.Looper

class NewSimpleCountdownTimer(
    private val durationMillis: Long,
    private val on10MinutesCallback: () -> Unit,
    private val on10To20MinutesCallback: () -> Unit,
    private val on20To30MinutesCallback: () -> Unit,
    private val on30MinutesCallback: () -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private var remainingMillis = durationMillis
    private var is10MinutesCallbackTriggered = false
    private var is10To20MinutesCallbackTriggered = false
    private var is20To30MinutesCallbackTriggered = false
    private var is30MinutesCallbackTriggered = false

    fun convertMillisToMinutesSeconds(millis: Long): Pair<Long, Long> {
        val totalSeconds = millis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return Pair(minutes, seconds)
    }

    private val runnable = object : Runnable {
        override fun run() {
            val (minutes, seconds) = convertMillisToMinutesSeconds(remainingMillis)
            "Minutes: $minutes, Seconds: $seconds"

            if (remainingMillis <= 0) {
                if (!is30MinutesCallbackTriggered) {
                    on30MinutesCallback()
                    is30MinutesCallbackTriggered = true
                }
                stop()
            } else {
                when {
                    // Only the first matching branch runs per tick, judged in whole seconds. A
                    // start of 1,800,000 ms is 1800 s, so the 20-30 band fires at once, the 10-20
                    // band fires at 1200 s and the 10-minute callback at 600 s. Above 1800 s
                    // nothing fires.
                    remainingMillis / 1000 <= 600 && !is10MinutesCallbackTriggered -> {
                        on10MinutesCallback()
                        is10MinutesCallbackTriggered = true
                    }
                    remainingMillis / 1000 in 601..1200 && !is10To20MinutesCallbackTriggered -> {
                        on10To20MinutesCallback()
                        is10To20MinutesCallbackTriggered = true
                    }
                    remainingMillis / 1000 in 1201..1800 && !is20To30MinutesCallbackTriggered -> {
                        on20To30MinutesCallback()
                        is20To30MinutesCallbackTriggered = true
                    }
                }
                remainingMillis -= 1000
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun start() {
        cancel()
        remainingMillis = durationMillis
        handler.post(runnable)
    }

    fun cancel() {
        handler.removeCallbacks(runnable)
    }

    fun stop() {
        cancel()
    }
}
