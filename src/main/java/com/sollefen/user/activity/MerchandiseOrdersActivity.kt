/*
 * Shows product orders in three tabs, each a MerchandiseOrdersFragment built with its tab's status
 * title. A ViewPager2 pages the tabs, and its indicator is bound to the same titles; the screen
 * observes no view model data of its own.
 */
package com.sollefen.user.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.user.databinding.ActivityFlowBinding
import com.sollefen.user.fragment.MerchandiseOrdersFragment

@Route(path = "/user/merchandiseOrdersActivity")
class MerchandiseOrdersActivity : BaseMvvmActivity<ActivityFlowBinding,BaseViewModel>() {


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titles.setTitle("商品订单")

        // Titles and fragments must keep the same order and length, because pager position i shows
        // fragments[i] under titles[i].
        val titles = listOf("已付款","待收货","已完成")
        val fragments = listOf<MerchandiseOrdersFragment>(MerchandiseOrdersFragment.newInstance("已付款")
            ,MerchandiseOrdersFragment.newInstance("待收货")
            ,MerchandiseOrdersFragment.newInstance("已完成"))
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            // Returns the prebuilt instances from the list instead of constructing a new fragment
            // on each call.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        mBinding.indicatior.bindViewPager(mBinding.vp2,titles)
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
       return BaseViewModel::class.java
    }

    override fun observeViewModel() {


    }

}
