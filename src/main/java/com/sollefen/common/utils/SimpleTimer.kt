/*
 * Counts down on the main looper. Each interval it subtracts intervalMillis from the remaining
 * time, reports the result through onTick, and reschedules itself until the remaining time reaches
 * zero or less.
 */
package com.sollefen.common.utils

import android.os.Handler
import android.os.Looper

/**
 * 倒计时器，每隔 intervalMillis 回调一次剩余时间
 */
class SimpleTimer(
  private val intervalMillis: Long,
  private val durationMillis: Long,
  private val onTick: (Long) -> Unit,
  private val onFinish: () -> Unit
) {
  private val handler: Handler
  private var isRunning = false
  private var remainingTimeMillis: Long

  init {
    handler = Handler(Looper.getMainLooper())
    remainingTimeMillis = durationMillis
  }

  private fun scheduleNextTick() {
    // With interval 1000 and duration 2500, ticks report 1500, 500 and -500. The following check
    // then runs onFinish at once, inside the same callback.
    if (remainingTimeMillis <= 0) {
      onFinish()
      stop()
      return
    }
    handler.postDelayed({
      remainingTimeMillis -= intervalMillis
      onTick(remainingTimeMillis)
      scheduleNextTick()
    }, intervalMillis)
  }

  fun start() {
    if (isRunning) return
    isRunning = true
    scheduleNextTick()
  }

  fun stop() {
    handler.removeCallbacksAndMessages(null)
    isRunning = false
  }

  fun isRunning(): Boolean = isRunning
}
