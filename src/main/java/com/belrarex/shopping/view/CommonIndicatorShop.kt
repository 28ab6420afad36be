/*
 * A MagicIndicator tab strip for a ViewPager2. bindViewPager stores the pager and labels, builds a
 * CommonNavigator whose adapter makes one scaling title per label plus a rounded line indicator,
 * and then registers a pager callback that feeds scroll and selection events back into this view.
 * The adapter and the click listeners read viewPager and labels lazily, so both must be set before
 * initNavigator runs, which is the order bindViewPager keeps. Tapping a title jumps to its page
 * without animation.
 */
package com.belrarex.shopping.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.sollefen.common.R
import com.sollefen.common.ext.dpToPx
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.view.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CommonIndicatorShop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MagicIndicator(context, attrs) {
    /**
     * Both fields are set only by bindViewPager and stay null until then.
     */
    private var viewPager: ViewPager2? = null
    private var labels: List<String>? = null
    /**
     * Receives the selections forwarded by the callback that bind registers and hands them to
     * MagicIndicator.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val builder = StringBuilder()
        builder.append("positon=$position")
    }


    /**
     * Each call builds a fresh navigator and registers one more pager callback, while callbacks
     * from earlier calls stay registered.
     */
    fun bindViewPager(viewPager: ViewPager2, label: List<String>) {
        this.viewPager = viewPager
        this.labels = label
        initNavigator(viewPager.context)
        bind(this.viewPager)
    }

    // 将ViewPager2的页面回调转发给指示器
    fun MagicIndicator.bind(viewPager: ViewPager2?) {
        // A null pager registers nothing; this@bind is the extension receiver, which is this view
        // because bindViewPager calls bind on itself.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                this@bind.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@bind.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                this@bind.onPageSelected(position)
            }
        })
    }

    private fun initNavigator(cxt: Context) {
        val commonNavigator = CommonNavigator(cxt)
        // With adjust mode off, titles keep their own widths and the strip can scroll sideways
        // instead of splitting the width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // One title per label; zero when labels is still null.
                return labels?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_666)
                // index runs over 0 until getCount, so get stays in range whenever labels is set.
                simplePagerTitleView.text = labels?.get(index) ?: ""
                simplePagerTitleView.selectedColor = ContextCompat.getColor(
                    context,
                    R.color.textColorBlack
                )
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // Passing false for smoothScroll switches pages at once instead of scrolling
                // through the pages in between.
                simplePagerTitleView.setOnFastClickListener {
                    viewPager?.setCurrentItem(
                        index,
                        false
                    )
                }
                // The 20 dp on each side spaces the titles, which are not stretched in this mode.
                val padding = context.dpToPx(20)
                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                // On selection, the selected color set above is replaced with color_333; both
                // callbacks keep a normal typeface.
                simplePagerTitleView.titleSelectListener = (object :
                    ScaleTransitionPagerTitleView.OnTitleSelectListener {
                    override fun onTitleSelected(index: Int) {
                        simplePagerTitleView.selectedColor = ContextCompat.getColor(
                            context,
                            R.color.color_333
                        )
                        simplePagerTitleView.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                    }

                    override fun onTitleDeselected(index: Int) {
                        simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_666)
                        simplePagerTitleView.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)

                    }
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // The indicator is built from cxt, the context the navigator was made with, not
                // from the adapter's context parameter.
                val indicator = LinePagerIndicator(cxt)
                indicator.roundRadius = dpToPx(8f).toFloat()
                indicator.setColors(ContextCompat.getColor(cxt, R.color.teal_shop_700))
                // MODE_EXACTLY draws the line at the fixed lineWidth of 24 dp rather than matching
                // the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dpToPx(4f).toFloat()
                indicator.lineWidth = dpToPx(24f).toFloat()
                return indicator
            }
        }
        // This attaches the navigator and replaces any navigator set by an earlier bind.
        setNavigator(commonNavigator)
    }

}
