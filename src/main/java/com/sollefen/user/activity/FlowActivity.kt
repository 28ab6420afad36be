/*
 * Shows recharge history and withdrawal history as two tabs in a ViewPager2, with the tab
 * indicator bound to matching titles. initView does all of the setup, and observeViewModel is
 * empty.
 */
package com.sollefen.user.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.user.databinding.ActivityFlowBinding
import com.sollefen.user.fragment.RechargeHistoryFragment
import com.sollefen.user.fragment.WithdrawalHistoryFragment

/**
 *充值记录、提现记录
 */
@Route(path = "/user/flowActivity")
class FlowActivity :
    BaseMvvmActivity<ActivityFlowBinding, BaseViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {

        val cardNum = intent.getIntExtra("cardNum", 0)

        // Titles pair with fragments by index: position 0 is recharge and position 1 is
        // withdrawal.
        val titles = listOf("充值记录", "提现记录")
        val fragments = listOf<BaseFragment<*, *>>(
            RechargeHistoryFragment(),
            WithdrawalHistoryFragment()
        )

        // 给 ViewPager2 设置 ViewPager2Adapter
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            // Hands back the fragment built in initView for that position instead of making a new
            // one.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Called after the adapter is set, so the indicator binds to a pager that already has its
        // two pages.
        mBinding.indicatior.bindViewPager(mBinding.vp2,titles)

    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun observeViewModel() {

    }
}
