/*
 * Shows a quote panel for one contract. setGoodsInfo records the contract and fills open, close,
 * high and low from the goods quote. A listener registered in init with the shared
 * KLineChartController follows chart touches. When a candle is selected for the recorded contract,
 * the panel fades from the calZs group to the calShopInfoIng group and fills in that candle's
 * prices, change and percent change, red for rises and green for falls. A date selection fades
 * back, and events for any other contract are ignored.
 */
package com.sollefen.buy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import com.sollefen.buy.databinding.ViewShopPriceFolatBinding
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.ext.fadeIn
import com.sollefen.common.ext.fadeOut
import com.sollefen.common.ext.greenColor
import com.sollefen.common.ext.redColor
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.kline.controller.KLineChartController
import com.sollefen.kline.entity.KLineBean
import com.sollefen.kline.util.NumberUtils
import java.math.BigDecimal

class ViewShopPriceFolat @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    /**
     * Inflated with attach set to true, so the layout's views become children of this FrameLayout
     * as soon as it is constructed.
     */
    private val viewBinding: ViewShopPriceFolatBinding =
        ViewShopPriceFolatBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Contract code from the last setGoodsInfo call. Both listener callbacks compare it with the
     * event's contract and drop mismatches, since the controller instance is shared.
     */
    private var contract: String = ""
    private var basePrice: BigDecimal? = BigDecimal.ZERO
    private var openPrice: BigDecimal? = null
    private var closeFlag: Boolean = true

    /**
     * Runs callback when tvQh is tapped, through setOnFastClickListener; setVisibleQh decides
     * whether tvQh is shown at all.
     */
    fun setQhClickCallback(callback: () -> Unit) {
        viewBinding.tvQh.setOnFastClickListener {
            callback()
        }
    }

    //简介详情点击
    fun setShopInfoClickCallback(callback: () -> Unit) {
        viewBinding.tvShopInfo.setOnFastClickListener {
            callback()
        }
    }

    /**
     * 设置基础信息
     * @param goodsEntity GoodsEntity 当前需要显示的
     */
    fun setGoodsInfo(goodsEntity: GoodsEntity) {
        // Recorded before the quote check, so the contract filter is updated even when quote is
        // null.
        this.contract = goodsEntity.contract.toString()
        openPrice = goodsEntity.quote?.open?.toBigDecimal()
        closeFlag = goodsEntity.closeFlag
        // With a null quote the four text views keep whatever text they had before.
        goodsEntity.quote?.let {
            // Quote strings are shown as given, without the NumberUtils formatting used for the
            // selected-candle values below.
            viewBinding.tvOpen.text = it.open
            viewBinding.tvClose.text = it.close
            viewBinding.tvHigh.text = it.high
            viewBinding.tvLow.text = it.low
        }
    }

    fun setVisibleQh(isVisible: Boolean) {
        viewBinding.tvQh.setVisibleOrGone(isVisible)
    }

    /**
     * Declared above the init block, so it is already built when init registers it; property
     * initializers and init run in declaration order.
     */
    private val touchListener: KLineChartController.OnKLineTouchListener =
        object : KLineChartController.OnKLineTouchListener {
        override fun onKLineSelected(kLineBean: KLineBean?, contract: String) {
            if (this@ViewShopPriceFolat.contract != contract) return
            // Fades only while the info group is hidden, so repeated selections during a drag do
            // not restart the 50 fade animations.
            if (viewBinding.calShopInfoIng.isGone) {
                viewBinding.calZs.fadeOut(50)
                viewBinding.calShopInfoIng.fadeIn(50)
            }
            //设置颜色
            if (kLineBean!!.open >= kLineBean.close) {
                viewBinding.openPriceValue.setTextColor(redColor)
                viewBinding.closePriceValue.setTextColor(greenColor)
            } else {
                viewBinding.openPriceValue.setTextColor(greenColor)
                viewBinding.closePriceValue.setTextColor(redColor)
            }
            if (kLineBean.high >= kLineBean.low) {
                viewBinding.highestPriceValue.setTextColor(redColor)
                viewBinding.lowestPriceValue.setTextColor(greenColor)
            } else {
                viewBinding.highestPriceValue.setTextColor(greenColor)
                viewBinding.lowestPriceValue.setTextColor(redColor)
            }
            //文本变化
            val openPriceValResult = kLineBean.open
            val closePriceVal = kLineBean.close
            val highestPriceValueResult = kLineBean.high
            val lowestPriceValueResult = kLineBean.low

            // Worked example: open 100 and close 105 give changeVal 5, shown as + followed by the
            // formatted 5 in red. Close 95 gives -5 in green.
            val changeVal = closePriceVal - openPriceValResult

            val openPriceString = NumberUtils.formatNumber(openPriceValResult.toDouble())
            val closePriceString = NumberUtils.formatNumber(closePriceVal.toDouble())
            val highestPriceString = NumberUtils.formatNumber(highestPriceValueResult.toDouble())
            val lowestPriceString = NumberUtils.formatNumber(lowestPriceValueResult.toDouble())
            val changeString = NumberUtils.formatNumber(changeVal.toDouble())

            viewBinding.openPriceValue.text = openPriceString
            viewBinding.closePriceValue.text = closePriceString
            viewBinding.highestPriceValue.text = highestPriceString
            viewBinding.lowestPriceValue.text = lowestPriceString

            viewBinding.changeValue.setTextColor(
                if (changeVal >= 0f) {
                    redColor
                } else {
                    greenColor
                }
            )

            // Only non-negative changes get a prefix because negative values already carry their
            // minus sign; a zero change shows as +.
            viewBinding.changeValue.text =
                if (changeVal >= 0f) {
                    "+${changeString}"
                } else {
                    changeString
                }
            //百分比变化
            val changePercentageVal = (closePriceVal - openPriceValResult) / openPriceValResult * 100
            viewBinding.changePercentageValue.setTextColor(
                if (changePercentageVal >= 0f) {
                    redColor
                } else {
                    greenColor
                }
            )
            viewBinding.changePercentageValue.text =
                if (changePercentageVal >= 0f) {
                    "+${NumberUtils.formatNumber(changePercentageVal.toDouble())}%"
                } else {
                    "${NumberUtils.formatNumber(changePercentageVal.toDouble())}%"
                }
        }

        override fun onKLineDateSelected(contract: String) {
            if (this@ViewShopPriceFolat.contract != contract) return
            // Switches back to the calZs group only if it is hidden, mirroring the check in
            // onKLineSelected.
            if (viewBinding.calZs.isGone) {
                viewBinding.calZs.fadeIn(50)
                viewBinding.calShopInfoIng.fadeOut(50)
            }
        }
    }

    init {
        // Registers with the singleton controller on construction, so this view receives chart
        // events from then on, filtered by contract.
        KLineChartController.getInstance().setOnKlineOnTouchListener(touchListener)
    }

}
