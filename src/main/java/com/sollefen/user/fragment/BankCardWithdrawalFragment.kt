/*
 * Feeds the bank-card list base the arguments "1" and "withdraw_channel_code", plus five views of
 * this screen's binding: the bind button, content area, message container, refresh layout and card
 * list. Each getter reads mBinding on every access and keeps no view of its own.
 */
package com.sollefen.user.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sollefen.user.databinding.FragmentBankCardWithdrawalBinding

/**
 * Lists the signed bank cards for withdrawal, as BankCardRechargeFragment does for recharge.
 */
class BankCardWithdrawalFragment : BankCardListFragment<FragmentBankCardWithdrawalBinding>("1", "withdraw_channel_code") {
    override val bindNowButton: View get() = mBinding.tvBindNow
    override val contentLayout: View get() = mBinding.constraintLayout16
    override val messageContainer: View get() = mBinding.conMessageShow
    override val refreshLayout: SmartRefreshLayout get() = mBinding.refresh
    override val bankList: RecyclerView get() = mBinding.rcBank
}
