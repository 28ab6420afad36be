/*
 * Draws the adapter's items as candlesticks and turns presses into candle selections. The
 * DataSetObserver only invalidates, so each onDraw rereads count, items and dates from the
 * adapter. onDraw and onTouchEvent both start at firstVisible and step by one slot of candleWidth
 * plus candleSpace, which keeps a touch's x mapped to the candle drawn under it. selectedIndex is
 * their only shared state: touches set or clear it and invalidate, and onDraw draws a grey line
 * through that candle.
 */
package com.sollefen.kline.view

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.sollefen.common.ext.greenColor
import com.sollefen.common.ext.redColor
import com.sollefen.kline.controller.KLineChartController
import com.sollefen.kline.entity.KLineBean
import com.sollefen.kline.entity.KLineEntity
import com.sollefen.kline.listener.IAdapter
import com.sollefen.kline.util.DisplayUtil
import com.sollefen.kline.util.NumberUtils

/**
 * K线图：把适配器中的K线画成蜡烛（涨红跌绿）和5周期均线，最新一根靠右，右侧留出 overScrollRange 的空白。
 * 手指按住时把所按蜡烛的价格交给 KLineChartController 的K线触摸监听，抬起时通知其恢复。
 */
class KChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private var adapter: IAdapter? = null
    private var period = ""
    private var contract = ""
    private var overScrollRange = 0f
    private var tabBackground = false
    /**
     * -1 means nothing is selected; onDraw only compares it with indices from the first visible
     * one upward, so -1 never draws a line.
     */
    private var selectedIndex = -1
    private val candleWidth = DisplayUtil.dpToPx(context, 6).toFloat()
    private val candleSpace = DisplayUtil.dpToPx(context, 2).toFloat()
    private val textHeight = DisplayUtil.dpToPx(context, 14).toFloat()
    private val candlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by the average line and the selection line, so its colour is set again before each
     * use.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#BFBFBF")
        textSize = DisplayUtil.dpToPx(context, 10).toFloat()
    }
    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            invalidate()
        }

        override fun onInvalidated() {
            invalidate()
        }
    }

    fun setAdapter(adapter: IAdapter?) {
        // Detach from the old adapter first, so its later changes no longer redraw this view; a
        // null adapter leaves the chart without candles.
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter?.registerDataSetObserver(observer)
        invalidate()
    }

    /**
     * The period's type code (KLineType) and its unit text.
     */
    fun setPeriod(period: String, unit: String) {
        this.period = period + unit
    }

    fun setContract(contract: String) {
        this.contract = contract
    }

    /**
     * Blank space in pixels kept right of the newest candle.
     */
    fun setOverScrollRange(range: Float) {
        overScrollRange = range
        invalidate()
    }

    /**
     * Whether the chart area gets a light background.
     */
    fun setTabBackground(show: Boolean) {
        tabBackground = show
        invalidate()
    }

    /**
     * Called only after the adapter has passed a null check; each item must be a KLineEntity or
     * the cast throws ClassCastException.
     */
    private fun entity(position: Int) = adapter!!.getItem(position) as KLineEntity

    /** The index of the oldest candle that fits. */
    private fun firstVisible(count: Int): Int {
        // Counts whole slots left of the blank space, at least one: width 1080, overScrollRange
        // 120 and a 24 px slot give 40, so 100 items start the window at 60 and 30 items at 0.
        val fit = ((width - overScrollRange) / (candleWidth + candleSpace)).toInt().coerceAtLeast(1)
        return (count - fit).coerceAtLeast(0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tabBackground) canvas.drawColor(Color.parseColor("#F7F8FA"))
        val adapter = adapter ?: return
        val count = adapter.getCount()
        if (count == 0 || width == 0 || height == 0) return
        val first = firstVisible(count)
        var max = -Float.MAX_VALUE
        var min = Float.MAX_VALUE
        for (i in first until count) {
            max = maxOf(max, entity(i).high)
            min = minOf(min, entity(i).low)
        }
        // All visible highs and lows are equal: widen the range by 1 each way so the scale below
        // is not a division by zero.
        if (max == min) {
            max += 1f
            min -= 1f
        }
        val top = textHeight
        val bottom = height - textHeight
        // Maps min to bottom and max to top; with min 100, max 110, top 42 and bottom 258 the
        // scale is 21.6, so price 105 lands at y 150.
        val scale = (bottom - top) / (max - min)
        fun y(price: Float) = bottom - (price - min) * scale
        var lastMaX = 0f
        var lastMaY = 0f
        for (i in first until count) {
            val e = entity(i)
            val left = (i - first) * (candleWidth + candleSpace)
            val centre = left + candleWidth / 2
            candlePaint.color = if (e.close >= e.open) redColor else greenColor
            canvas.drawLine(centre, y(e.high), centre, y(e.low), candlePaint)
            val bodyTop = y(maxOf(e.open, e.close))
            val bodyBottom = maxOf(y(minOf(e.open, e.close)), bodyTop + 1f)
            canvas.drawRect(left, bodyTop, left + candleWidth, bodyBottom, candlePaint)
            // Each average segment joins the previous candle to this one, so the oldest visible
            // candle only seeds lastMaX and lastMaY.
            if (i > first) {
                linePaint.color = Color.parseColor("#4877E6")
                canvas.drawLine(lastMaX, lastMaY, centre, y(e.ma5Price), linePaint)
            }
            lastMaX = centre
            lastMaY = y(e.ma5Price)
            if (i == selectedIndex) {
                linePaint.color = Color.GRAY
                canvas.drawLine(centre, top, centre, bottom, linePaint)
            }
        }
        // textPaint is shared, so its alignment is reset before each label: prices end at the
        // right edge, the oldest date starts at 0, the newest ends where the blank space begins.
        textPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(NumberUtils.formatNumber(max.toDouble()), width.toFloat(), top, textPaint)
        val minText = NumberUtils.formatNumber(min.toDouble())
        canvas.drawText(minText, width.toFloat(), bottom, textPaint)
        textPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(adapter.getDate(first), 0f, height.toFloat(), textPaint)
        textPaint.textAlign = Paint.Align.RIGHT
        val lastDate = adapter.getDate(count - 1)
        canvas.drawText(lastDate, width - overScrollRange, height.toFloat(), textPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val adapter = adapter ?: return false
        val count = adapter.getCount()
        if (count == 0) return false
        val listener = KLineChartController.getInstance().klineTouchListener
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking over the gesture while a candle is held.
                parent?.requestDisallowInterceptTouchEvent(true)
                // With the window at 60 and a 24 px slot, x 100 picks 64; a press in the blank
                // space past the newest candle is clamped to count - 1.
                val index = firstVisible(count) + (event.x / (candleWidth + candleSpace)).toInt()
                selectedIndex = index.coerceIn(0, count - 1)
                val e = entity(selectedIndex)
                listener?.onKLineSelected(KLineBean(e.open, e.close, e.high, e.low), contract)
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                selectedIndex = -1
                listener?.onKLineDateSelected(contract)
                invalidate()
            }
        }
        return true
    }
}
