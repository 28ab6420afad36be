/*
 * setCrossBean stores the point under the finger and invalidates the view, so onDraw repaints both
 * lines and the label from that bean. Before any bean is set, onDraw draws nothing of its own. The
 * view starts GONE, so a caller must make it visible for the cross to appear.
 */
package com.sollefen.kline.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.sollefen.kline.entity.CrossBean
import com.sollefen.kline.util.DisplayUtil

/**
 * 分时图的十字线：按手指所在的点画出横竖两条线，并在顶部显示该点的时间、价格和涨跌幅
 */
class CrossView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4877E6")
        strokeWidth = 1f
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = DisplayUtil.dpToPx(context, 10).toFloat()
    }
    private var crossBean: CrossBean? = null
    /**
     * Appended straight after the price in the label.
     */
    var typeCode = ""
    private var contract = ""

    init {
        visibility = GONE
    }

    fun setCrossBean(crossBean: CrossBean) {
        this.crossBean = crossBean
        invalidate()
    }

    fun setContract(contract: String) {
        this.contract = contract
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bean = crossBean ?: return
        canvas.drawLine(bean.x, 0f, bean.x, height.toFloat(), linePaint)
        canvas.drawLine(0f, bean.y, width.toFloat(), bean.y, linePaint)
        // percent is a fraction: 0.0123 prints as "1.23%".
        val percent = String.format("%.2f%%", bean.percent * 100)
        val text = "${bean.time}  ${bean.price}$typeCode  $percent"
        // Using textSize as the baseline keeps the label just inside the top edge.
        canvas.drawText(text, 0f, textPaint.textSize, textPaint)
    }
}
