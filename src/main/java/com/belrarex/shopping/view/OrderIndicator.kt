/*
 * Turns a MagicIndicator into a tab strip that stays in step with a ViewPager2 and shows one title
 * per label. bindViewPager stores the pager and the labels, builds a CommonNavigator whose adapter
 * makes the title views and a fixed-width underline, and then registers a page-change callback.
 * That callback passes every scroll and selection event from the pager to this indicator. Tapping
 * a title moves the pager to that page, and setIndex lets callers mark a tab as selected without
 * going through the pager. Until bindViewPager runs, labels is null, so the adapter reports zero
 * titles.
 */
package com.belrarex.shopping.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.sollefen.common.ext.dpToPx
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class OrderIndicator @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : MagicIndicator(context, set) {
    /**
     * Set by bindViewPager; title clicks read this field when the click happens, so before binding
     * it is null and a tap does nothing.
     */
    private var viewPager: ViewPager2? = null
    /**
     * Source of the title texts; the adapter's count is its size, or 0 while it is null.
     */
    private var labels: List<String>? = null
    var navigator: CommonNavigator

    /**
     * Gives navigator a value from construction; initNavigator replaces it with the instance that
     * gets the adapter and is attached.
     */
    init {
        navigator = CommonNavigator(context)
    }

    /**
     * 传递viewPager
     */
    fun bindViewPager(viewPager: ViewPager2, label: List<String>) {
        this.viewPager = viewPager
        // Labels must be stored before initNavigator, because attaching the navigator builds the
        // title views from this list.
        labels = label
        initNavigator(viewPager.context)
        attachPageCallback(this, this.viewPager)
    }

    /**
     * Forwards all three ViewPager2 callbacks to the indicator's methods of the same name, so the
     * underline and title colors follow swipes as well as taps.
     */
    fun attachPageCallback(indicator: MagicIndicator, viewPager: ViewPager2?) {
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

        })
    }

    fun initNavigator(mContext: Context) {
        //传递context构建一个 CommonNavigator对象
        navigator = CommonNavigator(mContext)
        // Adjust mode is off, so titles are not stretched to split the available width.
        navigator.setAdjustMode(false)
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return labels?.size ?: 0
            }

            // Called once per index from 0 to getCount() - 1, with each call building a new title
            // view.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                //创建ScaleTransitionPagerTitleView对象
                val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                //设置联动变色的普通颜色
                scaleTransitionPagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        context,
                        com.sollefen.common.R.color.color_666
                    )
                )
                //设置显示的文本信息
                scaleTransitionPagerTitleView.text = "${labels?.get(index)}" + ""
                //设置联动变色的选中颜色
                scaleTransitionPagerTitleView.selectedColor = Color.parseColor("#FF3578F1")
                //设置文本大小（sp为单位）
                scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // Asks the pager to scroll smoothly to this title's page, and the page callback
                // then updates the indicator.
                scaleTransitionPagerTitleView.setOnFastClickListener {
                    viewPager?.setCurrentItem(
                        index, true
                    )
                }
                // Both states use the same normal typeface, so selection is marked only by the
                // color change.
                scaleTransitionPagerTitleView.titleSelectListener = (object :
                    ScaleTransitionPagerTitleView.OnTitleSelectListener {
                    override fun onTitleSelected(index: Int) {
                        scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF3578F1"))
                        scaleTransitionPagerTitleView.setTypeface(
                            android.graphics.Typeface.create(
                                android.graphics.Typeface.DEFAULT,
                                Typeface.NORMAL
                            )
                        )
                    }

                    override fun onTitleDeselected(index: Int) {
                        scaleTransitionPagerTitleView.setNormalColor(
                            ContextCompat.getColor(
                                context,
                                com.sollefen.common.R.color.color_666
                            )
                        )
                        scaleTransitionPagerTitleView.setTypeface(
                            android.graphics.Typeface.create(
                                android.graphics.Typeface.DEFAULT,
                                Typeface.NORMAL
                            )
                        )
                    }

                })
                //返回ScaleTransitionPagerTitleView对象
                return scaleTransitionPagerTitleView
            }

            // MODE_EXACTLY draws the line at lineWidth, 24dp here, whatever the title's width;
            // dpToPx gives whole pixels, which are turned into floats.
            override fun getIndicator(ctx: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(mContext)
                indicator.setColors(Color.parseColor("#FF3578F1"))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dpToPx(2f).toFloat()
                // A yOffset of 0 keeps the 2dp line flush with the bottom edge.
                indicator.yOffset = 0f
                indicator.lineWidth = dpToPx(24f).toFloat()
                return indicator
            }
        })
        // Attaching the navigator is what makes it ask the adapter for the titles and the
        // indicator.
        this.setNavigator(navigator)
    }

    /**
     * Marks the position as selected inside the navigator only and does not move the pager; the
     * adapter refresh then rebuilds the navigator from the current labels.
     */
    fun setIndex(position: Int) {
        navigator.onPageSelected(position)
        navigator.adapter.notifyDataSetChanged()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
