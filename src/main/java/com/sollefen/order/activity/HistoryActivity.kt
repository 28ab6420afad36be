/*
 * Shows a paged history of reservation orders in a pull-to-refresh list whose rows can expand to
 * show details. initView attaches the adapter, requests page 1 and wires refresh and load-more to
 * loadReservationData. The observer either replaces or appends rows in orders and redraws the
 * list. The page field is shared state: the listeners set it before each request, and the observer
 * reads it to choose between replacing and appending. Expanded rows are tracked by order number in
 * expandedMap, so row state survives view recycling.
 */
package com.sollefen.order.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.HoldOrder
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.order.R
import com.sollefen.order.databinding.ActivityHsitoryBinding
import com.sollefen.order.viewmodel.OrderViewModel

@Route(path = "/buy/HistoryActivity")
class HistoryActivity : BaseMvvmActivity<ActivityHsitoryBinding, OrderViewModel>() {
    var page = 1
    var orders =mutableListOf<HoldOrder>()
    /**
     * Holds only expanded order numbers, always with the value true; a missing key means
     * collapsed.
     */
    var expandedMap = HashMap<Long, Boolean>()

    override fun getViewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }
    /**
     * The bind step writes the shared fields and then calls updateExpandState. The failed-order
     * branch runs after that call, so its hiding of service_fee1 takes precedence.
     */
    private val historyAdapter = object : BaseQuickAdapter<HoldOrder,QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: HoldOrder?
        ) {
           item?.let {
               // The divider is hidden only for the last row, going by the current size of orders.
               holder.setVisible(R.id.vLines, position != orders.size - 1)
               holder.setText(R.id.product_name, it.productName)
               // Prices are written without trailing zeros in plain notation, so 12.50 shows as
               // 12.5 and 100 shows as 100, not 1E+2.
               holder.setText(R.id.product_price, "${it.price.stripTrailingZeros().toPlainString()}元 | ${it.quantity}份")
               holder.setGone(R.id.imVolume, it.couponFlag == 0)
               holder.setImageResource(R.id.imType, if (it.flag == 0) com.sollefen.common.R.mipmap.icon_rise else com.sollefen.common.R.mipmap.icon_fall)
               updateExpandState(holder, it, it.status)
               // Status 1 means completed. Any other status is shown as a failed order in the
               // lighter colour, with a different set of detail texts.
               holder.setText(R.id.tvType, if (it.status == 1) "已完成" else "订购失败")
               holder.setTextColor(R.id.tvType, ContextCompat.getColor(this@HistoryActivity,if (it.status == 1) com.sollefen.common.R.color.color_333 else com.sollefen.common.R.color.color_666))
               holder.setText(R.id.tvFloating, "预约价: ${it.orderPrice.stripTrailingZeros().toPlainString()}")
               if (it.status==1){
                   holder.setText(R.id.order_time1, "订购时间: ${it.orderTime}")
                   holder.setText(R.id.order_time, "订购价: ${it.realOrderPrice.stripTrailingZeros().toPlainString()}")
                   // A null, empty, non-numeric or non-positive coupon id means the account
                   // balance was used. For example, "0" or "abc" gives balance, while "12" gives
                   // voucher.
                   holder.setText(R.id.order_details,  if (it.couponId.isNullOrEmpty()|| (it.couponId?.toIntOrNull() ?: 0) <= 0) "购买方式: 账户余额" else "购买方式: 代金券" )
                   holder.setText(R.id.service_fee, "允许误差: ${it.deviationPoints.stripTrailingZeros().toPlainString()}点")
                   holder.setText(R.id.service_fee1, "预约时间: ${it.createTime}")
               }else{
                   holder.setGone(R.id.service_fee1,true)
                   holder.setText(R.id.order_time1, "预约订购时间: ${it.createTime}")
                   holder.setText(R.id.order_time, "允许误差: ${it.deviationPoints.stripTrailingZeros().toPlainString()}点")
                   holder.setText(R.id.order_details,  if (it.couponId.isNullOrEmpty()|| (it.couponId?.toIntOrNull() ?: 0) <= 0) "购买方式: 账户余额" else "购买方式: 代金券" )
                   holder.setText(R.id.service_fee, "失败原因: ${it.orderFailMsg}")
               }
           }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_make_history, parent)
        }
        // Restores a recycled row from expandedMap and sets the toggle listener again. The
        // listener is replaced on every bind so that it always refers to the item currently bound.
        fun updateExpandState(holder: QuickViewHolder, item: HoldOrder,status:Int) {
            val llXq = holder.getView<LinearLayout>(R.id.llXq)
            val imSj = holder.getView<ImageView>(R.id.imSj)
            val calItem = holder.getView<ConstraintLayout>(R.id.calItem)
            val serviceFee1 = holder.getView<TextView>(R.id.service_fee1)
            val tvZk = holder.getView<TextView>(R.id.tvZk)
            val isExpanded = expandedMap[item.orderNum]
            if (isExpanded == null) {
                // 默认收起状态
                calItem.setVisibleOrGone(false)
                serviceFee1.setVisibleOrGone(false)
                imSj.rotation = 0f
                tvZk.text="展开"
            } else {
                // 展开状态
                calItem.setVisibleOrGone(true)
                // service_fee1 is visible only for completed orders, even when the row is
                // expanded.
                serviceFee1.setVisibleOrGone(status == 1)
                imSj.rotation = 180f // 旋转180度
                tvZk.text="收起"
            }
            llXq.setOnFastClickListener {
                toggleItem(item, calItem, status, serviceFee1, imSj,tvZk,it)
            }
        }
        // Changes the views directly instead of rebinding the row, and keeps expandedMap in step
        // with them. Expanding stores true, and collapsing removes the key.
        private fun toggleItem(item: HoldOrder, calItem: ConstraintLayout, status: Int, serviceFee1: TextView, imSj: ImageView, tvZk: TextView, view: View) {
            if (expandedMap[item.orderNum] == null) {
                expandedMap[item.orderNum] = true
                calItem.setVisibleOrGone(true)
                if (status == 1) {
                    serviceFee1.setVisibleOrGone(true)
                }
                imSj.rotation = 180f
                tvZk.text="收起"
            } else {
                expandedMap.remove(item.orderNum)
                calItem.setVisibleOrGone(false)
                if (status == 1) {
                    serviceFee1.setVisibleOrGone(false)
                }
                imSj.rotation = 0f
                tvZk.text="展开"
            }
        }
    }
    /**
     * The first request goes out with page 1, so the observer replaces the list on the first
     * response.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.historyList.adapter = historyAdapter
        historyAdapter.submitList(orders)
        viewModel.loadReservationData(page)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting page before the request makes the observer clear the old rows when the
                // response arrives.
                page=1
                viewModel.loadReservationData(page)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request, so the observer sees a value above 1
                // and appends.
                page++
                viewModel.loadReservationData(page)
            }
        })
    }

    /**
     * Each response either refills orders or extends it in place. Both refresh and load-more are
     * then finished, whichever of the two started the request.
     */
    override fun observeViewModel() {
        viewModel.reservationData.observe(this){
            if (page == 1){
                orders.clear()
            }
            // A null historyOrder adds nothing, but the list is still redrawn and both spinners
            // are stopped.
            it.historyOrder?.forEach {it1->
                orders.add(it1)
            }
            historyAdapter.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

}
