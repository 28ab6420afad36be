/*
 * Screen that lists vouchers in the cardList view through a BaseQuickAdapter. initView fills the
 * adapter from createVoucherList, which builds its twenty VoucherBean entries locally instead of
 * loading them, and then attaches the adapter to the list. The plain BaseViewModel is used and
 * nothing is observed.
 */
package com.sollefen.user.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.VoucherBean
import com.sollefen.user.R
import com.sollefen.user.databinding.ActivitySupportCardBinding
import com.sollefen.user.databinding.ItemSupportCardListBinding
import java.math.BigDecimal

@Route(path = "/user/supportBankCardsActivity")
class SupportBankCardsActivity:BaseMvvmActivity<ActivitySupportCardBinding, BaseViewModel>() {

    var pageIndex: Int = 1

    /**
     * Adapter that inflates item_support_card_list for each row, with parent passed but not
     * attached.
     */
    private val rvBankCardsAdapter = object : BaseQuickAdapter<VoucherBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VoucherBean?) {
            // A null item returns early, so that row's view is left as it was.
            item ?: return
            val childBinding = ItemSupportCardListBinding.bind(holder.itemView)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): QuickViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_support_card_list, parent, false)
            return QuickViewHolder(view)
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        onClick()
        val mockData = createVoucherList()
        // The list is submitted before the adapter is attached to cardList.
        rvBankCardsAdapter.submitList(mockData)
        mBinding.cardList.adapter = rvBankCardsAdapter
    }

    override fun observeViewModel(){

    }

    fun onClick(){

    }

    /**
     * Builds entries 1 to 20. Entry i gets the id string i, a title and description ending in i,
     * and an amount of i * 10. For example, i = 3 gives id "3" and BigDecimal 30, and i = 20 gives
     * 200.
     */
    fun createVoucherList(): List<VoucherBean> {
        val mockList = mutableListOf<VoucherBean>()
        for (i in 1..20) {
            mockList.add(VoucherBean(
                i.toString(),
                "Voucher Title $i",
                "Description for Voucher $i",
                BigDecimal(i * 10)
            ))
        }
        return mockList
    }

}
