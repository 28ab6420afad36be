/*
 * Shows the user's reservation orders as a paged, pull-to-refresh list, one row per product, each
 * row holding a nested list of that product's orders. Each load goes through
 * OrderViewModel.loadReservationData(page) and returns through the reservationData observer; only
 * page 1 replaces the rows. Nested MakeChintAdapter instances share selectedMap and report
 * modify-limit and cancel actions back to this fragment. Cancelling, closing the limits dialog,
 * resuming and refreshing all reset page to 1 and reload. Quote pushes go through updateLastPrice,
 * which patches a row's last price in place.
 */
package com.sollefen.order.fragment

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.HistoryOrder
import com.sollefen.common.bean.HoldOrder
import com.sollefen.common.bean.UpperLowerLimitsOrder
import com.sollefen.common.dialog.TipContentDialog
import com.sollefen.common.dialog.TopContentDialogCallback
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.common.ext.updatePriceChange
import com.sollefen.order.R
import com.sollefen.order.activity.HistoryActivity
import com.sollefen.order.adapter.MakeChintAdapter
import com.sollefen.order.adapter.MakeOrderActionsCallback
import com.sollefen.order.databinding.FragmentMakeBinding
import com.sollefen.order.dialog.UpperLowerLimitsDialog
import com.sollefen.order.viewmodel.OrderViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap

/**
 * Implements MakeOrderActionsCallback so every nested order list can route its modify-limit and
 * cancel taps back here.
 */
class MakeFragment : BaseFragment<FragmentMakeBinding, OrderViewModel>(), MakeOrderActionsCallback {

    override fun getViewModelClass() = OrderViewModel::class.java

    /**
     * Kept in a field so onResume and onOrderCancelled can dismiss the dialog that is currently
     * open.
     */
    var upperLowerLimitsDialog: UpperLowerLimitsDialog? = null
    var reserveView: TextView? = null
    var emptyView: TextView? = null
    var historyView: TextView? = null

    /**
     * Current page; the value 1 means the next result replaces the lists instead of only toggling
     * the history link.
     */
    var page = 1
    /**
     * Filled from the response's historyOrder list; its size is only read in the later-page check
     * of the reservationData observer.
     */
    var holdOrders: MutableList<HoldOrder> = mutableListOf()

    /**
     * Backs makeAdapter's rows and is filled from the response's holdOrder list; because page 1
     * submits a copy of it, its indices match adapter positions for updateLastPrice.
     */
    private val historyOrders = mutableListOf<HistoryOrder>()

    /**
     * The same map instance is passed to every nested adapter, so selection state survives rebinds
     * and is shared across all rows.
     */
    var selectedMap: HashMap<Long, Boolean> = HashMap()

    /**
     * The unit price is price divided by quantity at price's own scale with HALF_EVEN rounding,
     * e.g. 10.00 / 3 gives 3.33. The response arrives through lossLimitOrder, which opens the
     * dialog.
     */
    override fun onModifyLimit(order: HoldOrder) {
        viewModel.checkLimitsBusinessTime(
            UpperLowerLimitsOrder(
                order.orderNum,
                order.orderPrice,
                order.topPrice,
                order.bottomPrice,
                order.price.divide(order.quantity, RoundingMode.HALF_EVEN),
                order.plRatio,
                order.quantity,
                order.contract,
                order.topPrice,
                order.bottomPrice,
                order.flag,
                true,
                order.productId
            ), 1
        )
    }

