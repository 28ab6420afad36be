/*
 * Draws a text view line by line, each line with a filled dot at its left and the line's text
 * shifted right past it. onDraw walks the layout's lines in order. For each line it places a dot
 * just above the baseline, then draws the line's text inside a save/translate/restore pair.
 * super.onDraw is never called, so this loop is the only text drawing.
 */
package com.sollefen.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 自定义文字布局控件
 */
@SuppressLint("AppCompatCustomView")
class CustomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 圆点参数
    private val circleRadius = 8f
    private val indentOffset = 20f // 文字缩进
    private val baselineOffset = 2f // 基线偏移
    private val dotSpacing = 3f // 圆点间距

    private val dotPaint: Paint = Paint().apply {
        color = dotColor
        isAntiAlias = true
    }


    public override fun onDraw(canvas: Canvas) {
        // Before the first layout pass there is no Layout, and nothing is drawn.
        val layout = layout ?: return
        val lineCount = layout.lineCount

        for (i in 0 until lineCount) {
            val lineBaseline = layout.getLineBaseline(i)
            val lineStart = layout.getLineStart(i)
            val lineEnd = layout.getLineEnd(i)
            val lineText = text.subSequence(lineStart, lineEnd).toString()
            val y = lineBaseline.toFloat()

            // 绘制圆点
            val circleY = y - circleRadius - dpToPx(baselineOffset)
            // With density 2, circleY is baseline minus 8 minus 4, so the dot's bottom edge sits 4
            // px above the baseline; x is a fixed 10 px.
            canvas.drawCircle(
                10f,
                circleY,
                circleRadius, // 圆点半径
                dotPaint
            )

            // Saving and restoring per line keeps the translation from adding up across lines.
            canvas.save()
            // Only dotSpacing is scaled by density, while indentOffset stays 20 raw px: at density
            // 2 the shift is 6 + 20 = 26 px.
            canvas.translate(dpToPx(dotSpacing) + indentOffset, 0f)

            // 绘制文本
             paint.color = currentTextColor
             canvas.drawText(lineText, layout.getLineLeft(i), y, paint)

            canvas.restore()
        }
    }

    // 从dp转换为px的辅助函数
    fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    companion object {
        val dotColor = Color.parseColor("#ffffff")
    }

}
