/*
 * Builds the recharge form of the bank card list screen by passing two fixed values to
 * BankCardListFragment and handing it this layout's views.
 */
package com.sollefen.user.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sollefen.user.databinding.FragmentBankCardRechargeBinding

class BankCardRechargeFragment : BankCardListFragment<FragmentBankCardRechargeBinding>("0", "recharge_channel_code") {
    /**
     * Each override is a getter that reads mBinding on every access, so it works only after the
     * binding exists.
     */
    override val bindNowButton: View get() = mBinding.bindNowButton
    override val contentLayout: View get() = mBinding.contentLayout
    override val messageContainer: View get() = mBinding.messageContainer
    override val refreshLayout: SmartRefreshLayout get() = mBinding.refreshLayout
    override val bankList: RecyclerView get() = mBinding.bankList
}
