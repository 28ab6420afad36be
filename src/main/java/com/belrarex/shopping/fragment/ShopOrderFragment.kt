/*
 * Builds the shop page, with a top banner and a tab strip of goods categories over a ViewPager2.
 * startOperate requests banners and categories, and the two observers then fill the banner and
 * build one GoodsFragment page per category. The pager's height follows the measured content
 * height of the current page. It is re-measured on page selection and on every global layout pass,
 * always posted to the page view so measuring waits for layout. scrollToGoodsType maps a category
 * id to its tab index through goodsTypes.
 */
package com.belrarex.shopping.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.kotlin.dip
import com.belrarex.shopping.viewmode.ShopOrderViewModel
import com.sollefen.common.Constants
import com.sollefen.common.R
import com.sollefen.common.adapter.ImageAdapter
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.GoodsTypeBeans
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.DeviceUtils
import com.sollefen.shopping.databinding.FragmentOrderShopBinding

class ShopOrderFragment : BaseFragment<FragmentOrderShopBinding, ShopOrderViewModel>() {

    /**
     * Appended to on each goodsTypes emission and never cleared. scrollToGoodsType takes its tab
     * index from the position here.
     */
    var goodsTypes: MutableList<GoodsTypeBeans> = mutableListOf()
    /**
     * Replaced on each goodsTypes emission. The adapter returns these exact instances, and the
     * height logic reads their views by pager position.
     */
    var pageFragments: MutableList<Fragment> = mutableListOf()
    private val onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            mBinding.viewPager.let { viewPager2 ->
                val fragmentView = pageFragments[viewPager2.currentItem].view
                updatePagerHeight(fragmentView, viewPager2)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

    override fun observeViewModel() {
        viewModel.banners.observe(this) { list ->
            val bannerList = list.filter { it.bannerType == 1 }
            mBinding.banner.addBannerLifecycleObserver(requireActivity())
                .setAdapter(ImageAdapter(bannerList.toMutableList()))
                .setBannerRound(dip(10f).toFloat()).setOnBannerListener { _, i ->
                    val jumpType = bannerList[i].jumpType
                    when (jumpType) {
                        1 -> {
                            // For jumpType 1, jumpUrl holds a numeric goods id, so "42" becomes
                            // goodsId 42. toInt throws NumberFormatException if the text is not an
                            // integer.
                            val goodsId = bannerList[i].jumpUrl.toInt()

                            ARouterHelper.navigateWithParams(
                                requireActivity(),
                                "/shopping/goodsInfoActivity",
                                mapOf("goodsId" to goodsId)
                            )
                        }

                        2 -> {
                            // For jumpType 2, jumpUrl is opened as a web page under the banner's
                            // title. Any other jumpType ignores the tap.
                            ARouter.getInstance().build("/home/webViewActivity").with(Bundle().apply {
                                putString("title", bannerList[i].title)
                                putString("url", bannerList[i].jumpUrl)
                            }).navigation(context)
                        }

                        else -> {}
                    }
                }


        }

        viewModel.goodsTypes.observe(this) { list ->
            val titles = ArrayList<String>()
            pageFragments = ArrayList()

            goodsTypes.addAll(list)
            list.forEachIndexed { _, item ->
                titles.add(item.name)
                pageFragments.add(GoodsFragment.newInstance(item.id))
            }
            // The adapter reads pageFragments when it is called, so getItemCount and
            // createFragment follow the list assigned just above.
            mBinding.viewPager.offscreenPageLimit = 1
            mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = pageFragments.size

                override fun createFragment(i: Int): Fragment = pageFragments[i]
            }
            mBinding.indicator.bindViewPager(mBinding.viewPager, titles)
            mBinding.viewPager.registerOnPageChangeCallback(onPageChangeListener)

            val viewTreeObserver = mBinding.viewPager.viewTreeObserver
            // This fires on every layout pass of the whole tree. The try block discards any
            // exception thrown while reading the current page, for example an index out of range
            // when the list is empty.
            viewTreeObserver.addOnGlobalLayoutListener {
                try {
                    val fragmentView = pageFragments[mBinding.viewPager.currentItem].view
                    updatePagerHeight(fragmentView, mBinding.viewPager)
                } catch (e: Exception) {

                }
            }


        }


    }

