package com.sollefen.kline.view

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart

/**
 * 分时折线图
 */
class CustomLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LineChart(context, attrs) {
    /**
     * While a point is being checked (after a long press) the parent may not take the touch away.
     */
    fun setCheckMode(checkMode: Boolean) {
        parent?.requestDisallowInterceptTouchEvent(checkMode)
    }
}
