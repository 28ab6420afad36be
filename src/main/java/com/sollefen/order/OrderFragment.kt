/*
 * Shows an order screen: an account header above a three-page ViewPager2 (held, scheduled and
 * history order tabs), and keeps the header's floating profit and asset totals current.
 * startOperate places the header below the status bar and builds the pager. observeViewModel
 * copies each held-order list into holdOrders and recalculates. Quote pushes go through
 * onQuoteUpdated, which forwards the quote to the visible page, writes lastPrice onto matching
 * held groups and then recalculates. recalculateProfit reads holdOrders and overwrites the shared
 * profit, floatValue and assetsValue fields, so those fields hold meaningful values only after it
 * has run.
 */
package com.sollefen.order

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.sollefen.common.R
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.HoldOrderListBean
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.DeviceUtils
import com.sollefen.order.databinding.FragmentOrderBinding
import com.sollefen.order.fragment.HistoryFragment
import com.sollefen.order.fragment.HoleFragment
import com.sollefen.order.fragment.MakeFragment
import com.sollefen.order.viewmodel.OrderViewModel
import java.math.BigDecimal

class OrderFragment : BaseFragment<FragmentOrderBinding, OrderViewModel>() {

    override fun getViewModelClass() = OrderViewModel::class.java

    var makeFragment: MakeFragment? = null
    var holeFragment: HoleFragment? = null

    /**
     * When the pager already shows index, it re-runs holeFragment's onResume instead of switching.
     * Otherwise it animates to the page, then moves the indicator by hand and invalidates it so
     * the indicator redraws.
     */
    fun selectPage(index: Int) {
        if (mBinding.vp2.currentItem == index) {
            holeFragment?.onResume()
        } else {
            mBinding.vp2.setCurrentItem(index, true)
            mBinding.indicatior.onPageSelected(index)
            mBinding.indicatior.invalidate()
        }
    }

    /**
     * Reloads the header balance, then recomputes the totals from the cached holdOrders and their
     * last known prices.
     */
    fun refreshProfit() {
        mBinding.vOrderAccountInfo.updateBalance()
        recalculateProfit()
    }

    override fun onResume() {
        super.onResume()
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        // Nothing account-related is refreshed for a user without a login token. Fee and balance
        // are fetched only when a page other than the first is showing.
        if (hasAnyLoginToken()) {
            if (mBinding.vp2.currentItem != 0) {
                viewModel.getPrePayFeeAndBalance()
            }
            mBinding.vOrderAccountInfo.updateRechargeEntry()
            refreshProfit()
        }
        mBinding.imAd.showView(requireActivity())
    }

