/*
 * Wraps a single state view in a match-parent FrameLayout that serves as a RecyclerView item. The
 * default stateLayout argument builds that frame and shows the given view at construction.
 * setStateView later swaps the content through the same showStateView routine.
 */
package com.chad.library.adapter.base.viewholder

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.fullspan.FullSpanAdapterType

/**
 * @desc 状态布局
 */
class StateLayoutVH(
    parent: ViewGroup,
    stateView: View?,
    private val stateLayout: FrameLayout = FrameLayout(parent.context).apply {
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        showStateView(this, stateView)
    }
) : RecyclerView.ViewHolder(stateLayout),
    FullSpanAdapterType {

    companion object {
        fun showStateView(rootView: ViewGroup, stateView: View?) {
            // Null clears the frame and leaves it empty.
            if (stateView == null) {
                rootView.removeAllViews()
                return
            }
            (stateView.parent as? ViewGroup)?.removeView(stateView)
            // A view without params is centered at wrap-content size; params it already has are
            // kept.
            if (stateView.layoutParams == null) {
                stateView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            }
            rootView.removeAllViews()
            rootView.addView(stateView)
        }
    }

    fun setStateView(stateView: View?) {
        showStateView(stateLayout, stateView)
    }
}
