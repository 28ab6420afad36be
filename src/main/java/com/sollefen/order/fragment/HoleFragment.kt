/*
 * Shows the signed-in user's held orders as one row per product, with a nested ChintAdapter list
 * of that product's orders, and sends the actions from those rows to OrderViewModel. Data comes in
 * through viewModel.holdOrders, whose lists replace the fragment's holdOrders list; initEmptyView
 * submits that list to the adapter. The adapter then redraws and the refresh layout stops its
 * spinners. Each row action (onCancel, onSubmit, onModifyLimit) calls a view-model request, and
 * observers here answer the results with dialogs or navigation. Live quotes reach onQuoteUpdate,
 * which changes lastPrice in place and redraws matching rows with an "updatePrice" payload rather
 * than a full rebind.
 */
package com.sollefen.order.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.CloseOrderBean
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.HoldOrderListBean
import com.sollefen.common.bean.Order
import com.sollefen.common.bean.RetailItem
import com.sollefen.common.bean.TopOrderResponse
import com.sollefen.common.bean.UpperLowerLimitsOrder
import com.sollefen.common.dialog.NewUserLoseDialog
import com.sollefen.common.dialog.NewUserProfitDialog
import com.sollefen.common.dialog.TipContentDialog
import com.sollefen.common.dialog.TopContentDialogCallback
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.updatePriceChange
import com.sollefen.common.ext.clickableColoredSpan
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.utils.ColorUtils
import com.sollefen.common.utils.UtilsApp
import com.sollefen.order.R
import com.sollefen.order.adapter.ChintAdapter
import com.sollefen.order.adapter.OrderActionsCallback
import com.sollefen.order.databinding.FragmentHoleBinding
import com.sollefen.order.dialog.UnsubscribeDialog
import com.sollefen.order.dialog.UnsubscribeDialogCallback
import com.sollefen.order.dialog.UnsubscribedWithoutRechargingDialog
import com.sollefen.order.dialog.UnsubscribedWithoutRechargingDialogCallback
import com.sollefen.order.dialog.UpperLowerLimitsDialog
import com.sollefen.order.viewmodel.OrderViewModel
import me.jessyan.autosize.AutoSize
import java.math.BigDecimal
import java.util.HashMap

/**
 * Lists held orders grouped by product. The callback receives every list that viewModel.holdOrders
 * emits, before the adapter redraws; a fragment the system re-creates has none.
 */
class HoleFragment(val callback: ((List<HoldOrderListBean>)->Unit) = {}) : BaseFragment<FragmentHoleBinding, OrderViewModel>(),OrderActionsCallback {
    // Kept so that dismissDialogsForOrder can close it by orderNo and onQuoteUpdate can push
    // quotes into it while it is added; the shown code never clears it.
    var unsubscribeDialog: UnsubscribeDialog? =null
    // Holds the last limit dialog shown; onResume dismisses it if it is still added, and
    // dismissDialogsForOrder closes it when its orderId matches.
    var upperLowerLimitsDialog: UpperLowerLimitsDialog? =null
    // Both views come from the inflated empty layout and stay null until initEmptyView runs, so
    // every use goes through ?.
    var refreshButton: TextView? = null
    var emptyTextView: TextView? = null
    // Set from the businessThOrder result and carried, together with quantity, into the RetailItem
    // built when retailDetail arrives.
    private var orderNo: String ? = ""
    // Replaced as a whole on each holdOrders emission; onQuoteUpdate changes its entries in place
    // and uses their indexes as adapter positions, and the row bind reads its size to place the
    // last divider.
    val holdOrders = mutableListOf<HoldOrderListBean>()
    private var quantity: String ? = ""
    // The same map is passed to every ChintAdapter built during binding, so one selection state is
    // shared across all product rows and survives each rebuild of a child adapter.
    var selectedMap: HashMap<Long, Boolean> = HashMap()

