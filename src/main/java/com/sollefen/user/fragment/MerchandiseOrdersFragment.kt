/*
 * Shows a paged, pull-to-refresh list of merchandise orders for one status group, picked by the
 * tab label passed in the arguments. startOperate reads that label, requests the matching orders
 * from VoucherViewModel and binds the adapter to the shared orders list. observeViewModel copies
 * each result into that list and notifies the adapter. Each row maps its status code to a label,
 * opens order details on tap, and can confirm receipt, after which the same tab is requested
 * again.
 */
package com.sollefen.user.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.MerchandiseOrdersBean
import com.sollefen.common.ext.loadImage
import com.sollefen.user.R
import com.sollefen.user.databinding.FragmentRechargeHistoryBinding
import com.sollefen.user.databinding.ItemOrderListBinding
import com.sollefen.user.model.VoucherViewModel

class MerchandiseOrdersFragment : BaseFragment<FragmentRechargeHistoryBinding, VoucherViewModel>() {

    /**
     * getString can return null; toString then gives "null", which, like the empty default,
     * matches no label in filterByStatus and sends an empty status list.
     */
    private var productType: String? = ""
    /**
     * Refresh sets this to 1 and load more raises it; the observer reads it to choose which
     * indicator to close and whether the empty-state view may show.
     */
    var page = 1
    /**
     * The adapter receives this list through submitList, and the observer edits it in place before
     * calling notifyDataSetChanged.
     */
    var orders: MutableList<MerchandiseOrdersBean> = mutableListOf()
    private val rechargeHistoryAdapter = object : BaseQuickAdapter<MerchandiseOrdersBean, QuickViewHolder>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false)
            )
        }

        // Null items are skipped. Click listeners are set again on every bind so they hold this
        // row's order.
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: MerchandiseOrdersBean?
        ) {
            item?.let {
                ItemOrderListBinding.bind(holder.itemView).apply {
                    val orderId = it.goodsId
                    orderNumberText.text = "订单编号:" + item.orderNo
                    subtitleText.text = item.goodsName
                    // Both amounts must be non-null or !! throws here. For example, 12.50 plus
                    // 3.00 gives 15.50, shown as 15.5; toPlainString keeps a stripped 100 from
                    // printing as 1E+2.
                    val goodsAmount = item.goodsAmount!!
                    val freight = item.freight!!
                    val combinedValue = goodsAmount.add(freight)
                    totalText.text = combinedValue.stripTrailingZeros().toPlainString()
                    titleText.text = item.price?.stripTrailingZeros()?.toPlainString()
                    freightText.text = "共" + item.quantity + "件 | 运费¥" + item.freight
                    quantityText.text = "x" + item.quantity
                    imImg.loadImage(item.goodsUrl)

                    val status = item.status
                    val orderNo = item.orderNo
                    // The three groups match those filterByStatus requests, and only code 4 shows
                    // the confirm button. Any other code sets nothing, so a recycled row keeps its
                    // previous label and button.
                    when (status) {
                        "0", "1" -> {
                            startText.text = "待发货"
                            startText.setTextColor(Color.parseColor("#ffff1010"))
                            viewOrderText.text = "查看订单"
                            viewOrderText.visibility = View.GONE
                        }

                        "2", "3", "5", "6" -> {
                            startText.text = "已完成"
                            startText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    com.sollefen.common.R.color.color_999
                                )
                            )
                            viewOrderText.text = "查看订单"
                            viewOrderText.visibility = View.GONE
                        }

                        "4" -> {
                            startText.text = "待收货"
                            startText.setTextColor(Color.parseColor("#ffff1010"))
                            viewOrderText.text = "确认收货"
                            viewOrderText.visibility = View.VISIBLE
                        }
                    }


                    // 设置整个item的点击事件，跳转订单详情
                    root.setOnClickListener { openOrderDetail(item, this@MerchandiseOrdersFragment, it) }

                    // 设置按钮的点击事件，确认收货
                    viewOrderText.setOnClickListener { confirmReceipt(status, this@MerchandiseOrdersFragment, orderNo, it) }

                    if (position == 0) {
                        topDivider.visibility = View.GONE
                    } else {
                        topDivider.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Sends the whole order under the key dataBean to the order detail route.
        private fun openOrderDetail(
            bean: MerchandiseOrdersBean,
            fragment: MerchandiseOrdersFragment,
            view: View
        ) {

            var data = mapOf("dataBean" to bean)

            ARouterHelper.navigateWithParams(
                fragment.mContext, "/user/orderDetailsActivity",
                data
            )


        }

        // Only status 4 calls confirmGood, and the result arrives through the confirmGood
        // observer.
        private fun confirmReceipt(
            status: String?,
            fragment: MerchandiseOrdersFragment,
            orderNo: String?,
            view: View
        ) {
            if (status == "4") { // 只有待收货状态才可以确认收货
                fragment.viewModel.confirmGood(orderNo.toString())
            }
        }
    }

    /**
     * Maps a tab label to its status codes; for example, the completed tab gives 2, 3, 5 and 6,
     * and any other label gives an empty list.
     */
    private fun filterByStatus(type: String) {
        var statusList: ArrayList<String> = arrayListOf()
        when (type) {
            "已付款" -> {
                statusList = arrayListOf("0", "1")
            }

            "已完成" -> {
                statusList = arrayListOf("2", "3", "5", "6")
            }

            "待收货" -> {
                statusList = arrayListOf("4")
            }
        }
        viewModel.retailOrderList(statusList)
    }

    override fun observeViewModel() {

        // On page 1 this finishes the refresh and hides the empty-state view; on later pages it
        // finishes the load-more. data must be non-null or !! throws.
        viewModel.retailOrderList.observe(this) {
            if (page == 1) {
                orders.clear()
                mBinding.refreshLayout.finishRefresh()
                mBinding.conMessageShow.setVisibility(View.GONE)
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            var data = it?.data
            // A non-empty result replaces the whole list. An empty result shows the empty-state
            // view on page 1 and leaves the list unchanged on later pages.
            if (data!!.size > 0) {
                orders.clear()
                orders.addAll(data)
            } else if (page == 1) {
                // 检查 it.data 是否为空
                if (it.data.isNullOrEmpty()) {
                    // 订单列表为空，显示提示信息
                    mBinding.conMessageShow.setVisibility(View.VISIBLE)
                } else {
                    // 订单列表不为空，隐藏提示信息
                    mBinding.conMessageShow.setVisibility(View.GONE)
                }
            }
            rechargeHistoryAdapter.notifyDataSetChanged()
        }

        // Reloads the current tab so the confirmed order leaves the awaiting-receipt group.
        viewModel.confirmGood.observe(this) {
            Toaster.show("确认收货成功")
            filterByStatus(productType.toString())
        }
    }

    companion object {
        const val PRODUCT_TYPE = "product_type"
        fun newInstance(sceneType: String): MerchandiseOrdersFragment {
            val fragment = MerchandiseOrdersFragment()
            val args = Bundle().apply {
                putString(PRODUCT_TYPE, sceneType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The tab label is read before the first request, and the list is submitted before any result
     * can reach the observer.
     */
    override fun startOperate() {
        arguments?.let { args ->
            productType = args.getString(PRODUCT_TYPE)
        }
        filterByStatus(productType.toString())

        mBinding.merchandiseOrdersList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.merchandiseOrdersList.adapter = rechargeHistoryAdapter
        rechargeHistoryAdapter.submitList(orders)
        // Both callbacks set the page before requesting the same tab, so the observer can close
        // the matching indicator.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                filterByStatus(productType.toString())
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                filterByStatus(productType.toString())
            }
        })
    }

    override fun clickListener() {

    }

    override fun getViewModelClass(): Class<VoucherViewModel> {
        return VoucherViewModel::class.java
    }

}
