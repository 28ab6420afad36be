/*
 * Throttles actions for every caller of this single object. The first call runs at once and opens
 * a delayMillis window. Later calls in that window keep only the newest action, which runs when
 * the window closes; that run does not open another window.
 */
package com.sollefen.common.utils

import android.os.Handler
import android.os.Looper

/**
 * 节流器
 * 用于限制方法执行的频率，在指定时间内只允许执行一次
 */
object ThrottleMaster {
  /**
   * 是否正在等待中
   */
  private var isWaiting = false

  /**
   * 待执行的方法
   */
  private var pendingCall: (() -> Unit)? = null

  private val handler = Handler(Looper.getMainLooper())

  /**
   * 执行方法
   * @param delayMillis 节流延迟时间，默认10秒
   * @param action 要执行的方法
   */
  fun call(delayMillis: Long = 10 * 1000L, action: () -> Unit) {
    if (!isWaiting) {
      isWaiting = true
      action()
      scheduleNextCall(delayMillis)
    } else {
      // This replaces any earlier pending action, so only the last call made in a window survives.
      pendingCall = action
    }
  }

  /**
   * 取消等待执行的方法
   */
  fun cancel() {
    handler.removeCallbacksAndMessages(null)
    pendingCall = null
    isWaiting = false
  }

  /**
   * 安排下一次执行
   * @param delayMillis 节流延迟时间
   */
  private fun scheduleNextCall(delayMillis: Long) {
    handler.postDelayed({
      isWaiting = false
      pendingCall?.invoke()
      pendingCall = null
    }, delayMillis)
  }
}
