/*
 * Binds each Order to an item_order_chint row, showing amount and quantity, projected profit and
 * loss at the upper and lower limits, time, fees, a direction icon, a live price readout and an
 * expandable detail panel. Button taps are passed to the OrderActionsCallback. The adapter itself
 * carries out no order action. Expansion is kept in selectMap by orderNo, not in the views,
 * because rows are recycled. Each full bind restores it.
 */
package com.sollefen.order.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.toast.Toaster
import com.sollefen.common.bean.Order
import com.sollefen.common.ext.bindProfitAmount
import com.sollefen.common.ext.rotateView
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.common.utils.TimeUtils
import com.sollefen.order.R
import java.math.BigDecimal
import java.util.HashMap

/**
 * An orderNo present in selectMap means that row is expanded, and an absent one means collapsed.
 * Entries are added with the value true and removed on collapse, so only key presence matters.
 */
class ChintAdapter(
    var selectMap: HashMap<Long, Boolean>,
    val callback: OrderActionsCallback
) : BaseQuickAdapter<Order, QuickViewHolder>() {
    /**
     * A call with no payloads goes to the base class for a normal bind. With payloads, only the
     * "updatePrice" marker is acted on, and it redraws just the three price views, leaving text,
     * buttons and expansion as they are. Any other payload value changes nothing.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Order?, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it == "updatePrice") {
                    val tvMoney = holder.getView<TextView>(R.id.tvMoney)
                    val floatingValue = holder.getView<TextView>(R.id.floating_value)
                    val tvUnit = holder.getView<TextView>(R.id.tvUnit)
                    if (item != null) {
                        item.lastPrice.toPlainString()
                        // Returns a text colour for the amount, which is reused for the unit label
                        // so the two match.
                        val plColor = floatingValue.bindProfitAmount(
                            tvMoney,
                            item.lastPrice,
                            item.openPrice,
                            item.quantity,
                            item.plRatio,
                            item.flag
                        )
                        tvUnit.setTextColor(plColor)
                    }
                    // Because forEach is inline, this returns from onBindViewHolder itself, so
                    // later payloads in the same list are skipped once one update is applied.
                    return
                }
            }
        } else {
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_order_chint, parent)
    }

    /**
     * Projects the money gained at the upper limit and lost at the lower limit, scaled by quantity
     * and plRatio and printed with no trailing zeros or exponent. Example with flag 0, open 100,
     * limits 110 and 95, quantity 2 and plRatio 0.5: (110-100)*2*0.5 gives "10" and (95-100)*2*0.5
     * gives "-5". With flag 1 the subtraction is reversed, so open 100 with limits 90 and 105
     * gives the same results.
     */
    fun calculateProfitLoss(
        flag: Int,
        profitLimitPrice: BigDecimal,
        openPrice: BigDecimal,
        lossLimitPrice: BigDecimal,
        quantity: BigDecimal,
        plRatio: BigDecimal
    ): Pair<String, String> {
        val (profitAmount, lossAmount) = if (flag == 1) {
            val profitAmount = openPrice.subtract(profitLimitPrice).multiply(quantity)
            val lossAmount = openPrice.subtract(lossLimitPrice).multiply(quantity)
            profitAmount to lossAmount
        } else {
            val profitAmount = profitLimitPrice.subtract(openPrice).multiply(quantity)
            val lossAmount = lossLimitPrice.subtract(openPrice).multiply(quantity)
            profitAmount to lossAmount
        }

        // stripTrailingZeros can leave 10.00 as 1E+1, and toPlainString prints it as 10.
        val profitText = profitAmount.multiply(plRatio).stripTrailingZeros().toPlainString()
        val lossText = lossAmount.multiply(plRatio).stripTrailingZeros().toPlainString()
        return profitText to lossText
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Order?) {
        item?.let {
            // 绑定数据
            holder.setText(
                R.id.orderAmount,
                "${it.amount.stripTrailingZeros().toPlainString()}元 | ${it.quantity}份"
            )
            val (profitText, lossText) = calculateProfitLoss(
                it.flag, it.profitLimitPrice, it.openPrice, it.lossLimitPrice, it.quantity, it.plRatio
            )
            holder.setText(R.id.limit_info, "上限/下限: +${profitText}元 | ${lossText}元")
            holder.setText(
                R.id.order_time,
                "下单时间: ${TimeUtils.convertISO8601ToNormal(it.createTime)}"
            )
            holder.setText(R.id.order_details, "下单价: ${it.openPrice}")
            // compareTo ignores scale, so a fee of 0 or 0.00 prints as plain 0.
            holder.setText(
                R.id.service_fs,
                "跨日提货费: ${if (it.holdFee.stripTrailingZeros().compareTo(BigDecimal.ZERO) == 0) "0" else it.holdFee.stripTrailingZeros()
                    .toPlainString()}元"
            )
            holder.setText(R.id.service_fee, "服务费: ${it.fee.stripTrailingZeros().toPlainString()}元")
            // 根据 coupon_id 是否为空控制 imVolume 显示
            holder.setGone(R.id.imVolume, TextUtils.isEmpty(it.coupon_id))
            holder.setImageResource(
                R.id.imType,
                if (it.flag == 0) com.sollefen.common.R.mipmap.icon_rise else com.sollefen.common.R.mipmap.icon_fall
            )

            // 处理价格显示
            val tvMoney = holder.getView<TextView>(R.id.tvMoney)
            val floatingValue = holder.getView<TextView>(R.id.floating_value)
            val tvUnit = holder.getView<TextView>(R.id.tvUnit)
            val plColor = floatingValue.bindProfitAmount(
                tvMoney,
                it.lastPrice,
                it.openPrice,
                it.quantity,
                it.plRatio,
                it.flag
            )
            tvUnit.setTextColor(plColor)
            val llXq = holder.getView<LinearLayout>(R.id.llXq)

            val imSj = holder.getView<ImageView>(R.id.imSj)
            val tvZk = holder.getView<TextView>(R.id.tvZk)
            val calItem = holder.getView<ConstraintLayout>(R.id.calItem)
            // This is reapplied on every bind because a recycled row may still show another
            // order's expanded state.
            if (selectMap[it.orderNo] == null) {
                calItem.setVisibleOrGone(false)
                tvZk.text = "展开"
                imSj.rotateView(false)
            } else {
                calItem.setVisibleOrGone(true)
                tvZk.text = "收起"
                imSj.rotateView(true)
            }
            // The listener captures this bind's order and updates selectMap and the views
            // directly, so toggling needs no notify call and the state survives later rebinds.
            llXq.setOnFastClickListener { _ ->
                if (selectMap[it.orderNo] == null) {
                    selectMap[it.orderNo] = true
                    calItem.setVisibleOrGone(true)
                    calItem.alpha = 1f
                    tvZk.text = "收起"
                    imSj.rotateView(true)
                } else {
                    selectMap.remove(it.orderNo)
                    calItem.setVisibleOrGone(false)
                    tvZk.text = "展开"
                    imSj.rotateView(false)
                }
            }
            // 修改上下限按钮
            holder.getView<TextView>(R.id.imLimitation).setOnFastClickListener { _ ->
                if (!TextUtils.isEmpty(it.coupon_id)) {
                    // An order with a non-empty coupon_id cannot change its limits. It gets a
                    // toast, and the callback is not called.
                    Toaster.show("代金券订单暂不支持修改上下限")
                } else {
                    callback.onModifyLimit(it)
                }
            }

            // 取消按钮
            holder.getView<Button>(R.id.cancel_button).setOnFastClickListener { _ ->
                callback.onCancel(it)
            }

            // 提交订单按钮
            holder.getView<TextView>(R.id.submit_button).setOnFastClickListener { _ ->
                callback.onSubmit(it)
            }
        }
    }
}