    override fun clickListener() {
    }
    override fun observeViewModel() {
        // The balance is fetched only when a login token exists.
        if (hasAnyLoginToken()) {
            viewModel.getBalance()
        }
        // Second step of onSubmit: once businessTh yields an order, its orderNo is kept and its
        // goods detail is loaded, and the retailDetail observer then opens the shop page.
        viewModel.businessThOrder.observe(this){
            orderNo = "${it.orderNo}"
            viewModel.loadRetailGoodDetail("${it.goodsId}")
            "onDeliveryClick: ${it.goodsId}"


        }
        // Result of onCancel: the order is closed through closeOrderExt only when the dialog's
        // onEnd fires; onStart does nothing.
        viewModel.businessOrder.observe(this) { order ->
            unsubscribeDialog = UnsubscribeDialog.show(requireActivity(), order, object : UnsubscribeDialogCallback {
                override fun onStart() {
                }

                override fun onEnd() {
                    viewModel.closeOrderExt(order)
                }
            })
        }
        viewModel.newbieConfig.observe(this) {bean ->
            val dialog = NewUserLoseDialog(bean) {
            }
            dialog.show(requireActivity().supportFragmentManager, "NewUserLoseDialog")
        }
        // The dialog's callback reloads the held orders, so a changed limit appears in the list
        // after the dialog calls back.
        viewModel.profitLimitOrder.observe(this){order ->
            upperLowerLimitsDialog =
                UpperLowerLimitsDialog(order) {
                    viewModel.holdOrderListExt()
                }
            upperLowerLimitsDialog?.show(
                requireActivity().supportFragmentManager,
                "UpperLowerLimitsDialog"
            )
        }
        // Hands the raw list to the constructor callback before the redraw, and stops both the
        // refresh and load-more indicators, because a reload can start from either gesture.
        viewModel.holdOrders.observe(this) { orders ->
            holdOrders.clear()
            holdOrders.addAll(orders)
            callback.invoke(orders)
            holeAdapter.notifyDataSetChanged()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
        }
        // Holdings reload first. A newbie coupon order with another coupon pending then gets
        // repeatNewbieConfig when closeProfit is zero or less, or NewUserProfitDialog otherwise;
        // every other close goes to showCloseDialog.
        viewModel.closeOrder.observe(this) {bean ->
            viewModel.holdOrderListExt()
            if(bean.isNewbieCouponOrder && bean.hasNextNewbieCoupon){
                if (bean.closeProfit <= BigDecimal.ZERO) {
                    viewModel.repeatNewbieConfig(bean.flag)
                } else {
                    // Example: 12.500 becomes 12.5, and 100 stays 100 instead of 1E+2.
                    val profit= bean.closeProfit.stripTrailingZeros().toPlainString()
                    val dialog = NewUserProfitDialog(profit) {
                    }
                    dialog.show(requireActivity().supportFragmentManager, "NewUserProfitDialog")
                }
            }else{
                showCloseDialog(bean)
            }
        }
        // Visibility follows whether a response arrived, and the branch below reads that
        // visibility, so the card, the button and the empty text change together.
        viewModel.topOnePlAmount.observe(this) { response: TopOrderResponse? ->
             mBinding.orderItemView.setVisibleOrGone(response!=null)
             if(mBinding.orderItemView.visibility== View.VISIBLE){
                 emptyTextView?.text="暂无订单信息，跟着牛人一起下单吧～"
                 mBinding.orderItemView.setInitView(response)
                 refreshButton?.setGone()
             }else{
                 refreshButton?.setVisible()
                 emptyTextView?.text="暂无订单信息"
             }
        }
        // Most RetailItem fields come from the loaded goods detail, while orderNo and quantity
        // come from the earlier onSubmit and businessThOrder steps.
        viewModel.retailDetail.observe(this){d->
            val item=RetailItem(d.id,d.image,d.detailImage,d.name,d.price,d.weight,d.freight,"提货",false,"","","${orderNo}","${quantity}")
            ARouterHelper.navigateToShopDetails(mContext,item)
        }
    }

