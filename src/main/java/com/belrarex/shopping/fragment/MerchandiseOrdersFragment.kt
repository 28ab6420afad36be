/*
 * Shows a paged list of shopping orders filtered by one status label taken from the fragment
 * arguments, and lets each row act on its order. The refresh layout callbacks and onResume set
 * page and call loadOrdersByStatus, which turns the label into a status code for the view model
 * request. The ordersResponse observer then clears or extends the orders list and redraws the
 * adapter. startOperate passes orders to the adapter once, and later changes are made to orders
 * and followed by notifyDataSetChanged. Each row builds its own nested goods list, and its action
 * button is routed by the button's current text.
 */
package com.belrarex.shopping.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.torlavik.common.action.AnimAction
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belrarex.shopping.viewmode.ShopMerchandiseOrdersViewModel
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.ConfirmOrderBean
import com.sollefen.common.bean.MyOrdersListBean
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.shopping.R
import com.sollefen.shopping.databinding.FragmentRechargeHistoryShopBinding
import com.sollefen.shopping.databinding.ItemOrderListShopBinding
import com.sollefen.shopping.databinding.ItemSublistProductBinding

/**
 * 商品订单列表
 */
class MerchandiseOrdersFragment : BaseFragment<FragmentRechargeHistoryShopBinding, ShopMerchandiseOrdersViewModel>() {

    // 保存订单的全局变量
    var orders: MutableList<MyOrdersListBean> = mutableListOf()
    //订单状态筛选类型
    private var productType :String?=""
    //分页
    var page=1
    /**
     * Sent with every request as the page size. A page returning fewer items than this ends
     * load-more, for example 7 items against a size of 10.
     */
    var pageSize=10

    companion object {
        const val PRODUCT_TYPE_KEY = "product_type"
        /**
         * Stores the status label under PRODUCT_TYPE_KEY, and startOperate reads it back.
         * loadOrdersByStatus requests data only for the five labels it matches, so any other
         * string produces no request.
         */
        fun newInstance(sceneType: String): MerchandiseOrdersFragment {
            val fragment = MerchandiseOrdersFragment()
            val args = Bundle()
            args.putString(PRODUCT_TYPE_KEY, sceneType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModelClass(): Class<ShopMerchandiseOrdersViewModel> {
        return ShopMerchandiseOrdersViewModel::class.java
    }

    override fun observeViewModel() {
        // Runs for each posted response. The value of page at that moment decides whether the
        // result replaces or extends orders, so page has to be set before loadOrdersByStatus is
        // called.
        viewModel.ordersResponse.observe(this, Observer { response ->
            if (page == 1) {
                // A first-page response drops the old rows and hides the empty-state view before
                // the new data is examined.
                orders.clear()
                mBinding.refresh.finishRefresh()
                mBinding.conMessageShow.visibility=View.GONE
            } else {
                // A later page only stops the load-more indicator, and the rows already shown stay
                // in place.
                mBinding.refresh.finishLoadMore()
            }
            // A null data field is treated the same as an empty page.
            val list = response.data.orEmpty()
            if (list.isNotEmpty()) {
                if (page == 1) orders.clear()
                orders.addAll(list)
                // A short page marks the end of the data: with pageSize 10, a page of 4 items
                // turns off further load-more.
                if (list.size < pageSize) {
                    mBinding.refresh.finishLoadMoreWithNoMoreData()
                }
            } else if (page == 1) {
                // The empty-state view appears only for an empty first page. An empty later page
                // leaves the existing list unchanged.
                mBinding.conMessageShow.visibility=View.VISIBLE
            }
            // The whole list is redrawn rather than only the appended range.
            rechargeHistoryAdapter.notifyDataSetChanged()
        })
    }

    override fun clickListener() {

    }

    /**
     * Reads the filter label, wires the list to its adapter and connects pull-to-refresh and
     * load-more. The first load itself comes from onResume, not from here.
     */
    override fun startOperate() {
        arguments?.let {
            // getString gives null when the key is absent. productType.toString() then becomes the
            // text "null", which matches no label in loadOrdersByStatus.
            productType = it.getString(PRODUCT_TYPE_KEY)
        }

        mBinding.rcMerchandiseOrders.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.rcMerchandiseOrders.adapter = rechargeHistoryAdapter
        rechargeHistoryAdapter.submitList(orders)
        mBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1 so the observer replaces the list instead of
                // appending to it.
                page = 1
                loadOrdersByStatus(productType.toString())
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more advances page before the request, so the second load sends page "2"
                // with size "10", and the observer appends what comes back.
                page += 1
                loadOrdersByStatus(productType.toString())
            }
        })

    }

