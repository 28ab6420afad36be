/*
 * Shows a paged list of recharge records. startOperate asks FlowViewModel for the first page, and
 * the refresh layout's pull-down and load-more callbacks reset or advance page before asking
 * again. observeViewModel receives each page from the rechargeRecords LiveData, clears the shared
 * records list when page is 1, appends only records not yet held, and hands a copy to the adapter.
 * The adapter binds each record to an item_recharge row, choosing text, icon and colour from the
 * record's type and status codes.
 */
package com.sollefen.user.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.RechargeRecordBean
import com.sollefen.user.R
import com.sollefen.user.databinding.FragmentMerchandiseOrdersBinding
import com.sollefen.user.databinding.ItemRechargeBinding
import com.sollefen.user.model.FlowViewModel

class RechargeHistoryFragment : BaseFragment<FragmentMerchandiseOrdersBinding, FlowViewModel>() {
    /**
     * Current page number, shared by the refresh listener and the observer; the observer reads it
     * to decide whether a response replaces or extends the list.
     */
    var page = 1
    /**
     * Records gathered across all loaded pages; after the first submit the adapter gets copies of
     * this list rather than the list itself.
     */
    var records: MutableList<RechargeRecordBean> = mutableListOf()

    override fun startOperate() {
        requestRecords()
        mBinding.rcOrder.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.rcOrder.adapter = rcOrderAdapter
        // Submits the still-empty list before any response arrives; each later update comes from
        // observeViewModel.
        rcOrderAdapter.submitList(records)
        mBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                requestRecords()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to 1 makes the observer clear records and recheck the empty-state
                // view on the next response.
                page = 1
                requestRecords()
            }

        })
    }

    override fun clickListener() {
    }

    override fun getViewModelClass(): Class<FlowViewModel> {
        return FlowViewModel::class.java
    }

    fun requestRecords() {
        // Page size is fixed at ten, matching the short-page check in observeViewModel.
        viewModel.rechargeRecord(page.toString(), "10")
    }

    override fun observeViewModel() {
        viewModel.rechargeRecords.observe(this) { response ->
            if (page == 1) {
                records.clear()
                // The empty-state view is shown only when the first page comes back null or empty;
                // later pages never change it.
                if (response.isNullOrEmpty()) {
                    mBinding.conMessageShow.visibility = View.VISIBLE
                } else {
                    mBinding.conMessageShow.visibility = View.GONE
                }
            }
            // Only append records that are not already shown
            val tempDatas = mutableListOf<RechargeRecordBean>()
            response.forEach { it ->
                if (!records.contains(it)) {
                    tempDatas.add(it)
                }
            }
            records.addAll(tempDatas)
            // A new list instance is passed on each update; for example, ten shown records plus
            // ten unseen ones yield a list of twenty.
            rcOrderAdapter.submitList(records.toList())
            // Both finish calls run on every response, because the observer does not know whether
            // a refresh or a load-more triggered it.
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            // A page shorter than the page size means there is nothing more to load
            if (response.size < 10) {
                mBinding.refresh.setNoMoreData(true)
            }
        }
    }

    /**
     * Row binding reads colours through requireContext, so it relies on the fragment being
     * attached while rows are bound.
     */
    private val rcOrderAdapter = object : BaseQuickAdapter<RechargeRecordBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RechargeRecordBean?) {
            if (item != null) {
                val binding: ItemRechargeBinding = ItemRechargeBinding.bind(holder.itemView)
                binding.amountText.text = item.amount.toString()
                binding.timeText.text = item.updateTime
                binding.receivingUnitText.text = item.payeeName
                // A null or empty payee hides both the payee text and its divider, so the row has
                // no blank line.
                if (item.payeeName.isNullOrEmpty()) {
                    binding.bottomDivider.visibility = View.GONE
                    binding.receivingUnitText.visibility = View.GONE
                } else {
                    binding.bottomDivider.visibility = View.VISIBLE
                    binding.receivingUnitText.visibility = View.VISIBLE
                }
                // Types 1 to 3 each set a channel label and icon; any other type sets neither, so
                // the row keeps whatever those views already held.
                when(item.type){
                    1->{
                        binding.payNameText.text = "微信充值"
                        binding.iconImage.setBackgroundResource(R.mipmap.ic_wc)
                    }
                    2->{
                        binding.payNameText.text = "支付宝充值"
                        binding.iconImage.setBackgroundResource(R.mipmap.ic_zfb)

                    }
                    3->{
                        binding.payNameText.text = "银联充值"
                        binding.iconImage.setBackgroundResource(R.mipmap.ic_yl)

                    }
                }
                // Every listed status except FAIL uses color_999, and FAIL uses textColorRed; an
                // unlisted status leaves the text and colour unchanged.
                when (item.status) {
                    "APPLY" -> {
                        binding.statusText.text="申请中"
                        binding.statusText.setTextColor(ContextCompat.getColor(requireContext(),com.sollefen.common.R.color.color_999))
                    }
                    "DOING" -> {
                        binding.statusText.text="处理中"
                        binding.statusText.setTextColor(ContextCompat.getColor(requireContext(),com.sollefen.common.R.color.color_999))
                    }
                    "PREPAY" -> {
                        binding.statusText.text="预支付"
                        binding.statusText.setTextColor(ContextCompat.getColor(requireContext(),com.sollefen.common.R.color.color_999))
                    }
                    "SUCCESS" -> {
                        binding.statusText.text="充值成功"
                        binding.statusText.setTextColor(ContextCompat.getColor(requireContext(),com.sollefen.common.R.color.color_999))
                    }
                    "FAIL"->{
                        binding.statusText.text="充值失败"
                        binding.statusText.setTextColor(ContextCompat.getColor(requireContext(),com.sollefen.common.R.color.textColorRed))
                    }
                }
                // Only the first row hides its top divider, so no line appears above the list.
                if (position == 0) {
                    binding.topDivider.visibility = View.GONE
                }else{
                    binding.topDivider.visibility = View.VISIBLE
                }
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            // attachToRoot is false because the RecyclerView adds the row to the parent itself.
            val view: View = LayoutInflater.from(context).inflate(R.layout.item_recharge, parent, false)
            return QuickViewHolder(view)
        }

    }
}
