/*
 * Extends the library's right-axis renderer to draw limit lines as price tags. Each tag is a
 * dashed line across the content area and, at its right end, a box filled with the line colour
 * that holds the white formatted label. Positions are clamped so the line, box and text stay
 * inside the content rect near the top and bottom edges. getTextHeight measures with the shared
 * limit-line paint, so it must run after that paint's text size and typeface are set for the
 * label, as renderLimitLines does.
 */
package com.sollefen.kline.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.sollefen.kline.util.NumberUtils

class CustomYAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    yAxis: YAxis?,
    trans: Transformer?
) : YAxisRenderer(viewPortHandler, yAxis, trans) {
    /**
     * Fills the label box; its colour is reset from each limit line before drawing.
     */
    private var backgroundPaint: Paint = Paint()
    /**
     * Reused by getTextHeight, so no Rect is allocated per label.
     */
    private var labelBounds: Rect = Rect()

    init {
        backgroundPaint.setAntiAlias(true);
        labelBounds = Rect()
        mZeroLinePaint.setAntiAlias(true)
    }

    /**
     * Each enabled limit line is drawn inside its own canvas save and restore. The clip is widened
     * vertically by the line width so that a line on the edge is not cut off.
     */
    override fun renderLimitLines(c: Canvas) {
        val limitLines = mYAxis.limitLines ?: return
        if (limitLines.size <= 0) return

        val pts = mRenderLimitLinesBuffer
        pts[0] = 0f
        pts[1] = 0f
        val limitLinePath = mRenderLimitLines
        limitLinePath.reset()
        for (i in limitLines.indices) {
            val limitLine = limitLines[i]
            if (!limitLine.isEnabled) continue
            val clipRestoreCount = c.save()
            mLimitLineClippingRect.set(mViewPortHandler.contentRect)
            mLimitLineClippingRect.inset(0f, -limitLine.lineWidth)
            c.clipRect(mLimitLineClippingRect)
            mLimitLinePaint.setStyle(Paint.Style.STROKE)
            mLimitLinePaint.setColor(limitLine.textColor)
            mLimitLinePaint.setStrokeWidth(limitLine.lineWidth)
            mLimitLinePaint.setPathEffect(limitLine.dashPathEffect)
            pts[1] = limitLine.limit
            // Only pts[1] matters: it converts the price to a pixel y, while x stays fixed at 0.
            mTrans.pointValuesToPixel(pts)
            val labelString = NumberUtils.formatNumber(limitLine.label.toDouble())
            val labelLineHeight: Float =
                Utils.calcTextHeight(mLimitLinePaint, labelString).toFloat()
            // the label box keeps 10f of vertical padding around the text
            val position: Float
            // The line y is clamped between contentTop + h/2 + 5 and contentBottom - h/2 - 5, half
            // the label box height. For example, with h = 12 the line stays at least 11 px from
            // each edge.
            if (pts[1] < mViewPortHandler.contentTop() + labelLineHeight / 2f + 10f / 2f) {
                position = mViewPortHandler.contentTop() + labelLineHeight / 2f + 10f / 2f
            } else {
                position = pts[1]
            }
            var corrected = position
            if (corrected > mViewPortHandler.contentBottom() - labelLineHeight / 2f - 10f / 2f) {
                corrected = mViewPortHandler.contentBottom() - labelLineHeight / 2f - 10f / 2f
            }
            limitLinePath.moveTo(mViewPortHandler.contentLeft(), corrected)
            limitLinePath.lineTo(mViewPortHandler.contentRight(), corrected)
            c.drawPath(limitLinePath, mLimitLinePaint)
            limitLinePath.reset()
            if (labelString != null && labelString != "") {
                mLimitLinePaint.setStyle(limitLine.textStyle)
                mLimitLinePaint.setPathEffect(null)
                mLimitLinePaint.setColor(Color.WHITE)
                mLimitLinePaint.setTypeface(limitLine.typeface)
                mLimitLinePaint.setStrokeWidth(0.5f)
                mLimitLinePaint.setTextSize(limitLine.textSize)
                val xOffset = Utils.convertDpToPixel(4f) + limitLine.xOffset

                val textWidth = mLimitLinePaint.measureText(labelString)
                // The box is textWidth + 20 wide and flush with the right content edge. It is h +
                // 10 tall and centred on the unclamped line y, and its top and bottom are then
                // clamped separately to keep it inside the content.
                val left =
                    mViewPortHandler.contentRight() - textWidth - 10f * 2
                var top = pts[1] - labelLineHeight / 2f - 10f / 2f
                val right = mViewPortHandler.contentRight()
                var bottom = pts[1] + labelLineHeight / 2f + 10f / 2f
                val labelX = mViewPortHandler.contentRight() - 10f
                // getTextHeight is negative, so subtracting it moves the baseline down by half the
                // text height and centres the glyphs on the line. For example, bounds top -20 and
                // bottom 4 give -12, so the baseline is pts[1] - lineWidth/2 + 12.
                var baseY: Float = pts[1] - limitLine.lineWidth / 2f - getTextHeight(labelString)
                val realY1 = mViewPortHandler.contentTop() - getTextHeight(labelString) + 10f / 2f + labelLineHeight / 2f + limitLine.lineWidth / 2F
                val realY2 = mViewPortHandler.contentBottom() - getTextHeight(labelString) - 10f / 2f - labelLineHeight / 2f - limitLine.lineWidth / 2F
                val labelHeight = bottom - top
                if (top < mViewPortHandler.contentTop()) {
                    top = mViewPortHandler.contentTop()
                }
                if (top > mViewPortHandler.contentBottom() - labelHeight) {
                    top = mViewPortHandler.contentBottom() - labelHeight
                }
                if (bottom > mViewPortHandler.contentBottom()) {
                    bottom = mViewPortHandler.contentBottom()
                }
                if (bottom < mViewPortHandler.contentTop() + labelHeight) {
                    bottom = mViewPortHandler.contentTop() + labelHeight
                }
                // The baseline is held between realY1 and realY2 so that the text follows the
                // clamped box near the edges.
                if (baseY < realY1) {
                    baseY = realY1
                }
                if (baseY > realY2) {
                    baseY = realY2
                }
                backgroundPaint.setColor(limitLine.lineColor)
                c.drawRect(left, top, right, bottom, backgroundPaint)
                // Text is right-aligned at contentRight - 10, which falls within the box's right
                // padding.
                mLimitLinePaint.setTextAlign(Paint.Align.RIGHT)
                c.drawText(
                    labelString,
                    labelX,
                    baseY,
                    mLimitLinePaint
                )
            }

            c.restoreToCount(clipRestoreCount)
        }
    }

    /**
     * Returns half of top minus bottom of the text bounds. The division is done on integers before
     * conversion, so the result is zero or negative.
     */
    fun getTextHeight(text: String): Float {
        mLimitLinePaint.getTextBounds(text,0,text.length,labelBounds)
        return ((labelBounds!!.top - labelBounds!!.bottom) / 2).toFloat()
    }

    fun getBackgroundPaint(): Paint {
        return backgroundPaint
    }

    /**
     * A replaced paint is still recoloured from each limit line's colour when drawn.
     */
    fun setBackgroundPaint(value: Paint) {
        backgroundPaint = value
    }

    fun getLabelBounds(): Rect {
        return labelBounds!!
    }

    fun setLabelBounds(value: Rect) {
        labelBounds = value
    }
}
