/*
 * Calls onFinish once on the main looper after durationMillis; start does nothing while a run is
 * pending, and stop cancels it.
 */
package com.sollefen.common.utils

import android.os.Handler
import android.os.Looper

class SimpleCountdownTimer(
  private val durationMillis: Long,
  private val onFinish: () -> Unit
) {
  private val handler: Handler = Handler(Looper.getMainLooper())
  private var isRunning = false
  private val intervalMillis = durationMillis

  fun start() {
    if (isRunning) return
    isRunning = true
    handler.postDelayed({
      onFinish()
      // Resets isRunning after the callback so that a later start can schedule a new run.
      stop()
    }, intervalMillis)
  }

  fun stop() {
    handler.removeCallbacksAndMessages(null)
    isRunning = false
  }

  fun isRunning(): Boolean = isRunning
}
