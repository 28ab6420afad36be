/*
 * Hosts two tabs, a recharge card list and a withdrawal card list, in a ViewPager2 whose tab
 * indicator is bound with matching titles. All the setup happens in initView, observeViewModel is
 * empty, and the view model class is handed to the base class through getViewModelClass.
 */
package com.sollefen.user.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.user.databinding.ActivityBankCardBinding
import com.sollefen.user.fragment.BankCardRechargeFragment
import com.sollefen.user.fragment.BankCardWithdrawalFragment
import com.sollefen.user.model.BankCardViewModel

/**
 * 银行卡主页面
 */
@Route(path = "/user/bankCardActivity")
class BankCardActivity : BaseMvvmActivity<ActivityBankCardBinding,BankCardViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Titles are matched to fragments by index, so both lists must keep the same length and
        // order.
        val titles = listOf("充值银行卡", "提现银行卡")
        val fragments = listOf<BaseFragment<*, *>>(
            BankCardRechargeFragment(),
            BankCardWithdrawalFragment()
        )

        // 给 ViewPager2 设置 ViewPager2Adapter
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            // Returns the prebuilt instance for the page, where position runs from 0 to
            // getItemCount() - 1.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        mBinding.indicator.bindViewPager(mBinding.vp2,titles)

    }

    override fun observeViewModel() {

    }

    override fun getViewModelClass(): Class<BankCardViewModel> {
        return BankCardViewModel::class.java
    }
}
