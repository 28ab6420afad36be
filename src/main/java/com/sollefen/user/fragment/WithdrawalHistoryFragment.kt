/*
 * Shows a paged withdrawal history list with pull-to-refresh and load-more. startOperate requests
 * the first page and connects the list and refresh listeners. Each request goes through
 * FlowViewModel.withdrawRecord, and its result comes back on withdrawRecords to observeViewModel,
 * which merges it into records and hands the adapter a new list. page is shared state: refresh
 * sets it to 1, load-more raises it, and the observer reads it to decide whether to replace or
 * append.
 */
package com.sollefen.user.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.RechargeRecordBean
import com.sollefen.user.R
import com.sollefen.user.databinding.FragmentWithdrawalHistoryBinding
import com.sollefen.user.databinding.ItemWithdrawalBinding
import com.sollefen.user.model.FlowViewModel

class WithdrawalHistoryFragment : BaseFragment<FragmentWithdrawalHistoryBinding, FlowViewModel>() {
    /**
     * Current page number, starting at 1. The observer reads it when a response arrives.
     */
    var page = 1
    /**
     * All rows collected across the loaded pages.
     */
    var records = mutableListOf<RechargeRecordBean>()
    private val withdrawalAdapter = WithdrawalAdapter()

    override fun getViewModelClass(): Class<FlowViewModel> {
        return FlowViewModel::class.java
    }

    override fun startOperate() {
        loadData()
        mBinding.orderList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.orderList.adapter = withdrawalAdapter
        withdrawalAdapter.submitList(records)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number goes up before the request, so after page 2 the next load-more
                // asks for pageNum "3".
                page++
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Setting the page back to 1 makes the observer clear records before adding the
                // new rows.
                page = 1
                loadData()
            }

        })
    }

    override fun clickListener() {

    }

    fun loadData() {
        // The page size here must match the 10 used in the no-more-data check.
        viewModel.withdrawRecord(page.toString(),"10")
    }

    override fun observeViewModel() {
        viewModel.withdrawRecords.observe(this){ datas ->
            if (page == 1) {
                // On the first page the old rows are dropped, and the empty-message view is shown
                // only when the response has no rows.
                records.clear()
                if (datas == null || datas.isEmpty()){
                    mBinding.conMessageShow.visibility = View.VISIBLE
                } else {
                    mBinding.conMessageShow.visibility = View.GONE
                }
            }
            // Only append records that are not already shown
            val add = mutableListOf<RechargeRecordBean>()
            for (data in datas) {
                // Uses RechargeRecordBean's equals. A row that page 2 repeats from page 1 is
                // skipped rather than shown twice.
                if (!records.contains(data)) {
                    add.add(data)
                }
            }
            records.addAll(add)
            // A new copy is submitted each time, so the adapter gets a different list object
            // rather than the mutable list it was given earlier.
            withdrawalAdapter.submitList(records.toList())
            // Both calls are made whichever gesture started the load, so the active one ends.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // A page shorter than the page size means there is nothing more to load
            if (datas.size < 10) {
                // For example, a page with 7 rows turns off further load-more.
                mBinding.refreshLayout.setNoMoreData(true)
            }
        }
    }

    private class WithdrawalAdapter : BaseQuickAdapter<RechargeRecordBean, QuickViewHolder>(){
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RechargeRecordBean?) {
            if (item != null) {
                // Binds the generated binding to the existing row view on every bind.
                val vh = ItemWithdrawalBinding.bind(holder.itemView)
                vh.tvAmount.text = item.amount.toString()
                vh.tvTheNameOfTheBank.text = item.visibleBankAccount
                vh.tvUpdateTime.text = item.createTime
                // Status values other than these four leave the label, icon and arrival text
                // untouched.
                when (item.status) {
                    "SUCCESS" -> {
                        vh.tvStart.text = "提现成功"
                        vh.ivType.setBackgroundResource(R.mipmap.icon_txjl_cg)
                        vh.tvArrivalTime.text = item.finishTime
                    }

                    "FAIL" -> {
                        vh.tvStart.text = "提现失败"
                        vh.ivType.setBackgroundResource(R.mipmap.icon_txjl_sb)
                        vh.tvArrivalTime.text = item.finishTime
                    }

                    "APPLY" -> {
                        vh.tvStart.text = "申请中"
                        vh.ivType.setBackgroundResource(R.mipmap.icon_txjl_clz)
                        // Pending states share one icon and show finishTime as an expected-by
                        // time, while finished states show it plainly.
                        vh.tvArrivalTime.text = "预计${item.finishTime}前到账"
                    }

                    "DOING" -> {
                        vh.tvStart.text = "处理中"
                        vh.ivType.setBackgroundResource(R.mipmap.icon_txjl_clz)
                        vh.tvArrivalTime.text = "预计${item.finishTime}前到账"
                    }
                }

                // The divider is hidden on the first row, so it appears only between rows.
                if (position == 0){
                    vh.v1.visibility = View.GONE
                } else {
                    vh.v1.visibility = View.VISIBLE
                }
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_withdrawal, parent, false)
            return QuickViewHolder(view)
        }

    }
}
