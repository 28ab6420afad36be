/*
 * Shows a paged list of the user's coupons for one product type, filtered by a row of status tabs.
 * The product type arrives through the arguments set by newInstance and is read in startOperate,
 * while the selected tab sets status through onStatusSelected. reloadVouchers turns the product
 * type into a scene code, and fetchVouchers turns status into a state code before asking
 * VoucherViewModel for one page of ten. observeViewModel appends each returned page to coupons and
 * resubmits it to voucherAdapter. Rows are styled from the current status, and a tapped row either
 * posts a main-screen event or requests goods details that lead to a detail screen.
 */
package com.sollefen.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sollefen.common.R
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.CouponListBean
import com.sollefen.common.bean.RetailItem
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.UtilsApp
import com.sollefen.user.databinding.FragmentVoucherBinding
import com.sollefen.user.databinding.ItemStatusBinding
import com.sollefen.user.databinding.ItemVoucherBinding
import com.sollefen.user.model.VoucherViewModel

import java.math.BigDecimal

/**
 * 抵扣券
 *
 */
class VoucherFragment : BaseFragment<FragmentVoucherBinding, VoucherViewModel>(),
    OnStatusSelectedListener {

    companion object {
        const val PRODUCT_TYPE_KEY = "product_type"
        /**
         * Stores the given value under PRODUCT_TYPE_KEY, and startOperate reads it back into
         * productType. A list loads only when the value is "订购券" or "零售券", because those are the
         * only values reloadVouchers handles.
         */
        fun newInstance(sceneType: String) = VoucherFragment().apply {
            arguments = Bundle().apply {
                putString(PRODUCT_TYPE_KEY, sceneType)
            }
        }
    }

    /**
     * Holds the 1-based page number sent with each request. It is reset to 1 on refresh, on a
     * status change or on a "vouchers" event, and incremented on load more. observeViewModel reads
     * it to decide between replacing the list and appending to it.
     */
    var page: Int = 1
    /**
     * Holds the label of the selected status tab, and its default matches the first tab selected
     * in startOperate. fetchVouchers reads it to choose the request code, and row binding reads it
     * to choose the styling.
     */
    private var status: String = "未使用"
    /**
     * Is null when the arguments hold no value for the key. Any value other than the two known
     * labels makes reloadVouchers send no request.
     */
    private var productType: String? = ""
    /**
     * Accumulates rows across loaded pages and is cleared when a first-page result arrives. Row
     * binding compares positions with its size to find the last row.
     */
    var coupons: MutableList<CouponListBean> = mutableListOf()

    /**
     * Row adapter that reads the fragment's status and productType at bind time. A row's look
     * therefore follows the tab selected when it was bound, not a field of the coupon.
     */
    private val voucherAdapter =
        object : BaseQuickAdapter<CouponListBean, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): QuickViewHolder {
                val inflate = LayoutInflater.from(context)
                    .inflate(com.sollefen.user.R.layout.item_voucher, parent, false)
                return QuickViewHolder(inflate)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CouponListBean?) {
                item?.let {
                    val viewBinding = ItemVoucherBinding.bind((holder.itemView))
                    // stripTrailingZeros followed by toPlainString drops trailing decimal zeros
                    // without switching to scientific notation, so 10.00 becomes "10" and 5.50
                    // becomes "5.5".
                    viewBinding.tvMoney.text = it.faceValue.stripTrailingZeros().toPlainString()
                    viewBinding.textView.text = it.couponName//名字
                    viewBinding.textView3.text = "来源：" + it.typeName
                    // Captured for the click handler below, which posts it as text for order
                    // coupons.
                    val pt = it.productType
                    viewBinding.tvExpirationDate.text = "有效期至" + it.expireTime
                    // Each branch sets every styled view, because recycled holders keep the
                    // colors, backgrounds, clickability and enabled state of the row they showed
                    // before.
                    when (status) {
                        "已使用" -> {
                            viewBinding.conBg.visibility = View.VISIBLE
                            holder.itemView.isClickable = false
                            viewBinding.textView4.text = "已使用"
                            viewBinding.textView.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.color_5E3316
                                )
                            )
                            viewBinding.textView4.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            viewBinding.textView3.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_5E3316
                                )
                            )
                            viewBinding.tvCouponType.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_5E3316
                                )
                            )
                            viewBinding.tvExpirationDate.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_5E3316
                                )
                            )
                            viewBinding.tvFh.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_5E3316
                                )
                            )
                            viewBinding.tvMoney.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_5E3316
                                )
                            )
                            viewBinding.textView4.setBackgroundResource(R.drawable.shape_yellowish_t)
                            viewBinding.constraintLayout5.setBackgroundResource(R.mipmap.pic_yhq_list_bg)
                            // The used and expired branches disable the root, and only the unused
                            // branch enables it again, so a recycled holder never carries over the
                            // previous row's state.
                            viewBinding.root.isEnabled = false
                            // Used rows show the use time in place of the expiry text written
                            // above.
                            viewBinding.tvExpirationDate.text = "使用时间 " + it.useTime
                        }

                        "已过期" -> {
                            viewBinding.conBg.visibility = View.GONE
                            holder.itemView.isClickable = false
                            viewBinding.textView4.text = "已过期"
                            viewBinding.textView.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.color_999
                                )
                            )
                            viewBinding.textView4.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            viewBinding.textView3.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_999
                                )
                            )
                            viewBinding.tvCouponType.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_999
                                )
                            )
                            viewBinding.tvExpirationDate.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_999
                                )
                            )
                            viewBinding.tvFh.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_999
                                )
                            )
                            viewBinding.tvMoney.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_999
                                )
                            )
                            viewBinding.textView4.setBackgroundResource(R.drawable.shape_ckgd_grey_bg)
                            viewBinding.constraintLayout5.setBackgroundResource(R.mipmap.pic_yhq_list_not)
                            viewBinding.root.isEnabled = false
                            viewBinding.tvExpirationDate.text = "有效期至" + it.expireTime
                        }

                        else -> {
                            viewBinding.conBg.visibility = View.GONE
                            holder.itemView.isClickable = true
                            viewBinding.textView4.text = "使用"
                            viewBinding.textView.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.color_5E3316
                                )
                            )
                            viewBinding.textView4.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            viewBinding.textView3.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_5E3316
                                )
                            )
                            viewBinding.tvCouponType.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_5E3316
                                )
                            )
                            viewBinding.tvExpirationDate.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_5E3316
                                )
                            )
                            viewBinding.tvFh.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_5E3316
                                )
                            )
                            viewBinding.tvMoney.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_5E3316
                                )
                            )
                            viewBinding.textView4.setBackgroundResource(R.drawable.shape_yellowish_t)
                            viewBinding.constraintLayout5.setBackgroundResource(R.mipmap.pic_yhq_list_bg)
                            viewBinding.root.isEnabled = true
                            viewBinding.tvExpirationDate.text = "有效期至" + it.expireTime
                        }
                    }
                    // Order coupons show their product type name as the type label. Retail coupons
                    // map scene type "2" and "3" to fixed labels.
                    when (productType) {
                        "订购券" -> {
                            viewBinding.tvCouponType.text = "限" + it.productTypeName
                        }

                        "零售券" -> {
                            when (it.sceneType) {
                                "2" -> viewBinding.tvCouponType.text = "零售专用"
                                "3" -> viewBinding.tvCouponType.text = "提货专用"
                            }
                        }
                    }

                    // The click action depends on the fragment's product type. Order coupons post
                    // ChangeBuySelectShop with this coupon's product type on the "main_event" bus
                    // and then return to the main activity. Retail coupons open goods details for
                    // scene type "2" or show a toast for "3".
                    viewBinding.root.setOnFastClickListener { _ ->
                        when (productType) {
                            "订购券" -> {
                                LiveEventBus.get<MainEvent>("main_event")
                                    .post(MainEvent.ChangeBuySelectShop(pt.toString()))
                                UtilsApp.returnToMainActivityIfNeeded()
                            }

                            "零售券" -> {
                                // Scene "2" goes through openGoodsDetail, which only starts a
                                // request; navigation happens later, when retailGoodDetail emits
                                // in observeViewModel.
                                when(it.sceneType){
                                    "2" -> openGoodsDetail(it.productId.toString())
                                    "3" -> Toaster.showShort("提货券暂不支持直接跳转使用")
                                }
                            }
                        }
                    }

                    // ivButton shows only on the last row. For example, with 12 coupons loaded,
                    // only position 11 shows it. Comparing with coupons works because it holds the
                    // same items as the copy last submitted.
                    if (position == coupons.size - 1) {
                        viewBinding.ivButton.visibility = View.VISIBLE
                    } else {
                        viewBinding.ivButton.visibility = View.GONE
                    }
                }
            }
        }


    /**
     * Called by StatusAdapter.selectPosition on every tab tap and once from startOperate.
     * Restarting at page 1 makes the next result replace the list instead of appending to it.
     */
    override fun onStatusSelected(selectedStatus: String) {
        status = selectedStatus
        page = 1
        reloadVouchers()
    }

    /**
     * Only requests the goods record; the detail screen opens from the retailGoodDetail observer.
     */
    fun openGoodsDetail(goodsId: String) {
        viewModel.retailGoodDetail(goodsId)
    }

    override fun getViewModelClass(): Class<VoucherViewModel> {
        return VoucherViewModel::class.java
    }

    override fun observeViewModel() {
        // Handles one page of results. On page 1 it clears the list and shows the empty-message
        // view only when no data came back. On later pages it ends the load-more animation.
        viewModel.couponList.observe(this) {
            if (page == 1) {
                coupons.clear()
                if (it.data.isNullOrEmpty()) {
                    mBinding.conMessageShow.visibility = View.VISIBLE
                } else {
                    mBinding.conMessageShow.visibility = View.GONE
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            coupons.addAll(it.data!!)
            // Submits a fresh copy, so the adapter receives a different list instance from the one
            // it already holds while coupons keeps growing across pages.
            voucherAdapter.submitList(coupons.toMutableList())
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // A page shorter than the requested size of 10 means there are no more pages, so load
            // more is turned off. For example, 7 items on page 3 stop further paging.
            if (it.data!!.size < 10) {
                mBinding.refreshLayout.setNoMoreData(true)
            }
        }
        viewModel.retailGoodDetail.observe(this) {
            // Builds the item the shop detail screen takes. It fills in the fixed "零售" label,
            // false and two empty strings, and turns a null couponFaceValue into "0".
            val bean = RetailItem(
                it.id,
                it.image,
                it.detailImage,
                it.name,
                it.price,
                it.weight,
                it.freight,
                "零售",
                false,
                (it.couponFaceValue ?: BigDecimal.ZERO).toString(),
                it.userCouponId,
                "", ""
            )
            ARouterHelper.navigateToShopDetails(mContext, bean)
        }
    }

    /**
     * 查询代金券列表
     */
    fun fetchVouchers(sceneType: String) {
        // Maps the status tab to the request's status code (未使用 "0", 已使用 "1", 已过期 "3") and asks
        // for 10 items per page. A status outside these three sends no request.
        when (status) {
            "未使用" -> {
                viewModel.couponList(
                    page.toString(), "10", sceneType, "0"
                )
            }

            "已过期" -> {
                viewModel.couponList(
                    page.toString(), "10", sceneType, "3"
                )
            }

            "已使用" -> {
                viewModel.couponList(
                    page.toString(), "10", sceneType, "1"
                )
            }
        }
    }

    override fun startOperate() {
        // productType must be set before selectPosition(0) below. That call reaches
        // reloadVouchers, which sends nothing while productType is unknown.
        arguments?.let {
            productType = it.getString(PRODUCT_TYPE_KEY)
        }
        val statuses = listOf("未使用", "已使用", "已过期")
        // Tabs appear in this order and index 0 is selected first, which matches status's default.
        val adapter = StatusAdapter(statuses, this)
        mBinding.applyList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.applyList.adapter = adapter
        adapter.selectPosition(0)
        // Any post on "vouchers" reloads from the first page with the current status.
        LiveEventBus.get<Boolean>("vouchers").observe(this) {
            page = 1
            reloadVouchers()
        }
        // By this point selectPosition(0) has already issued one first-page request through
        // onStatusSelected. This call issues another with the same page and status.
        reloadVouchers()
        mBinding.historyList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.historyList.adapter = voucherAdapter
        // Hands the adapter the coupons list itself at start; later results submit copies instead.
        voucherAdapter.submitList(coupons)
        // Pull-down restarts from page 1, and pull-up asks for the next page with the current
        // status.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                reloadVouchers()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                reloadVouchers()
            }
        })
    }

    /**
     * Maps the product type to the scene code passed to fetchVouchers: "订购券" becomes "1" and "零售券"
     * becomes "2". Null or any other value sends no request.
     */
    fun reloadVouchers() {
        when (productType) {
            "订购券" -> {
                fetchVouchers("1")
            }

            "零售券" -> {
                fetchVouchers("2")
            }
        }
    }

    override fun clickListener() {

    }

    /**
     * Horizontal tab strip that keeps a single selected index. When the selection changes, it
     * redraws every tab and reports the newly selected label to the listener, which is the
     * fragment.
     */
    class StatusAdapter(
        private val statuses: List<String>,
        private val listener: OnStatusSelectedListener
    ) : RecyclerView.Adapter<StatusAdapter.StatusViewHolder>() {

        /**
         * Index into statuses of the highlighted tab; it starts at 0.
         */
        private var selectedPosition = 0

        /**
         * Also used for the initial selection, so the listener is notified even when the index
         * does not change.
         */
        fun selectPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged() // 通知适配器数据改变，以更新界面
            val selectedStatus = statuses[selectedPosition]
            listener.onStatusSelected(selectedStatus) // 通知选择的状态
        }

        override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
            // The highlight depends only on matching selectedPosition, so after
            // notifyDataSetChanged exactly one tab is drawn as selected.
            holder.bind(statuses[position], position == selectedPosition)

            // Reads adapterPosition at click time rather than the bound position, so the tap
            // selects the tab at the holder's current place.
            holder.itemView.setOnFastClickListener {
                // 更新选中的位置
                selectPosition(holder.adapterPosition)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
            val binding = ItemStatusBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return StatusViewHolder(binding)
        }

        override fun getItemCount(): Int = statuses.size

        class StatusViewHolder(val binding: ItemStatusBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Selected tabs get icon_status_yes with color_F19A30, and other tabs get
             * icon_status_no with color_666. Both branches set the background and the text color,
             * since holders are reused.
             */
            fun bind(status: String, isSelected: Boolean) {
                binding.statusText.text = status
                if (isSelected) {
                    binding.container.setBackgroundResource(R.mipmap.icon_status_yes)
                    binding.statusText.setTextColor(
                        binding.root.context.getColor(R.color.color_F19A30)
                    )
                } else {
                    binding.container.setBackgroundResource(R.mipmap.icon_status_no)
                    binding.statusText.setTextColor(
                        binding.root.context.getColor(R.color.color_666)
                    )
                }
            }
        }
    }
}
