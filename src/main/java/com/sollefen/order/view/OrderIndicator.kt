/*
 * Turns a MagicIndicator into a tab strip for a ViewPager2. bindViewPager stores the pager and
 * label list, builds a CommonNavigator whose adapter makes one scaling title per label plus a
 * rounded line indicator, and forwards the pager's scroll and selection callbacks into the
 * indicator so the strip follows swipes. Taps on a title go the other way and move the pager to
 * that index. The adapter reads labels and viewPager lazily, so both must be set before the
 * navigator is installed.
 */
package com.sollefen.order.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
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

class OrderIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MagicIndicator(context, attrs) {

    private var viewPager: ViewPager2? = null
    private var labels:List<String>?=null

    fun bindViewPager(viewPager: ViewPager2,label:List<String>) {
        this.viewPager = viewPager
        labels=label
        // Runs only after both fields are assigned, since the adapter reads labels for its count
        // and titles and reads viewPager for tap handling.
        initNavigator(viewPager.context)
        // Each call registers one more callback on the pager, and that callback relays every
        // scroll state, offset and selection to this indicator.
        bindPageChanges(this, this.viewPager)
    }


    /**
     * Works for any MagicIndicator, not only this one, and registers nothing when the pager is
     * null.
     */
    fun bindPageChanges(indicator: MagicIndicator, viewPager: ViewPager2?) {
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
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
  fun initNavigator(navContext: Context) {
      // Initialize CommonNavigator
        val navigator = CommonNavigator(navContext).apply {
            isAdjustMode = true // Adjust mode to distribute space evenly among tabs
            adapter = object : CommonNavigatorAdapter() {
                // A null label list yields zero tabs.
                override fun getCount() = labels?.size?:0

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                  val  titleView = ScaleTransitionPagerTitleView(context)
                    titleView.apply {
                        normalColor = ContextCompat.getColor(context, R.color.color_666)
                        text =
                                "" + labels?.get(index).toString() + ""
                        // Both callbacks reassign the same colours and normal typeface already set
                        // on the view, so selected titles stay color_333 and unselected ones stay
                        // color_666.
                        titleSelectListener = object :ScaleTransitionPagerTitleView.OnTitleSelectListener{
                            override fun onTitleSelected(index: Int) {
                                selectedColor = ContextCompat.getColor(
                                   context,
                                    R.color.color_333
                                )
                                typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                            }

                            override fun onTitleDeselected(index: Int) {
                                normalColor = ContextCompat.getColor(
                                    context,
                                    R.color.color_666
                                )
                                typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                            }

                        }
                        selectedColor = ContextCompat.getColor(
                            context,
                            R.color.color_333
                        )
                        textSize = 16f
                        // Tapping a title moves the bound pager to the same index with smooth
                        // scrolling, and the page-change callback then moves the indicator.
                        setOnFastClickListener {
                            viewPager?.setCurrentItem(index, true)
                        }
                    }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    // Built with navContext captured from initNavigator rather than the context
                    // argument; sizes come from dpToPx on this view, giving a bar 4dp tall and
                    // 24dp wide with an 8dp corner radius.
                    return LinePagerIndicator(navContext).apply {
                        // Configure the indicator appearance
                        roundRadius = this@OrderIndicator.dpToPx(8f).toFloat()
                        setColors(ContextCompat.getColor(navContext,R.color.color_FFEB9933))
                        // MODE_EXACTLY draws the line at the fixed lineWidth set below instead of
                        // spanning the title width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = this@OrderIndicator.dpToPx(4f).toFloat()
                        yOffset = 0f
                        lineWidth=this@OrderIndicator.dpToPx(24f).toFloat()
                    }
                }
            }
        }
      // Set the navigator
        setNavigator(navigator)


    }

    /**
     * Adds nothing beyond the MagicIndicator behaviour.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }

}
