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

/**
 * Draws each limit line as a horizontal line, with a price box at the right edge kept inside the
 * content area.
 */
class CustomYAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    yAxis: YAxis?,
    trans: Transformer?
) : YAxisRenderer(viewPortHandler, yAxis, trans) {
    private var backgroundPaint: Paint = Paint()
    private var labelBounds: Rect = Rect()

    init {
        backgroundPaint.setAntiAlias(true);
        labelBounds = Rect()
        i.setAntiAlias(true)
    }

    override fun j(c: Canvas) {
        val limitLines = h.D() ?: return
        if (limitLines.size <= 0) return

        val pts = this.p
        pts[0] = 0f
        pts[1] = 0f
        val limitLinePath = this.o
        limitLinePath.reset()
        for (i in limitLines.indices) {
            val limitLine = limitLines[i]
            if (!limitLine.f()) continue
            // Each line gets its own saved clip, which is restored after it is drawn so it doesn't
            // carry over to the next line.
            val clipRestoreCount = c.save()
            q.set(a.q())
            q.inset(0f, -limitLine.t())
            c.clipRect(q)
            g.setStyle(Paint.Style.STROKE)
            g.setColor(limitLine.a())
            g.setStrokeWidth(limitLine.t())
            g.setPathEffect(limitLine.o())
            pts[1] = limitLine.r()
            this.c.o(pts)
            val labelString = NumberUtils.formatNumber(limitLine.label.toDouble())
            val labelLineHeight: Float = Utils.a(g,labelString)
            // the label box keeps 10f of vertical padding around the text
            val position: Float
            // The line's y is clamped so a label box of half the text height plus 5 fits. For
            // example, with a content top of 0 and a text height of 20, the minimum y is 15.
            if (pts[1] < a.j() + labelLineHeight / 2f + 10f / 2f) {
                position = a.j() + labelLineHeight / 2f + 10f / 2f
            } else {
                position = pts[1]
            }
            var corrected = position
            if (corrected > a.f() - labelLineHeight / 2f - 10f / 2f) {
                corrected = a.f() - labelLineHeight / 2f - 10f / 2f
            }
            limitLinePath.moveTo(a.h(), corrected)
            limitLinePath.lineTo(a.i(), corrected)
            c.drawPath(limitLinePath, g)
            limitLinePath.reset()
            if (labelString != null && labelString != "") {
                g.setStyle(limitLine.u())
                g.setPathEffect(null)
                g.setColor(Color.WHITE)
                g.setTypeface(limitLine.c())
                g.setStrokeWidth(0.5f)
                g.setTextSize(limitLine.b())
                val xOffset = Utils.e(4f) + limitLine.d()

                val textWidth = g.measureText(labelString)
                val left =
                    a.i() - textWidth - 10f * 2
                var top = pts[1] - labelLineHeight / 2f - 10f / 2f
                val right = a.i()
                var bottom = pts[1] + labelLineHeight / 2f + 10f / 2f
                // Right-aligned text ends 10 in from the edge. The box's left side is the text
                // width plus 20 from that edge, giving 10 of padding on each side.
                val labelX = a.i() - 10f
                var baseY: Float = pts[1] - limitLine.t() / 2f - getTextHeight(labelString)
                val realY1 = a.j() - getTextHeight(labelString) + 10f / 2f + labelLineHeight / 2f + limitLine.t() / 2F
                val realY2 = a.f() - getTextHeight(labelString) - 10f / 2f - labelLineHeight / 2f - limitLine.t() / 2F
                val labelHeight = bottom - top
                // Top and bottom are pinned independently, so the box keeps labelHeight at either
                // edge.
                if (top < a.j()) {
                    top = a.j()
                }
                if (top > a.f() - labelHeight) {
                    top = a.f() - labelHeight
                }
                if (bottom > a.f()) {
                    bottom = a.f()
                }
                if (bottom < a.j() + labelHeight) {
                    bottom = a.j() + labelHeight
                }
                if (baseY < realY1) {
                    baseY = realY1
                }
                if (baseY > realY2) {
                    baseY = realY2
                }
                backgroundPaint.setColor(limitLine.s())
                c.drawRect(left, top, right, bottom, backgroundPaint)
                g.setTextAlign(Paint.Align.RIGHT)
                c.drawText(
                    labelString,
                    labelX,
                    baseY,
                    g
                )
            }

            c.restoreToCount(clipRestoreCount)
        }
    }

    /**
     * Bounds top lies above the baseline and is negative, so this returns minus half the height.
     * For example, top -14 and bottom 4 give -9, which moves baseY down by 9.
     */
    fun getTextHeight(text: String): Float {
        g.getTextBounds(text,0,text.length,labelBounds)
        return ((labelBounds!!.top - labelBounds!!.bottom) / 2).toFloat()
    }

    fun getBackgroundPaint(): Paint {
        return backgroundPaint
    }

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
