/*
 * Drives a resend-code countdown on a TextView. start() greys the text and rewrites it every
 * interval with the whole seconds left. When the timer ends, it restores the prompt text and teal
 * color, then fires the optional callback. The isCountingDown flag is shared by start, cancel and
 * setTheTime, and it is what blocks a second start while one countdown is running.
 */
package com.sollefen.common.utils

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollefen.common.R

class CountdownTimerUtil(
    private val context: Context,
    private val textView: TextView,
    private val initialTime: Long = 60000, // 默认倒计时 60 秒
    private val interval: Long = 1000,     // 默认每秒更新一次
    private val onFinishCallback: (() -> Unit)? = null // 倒计时结束的回调
) {
    private var timer: CountDownTimer? = null
    private var remainingTime: Long = initialTime
    private var isCountingDown = false

    // 启动倒计时
    fun start() {
        if (isCountingDown) return // 防止重复启动

        textView.text = "${initialTime/1000}s后重新获取"
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_999))
        isCountingDown = true
        remainingTime = initialTime // 重置倒计时时间

        timer = object : CountDownTimer(remainingTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                // Integer division truncates, so 59400 ms left shows as 59s.
                textView.text = "${millisUntilFinished / 1000}s后重新获取" // 更新显示的时间
            }

            override fun onFinish() {
                isCountingDown = false
                textView.text = "获取验证码"
                textView.setTextColor(ContextCompat.getColor(context, R.color.teal_700))
                onFinishCallback?.invoke() // 调用倒计时结束的回调
            }
        }
        timer?.start()
    }

    // 取消倒计时
    fun cancel() {
        // Stops ticks without calling onFinish, so the label keeps its last countdown text and the
        // callback does not run.
        timer?.cancel()
        isCountingDown = false
    }

    // 检查倒计时是否正在进行
    fun isCountingDown(): Boolean {
        return isCountingDown
    }

    // 重置状态，方便再次使用
    fun setTheTime() {
        isCountingDown = false
    }
}
