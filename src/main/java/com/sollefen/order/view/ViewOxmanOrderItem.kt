/*
 * Renders one order card from a TopOrderResponse. setInitView fills the author, product, price and
 * deposit texts and picks the rise or fall icon. It then derives two money figures: the current
 * floating profit and the upper and lower limit amounts. The bean field keeps the item so
 * updateProfitText can be rerun later without rebinding. Amounts for product type "XPT" are scaled
 * by 100 in both calculations.
 */
package com.sollefen.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.R
import com.sollefen.common.bean.TopOrderResponse
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.grayColor
import com.sollefen.common.ext.greenColor
import com.sollefen.common.ext.priceFormat
import com.sollefen.common.ext.redColor
import com.sollefen.common.ext.loadRoundedImageView
import com.sollefen.common.ext.priceChange
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.order.databinding.ViewOxmanOrderItemBinding
import java.math.BigDecimal

class ViewOxmanOrderItem @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding =
        ViewOxmanOrderItemBinding.inflate(LayoutInflater.from(context), this, true)
    var bean: TopOrderResponse? = null

    fun updateProfitText() {
        // Does nothing while bean is null; otherwise profit is priceChange of latest against
        // create price for the direction, times plRatio and productNumber.
        bean?.let {
            var profit =
            priceChange(it.latestPrice, it.createPrice, it.direction)
                    .multiply(it.plRatio).multiply(it.productNumber)
            if (it.productType == "XPT") {
                profit = profit.multiply(BigDecimal("100"))
            }
            // Positive profit shows with "+" in red, negative keeps its minus sign in green, and
            // zero shows a literal "+0.00" in gray instead of going through priceFormat.
            if (profit > BigDecimal.ZERO) {
                binding.tvYuan.setTextColor(redColor)
                binding.productPrice.setTextColor(redColor)
                binding.productPrice.text = String.format("+" + priceFormat.format(profit))
                redColor
            } else if (profit < BigDecimal.ZERO) {
                binding.tvYuan.setTextColor(greenColor)
                binding.productPrice.setTextColor(greenColor)
                binding.productPrice.text = priceFormat.format(profit)
                greenColor
            } else {
                binding.tvYuan.setTextColor(grayColor)
                binding.productPrice.setTextColor(grayColor)
                binding.productPrice.text = "+0.00"
                grayColor
            }
        }
    }
    fun calculateLimits(
        direction: Int,
        profitLimitPrice: BigDecimal,
        openPrice: BigDecimal,
        lossLimitPrice: BigDecimal,
        quantity: BigDecimal,
        plRatio: BigDecimal,
        productType: String
    ): Pair<String, String> {

        // Direction 1 is the falling case, so differences are measured down from openPrice; every
        // other direction value is treated as the rising case.
        val (upperLimit, limit) = when (direction) {
            1 -> {  // 看空
                val sxUpper = (openPrice - profitLimitPrice) * quantity
                val sxLower = (openPrice - lossLimitPrice) * quantity
                Pair(sxUpper, sxLower)
            }

            else -> {  // 看多
                val sxUpper = (profitLimitPrice - openPrice) * quantity
                val sxLower = (lossLimitPrice - openPrice) * quantity
                Pair(sxUpper, sxLower)
            }
        }

        val plFinal = if (productType == "XPT") {
            BigDecimal("100")
        } else {
            BigDecimal("1")
        }

        // Example for direction 2, open 10, profit limit 12, loss limit 9, quantity 3, plRatio 0.5
        // and a non-XPT product: (2*3)*0.5 = 3.0 and (-1*3)*0.5 = -1.5, returned as "3" and "-1.5"
        // after trailing zeros are stripped.
        val upperLimitResult = upperLimit * plRatio * plFinal
        val limitResult = limit * plRatio * plFinal

        // Return the results as a Pair with formatted strings
        return Pair(
            upperLimitResult.stripTrailingZeros().toPlainString(),
            limitResult.stripTrailingZeros().toPlainString()
        )
    }

    fun setInitView(item: TopOrderResponse?) {

        // bean is set before updateProfitText runs, because that method reads the field and not
        // the argument.
        bean=item
        item?.let {
            binding.rimHead.loadRoundedImageView(it.headImageUrl)
            binding.tvName.text=it.nickName
            binding.tvTime.text     =it.orderTime
            binding.tvShopName.text =it.productTypeName
            binding.tvOpenPrice.text= String.format("下单价："+it.createPrice.stripTrailingZeros().toPlainString())
            //productNumber 数量
            binding.tvMsg.text=String.format("订金${it.price.stripTrailingZeros().toPlainString()}元 | ${it.productNumber}份")
            // The buy button posts this order's productType on the main_event bus as a
            // ChangeBuySelectShop event.
            binding.tvGm.setOnFastClickListener { _ ->
                LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeBuySelectShop(it.productType))

            }
            // Direction 2 gets the rise icon; every other value, including 1, gets the fall icon.
            binding.imType.setImageResource(if (it.direction == 2) R.mipmap.icon_rise else R.mipmap.icon_fall)
            updateProfitText()
            val pair=   calculateLimits(it.direction,it.topPrice,it.createPrice,it.bottomPrice,it.productNumber,it.plRatio, it.productType)
            // Only the upper amount gets a forced "+"; the lower one prints with whatever sign
            // calculateLimits produced, for example "+3元 | -1.5元".
            binding.tvSx.text=String.format("上限/下限: +${pair.first}元 | ${pair.second}元")
        }
    }




}