    // A user whose isFirstCharge is false and whose close used no coupon (couponId empty or null)
    // gets the recharge prompt; everyone else gets the success tip.
    private fun showCloseDialog(bean: CloseOrderBean) {
        if (!AccountManager.isFirstCharge && TextUtils.isEmpty(bean.couponId)) {
            UnsubscribedWithoutRechargingDialog(bean, object : UnsubscribedWithoutRechargingDialogCallback {
                override fun onStart() {
                    // Posts the same ChangeOrderSelectShop(2) event as the tip dialog's link and
                    // its onStart.
                    LiveEventBus.get<MainEvent>("main_event").post(MainEvent.ChangeOrderSelectShop(2))
                }

                override fun onEnd() {
                    // Opens the pay screen on whichever activity is on top, which may differ from
                    // this fragment's host.
                    ARouterHelper.navigateWithBundle(UtilsApp.getTopActivity(), "/user/payActivity")
                }
            }).show(requireActivity().supportFragmentManager, "UnsubscribedWithoutRechargingDialog")
        } else {
            // Only the given substring is coloured and clickable; tapping it posts the same event
            // as the tip's onStart.
            val spannableString = "在历史订单页看退订详情".clickableColoredSpan(
                "历史订单页",
                ColorUtils.getColor(com.sollefen.common.R.color.teal_700)
            ) {
                LiveEventBus.get<MainEvent>("main_event").post(MainEvent.ChangeOrderSelectShop(2))
            }
            TipContentDialog.show(
                requireContext(),
                com.sollefen.common.R.mipmap.pic_success,
                "退订成功",
                spannableString,
                "查看详情",
                "再来一单",
                false,
                object : TopContentDialogCallback {
                    override fun onEnd() {
                        // Sends ChangeTabIndex(1), the same event the empty view's button posts.
                        LiveEventBus.get<MainEvent>("main_event").post(MainEvent.ChangeTabIndex(1))
                    }

                    override fun onStart() {
                        LiveEventBus.get<MainEvent>("main_event").post(MainEvent.ChangeOrderSelectShop(2))
                    }

                    override fun onDismiss() {
                    }
                }
            )
        }
    }

