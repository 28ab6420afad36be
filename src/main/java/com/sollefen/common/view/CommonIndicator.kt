/*
 * A MagicIndicator tab strip that builds one scaling text title per label and stays in sync with a
 * ViewPager2 in both directions. Pager scroll and selection events are forwarded to the indicator,
 * and tapping a title sets the pager's current item. bindViewPager sets everything up; before it
 * runs, no navigator exists. The adapter reads the labels field each time it is asked, and the
 * title clicks read the pager field when they fire.
 */
package com.sollefen.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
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

class CommonIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MagicIndicator(context, attrs) {

    /**
     * Null until bindViewPager runs; selectPage does nothing while it is null.
     */
    private var viewPager: ViewPager2? = null
    private var labels: List<String>? = null

    /**
     * 绑定 ViewPager 和对应的标签。
     * @param viewPager 绑定的 ViewPager2。
     * @param label 标签数据。
     */
    fun bindViewPager(viewPager: ViewPager2, label: List<String>) {
        this.viewPager = viewPager
        // Stored before initNavigator, because the adapter it installs reads labels to count and
        // name the titles.
        labels = label
        initNavigator(viewPager.context)
        bindPageCallback(this, this.viewPager)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        "positon=$position"
    }

    /**
     * 绑定 ViewPager 的页面变化回调。
     * @param indicator 当前指示器。
     * @param viewPager 绑定的 ViewPager2。
     */
    private fun bindPageCallback(indicator: MagicIndicator, viewPager: ViewPager2?) {
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Forwarding scroll state and offsets, not only selection, lets the indicator line
                // follow a swipe as it happens.
                indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }
        })
    }

    /**
     * 初始化导航栏。
     * @param context 上下文对象。
     */
    private fun initNavigator(context: Context) {
        val commonNavigator = CommonNavigator(context).apply {
            isAdjustMode = false // 禁用调整模式，允许标签自适应宽度。
            adapter = object : CommonNavigatorAdapter() {
                /**
                 * 动态获取标签数量。
                 * @return 标签数量。
                 */
                override fun getCount(): Int = labels?.size ?: 0

                /**
                 * 创建导航标签视图。
                 * @param context 上下文对象。
                 * @param index 当前标签的索引。
                 * @return 标签视图。
                 */
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val commonPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
                        // 设置字体颜色
                        normalColor = ContextCompat.getColor(
                            context,
                            R.color.color_666
                        )
                        // Falls back to an empty title when labels is null.
                        text = labels?.get(index) ?: ""
                        selectedColor = ContextCompat.getColor(
                            context,
                            R.color.textColorBlack
                        )
                        // 默认字号
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        // The same 20dp, converted to pixels, pads both the left and right sides.
                        val padding = context.dpToPx(20)
                        setPadding(padding, 0, padding, 0)

                        setOnFastClickListener {
                            selectPage(this@CommonIndicator, index, it)
                        }
                        // Once a title is selected, its selected color becomes color_333 in place
                        // of the textColorBlack set above; both states use the regular typeface.
                        titleSelectListener = (object : ScaleTransitionPagerTitleView.OnTitleSelectListener {
                            override fun onTitleSelected(index: Int) {
                                selectedColor = ContextCompat.getColor(
                                    context, R.color.color_333
                                )
                                // 设置常规字体
                                typeface  = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                            }

                            override fun onTitleDeselected(index: Int) {
                                normalColor = ContextCompat.getColor(
                                    context,
                                    R.color.color_666
                                )
                                // 设置常规字体
                                typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                            }
                        })
                    }
                    return commonPagerTitleView
                }

                /**
                 * 创建指示器，使用导航栏初始化时的上下文。
                 * @param indicatorContext 回调传入的上下文对象（未使用）。
                 * @return 指示器视图。
                 */
                override fun getIndicator(indicatorContext: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // Radius, height and width are given in dp and converted to pixels through
                        // this view's dpToPx.
                        roundRadius = this@CommonIndicator.dpToPx(8f).toFloat()
                        setColors(
                            ContextCompat.getColor(
                                context,
                                R.color.teal_700
                            )
                        )
                        mode = 2
                        lineHeight = this@CommonIndicator.dpToPx(4f).toFloat()
                        lineWidth =  this@CommonIndicator.dpToPx(24f).toFloat()
                    }
                }
            }
        }

        // Attaches the navigator that was just built to this indicator.
        setNavigator(commonNavigator)
    }

    private fun selectPage(indicator: CommonIndicator, index: Int, view: View) {
        // 更新 ViewPager 页面
        val viewPager = getViewPager(indicator)
        // false switches to the page without a smooth scroll; the callback registered in
        // bindPageCallback then reports the selection back to the indicator.
        viewPager?.setCurrentItem(index, false)
    }

    private fun getViewPager(indicator: CommonIndicator): ViewPager2? = indicator.viewPager

}
