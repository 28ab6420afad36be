/*
 * Binds each HoldOrder to an item_make_chint row, showing deposit and quantity, projected profit
 * and loss at the limits, booking time, price, fees, allowed deviation and an expandable detail
 * panel. Modify and cancel taps go to the MakeOrderActionsCallback. Expansion is kept in selectMap
 * by orderNum so that it survives view recycling. There is no partial-payload path, so every
 * refresh rebinds the whole row.
 */
package com.sollefen.order.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.toast.Toaster
import com.sollefen.common.bean.HoldOrder
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.order.R
import java.math.BigDecimal
import java.util.HashMap

/**
 * A key present in selectMap means that row is expanded. Clicks add or remove the key.
 */
class MakeChintAdapter(
    var selectMap: HashMap<Long, Boolean>,
    val callback: MakeOrderActionsCallback
) : BaseQuickAdapter<HoldOrder, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_make_chint, parent)
    }

    /**
     * Resets panel visibility, arrow rotation (0 or 180 degrees) and label from selectMap, then
     * installs a toggle that updates the map and the views together. It must run on every bind so
     * that a recycled row shows this order's state and toggles this order's key.
     */
    fun bindExpandState(holder: QuickViewHolder, item: HoldOrder) {
        val llXq = holder.getView<LinearLayout>(R.id.llXq)
        val imSj = holder.getView<ImageView>(R.id.imSj)
        val calItem = holder.getView<ConstraintLayout>(R.id.calItem)
        val tvZk = holder.getView<TextView>(R.id.tvZk)

        if (selectMap[item.orderNum] == null) {
            calItem.setVisibleOrGone(false)
            imSj.rotation = 0f
            tvZk.text = "展开"
        } else {
            calItem.setVisibleOrGone(true)
            imSj.rotation = 180f
            tvZk.text = "收起"
        }

        llXq.setOnFastClickListener {
            if (selectMap[item.orderNum] == null) {
                selectMap[item.orderNum] = true
                calItem.setVisibleOrGone(true)
                imSj.rotation = 180f
                tvZk.text = "收起"
            } else {
                selectMap.remove(item.orderNum)
                calItem.setVisibleOrGone(false)
                imSj.rotation = 0f
                tvZk.text = "展开"
            }
        }
    }

    /**
     * flag 1 measures the price falling below the order price, and any other flag measures it
     * rising. Example with flag 0, top 110, order price 100, bottom 95, quantity 2 and plRatio
     * 0.5: the result is "10" and "-5".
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

        val profitText = profitAmount.multiply(plRatio).stripTrailingZeros().toPlainString()
        val lossText = lossAmount.multiply(plRatio).stripTrailingZeros().toPlainString()
        return profitText to lossText
    }

    /**
     * Here topPrice is the profit limit, orderPrice is the open price and bottomPrice is the loss
     * limit.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HoldOrder?) {
        item?.let {
            // 设置展开/收起状态
            bindExpandState(holder, it)

            holder.setText(
                R.id.tvDgje,
                "订金${it.price.stripTrailingZeros().toPlainString()}元 | ${it.quantity}份"
            )
            val (profitText, lossText) = calculateProfitLoss(
                it.flag,
                it.topPrice,
                it.orderPrice,
                it.bottomPrice,
                it.quantity,
                it.plRatio
            )
            holder.setText(
                R.id.limit_info,
                "上限/下限: +${profitText}元 | ${lossText}元"
            )
            // 根据 couponFlag 控制 imVolume 显示
            holder.setGone(R.id.imVolume, it.couponFlag ==0)
            holder.setImageResource(
                R.id.imType,
                if (it.flag == 0) com.sollefen.common.R.mipmap.icon_rise
                else com.sollefen.common.R.mipmap.icon_fall
            )
            // createTime is shown as stored, with no format conversion.
            holder.setText(R.id.make_time, "预约时间: ${it.createTime}")
            holder.setText(R.id.order_details, "预约订购价: ${it.orderPrice.stripTrailingZeros().toPlainString()}")
            // The cross-day fee is always shown as 0 here.
            holder.setText(R.id.service_fee, "跨日提货费: 0元")
            holder.setText(R.id.delivery_fee, "服务费: ${it.fee.stripTrailingZeros().toPlainString()}元")
            // In this layout floating_value shows the allowed deviation in points.
            holder.setText(R.id.floating_value, "允许误差: ${it.deviationPoints.stripTrailingZeros().toPlainString()}点")
            // 修改上下限按钮
            holder.getView<TextView>(R.id.imLimitation).setOnFastClickListener { _ ->
                if (it.couponFlag==1) {
                    // Only couponFlag 1 blocks the change, but the badge is hidden only for
                    // couponFlag 0.
                    Toaster.show("代金券订单暂不支持修改上下限")
                } else {
                    callback.onModifyLimit(it)
                }
            }
            // 取消按钮
            holder.getView<Button>(R.id.cancel_button).setOnFastClickListener { _ ->
                callback.onCancel(it)
            }
        }
    }
}
