/*
 * Hosts a ViewPager2 of order-list pages, with one MerchandiseOrdersFragment per tab label, and
 * opens on the tab named by the "type" extra. It uses the plain BaseViewModel and observes
 * nothing.
 */
package com.belrarex.shopping.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.belrarex.shopping.fragment.MerchandiseOrdersFragment
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.shopping.databinding.ActivityMyOrdersBinding

@Route(path = "/shopping/myOrdersActivity")
class MyOrdersActivity : BaseMvvmActivity<ActivityMyOrdersBinding, BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        val defaultTab = "全部"
        val tabs = listOf("全部", "待付款", "待发货", "待收货", "已完成")
        // A new fragment each time the pager asks for a page, in the same order as tabs; each label is
        // also the argument given to newInstance.
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = MerchandiseOrdersFragment.newInstance(tabs[position])
            override fun getItemCount(): Int = tabs.size
        }
        mBinding.indicatior.bindViewPager(mBinding.vp2, tabs)
        val targetType = intent.getStringExtra("type") ?: defaultTab
        // indexOf yields -1 for an unknown label, which takeIf turns into null and then page 0.
        // For example, "待发货" gives 2.
        val targetIndex = tabs.indexOf(targetType).takeIf { it >= 0 } ?: 0
        // Called after the adapter is set. Passing false jumps straight to the page without a
        // scroll animation.
        mBinding.vp2.setCurrentItem(targetIndex, false)
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun observeViewModel() {
    }
}
