/*
 * Shows twenty vouchers built in code in an item_time_news list instead of loading them through a
 * view model. initView builds the vouchers, submits them to the adapter and attaches it to rcList.
 * The BaseViewModel is created by the base class but nothing is observed, since observeViewModel
 * is empty.
 */
package com.sollefen.home.activity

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
import com.sollefen.home.R
import com.sollefen.home.databinding.ActivityTimeNewsBinding
import com.sollefen.home.databinding.ItemTimeNewsBinding
import java.math.BigDecimal

@Route(path = "/home/realTimeNewsActivity")

/**
 * Voucher activity for real-time news.
 */
class RealTimeNewsActivity :BaseMvvmActivity<ActivityTimeNewsBinding,BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        onClick()
        val vouchers = buildVouchers()
        // The full list is submitted before the adapter is attached to rcList, so all 20 rows are
        // there when it first draws.
        rcListAdapter.submitList(vouchers)
        mBinding.rcList.setAdapter(rcListAdapter)
    }

    // Adapter for item_time_news layout
    private val rcListAdapter =
        object : BaseQuickAdapter<VoucherBean, QuickViewHolder>() {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VoucherBean?) {
                item?.let {
                    val layoutBinding = ItemTimeNewsBinding.bind(holder.itemView)
                }
            }

            // Inflates without attaching to parent so RecyclerView can add the view itself.
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_time_news, parent, false)
                return QuickViewHolder(view)
            }
        }

    // Builds a list of 20 sample vouchers
    private fun buildVouchers(): List<VoucherBean> {
        val list = ArrayList<VoucherBean>()
        // The range is inclusive, giving ids "1" through "20"; the amount is i times 10, so
        // voucher 3 gets BigDecimal 30 and the last one 200.
        for (i in 1..20) {
            val voucher = VoucherBean(
                i.toString(),
                "Voucher Title $i",
                "Description for Voucher $i",
                BigDecimal(i * 10)
            )
            list.add(voucher)
        }
        return list
    }

    override fun observeViewModel() {
    }
    fun onClick() {
    }

}
