/*
 * Tabbed voucher screen in which a ViewPager2 shows one VoucherFragment per title. The indicator
 * view is bound to the same pager with the matching title list. The tabs that exist depend on
 * AccountManager.isShield, which is read once before the adapter is created.
 */
package com.sollefen.user.activity

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.manager.AccountManager
import com.sollefen.user.databinding.ActivityVoucherBinding
import com.sollefen.user.fragment.VoucherFragment

@Route(path = "/user/voucherActivity")
class VoucherActivity:BaseMvvmActivity<ActivityVoucherBinding, BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        val cardNum = intent.getIntExtra("cardNum",0)
        // 定义指示器的标题
        val titles: List<String>

        // 创建 Fragment 列表
        val fragments: List<VoucherFragment>

        // When isShield is false, both tabs appear in the order shown; when it is true, only the
        // second title's tab remains. The titles and fragments are built together, so indicator
        // index n matches pager page n.
        if (!AccountManager.isShield){
            titles = listOf("订购券", "零售券")
            fragments = listOf(
                VoucherFragment.newInstance("订购券"),
                VoucherFragment.newInstance("零售券")
            )
        }else{
            titles = listOf("零售券")
            fragments = listOf(VoucherFragment.newInstance("零售券"))
        }

        // createFragment hands back the instances already held in fragments rather than creating
        // new ones. getItemCount follows that list, so it is 2 or 1.
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        mBinding.shield.bind(mBinding.vp2,titles)

    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun observeViewModel() {

    }

}
