// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served here: the frame that
// holds a navigator (a tab strip) and passes it the pager's events.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

open class MagicIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var pagerNavigator: IPagerNavigator? = null

    open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pagerNavigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    open fun onPageSelected(position: Int) {
        pagerNavigator?.onPageSelected(position)
    }

    open fun onPageScrollStateChanged(state: Int) {
        pagerNavigator?.onPageScrollStateChanged(state)
    }

    /**
     * Unlike the library, which calls onDetachFromMagicIndicator on the old navigator and
     * onAttachToMagicIndicator on the new one here, this stub only swaps the child view.
     */
    fun setNavigator(navigator: IPagerNavigator?) {
        if (pagerNavigator === navigator) return
        removeAllViews()
        pagerNavigator = navigator
        if (navigator is View) {
            addView(navigator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }
}
