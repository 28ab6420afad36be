/*
 * Hosts two tabs, a live news feed and a financial calendar, each a MarketDynamicsFragment given a
 * title and a page URL from Constants.buildPageUrl. A FragmentStateAdapter hands the two prebuilt
 * fragments to the ViewPager2, and the indicator is bound to the pager with matching titles. The
 * pager's internal touch slop is then enlarged so a horizontal swipe must travel farther before it
 * pages.
 */
package com.sollefen.home.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.home.databinding.ActivityMarketDynamicsBinding
import com.sollefen.home.fragment.MarketDynamicsFragment
import com.sollefen.home.model.HomeViewModel

@Route(path = "/home/marketDynamicsActivity")
class MarketDynamicsActivity : BaseMvvmActivity<ActivityMarketDynamicsBinding, HomeViewModel>() {

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // 顶部Tabs
        val tabTitles = listOf("实时快讯", "财经日历")

        // 页面Fragments
        val fragments = listOf(
            MarketDynamicsFragment.newInstance("实时快讯",Constants.buildPageUrl(Constants.UrlPath.REAL_TIME_INFO)),
            MarketDynamicsFragment.newInstance("财经日历",Constants.buildPageUrl(Constants.UrlPath.FINANCE_CALENDAR))
        )

        // 设置适配器
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            // The list order must match tabTitles, because the indicator labels pages by the same
            // positions.
            override fun getItemCount(): Int = fragments.size
            // This returns the same prebuilt instances instead of creating a new fragment per
            // call.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // 绑定ViewPager 和 Indicator
        mBinding.indicator.bindViewPager(mBinding.vp2, tabTitles)

        // This reads ViewPager2's private mRecyclerView and multiplies its mTouchSlop by 7, so a
        // slop of 8 px becomes 56 px. Any exception, such as a missing field, is swallowed and the
        // default slop stays.
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(mBinding.vp2) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val currentTouchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, currentTouchSlop * 7)  // 触摸阈值放大 7 倍
        } catch (e: Exception) {
        }
    }

    override fun observeViewModel() {

    }

}
