/*
 * Draws text with a white outline by painting it twice with the same paint: first as an 8 px
 * stroke, then filled in the current text color. super.onDraw is not called.
 */
package com.sollefen.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("AppCompatCustomView")

class GradientTextView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)  {

    override fun onDraw(canvas: Canvas?) {
            // The whole text goes through one drawText at x 0 on the first line's baseline, so it
            // is not wrapped across lines.
            val textToDraw = text.toString()
            val startX = 0f
            val startY = baseline.toFloat()

            // 保存原始Paint属性
            val originalStyle = paint.style

            // 设置白色描边
            paint.style = Paint.Style.STROKE
            // The stroke is centred on the glyph outline, so about 4 px shows outside each letter.
            paint.strokeWidth = 8f // 描边宽度
            paint.color = Color.WHITE
            // The stroke must come before the fill so the fill covers its inner half.
            canvas?.drawText(textToDraw, startX, startY, paint)

            // 设置字体填充
            paint.style = Paint.Style.FILL
            paint.color = currentTextColor
            canvas?.drawText(textToDraw, startX, startY, paint)

            // 恢复原始Paint样式
            paint.style = originalStyle
    }

}
