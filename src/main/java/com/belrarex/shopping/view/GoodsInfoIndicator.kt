/*
 * A tab strip for the goods info pages that follows the same flow as the shop indicator.
 * bindViewPager stores the pager and labels, builds a CommonNavigator, and registers a pager
 * callback that forwards scroll and selection events into this view. Here the titles share the
 * width evenly, a tap scrolls to the page with animation, and the selected title and the thin line
 * indicator use one parsed color literal.
 */
package com.belrarex.shopping.view

import android.content.Context
import android.graphics.Color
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

/**
 *Description : 商品信息界面指示器
 */
class GoodsInfoIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MagicIndicator(context, attrs) {
    private var viewPager: ViewPager2? = null
    private var labels: List<String>? = null

    /**
     * Labels and pager must be stored before initNavigator, because its adapter reads them lazily;
     * repeat calls register extra pager callbacks.
     */
    fun bindViewPager(viewPager: ViewPager2, label: List<String>) {
        this.viewPager = viewPager
        this.labels = label
        initNavigator(viewPager.context)
        bind(this.viewPager)

    }

    // 将ViewPager2的页面回调转发给指示器
    fun MagicIndicator.bind(viewPager: ViewPager2?) {
        // Nothing is registered when the pager is null; this@bind refers to this indicator.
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
        // Adjust mode divides the width equally among titles, so no padding is added to them.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return labels?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_666)
                // The template would turn a null lookup into the text "null", but getCount is zero
                // whenever labels is null, so no title is built then.
                simplePagerTitleView.text = "${labels?.get(index)}" + ""
                simplePagerTitleView.selectedColor = Color.parseColor("#FF3578F1")
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                simplePagerTitleView.setOnFastClickListener {
                    // Passing true animates the pager to the tapped page.
                    viewPager?.setCurrentItem(index, true)
                }
                simplePagerTitleView.titleSelectListener = (object :
                    ScaleTransitionPagerTitleView.OnTitleSelectListener {
                    // The select callback sets the same color the title already got above; both
                    // callbacks keep a normal typeface.
                    override fun onTitleSelected(index: Int) {
                        simplePagerTitleView.selectedColor = Color.parseColor("#FF3578F1")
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
                // A 2 dp by 24 dp fixed-width line with yOffset 0, built from the navigator's
                // context rather than the parameter.
                val indicator = LinePagerIndicator(cxt)
                indicator.setColors(Color.parseColor("#FF3578F1"))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dpToPx(2f).toFloat()
                indicator.yOffset = 0f
                indicator.lineWidth = dpToPx(24f).toFloat()
                return indicator
            }
        }
        setNavigator(commonNavigator)
    }

    /**
     * Selections arrive here from the callback registered in bind and go straight to
     * MagicIndicator.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

    }

}
