/*
 * A compound view that inflates the confirm-order layout into itself and fills in price, service
 * fee, points and buy-button text from a BuyViewModel. bindViewModel must run before
 * refreshPrices. Otherwise the lateinit viewModel access throws, the catch swallows it, and
 * nothing is updated. refreshPrices computes the total, writes it back to viewModel.fixedFee, and
 * then drives the embedded llBuy button through setJf, setMethod and setTvBuyMsg.
 */
package com.sollefen.buy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollefen.buy.databinding.ViewBuyConfirmOrderBinding
import com.sollefen.buy.dialog.ActionType
import com.sollefen.buy.viewmodel.BuyViewModel
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.utils.BigDecimalUtils
import java.math.BigDecimal

class CustomBuyConfirmOrder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: ViewBuyConfirmOrderBinding
    lateinit var viewModel: BuyViewModel

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewBuyConfirmOrderBinding.inflate(inflater, this, true)
    }

    /**
     * The lambda gets true when llBuy's label is "订购", and false after llBuy has opened the pay
     * screen.
     */
    fun bindViewModel(viewModel: BuyViewModel, click: (Boolean) -> Unit) {
        this.viewModel = viewModel
        binding.llBuy.setClickCallback {
            click.invoke(it)
        }
    }

    fun refreshPrices() {
        try {
            val quantity = viewModel.quantity
            val price = viewModel.amount
            val plRatio = viewModel.prePayFee?.plRatio
            val fee = viewModel.prePayFee?.fee
            val amount2 = BigDecimalUtils.mul(plRatio.toString(), quantity.toString(), 2)
            // The two tips differ only in direction: ActionType.ORDER uses the rising-price
            // wording, and every other type uses the falling-price wording.
            if (viewModel.actionType == ActionType.ORDER) {
                binding.tvPlRatioTips.text = "商品价格涨一点可赚${amount2}元"
            } else {
                binding.tvPlRatioTips.text = "商品价格跌一点可赚${amount2}元"
            }
            binding.tvServicePrice.text =
                "(服务费：${BigDecimalUtils.mul(fee.toString(), "$quantity", 2)}元)"
            // The total is unit amount times quantity, for example 12.5 × 3 = 37.5. It is stored
            // on the view model so the balance checks below and other readers use it.
            val fixAmount2 = price.multiply(BigDecimal.valueOf(quantity.toLong()))
            viewModel.fixedFee = fixAmount2
            // This uses equals, which is scale-sensitive, so a scale of 0.00 still passes; setJf
            // then hides the badge through its own compareTo check. If this is skipped, tvJf keeps
            // whatever state it had before.
            if (AccountManager.pointsScale != BigDecimal.ZERO) {
                val scaledPoints = viewModel.fixedFee.multiply(AccountManager.pointsScale)
                binding.llBuy.setJf(scaledPoints)
            }
            // Trailing zeros are stripped, so 37.50 shows as "37.5" and 100.00 as "100".
            binding.tvMoney.text = viewModel.fixedFee.stripTrailingZeros().toPlainString()
            // This first shows the points row; the branches below may hide it again.
            binding.llBuy.setMethod(false)
            if (viewModel.getCouponCount() > 0) {
                // A single item with paymentMethod false shows zero fee and total, hides points,
                // labels the button "订购", and returns before any balance check.
                if (quantity == 1 && !viewModel.paymentMethod) {
                    binding.tvServicePrice.text = "(服务费：0元)"
                    binding.tvMoney.text = "0"
                    binding.llBuy.setMethod(true)
                    binding.llBuy.setTvBuyMsg("订购")
                    if (AccountManager.balance!! >= viewModel.fixedFee) {
                        binding.llBuy.setTvBuyMsg("订购")
                    }
                    return
                }else{
                    if (AccountManager.balance!! >= viewModel.fixedFee) {
                        binding.llBuy.setTvBuyMsg("订购")
                    }else{
                        // A charge label of exactly "充值" is shown as "去充值", and any other label is
                        // shown as is. Any label other than "订购" makes a click open the pay
                        // screen.
                        if ("充值" == AccountManager.buttonChargeDoc.toString()) {
                            binding.llBuy.setTvBuyMsg("去充值")
                        }else{
                            binding.llBuy.setTvBuyMsg(AccountManager.buttonChargeDoc.toString())
                        }
                    }
                }
            }else{
                if (AccountManager.balance!! >= viewModel.fixedFee) {
                    binding.llBuy.setTvBuyMsg("订购")
                }else{
                    if ("充值" == AccountManager.buttonChargeDoc.toString()) {
                        binding.llBuy.setTvBuyMsg("去充值")
                    }else{
                        binding.llBuy.setTvBuyMsg(AccountManager.buttonChargeDoc.toString())
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

}
