/*
 * Extends the MagicIndicator colour-transition title so that each selection change is also
 * forwarded to an optional listener after the base class handles it, letting the owner restyle the
 * title per tab index.
 */
package com.sollefen.common.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context?) :
    ColorTransitionPagerTitleView(context) {


    /**
     * With no listener set, only the base class's own colouring takes place.
     */
    var titleSelectListener: OnTitleSelectListener? = null

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        titleSelectListener?.onTitleDeselected(index)
    }


    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        titleSelectListener?.onTitleSelected(index)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
    }

    /**
     * Both callbacks receive the tab index passed to onSelected or onDeselected.
     */
    interface OnTitleSelectListener {

        fun onTitleSelected(index: Int)

        fun onTitleDeselected(index: Int)

    }
}
