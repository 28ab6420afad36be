/*
 * Gives every RecyclerView item the same inset on all four sides and paints a solid bar of the
 * given color and thickness just below each attached child except the last. getItemOffsets sets
 * the spacing, and onDraw draws the bars with the Paint configured once in init.
 */
package com.belrarex.shopping.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CustomItemDecoration(
    private val myColor: Int, // 分割线颜色
    private val dividerHeight: Int = 1, // 分割线厚度，默认1px
    private val left: Int = 0, // 距离屏幕左侧距离
    private val top: Int = 0, // 距离顶部距离
    private val bottom: Int = 0, // 距离底部距离
    private val right: Int = 0 // 距离右侧距离
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    init {
        paint.color = myColor
        paint.strokeWidth = dividerHeight.toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val childCount = parent.childCount

        // The range stops at childCount - 1, so the last attached child gets no bar; with zero or
        // one child the loop does not run.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams

            // 计算分隔线的位置和尺寸
            val dividerTop = child.bottom + lp.bottomMargin
            // Margins extend the bar to the child's outer edges, then left and right pull it
            // inward; a child spanning 0 to 1080 with no margins and left = right = 16 gets a bar
            // from 16 to 1064.
            val dividerLeft = child.left - lp.leftMargin + left
            val dividerRight = child.right + lp.rightMargin - right

            // 绘制分隔线
            canvas.drawRect(
                dividerLeft.toFloat(),
                dividerTop.toFloat(),
                dividerRight.toFloat(),
                (dividerTop + dividerHeight).toFloat(),
                paint
            )
        }
    }
}
