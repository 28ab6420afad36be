/*
 * Paints a text view's glyphs with a vertical two-color gradient by putting a LinearGradient
 * shader on the text paint before normal drawing.
 */
package com.sollefen.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("AppCompatCustomView")
class GradientDigitTextView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas?) {
        // 设置文本颜色纵向渐变
        val width = width
        val height = height
        // The shader is rebuilt on each draw from the current height, so the gradient always spans
        // the view top to bottom. It must be set before super.onDraw to take effect.
        paint.shader =
            LinearGradient(
                0F,
                0F,
                0F,
                height.toFloat(),
                Color.parseColor("#FF622B"),
                Color.parseColor("#FF2C23"),
                Shader.TileMode.CLAMP
            )
        super.onDraw(canvas)
    }
}