    private fun adjustPagerHeight(view: View?, viewPager: ViewPager2) {
        // A page whose view is not created yet leaves the pager height unchanged.
        if (view == null) return
        // 宽度用页面自身宽度，高度用“自然高度”
        val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED lets the page report its full content height rather than the pager's current
        // height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)

        val lp = viewPager.layoutParams
        // Assigning layoutParams requests a new layout, which fires the global layout listener
        // again. The equality check stops that cycle. For example, content of 1200 px in an 800 px
        // pager sets the height to 1200 once, and the next pass finds them equal and does nothing.
        if (lp.height != view.measuredHeight) {
            lp.height = view.measuredHeight
            viewPager.layoutParams = lp
        }
    }

    // 延后到视图的消息队列中再调整 ViewPager2 高度
    private fun updatePagerHeight(view: View?, viewPager: ViewPager2) {
        // A null view posts nothing.
        view?.post {
            adjustPagerHeight(view, viewPager)
        }
    }


    override fun startOperate() {
        (mBinding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).also {
            // Pushes the title below the status bar, plus an 8dp gap.
            it.topMargin =
                DeviceUtils.getStatusBarHeight(requireActivity()) + resources.getDimensionPixelSize(R.dimen.dp_8)
            mBinding.tvTitle.layoutParams = it
        }
        // Both results arrive through the LiveData observed in observeViewModel, in whatever order
        // the responses return.
        viewModel.requestBanners(Constants.appSecret)
        viewModel.requestGoodsTypes(Constants.appSecret)
    }


    override fun clickListener() {
        mBinding.llSearch.setOnFastClickListener {
            onSearchClick(it)
        }

    }

    private fun onSearchClick(view: View) {
        ARouterHelper.navigateWithBundle(requireActivity(), "/shopping/searchActivity")
    }

    override fun getViewModelClass(): Class<ShopOrderViewModel> {
        return ShopOrderViewModel::class.java
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * This is a linear search; an id with no match does nothing. Selection is posted to the
     * indicator so it runs after pending layout. If the id appears more than once, each match is
     * selected in turn and the last one stays.
     */
    fun scrollToGoodsType(id: Int) {
        goodsTypes.forEachIndexed { index, bean ->
            if (bean.id == id) {
                mBinding.indicator.post {
                    selectTab(index)
                }
            }
        }
    }

    private fun selectTab(index: Int) {
        // Passing false jumps without the smooth-scroll animation. The indicator is set separately
        // so the tabs match the page.
        mBinding.viewPager.setCurrentItem(index, false)
        mBinding.indicator.setIndex(index)
    }

    /**
     * 根据页面内容自适应 ViewPager2 高度
     * @param viewPager2 目标 ViewPager2
     * @param position 要测量的页面位置
     * @param minHeight 可选：最小高度（像素）
     */
    fun fitPagerToPage(
        viewPager2: ViewPager2, position: Int, minHeight: Int? = null
    ) {
        // 1) 拿到 ViewPager2 内部的 RecyclerView
        val rv = viewPager2.getChildAt(0) as RecyclerView

        // 2) 根据位置拿到该页对应的视图
        val lm = rv.layoutManager ?: return
        // This returns without change when the page at position is not currently laid out in the
        // RecyclerView.
        val child = lm.findViewByPosition(position) ?: return

        // 3) 测量子视图的自然高度（以 ViewPager2 的实际宽度为准）
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(viewPager2.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        child.measure(widthMeasureSpec, heightMeasureSpec)

        // 4) 目标高度：内容高度（可选与 minHeight 取较大值）
        val targetHeight = if (minHeight != null) {
            // For example, minHeight 300 with content measured at 200 gives 300, and content
            // measured at 450 gives 450.
            minHeight.coerceAtLeast(child.measuredHeight)
        } else {
            child.measuredHeight
        }

        // 5) 应用到 ViewPager2 的布局参数
        val lp = viewPager2.layoutParams
        lp.height = targetHeight
        viewPager2.layoutParams = lp
    }


}