    fun initViewPager() {
        val list = listOf(
            "持有订单",
            "预约订单",
            "成交历史"
        )

        // The held-orders page gets a callback that hands its argument to
        // viewModel.getOrderBalance.
        holeFragment = HoleFragment { viewModel.getOrderBalance(it) }
        makeFragment = MakeFragment()

        val pagers = listOf(
            holeFragment,
            makeFragment,
            HistoryFragment()
        )

        // The limit equals the page count, so every page stays created and holeFragment and
        // makeFragment keep pointing at live fragments.
        mBinding.vp2.offscreenPageLimit = pagers.size
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            // Returns the prebuilt instances. The list entries were assigned just above, so the
            // non-null assertion holds here.
            override fun createFragment(position: Int): Fragment = pagers[position]!!
            override fun getItemCount() = pagers.size
        }
        mBinding.indicatior.bindViewPager(mBinding.vp2, list)
    }

    override fun startOperate() {
        val params = mBinding.vOrderAccountInfo.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the header below the status bar. For example, a 72 px status bar plus a dp_8 of
        // 24 px gives a 96 px top margin.
        params.topMargin = DeviceUtils.getStatusBarHeight(requireActivity()) + resources.getDimensionPixelSize(R.dimen.dp_8)
        mBinding.vOrderAccountInfo.layoutParams = params
        initViewPager()
    }

    fun onMakeOrderUpdated(orderId: Long) {
        // Fee and balance are refreshed on every update. The scheduled page is told about the
        // cancelled order only while it is page 1 and visible.
        viewModel.getPrePayFeeAndBalance()
        if (mBinding.vp2.currentItem == 1) {
            makeFragment?.onOrderCancelled(orderId)
        }
    }

    fun onHoleOrderUpdated(orderId: Long) {
        // While the held page shows, only that order's dialogs are dismissed; otherwise fee and
        // balance are refetched.
        if (mBinding.vp2.currentItem == 0) {
            holeFragment?.dismissDialogsForOrder(orderId)
        } else {
            viewModel.getPrePayFeeAndBalance()
        }
    }

    fun onQuoteUpdated(quoteBean: GoodsEntity.QuoteBean) {
        // Any exception from the page callbacks or the price conversion is caught and ignored, so
        // it never reaches the caller.
        try {
            when (mBinding.vp2.currentItem) {
                0 -> holeFragment?.onQuoteUpdate(quoteBean)
                1 -> makeFragment?.updateLastPrice(quoteBean)
            }

            // 刷新浮亏
            holdOrders.forEach {
                // Every group whose productType equals the quote's contract gets the new price.
                // Recalculation then runs once, after the loop, not once per match.
                if (it.productType == quoteBean.contract) {
                    it.lastPrice = quoteBean.last.toBigDecimal()
                    needRefresh = true
                }
            }
            if (needRefresh) {
                needRefresh = false
                recalculateProfit()
            }

        } catch (_: Exception) {
        }
    }

    /**
     * Set inside the quote loop and cleared before recalculating, so one quote triggers at most
     * one recalculation.
     */
    var needRefresh = false

    /**
     * Replaced as a whole by the observer. Its groups' lastPrice is then mutated in place by quote
     * updates.
     */
    var holdOrders = mutableListOf<HoldOrderListBean>()

    // **Cached variables for profit calculation**
    var profit: BigDecimal = BigDecimal.ZERO
    var assetsValue: BigDecimal = BigDecimal.ZERO
    var floatValue: BigDecimal = BigDecimal.ZERO

    /**
     * For each order, diff is last minus open when flag is 0 and open minus last otherwise, and
     * profit is diff times quantity times plRatio. Example: flag 0, open 100, last 103, quantity
     * 2, plRatio 10 gives 60. Groups with a null lastPrice contribute nothing.
     */
    private fun recalculateProfit() {
        // Reset cached variables before recalculation
        profit = BigDecimal.ZERO
        assetsValue = BigDecimal.ZERO
        floatValue = BigDecimal.ZERO

        holdOrders.forEach { holdOrderListBean ->
            holdOrderListBean.orders.forEach { orderBean ->
                val lastPrice = holdOrderListBean.lastPrice ?: return@forEach // Skip the order if lastPrice is null

                val openPrice = orderBean.openPrice
                val diff = if (orderBean.flag == 0) {
                    lastPrice.subtract(openPrice)
                } else {
                    openPrice.subtract(lastPrice)
                }

                val quantity = orderBean.quantity
                val plRatio = orderBean.plRatio

                // For orders with a coupon_id, a zero or negative diff counts as zero profit and
                // adds nothing to floatValue.
                if (!TextUtils.isEmpty(orderBean.coupon_id)) {
                    if (diff.compareTo(BigDecimal.ZERO) > 0) {
                        profit = diff.multiply(quantity).multiply(plRatio)
                        floatValue = floatValue.add(profit)
                    } else {
                        profit = BigDecimal.ZERO
                    }
                } else {
                    profit = diff.multiply(quantity).multiply(plRatio)
                    floatValue = floatValue.add(profit)
                }

                // Without a coupon, the order's amount plus profit (possibly negative) goes into
                // assets. With a coupon, only positive profit is added.
                if (TextUtils.isEmpty(orderBean.coupon_id)) {
                    assetsValue = assetsValue.add(orderBean.amount.add(profit))
                } else {
                    if (profit.compareTo(BigDecimal.ZERO) > 0) {
                        assetsValue = assetsValue.add(profit)
                    }
                }
            }
        }

        // **Update account info with cached values**
        mBinding.vOrderAccountInfo.setFloatValue(floatValue)
        mBinding.vOrderAccountInfo.setAssetsValue(assetsValue)
    }


    override fun observeViewModel() {
        // Each emission refreshes the balance, replaces the cached list and recomputes totals from
        // the lastPrice values the new beans carry.
        viewModel.holdOrders.observe(this) {
            // 这里有变动就刷新 资金
            mBinding.vOrderAccountInfo.updateBalance()
            holdOrders.clear()
            holdOrders.addAll(it)
            recalculateProfit()
        }
    }

    /** 充值状态变化后刷新充值入口与倒计时 */
    fun refreshChargeView() {
        mBinding.vOrderAccountInfo.updateRechargeEntry()
        mBinding.imAd.showView(requireActivity())
    }

    fun clearAccountInfo(){
        mBinding.vOrderAccountInfo.clearInfo()
    }

    /**
     * Shows the permissions dialog only while the stored isCustomerKey flag is false. Every button
     * sets the flag, so later clicks open customer service directly.
     */
    private fun onKefuClick(v: View) {
        val helper = AppMkHelper

        if (!helper.getBooleanOrDefault(helper.isCustomerKey, false)) {
            BaseDialog.Builder(mContext)
                .setContentView(R.layout.dialog_permissions)
                .setAnimStyle(AnimAction.defaultAnimId).setCancelable(false).setCanceledOnTouchOutside(false)
                .setOnClickListener(
                    R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(obj: BaseDialog?, view: TextView) {
                            // The open is posted 500 ms later on the main thread, so it runs after
                            // the dialog is dismissed below.
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    CustomerServiceUtil.openCustomerService(
                                        mContext
                                    )
                                }, 500
                            )
                            helper.put(helper.isCustomerKey, true)
                            obj?.dismiss()
                        }
                    })
                .setOnClickListener(
                    R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(obj: BaseDialog?, view: TextView) {
                            helper.put(helper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(
                                mContext
                            )
                            obj?.dismiss()
                        }
                    })
                .setOnClickListener(
                    R.id.imCloneSlay, object : BaseDialog.OnClickListener<ImageView> {
                        override fun onClick(obj: BaseDialog?, view: ImageView) {
                            helper.put(helper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(
                                mContext
                            )
                            obj?.dismiss()
                        }
                    })
                .show()
        } else {
            CustomerServiceUtil.openCustomerService(mContext)
        }
    }

    override fun clickListener() {
        // Uses the fast-click wrapper instead of a plain click listener for the customer-service
        // icon.
        mBinding.imKefu.setOnFastClickListener {
            onKefuClick(it)
        }
    }
}
