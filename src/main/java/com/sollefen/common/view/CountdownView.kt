/*
 * A FrameLayout that inflates a three-field layout and shows a count of seconds as zero-padded
 * hours, minutes and seconds.
 */
package com.sollefen.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.sollefen.common.R

class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var hourView: TextView? = null
    private var minuteView: TextView? = null
    private var secondView: TextView? = null
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_task_countdown,this,true)
        hourView = view.findViewById(R.id.tvHour)
        minuteView = view.findViewById(R.id.tvMinute)
        secondView = view.findViewById(R.id.tvSecond)
        // Only the hour field is preset; the minute and second fields keep the layout's text until
        // setTimeText is called.
        hourView?.text = "00"
    }

    /**
     * Takes total seconds: 3725 gives 3725/3600 = 1 hour, 125/60 = 2 minutes and 5 seconds, shown
     * as "01" "02" "05". Hours are not capped, so 360000 shows "100".
     */
    fun setTimeText(minuteSecond: Long) {
        val hour = minuteSecond / 3600
        val minute = minuteSecond % 3600 /60
        val second = minuteSecond % 60
        hourView?.text =String.format("%02d",hour)
        minuteView?.text = String.format("%02d",minute)
        secondView?.text = String.format("%02d",second)
    }
}
