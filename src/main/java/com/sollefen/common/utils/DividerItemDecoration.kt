/*
 * Draws thin grey divider lines between the cells of a grid RecyclerView. getItemOffsets reserves
 * one stroke width of space on each item's right and bottom. onDraw walks the visible children in
 * layout order and uses the span count to decide which child ends a row. It needs a
 * GridLayoutManager, because the cast in onDraw throws for any other layout manager.
 */
package com.sollefen.common.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration (context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    private val margin: Int // in pixels

    init {
        paint.color = Color.parseColor("#ffebedf0")
        paint.strokeWidth = 1f // 设置分隔线的宽度
        // Ten dp converted to pixels; at density 3.0 this is 30 px, trimmed from the left end of
        // every bottom line and from the right end of a row's last line.
        margin = (10 * context.resources.displayMetrics.density).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With strokeWidth 1f this reserves 1 px on the right and bottom, matching the height of
        // the rectangles drawn below.
        outRect.set(0, 0, paint.strokeWidth.toInt(), paint.strokeWidth.toInt()) // 底部和右侧偏移
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val layoutManager = parent.layoutManager as GridLayoutManager

        val totalSpanSize = layoutManager.spanCount // 获取列数

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // 绘制底部边线
            val bottom = child.bottom + params.bottomMargin
            val left = child.left + margin
            val right = child.right - margin
            val top = bottom - paint.strokeWidth.toInt()

            // With 3 spans, the indices 2, 5 and 8 end a row because (i + 1) % 3 == 0. Other cells
            // stretch their bottom line to the next child's left edge so the gap between columns
            // is bridged. This assumes the first visible child starts a row.
            if ((i + 1) % totalSpanSize != 0) {
                // 绘制底部分隔线到下一个 item
                val nextChild = parent.getChildAt(i + 1)
                if (nextChild != null) {
                    val nextParams = nextChild.layoutParams as RecyclerView.LayoutParams
                    canvas.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        (nextChild.left + nextParams.leftMargin).toFloat(),
                        bottom.toFloat(),
                        paint
                    )
                }
            } else {
                // 绘制一行最后一项的完整底部分隔线
                canvas.drawRect(
                    child.left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    paint
                )
            }

            // 绘制右侧边线
            if ((i + 1) % totalSpanSize != 0) { // 一行最后一项不绘制右侧
                // This local shadows the outer right; the strip covers the last stroke width of
                // pixels before the child's right margin edge, across the child's full height.
                val right = child.right + params.rightMargin
                canvas.drawRect(
                    right.toFloat() - paint.strokeWidth.toInt(),
                    child.top.toFloat(),
                    right.toFloat(),
                    child.bottom.toFloat(),
                    paint
                )
            }
        }
    }
}
