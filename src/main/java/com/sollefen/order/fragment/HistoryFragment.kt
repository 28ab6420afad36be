/*
 * A fragment lists the user's closed orders page by page, with pull-to-refresh, load-more and rows
 * that expand to show price, fee and time details. Refresh, load-more and onResume all set
 * pageIndex and then call viewModel.historyOrders. The historyOrders observer reads pageIndex to
 * decide whether a page replaces or extends orders. The emptyHistory observer handles a page with
 * no data. expandedMap is shared by row binding and toggleExpand, so a recycled row shows the
 * state saved for its order number.
 */
package com.sollefen.order.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.OrderHistoryBean
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.formatPriceBySymbol
import com.sollefen.common.ext.bindPlAmount
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVerticalLayout
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.common.utils.TimeUtils
import com.sollefen.order.R
import com.sollefen.order.databinding.FragmentHistoryBinding
import com.sollefen.order.viewmodel.OrderViewModel
import java.math.BigDecimal
import java.text.DecimalFormat

class HistoryFragment : BaseFragment<FragmentHistoryBinding, OrderViewModel>() {
    /**
     * Each request is issued after this is set, and the observers read it when the result arrives
     * to choose between replacing and appending.
     */
    var pageIndex = 1
    /**
     * Page 1 replaces this reference before submitList, and later pages are appended in place and
     * followed by notifyDataSetChanged rather than a new submitList.
     */
    var orders = mutableListOf<OrderHistoryBean>()
    /**
     * Only true is ever stored, so a present key means expanded and a missing key means collapsed;
     * every order with a null orderNo shares the single null key.
     */
    var expandedMap = HashMap<Long?, Boolean?>()

