/*
 * Turns this MagicIndicator into a tab strip for a ViewPager2, with one text title per label and a
 * short rounded line under the selected title. bind stores the pager and labels, builds a
 * CommonNavigator whose adapter reads those two fields each time it is called, and then passes the
 * pager's scroll and selection events on to this indicator. Those events move the line and switch
 * each title between its selected and deselected colors. Tapping a title goes the other way: it
 * sets the pager's current item, and the pager's callback then updates the highlight.
 */
package com.sollefen.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.sollefen.common.R
import com.sollefen.common.databinding.ItemShopTitleBinding
import com.sollefen.common.ext.dpToPx
import com.sollefen.common.ext.setOnFastClickListener
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ShopIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MagicIndicator(context, attrs) {
    /**
     * 绑定ViewPager
     */
    private var viewPager: ViewPager2? = null
    /**
     * 标题
     */
    private var labels: List<String>? = null

    /**
     * 滑动页面监听
     */
    override fun onPageSelected(position: Int) {
        // Only defers to MagicIndicator, which passes the selection to the navigator so that the
        // title listeners below get onSelected and onDeselected.
        super.onPageSelected(position)
    }


    /**
     * Must be called before anything is shown, because until then no navigator is installed and
     * getCount has no labels to count.
     */
    fun bind(viewPager: ViewPager2, label: List<String>) {
        this.viewPager = viewPager
        this.labels = label
        val context = viewPager.context
        // The navigator is installed first, so by the time pager events are passed on, the
        // indicator already has its title views and line.
        initNavigator(context)
        attachPager(this, this.viewPager)
    }

    /**
     * Bridges ViewPager2 page events to the indicator's methods of the same name; a null pager
     * returns without registering anything.
     */
    fun attachPager(indicator: MagicIndicator, viewPager: ViewPager2?) {
        if (viewPager == null) {
            return
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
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

    fun initNavigator(context: Context) {
        val navigator = CommonNavigator(context)
        navigator.adapter = object  : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // The sizes are converted from dp to pixels so the line looks the same on every
                // screen density.
                indicator.roundRadius = dpToPx(8f).toFloat()
                indicator.setColors(context?.let { ContextCompat.getColor(it, R.color.teal_700) })
                // MODE_EXACTLY keeps the line at the fixed lineWidth of 24dp instead of stretching
                // it to the width of the title text.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dpToPx(4f).toFloat()
                indicator.lineWidth = dpToPx(24f).toFloat()
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val view = CommonPagerTitleView(context)
                // The binding is inflated without a parent and then added to the
                // CommonPagerTitleView, which becomes the view the navigator lays out.
                val binding = ItemShopTitleBinding.inflate(LayoutInflater.from(context), null, false)
                view.addView(binding.root)
                // Index i shows labels[i]; for example, labels ["A", "B", "C"] give getCount 3 and
                // titles for indexes 0 to 2. If labels is null the count is 0, so no title is
                // requested.
                binding.tvName.text = labels?.get(index) ?: ""
                val padding = context.dpToPx(20)
                binding.tvName.setPadding(padding, 0, padding, 0)
                // The jump is not animated (false), and the resulting onPageSelected reaches the
                // indicator through the callback registered in attachPager.
                binding.tvName.setOnFastClickListener { viewPager?.setCurrentItem(index, false) }
                view.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        // A deselected title uses color_666 and a selected one uses color_333; the
                        // icon is hidden in both states.
                        binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_666))
                        binding.ivIconYl.setVisibility(View.GONE)
                    }

                    // Left empty, so nothing blends while the user drags; colors change only when
                    // the selection changes.
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                        binding.ivIconYl.setVisibility(View.GONE)
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {

                    }
                })
                return view
            }

            override fun getCount(): Int {
                // Returns 0 when no labels are set, which leaves the strip empty.
                return labels?.size ?: 0
            }
        }
        this.setNavigator(navigator)
    }
}