    /**
     * Outer adapter: one row per HistoryOrder, each with a product header and a nested list of
     * hold orders.
     */
    private val makeAdapter =
        object : BaseQuickAdapter<HistoryOrder, QuickViewHolder>() {

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_make, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: HistoryOrder?,
            ) {
                item?.let {
                    // The divider is hidden on the last row; this compares against historyOrders,
                    // so that list must stay the same size as the submitted items.
                    holder.setVisible(R.id.vLines, position != historyOrders.size - 1)

                    // Each hold order gets its row's productType as its contract before the nested
                    // list renders it.
                    for (holdOrder in item.holdOrder) {
                        holdOrder.contract = item.productType
                    }

                    val recyclerView = holder.getView<RecyclerView>(R.id.rcvChint)

                    // A fresh nested adapter is created on every bind, so nested state lives only
                    // in selectedMap.
                    val makeAdapter =
                        MakeChintAdapter(selectedMap, this@MakeFragment)
                    recyclerView.adapter = makeAdapter
                    makeAdapter.submitList(item.holdOrder)

                    holder.setText(R.id.product_name, it.productName)
                    val productPrice = holder.getView<TextView>(R.id.product_price)
                    val floatPrice = holder.getView<TextView>(R.id.tvFloatPrice)
                    val floatRatio = holder.getView<TextView>(R.id.tvFloatRatio)
                    // The price and change views are written from lastPrice, or cleared while it is null.
                    it.lastPrice?.let { last ->
                        productPrice.text = last.toString()
                        productPrice.updatePriceChange(
                            last.toString(),
                            it.closePrice.toString(),
                            floatPrice,
                            floatRatio,
                            false,
                        )
                    } ?: run {
                        productPrice.text = ""
                        floatPrice.text = ""
                        floatRatio.text = ""
                    }


                    // Tapping the row posts the product type on the "main_event" bus so another
                    // screen can select that product.
                    holder.getView<View>(R.id.vClick)
                        .setOnFastClickListener {
                            LiveEventBus.get<Any>("main_event")
                                .post(MainEvent.ChangeBuySelectShop(item.productType))
                        }
                }

            }
        }


    /**
     * Installs the empty layout and wires its links; the local emptyView shadows the field, which
     * is why the fields are set through this.
     */
    fun setupAdapter() {
        mBinding.orderList.adapter = makeAdapter

        val emptyView = View.inflate(requireContext(), R.layout.layout_empty_order, null)
        makeAdapter.emptyView = emptyView
        makeAdapter.isEmptyViewEnable = true
        reserveView = emptyView.findViewById(R.id.tvRefresh)
        this.emptyView = emptyView.findViewById(R.id.tvEmpty)
        this.emptyView?.text = "暂无预约订单信息"
        this.historyView = emptyView.findViewById(R.id.tvHistory)
        historyView?.setOnClickListener { onEmptyHistoryClick(it) }
        mBinding.historyText.setOnFastClickListener { onHistoryClick(it) }
        reserveView?.text = "去预约"
        reserveView?.setOnClickListener { onReserveClick(it) }
        mBinding.refreshText.setVisible()
        mBinding.refreshText.setOnFastClickListener { onRefreshClick(it) }
    }

    // 切换到下标为1的Tab
    private fun onReserveClick(view: View) {
        LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeTabIndex(1))
    }

    // 切换到下标为1的Tab
    private fun onRefreshClick(view: View) {
        LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeTabIndex(1))
    }


    override fun observeViewModel() {
        viewModel.lossLimitOrder.observe(this) { bean ->
            upperLowerLimitsDialog = UpperLowerLimitsDialog(bean) {
                page = 1
                viewModel.loadReservationData(page)
            }
            upperLowerLimitsDialog?.show(requireActivity().supportFragmentManager, "UpperLowerLimitsDialog")
        }
        viewModel.cancelReserveResult.observe(this) {
            onCancelSuccess(it)
        }
        viewModel.reservationData.observe(this) { bean -> run {
            if (page == 1) {
                // 接口的 historyOrder 填入 holdOrders，holdOrder 填入 historyOrders
                holdOrders.clear()
                bean?.historyOrder?.forEach { holdOrders.add(it) }
                historyOrders.clear()
                bean?.holdOrder?.forEach { historyOrders.add(it) }

                val orderList = mBinding.orderList
                // The cast requires a LinearLayoutCompat parent; MATCH_PARENT on an empty result
                // lets the empty view fill the screen.
                val params = orderList.layoutParams as LinearLayoutCompat.LayoutParams
                params.height = if (bean?.holdOrder?.isNotEmpty() == true) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                orderList.layoutParams = params
                makeAdapter.submitList(historyOrders.toList())
            }
            // The history link is hidden first and shown again only in the cases below.
            mBinding.historyText.setGone()
            if (page == 1) {
                // Page 1 cases: no holdOrder and historyOrder present shows the empty view's
                // history link; holdOrder present (even an empty list) plus historyOrder present
                // shows historyText and hides that link.
                if (bean?.holdOrder == null) {
                    if (bean?.historyOrder == null) {
                        historyView?.setVisibleOrGone(false)
                    } else {
                        historyView?.setVisibleOrGone(true)
                    }
                } else {
                    if (bean.historyOrder != null) {
                        mBinding.historyText.setVisible()
                    }
                    historyView?.setVisibleOrGone(false)
                }
            } else {
                // On later pages the history link appears only when history exists and rows are
                // shown.
                if (holdOrders.size > 0 && makeAdapter.items.isNotEmpty()) mBinding.historyText.setVisible()
            }
            mBinding.orderList.setHasFixedSize(true)
            // Both refresh and load-more are ended whichever one started the request.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        } }
    }

    /**
     * Runs setupAdapter before wiring refresh so the empty view and its links exist when the first
     * results arrive.
     */
    override fun startOperate() {
        setupAdapter()
        initViews()

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadReservationData(page)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Only page numbers above 1 reach here, and for those the observer leaves the rows
                // unchanged.
                page++
                viewModel.loadReservationData(page)
            }
        })
    }

    fun onEmptyHistoryClick(view: View) {
        startActivity(Intent(requireActivity(), HistoryActivity::class.java))
    }

    fun onHistoryClick(view: View) {
        startActivity(Intent(requireActivity(), HistoryActivity::class.java))
    }

    fun initViews() {

    }

    override fun clickListener() {
    }


    /**
     * Called with the cancel result; it reloads from page 1 so the cancelled order drops out.
     */
    fun onCancelSuccess(o: Any?) {
        Toaster.show("撤销成功")
        page = 1
        viewModel.loadReservationData(page)
    }

    /**
     * Confirming the dialog (onStart) sends the cancel request; its result comes back through
     * cancelReserveResult into onCancelSuccess.
     */
    override fun onCancel(order: HoldOrder) {
        TipContentDialog.show(
            requireContext(),
            com.sollefen.common.R.mipmap.pic_warn,
            "确认要撤销此预约订单吗?",
            SpannableString(""),
            "撤销",
            "暂不撤销",
            callback = object : TopContentDialogCallback {
                override fun onEnd() {}

                override fun onStart() {
                    viewModel.cancelReserveOrder(order.orderNum)
                }

                override fun onDismiss() {}
            })
    }

    /**
     * Each resume reloads page 1 and closes any limits dialog still attached, so it is not left
     * over stale data.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        viewModel.loadReservationData(page)
        upperLowerLimitsDialog?.let {
            if (it.isAdded()) {
                it.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Reloads, and closes the limits dialog only when it belongs to the cancelled order.
     */
    fun onOrderCancelled(orderId: Long) {
        page = 1
        viewModel.loadReservationData(page)
        upperLowerLimitsDialog?.let {
            if (it.orderId == orderId) {
                it.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Matches rows by productType against the quote's contract and redraws only rows whose price
     * changed.
     */
    fun updateLastPrice(bean: GoodsEntity.QuoteBean) {
        historyOrders.forEachIndexed { index, order ->
            if (order.productType == bean.contract) {
                val last = BigDecimal(bean.last)
                // BigDecimal inequality here is scale-sensitive: 1.50 and 1.5 count as different,
                // so that case also triggers a redraw.
                if (order.lastPrice != last) {
                    order.lastPrice = last
                    // The "updatePrice" payload marks this as a partial change for the row at that
                    // index.
                    makeAdapter.notifyItemChanged(index, "updatePrice")
                }
            }
        }
    }
}
