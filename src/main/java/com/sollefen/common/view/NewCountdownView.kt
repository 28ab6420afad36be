/*
 * Shows a duration in seconds as zero-padded hour, minute and second text fields inflated from a
 * layout; setStyleType sets the background and text colour of all three fields.
 */
package com.sollefen.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollefen.common.R

class NewCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var tvHour: TextView?

    var tvMinute: TextView?

    var tvSecond: TextView?

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_new_countdown, this, true)
        tvHour = view.findViewById(R.id.tvHour)
        tvMinute = view.findViewById(R.id.tvMinute)
        tvSecond = view.findViewById(R.id.tvSecond)
    }

    fun setStyleType(type: Int) {
        // Every branch yields the same background and white text, so any type value gives the same
        // look.
        val (bgRes, textColorRes) = when (type) {
            1 -> Pair(R.mipmap.icon_djs_r, R.color.white)
            2 -> Pair(R.mipmap.icon_djs_r, R.color.white)
            3 -> Pair(R.mipmap.icon_djs_r, R.color.white)
            else -> Pair(R.mipmap.icon_djs_r, R.color.white)
        }

        val color = ContextCompat.getColor(context, textColorRes)

        // Any field not found in the layout is null and is skipped.
        listOf(tvHour, tvMinute, tvSecond).forEach { textView ->
            textView?.setBackgroundResource(bgRes)
            textView?.setTextColor(color)
        }
    }

    fun setTimeText(minuteSecond: Long) {
        // For example, 3725 gives 3725/3600 = 1 hour, 125/60 = 2 minutes and 5 seconds, shown as
        // 01:02:05; hours are not capped, and %02d is only a minimum width, so 100 or more hours
        // print three or more digits.
        val hours = minuteSecond / 3600
        val minutes = (minuteSecond % 3600) / 60
        val secs = (minuteSecond % 60)
        tvHour?.text = String.format("%02d", hours)
        tvMinute?.text = String.format("%02d", minutes)
        tvSecond?.text = String.format("%02d", secs)
    }
}
