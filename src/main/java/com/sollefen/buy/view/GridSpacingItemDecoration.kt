/*
 * Splits horizontal spacing across grid columns so the gaps between columns are equal. Only left
 * and right insets are set.
 */
package com.sollefen.buy.view

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) :
    RecyclerView.ItemDecoration() {
    @SuppressLint("RtlHardcoded")
    override
    fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // 获取当前项的位置
        val column = position % spanCount // 当前项在当前行的位置
        // 设置左右边距
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
    }
}