    // initEmptyView runs first, so the adapter and empty view are attached before any load;
    // without a login token nothing loads and the empty view stays.
    override fun startOperate() {
        initEmptyView()
        //获取持仓单
        if (hasAnyLoginToken()) {
            viewModel.holdOrderListExt()
        }
        mBinding.orderList.setHasFixedSize(true)
        // Refresh reloads through the view model, and its spinner stops in the holdOrders
        // observer. Load-more has no paging here, so it just stops both indicators at once.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.holdOrderListExt()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
            }
        })
    }
    // Attaches the adapter, submits holdOrders and installs an inflated empty layout, keeping its
    // button and text so topOnePlAmount and onResume can change them later.
    fun initEmptyView() {
        mBinding.orderList.adapter = holeAdapter
        holeAdapter.submitList(holdOrders)
        val emptyView: View = View.inflate(
            requireContext(),
            R.layout.layout_empty_order,
            null
        )
        holeAdapter.emptyView = emptyView
        holeAdapter.isEmptyViewEnable = true
        // 获取空视图中的TextView
        refreshButton = emptyView.findViewById(R.id.tvRefresh)
        emptyTextView = emptyView.findViewById(R.id.tvEmpty)
        refreshButton?.text="去下单"
        refreshButton?.setOnClickListener {
            LiveEventBus.get<MainEvent>("main_event").post(MainEvent.ChangeTabIndex(1))
        }
    }
    // Product-row adapter; each full bind builds a new child adapter for the row's orders, and the
    // payload overload handles price-only refreshes.
    private val holeAdapter =
        object : BaseQuickAdapter<HoldOrderListBean, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder = QuickViewHolder(R.layout.item_hole, parent)

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: HoldOrderListBean?
            ) {
                if (item == null) return
                // Applies AutoSize density for a 375-unit design width, based on width, before the
                // row is filled.
                AutoSize.autoConvertDensity(requireActivity(), 375f, true)
                // The divider is hidden only on the last row: with 3 rows, position 2 has none.
                holder.setVisible(R.id.vLines, position != holdOrders.size - 1)
                // Each order gets its product's lastPrice, closePrice and productType; both prices
                // must be non-null here, or the !! throws.
                item.orders.forEach {order->
                    order.lastPrice=item.lastPrice!!
                    order.closePrice=item.closePrice!!
                    order.contract=item.productType
                }
                val chRcv = holder.getView<RecyclerView>(R.id.rcvChint)
                // Uses this fragment as OrderActionsCallback, so the row actions land in onCancel,
                // onSubmit and onModifyLimit below.
                val adapter: BaseQuickAdapter<Order, QuickViewHolder> =
                    ChintAdapter(selectedMap,this@HoleFragment)
                chRcv.adapter = adapter
                adapter.submitList(item.orders)
                holder.setText(R.id.product_name, item.productTypeName)
                val productPrice: TextView = holder.getView(R.id.product_price)
                val tvFloatPrice: TextView = holder.getView(R.id.tvFloatPrice)
                val tvFloatRatio: TextView = holder.getView(R.id.tvFloatRatio)
            // The price texts change only when lastPrice is set; updatePriceChange receives both
            // prices as strings.
            item.lastPrice?.let{
                   productPrice.text="${item.lastPrice}"
                productPrice.updatePriceChange(
                    "${item.lastPrice}",
                    "${item.closePrice}",
                    tvFloatPrice,
                    tvFloatRatio,
                    false
                )
               }
                holder.getView<View>(R.id.vClick).setOnFastClickListener {
                    // Tapping the row posts ChangeBuySelectShop with this row's productType.
                    LiveEventBus.get<MainEvent>("main_event").post(MainEvent.ChangeBuySelectShop(item.productType))
                }
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: HoldOrderListBean?,
                payloads: List<Any>
            ) {
                // With no payload, the full bind runs through super. An "updatePrice" payload
                // refreshes only the price views, copies the prices into the orders again and
                // notifies each child row with the same payload; the return then skips any
                // payloads after it.
                if (payloads.isEmpty()) {
                    super.onBindViewHolder(holder, position, item, payloads)
                } else {
                    payloads.forEach { payload ->
                        when (payload) {
                            "updatePrice" -> {
                                val productPrice: TextView = holder.getView(R.id.product_price)
                                val tvFloatPrice: TextView = holder.getView(R.id.tvFloatPrice)
                                val tvFloatRatio: TextView = holder.getView(R.id.tvFloatRatio)
                                // Reads the bean from the adapter's items by position rather than
                                // from the item argument.
                                val bean = getItem(position)
                                bean?.orders?.forEach {order->
                                    order.lastPrice= bean.lastPrice!!
                                    order.closePrice=bean.closePrice!!
                                    order.contract=bean.productType
                                }
                                bean?.lastPrice?.let{
                                    productPrice.text="${bean?.lastPrice}"
                                    productPrice.updatePriceChange(
                                        "${bean?.lastPrice}",
                                        "${bean?.closePrice}",
                                        tvFloatPrice,
                                        tvFloatRatio,
                                        false
                                    )
                                }
                                val chRcv = holder.getView<RecyclerView>(R.id.rcvChint)
                                (chRcv.adapter as? ChintAdapter)?.let { adapter ->
                                    adapter.items.forEachIndexed { index, order ->
                                        adapter.notifyItemChanged(index, "updatePrice")
                                    }
                                }
                                return
                            }
                        }
                    }
                }
            }

        }

    override fun onCancel(order: Order) {
        // The result comes back through businessOrder, which shows the unsubscribe dialog.
        viewModel.business(order)
    }

    override fun onSubmit(order: Order) {
        viewModel.businessTh(order)
        // toPlainString avoids exponent form, so 1E+1 is stored as "10".
        quantity = order.quantity.toPlainString()
    }

    override fun onModifyLimit(order: Order) {
        // Copies the order's fields into UpperLowerLimitsOrder in constructor order, converting id
        // to Long.
        val priceLimit = UpperLowerLimitsOrder (
            order.id.toLong(), order.openPrice, order.profitLimit, order.lossLimit,
            order.price, order.plRatio, order.quantity, order.contract,
            order.profitLimitPrice, order.lossLimitPrice, order.flag, false, order.product_id
        )
        viewModel.checkLimitsBusinessTime(priceLimit, 0)
    }

    override fun onResume() {
        super.onResume()
        // Held orders reload on every resume when logged in. Top profit is requested only when
        // isFirstCharge and isShield are both false; otherwise the card is hidden and the empty
        // view gets its short text and visible button.
        if (hasAnyLoginToken()) {
            viewModel.holdOrderListExt()
           //请求顶部盈亏 && 幻想用户就不请求 用默认
            if(!AccountManager.isFirstCharge && !AccountManager.isShield){
                viewModel.topOnePlAmountOrder()
            }else{
                refreshButton?.setVisible()
                mBinding.orderItemView.setGone()
                emptyTextView?.text="暂无订单信息"
            }
        }

        // A limit dialog that is still added is dismissed on resume; dismissAllowingStateLoss
        // avoids a failure if state was already saved.
        upperLowerLimitsDialog?.let {
            if(it.isAdded){
                it.dismissAllowingStateLoss()
            }
        }
    }


    // Reloads the same way onResume does, then closes each dialog only if it belongs to orderId;
    // the unsubscribe dialog is matched by orderNo, the limit dialog by orderId.
    fun dismissDialogsForOrder(orderId: Long) {
        viewModel.holdOrderListExt()
        //请求顶部盈亏 && 幻想用户就不请求 用默认
        if(!AccountManager.isFirstCharge && !AccountManager.isShield){
            viewModel.topOnePlAmountOrder()
        }
        // 处理UnsubscribeDialog的关闭
        unsubscribeDialog?.let {
            if (it.orderNo == orderId) {
                it.dismissAllowingStateLoss()
            }
        }
        // 处理UpperLowerLimitsDialog的关闭
        upperLowerLimitsDialog?.let {
            if (it.orderId == orderId) {
                it.dismissAllowingStateLoss()
            }
        }
    }
    // Quotes match rows by contract equal to productType. The top card takes latestPrice only
    // while it is visible and for the same product.
    fun onQuoteUpdate(bean: GoodsEntity.QuoteBean) {
        //首笔订单收益看 更新单价信息
        if(mBinding.orderItemView.visibility==View.VISIBLE){
            mBinding.orderItemView.bean?.takeIf { it.productType == bean.contract }
                ?.apply {
                    latestPrice= BigDecimal(bean.last)
                    mBinding.orderItemView.updateProfitText()
                }
        }
        //处理持仓单中的更新
        holdOrders.forEachIndexed { index, holdOrderBean ->
            if (holdOrderBean.productType == bean.contract) {
                val newPrice = BigDecimal(bean.last)
                // BigDecimal != uses equals, so 1.2 against 1.20 counts as a change and still
                // redraws.
                if (holdOrderBean.lastPrice != newPrice) {
                    holdOrderBean.lastPrice = newPrice
                    holdOrderBean.lastPrice!!.toPlainString()
                    // Matching adapter items get the new price too, and the notify uses index, the
                    // holdOrders position, with the "updatePrice" payload, so only the price views
                    // redraw.
                    holeAdapter.items.forEach { item ->
                        if (item.productType == bean.contract) {
                            item.lastPrice = newPrice
                            holeAdapter.notifyItemChanged(index, "updatePrice")
                        }
                    }
                }
            }
            // 处理 UnsubscribeDialog 中的更新
            unsubscribeDialog?.takeIf { it.isAdded }?.apply {
                updateQuote(bean)
            }
        }
    }

    override fun getViewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }
}