    private val historyAdapter = object :
        BaseQuickAdapter<OrderHistoryBean, QuickViewHolder>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_history, parent)
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: OrderHistoryBean?
        ) {
            if (item != null) {
                // The divider is hidden only on the last row, so with 5 orders position 4 has no
                // line.
                holder.setVisible(R.id.vLines, position != (orders.size - 1))
                holder.setText(R.id.product_name, item.productName)
                // The coupon icon is gone when couponId is null or empty.
                holder.setGone(R.id.imVolume, TextUtils.isEmpty(item.couponId))
                holder.setImageResource(
                    R.id.imType,
                    if (item.flag == 0) com.sollefen.common.R.mipmap.icon_rise else com.sollefen.common.R.mipmap.icon_fall
                )
                val tvMoney: TextView = holder.getView(R.id.tvMoney)
                // bindPlAmount fills tvMoney and returns a color, which is then applied to tvYuan
                // so the two views match.
                holder.setTextColor(
                    R.id.tvYuan,
                    tvMoney.bindPlAmount(item.closeProfit, requireActivity())
                )
                holder.setText(
                    R.id.orderMsg,
                    "${item.amount.stripTrailingZeros().toPlainString()}元 | ${item.quantity}份"
                )

                val llXq: LinearLayout = holder.getView(R.id.llXq)
                val imSj: ImageView = holder.getView(R.id.imSj)
                val calItem: ConstraintLayout = holder.getView(R.id.calItem)
                val tvZk: TextView = holder.getView(R.id.tvZk)

                // Views are recycled, so the expanded state must be set again from expandedMap on
                // every bind, not left from the previous item.
                if (expandedMap[item.orderNo] == null) {
                    calItem.setVisibleOrGone(false)
                    imSj.rotation = 0f
                    tvZk.text = "展开"
                } else {
                    calItem.setVisibleOrGone(true)
                    imSj.rotation = 180f
                    tvZk.text = "收起"
                }
                // The listener is replaced on each bind so that it captures this row's current
                // item and views.
                llXq.setOnFastClickListener {
                    toggleExpand(item, calItem, tvZk, imSj, it)
                }

                val orderDetails: TextView = holder.getView(R.id.orderDetails)
                val serviceFee: TextView = holder.getView(R.id.serviceFee)
                val deliveryFee: TextView = holder.getView(R.id.deliveryFee)
                val floatingValueContainer: TextView = holder.getView(R.id.floatingValueContainer)
                val crossDayDeliveryFee: TextView = holder.getView(R.id.crossDayDeliveryFee)
                val orderTime: TextView = holder.getView(R.id.orderTime)
                val cancelTime: TextView = holder.getView(R.id.cancelTime)

                // openPrice is formatted to two decimals and then stripped, so 12.5 becomes 12.50
                // and then 12.5.
                orderDetails.text = String.format(
                    "下单价: " +
                            DecimalFormat("0.00").format(item.openPrice).toBigDecimal()
                                .stripTrailingZeros().toPlainString()
                )
                // Without a productType the raw closePrice is shown; with one, the String returned
                // by formatPriceBySymbol is parsed back to BigDecimal so trailing zeros can be
                // stripped.
                if (TextUtils.isEmpty(item.productType)) {
                    serviceFee.text =
                        String.format("退订价: " + "${item.closePrice.stripTrailingZeros().toPlainString()}")
                } else {
                    serviceFee.text =
                        String.format(
                            "退订价: " + item.productType.formatPriceBySymbol(
                                item.closePrice
                            ).toBigDecimal().stripTrailingZeros().toPlainString()
                        )
                }
                deliveryFee.text = String.format("退订类型: ${getCloseTypeText(item.closeType)}")
                floatingValueContainer.text =
                    String.format("服务费: " + "${item.fee.stripTrailingZeros().toPlainString()}元")

                // The fee is compared to zero with compareTo, so a zero of any scale, such as
                // 0.00, is printed as 0.
                crossDayDeliveryFee.text =
                    String.format("跨日提货费: " + (if (item.holdFee.stripTrailingZeros().compareTo(BigDecimal.ZERO) == 0) "0" else (item.holdFee.stripTrailingZeros().toPlainString())) + "元")

                orderTime.text = String.format(
                    "下单时间: " + TimeUtils.convertISO8601ToNormal(
                        item.openTime
                    )
                )
                cancelTime.text =
                    String.format("退订时间: " + TimeUtils.convertISO8601ToNormal(item.closeTime))
            }
        }

    }

    /**
     * Close type codes 1 to 5 map to fixed labels, and any other code gets the default label.
     */
    private fun getCloseTypeText(orderType: Int): String {
        return when (orderType) {
            1 -> "手动退订"
            2 -> "受益上限退订"
            3 -> "违约下限退订"
            4 -> "协议退订"
            5 -> "收市退订"
            else -> "未知退订类型"
        }
    }


    /**
     * The argument is ignored. On page 1 the list is cleared so the empty view appears; on later
     * pages only the load-more spinner is stopped. In both cases loading more is turned off.
     */
    private fun onRefreshEvent(o: Any?) {
        if (pageIndex == 1) {
            orders.clear()
            historyAdapter.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh()
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
        mBinding.refreshLayout.setNoMoreData(true)
    }

    /**
     * This does the same branching as the bind code, so a row that is bound again after a toggle
     * shows the same state.
     */
    private fun HistoryFragment.toggleExpand(
        item: OrderHistoryBean,
        calItem: ConstraintLayout,
        tvZk: TextView,
        imSj: ImageView,
        it: View
    ) {
        if (expandedMap[item.orderNo] == null) {
            expandedMap[item.orderNo] = true
            calItem.setVisibleOrGone(true)
            tvZk.text = "收起"
            imSj.rotation = 180f
        } else {
            expandedMap.remove(item.orderNo)
            calItem.setVisibleOrGone(false)
            tvZk.text = "展开"
            imSj.rotation = 0f
        }
    }

    override fun observeViewModel() {
        viewModel.emptyHistory.observe(this, ::onRefreshEvent)
        // Each emission is one page, and it is applied according to the pageIndex that was current
        // when it arrives.
        viewModel.historyOrders.observe(this) {
            if (pageIndex == 1) {
                orders = it.toMutableList()
                historyAdapter.submitList(orders)
                mBinding.refreshLayout.finishRefresh()
            } else {
                orders.addAll(it)
                historyAdapter.notifyDataSetChanged()
                mBinding.refreshLayout.finishLoadMore()
            }
            // A page shorter than 20 items is the last one
            mBinding.refreshLayout.setNoMoreData(it.size < 20)
        }
    }

    override fun getViewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    /**
     * Every resume reloads from page 1 and drops any pages that were loaded earlier.
     */
    override fun onResume() {
        super.onResume()
        pageIndex = 1
        viewModel.historyOrders(pageIndex)
    }

    override fun startOperate() {
        mBinding.historyList.setVerticalLayout()
        mBinding.historyList.adapter = historyAdapter
        // The empty view is inflated without a parent and is shown by the adapter only while the
        // list is empty.
        val view = View.inflate(requireContext(), R.layout.layout_empty_order, null)
        historyAdapter.emptyView = view
        historyAdapter.isEmptyViewEnable = true
        val tvRefresh: TextView? = view.findViewById(R.id.tvRefresh)
        tvRefresh?.text = "立即订购"
        // The empty-state button posts a tab change event instead of loading orders.
        tvRefresh?.setOnClickListener(this::onBuyNowClick)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                viewModel.historyOrders(pageIndex)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, so the observer sees a value above
                // 1 and appends.
                pageIndex++
                viewModel.historyOrders(pageIndex)
            }
        })
    }

    private fun onBuyNowClick(view: View) {
        // A ChangeTabIndex(1) event is sent on the main_event channel of LiveEventBus.
        LiveEventBus.get<MainEvent>("main_event").post(MainEvent.ChangeTabIndex(1))

    }

    override fun clickListener() {

    }


}