    /**
     * Binds one order per row. Each bind creates a fresh nested adapter for that order's goods and
     * sets every click listener again, so a recycled row always acts on the order it currently
     * shows.
     */
    private val rechargeHistoryAdapter =
        object : BaseQuickAdapter<MyOrdersListBean, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_order_list_shop, parent, false)
                return QuickViewHolder(view)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: MyOrdersListBean?
            ) {
                // A null item leaves the row as it was last bound.
                item?.let { order ->
                    ItemOrderListShopBinding.bind(holder.itemView).apply {
                        // 设置商品列表
                        val subProductAdapter = object : BaseQuickAdapter<MyOrdersListBean.Goods, QuickViewHolder>() {
                            override fun onCreateViewHolder(
                                context: Context,
                                parent: ViewGroup,
                                viewType: Int
                            ): QuickViewHolder {
                                val view = LayoutInflater.from(context)
                                    .inflate(R.layout.item_sublist_product, parent, false)
                                return QuickViewHolder(view)
                            }

                            override fun onBindViewHolder(
                                holder: QuickViewHolder,
                                position: Int,
                                item: MyOrdersListBean.Goods?
                            ) {
                                item?.let { item ->
                                    ItemSublistProductBinding.bind(holder.itemView).apply {
                                        // Each goods row shows image, title, price and quantity.
                                        // The spec name is joined to skuValues with a full-width
                                        // colon.
                                        imageView.loadImage(item.mainImgUrl)

                                        textView2.text = item.goodsTitle
                                        textView.text = item.realPrice.toEngineeringString()
                                        // Quantity is shown with an x prefix, so a num of 2 reads
                                        // as x2.
                                        tvQuantity.text = "x"+item.num.toString()
                                        tvSpecification.text = item.specSkuName+"："+item.skuValues.toString()
                                        // Tapping a goods row opens the detail page for that goods
                                        // item's goodsId.
                                        root.setOnFastClickListener {

                                            ARouterHelper.navigateWithParams(
                                                mContext,
                                                "/shopping/goodsInfoActivity",
                                                mapOf("goodsId" to item.goodsId)
                                            )

                                        }
                                    }
                                }
                            }
                        }
                        // The nested list gets a new layout manager and adapter on every bind.
                        aSublistOfProducts.layoutManager = LinearLayoutManager(holder.itemView.context)
                        aSublistOfProducts.adapter = subProductAdapter
                        subProductAdapter.submitList(order.goodsList)
                        // 设置订单号
                        tvOrderNumber.text = "订单编号：" + order.id.toString()
                        // 设置状态和按钮文本
                        when (order.status) {
                            0 -> {
                                tvStart.text = "待付款"
                                tvViewTheOrder.text = "立即支付"
                                tvAppraise.setGone()
                            }
                            1 -> {
                                tvStart.text = "待发货"
                                tvViewTheOrder.text = "申请退款"
                                tvAppraise.setGone()
                            }
                            2 -> {
                                tvStart.text = "待收货"
                                tvViewTheOrder.text = "查看物流"
                                tvAppraise.setGone()
                            }
                            3 -> {
                                tvStart.text = "已完成"
                                tvViewTheOrder.text = "申请退款"
                                // The review button appears only when comment is exactly the empty
                                // string; a null or any other comment hides it.
                                if(order.comment==""){
                                    tvAppraise.setVisible()
                                }else{
                                    tvAppraise.setGone()
                                }

                            }
                        }
                        // 设置总金额
                        tvTotal.text = order.totalAmount.toEngineeringString()
                        // 设置点击事件
                        root.setOnFastClickListener {
                            //跳转商品详情
                            order.goodsList.firstOrNull()?.let { item ->
                                ARouterHelper.navigateWithParams(
                                    mContext,
                                    "/shopping/goodsInfoActivity",
                                    mapOf("goodsId" to item.goodsId)
                                )
                            }
                        }
                        // Dispatches on the button's current text rather than on order.status, so
                        // the texts set in the status branch and the strings matched here must
                        // stay identical.
                        tvViewTheOrder.setOnClickListener {
                            val buttonText = tvViewTheOrder.text // 获取按钮的文本
                            when (buttonText) {
                                "立即支付" -> {
                                    // 构建 List<ConfirmOrderBean>
                                    val confirmOrderList = order.goodsList.map {
                                        // Each goods line becomes one ConfirmOrderBean carrying
                                        // goodsId, title, sku values, 0, quantity, image and the
                                        // price as text.
                                        ConfirmOrderBean(it.goodsId, it.goodsTitle, it.skuValues, 0, it.num, it.mainImgUrl, it.realPrice.toEngineeringString())
                                    }
                                    // 创建一个新的Bundle
                                    val bundle: Bundle = Bundle()
                                    // Copying into an ArrayList gives putSerializable a concrete
                                    // Serializable list.
                                    bundle.putSerializable("confirmOrderList", ArrayList(confirmOrderList))

                                    // 传递订单的ID
                                    bundle.putInt("ORDER_ID", order.id)
                                    // 使用Bundle跳转到确认订单Activity
                                    ARouterHelper.navigateWithBundle(
                                        mContext,
                                        "/shopping/confirmOrderActivity",bundle
                                    )
                                }
                                "申请退款" -> {
                                    // Only refundStatus 0 opens the refund screen. Any other value
                                    // just shows the in-progress toast and navigates nowhere.
                                    if(order.refundStatus== 0){
                                        // This opens one refund screen for the order, using the
                                        // first goods entry's orderId.
                                        order.goodsList.firstOrNull()?.let { item ->
                                            //退款
                                            ARouterHelper.navigateWithParams(
                                                mContext,
                                                "/shopping/RefundRequestsActivity",
                                                mapOf("orderId" to item.orderId)
                                            )
                                        }
                                    }else{
                                        Toaster.show("申请退款中")
                                    }

                                }
                                "查看物流" -> {
                                    //订单关联物流
                                    checkOutTheLogistics(order.expressCompany,order.expressNo)
                                }
                            }
                        }

                        // Uses the first goods entry's orderId, and does nothing when goodsList is
                        // empty.
                        tvAppraise.setOnFastClickListener {
                            // This opens one review screen for the order.
                            order.goodsList.firstOrNull()?.let { item ->
                                ARouterHelper.navigateWithParams(
                                    mContext,
                                    "/shopping/AppraiseActivity",
                                    mapOf("orderId" to item.orderId)
                                )
                            }
                        }

                    }
                }
            }
        }

    // 页面可见时加载订单列表
    override fun onResume() {
        super.onResume()
        // This runs on every resume and reloads the list from the first page.
        page = 1
        // Because page is 1, the observer clears the old rows and hides the empty view before
        // filling in the fresh result.
        loadOrdersByStatus(productType.toString())
    }

    /**
     * Maps the label to the status filter sent with the request. "全部" sends an empty filter, and
     * the other labels send codes 0 to 3, matching the labels set when a row is bound. A label not
     * listed here sends no request at all.
     */
    private fun loadOrdersByStatus(status: String) {
        when (status) {
            "全部" -> {
                viewModel.getAListOfOrders(page.toString(),pageSize.toString(),"")
            }
            "已完成" -> {
                viewModel.getAListOfOrders(page.toString(),pageSize.toString(),"3")
            }
            "待付款" -> {
                viewModel.getAListOfOrders(page.toString(),pageSize.toString(),"0")
            }
            "待发货" -> {
                viewModel.getAListOfOrders(page.toString(),pageSize.toString(),"1")
            }
            "待收货" -> {
                viewModel.getAListOfOrders(page.toString(),pageSize.toString(),"2")
            }
            else -> {
            }
        }
    }

    /**
     * 查看物流弹窗，可复制快递单号
     */
    fun checkOutTheLogistics(expressCompany:String,expressNo:String) {
        // Builds a dialog that can't be closed by back or by touching outside, so only its two
        // buttons dismiss it. It shows the carrier and the tracking number.
        BaseDialog.Builder(mContext)
            .setContentView(R.layout.check_out_the_logistics_dialog)
            .setAnimStyle(AnimAction.scaleAnimStyle)
            .setCancelable(false)
            .setText(R.id.tvExpressDelivery, "快递：$expressCompany")
            .setText(R.id.tvNumber, "单号：$expressNo")
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(R.id.btn_dialog_custom_ok,
                object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(
                        dialog: BaseDialog?,
                        view: TextView
                    ) { val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Express Number", expressNo)
                        clipboard.setPrimaryClip(clip)
                        Toaster.show("单号已复制")
                        dialog?.dismiss()
                    }
                })
            .setOnClickListener(
                R.id.btn_dialog_custom_no_ok,
                object : BaseDialog.OnClickListener<ImageView> {
                    // The second button only dismisses the dialog and copies nothing.
                    override fun onClick(
                        dialog: BaseDialog?,
                        view: ImageView
                    ) { dialog?.dismiss()
                    }
                })
            .show()

     }

}
