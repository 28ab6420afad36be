/*
 * Builds a ViewPager2 tab strip on MagicIndicator. bindViewPager stores the pager and labels,
 * builds a CommonNavigator whose title count and texts come from those labels, and then relays the
 * pager's scroll and selection callbacks to the indicator. Tapping a title jumps the pager
 * straight to that page. Selection callbacks from each title restyle its colour and typeface.
 * bindViewPager must run before any titles can appear, and each call registers one more
 * page-change callback.
 */
package com.sollefen.common.view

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
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ShieldingPackagesCator @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    MagicIndicator(context, attributeSet) {


    /**
     * Held so that title clicks can switch pages; while null, clicks do nothing.
     */
    private var viewPager: ViewPager2? = null

    /**
     * Supplies both the tab count and the title texts; null means zero tabs.
     */
    private var labels: List<String>? = null

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val builder = StringBuilder()
        builder.append("positon=").append(position)

    }

    /**
     * init runs before bind so the navigator exists before the first relayed page callback reaches
     * the indicator.
     */
    fun bindViewPager(viewPager: ViewPager2, label: List<String>) {
        this.viewPager = viewPager
        this.labels = label
        init(viewPager.context)
        bind(this.viewPager)
    }

    /**
     * A null pager registers nothing, leaving the indicator without scroll updates.
     */
    fun MagicIndicator.bind(viewPager: ViewPager2?) {
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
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
    }

    fun init(context: Context) {
        val commonNavigator = CommonNavigator(context)

        // With adjust mode off, titles keep their own width instead of sharing the strip's width
        // equally.
        commonNavigator.setAdjustMode(false)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(viewContext: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(viewContext)
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"))
                // Returns an empty title if the labels are null.
                simplePagerTitleView.text = labels?.get(index) ?: ""
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // 12dp of horizontal padding on each side; vertical padding is zero.
                val pad = viewContext.dpToPx(12)

                simplePagerTitleView.setPadding(pad, 0, pad, 0)

                // Passing false switches pages without a smooth-scroll animation.
                simplePagerTitleView.setOnFastClickListener { viewPager?.setCurrentItem(index, false) }

                // Runs after the base class's onSelected and onDeselected. The selected title gets
                // the color_333 resource, deselected titles get another normal colour, and both
                // keep a non-bold typeface.
                simplePagerTitleView.titleSelectListener = object : ScaleTransitionPagerTitleView.OnTitleSelectListener {


                    override fun onTitleSelected(index: Int) {
                        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(viewContext, R.color.color_333))
                        simplePagerTitleView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
                    }

                    override fun onTitleDeselected(index: Int) {
                        simplePagerTitleView.setNormalColor(Color.parseColor("#666666"))
                        simplePagerTitleView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))    //不加粗

                    }
                }

                return simplePagerTitleView
            }

            override fun getIndicator(indicatorContext: Context): IPagerIndicator {
                // Built from init's context parameter rather than indicatorContext.
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = this@ShieldingPackagesCator.dpToPx(8f).toFloat()
                indicator.setColors(Color.parseColor("#FFF19A30"))
                // MODE_EXACTLY makes the line exactly lineWidth wide: 24dp long, 4dp thick, with
                // 8dp rounded corners.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = this@ShieldingPackagesCator.dpToPx(4f).toFloat()
                indicator.lineWidth = this@ShieldingPackagesCator.dpToPx(24f).toFloat()
                return indicator
            }

            override fun getCount(): Int {
                // Zero before bindViewPager supplies labels, so no titles are created.
                return labels?.size ?: 0
            }

        }

        setNavigator(commonNavigator)

    }


}
