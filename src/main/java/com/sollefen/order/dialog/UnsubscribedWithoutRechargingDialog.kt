/*
 * Bottom sheet that summarises a closed order from a CloseOrderBean and offers two actions through
 * UnsubscribedWithoutRechargingDialogCallback. onViewCreated renders the text with showProfit,
 * then wires a close button and two action buttons, each of which dismisses the sheet. showProfit
 * picks one of three messages: a profit with a rate above 60, a profit at or below 60, or no
 * profit. Some of the wording switches on AccountManager.isSpecialChannel.
 */
package com.sollefen.order.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sollefen.common.R
import com.sollefen.common.base.BaseBottomSheetDialogFragment
import com.sollefen.common.bean.CloseOrderBean
import com.sollefen.common.databinding.DialogUnsubscribedWithoutRechargingBinding
import com.sollefen.common.ext.alternateColorSpans
import com.sollefen.common.ext.colorizeSegments
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.AccountManager
import java.math.BigDecimal
import java.math.RoundingMode

class UnsubscribedWithoutRechargingDialog(
    val closeOrderBean: CloseOrderBean,
    private val callback: UnsubscribedWithoutRechargingDialogCallback,
) :
    BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView. showProfit reads it, so showProfit must not be called before the view
     * exists.
     */
    private lateinit var binding: DialogUnsubscribedWithoutRechargingBinding


    /**
     * Close only dismisses, without a callback; the two action handlers call the callback first.
     */
    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onStartClick(v: View) {
        callback.onStart()
        dismissAllowingStateLoss()
    }

    private fun onEndClick(v: View) {
        callback.onEnd()
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUnsubscribedWithoutRechargingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProfit(closeOrderBean)
        binding.imClone.setOnFastClickListener {
            onCancelClick(it)
        }
        binding.tvStart.setOnFastClickListener {
            onStartClick(it)
        }
        binding.tvEnd.setOnFastClickListener {
            onEndClick(it)
        }
    }



    /**
     * The rate is closeProfit divided by amount, rounded half-up to two decimals, then multiplied
     * by 100, so it holds whole percentage points. For example, profit 123 on amount 200 gives
     * 0.615, then 0.62, then 62. An amount of zero makes divide throw ArithmeticException.
     */
    fun showProfit(closeOrderBean: CloseOrderBean) {
        val onlyProfit = if (AccountManager.isSpecialChannel()) "受益" else "收益"

        binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()

        // 盈利率
        val rate = closeOrderBean.closeProfit.divide(
            closeOrderBean.amount,
            2,
            RoundingMode.HALF_UP
        )
            .multiply(BigDecimal("100"))
            .also {
                "${onlyProfit}率=${it.stripTrailingZeros().toPlainString()}"
            }
        // Profit to two decimals without trailing zeros: 12.50 becomes 12.5 and 100.00 becomes
        // 100, and toPlainString avoids 1E+2.
        val content =
            "${closeOrderBean.closeProfit.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()}"


        // Zero profit counts as no profit and takes the else branch.
        if (closeOrderBean.closeProfit > BigDecimal.ZERO) {

            // 盈利
            // 盈利率大于60,

            if (rate.compareTo(BigDecimal("60")) > 0) {
                val rateStr = rate.stripTrailingZeros().toPlainString()

                // The rate percentage substring is highlighted. The label here uses its own
                // per-channel wording rather than onlyProfit.
                val msg = "赚了 ${content} 元，${if (!AccountManager.isSpecialChannel()) "盈利" else "受益"}率${rateStr}%".colorizeSegments(
                    "${rateStr}%" to ContextCompat.getColor(requireActivity(), com.sollefen.common.R.color.textColor1c1c),
                )
                binding.tvMsg.text = msg

                // 下单1000元按当前盈利率计算的总额
                val content = BigDecimal("1000").add(
                    BigDecimal("1000").multiply(
                        rateStr.toBigDecimal().divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                    )
                )
                // Shows the shadowing content computed above, 1000 plus 1000 × rate/100; rate 62
                // gives 0.62, so 1620. With no arguments, String.format still parses the template,
                // which holds no % sign.
                binding.tvContent.text = String.format(
                    "若下单1000元可赚 ${content.stripTrailingZeros().toPlainString()} 元",
                    *arrayOf()
                )
            } else {
                // 选择"60%"为高亮目标
                val targetRate = "60%"
                // At or below 60, the message states the earned amount and a fixed 60% average
                // instead of the computed rate.
                val msg = "赚了${content}元，该商品平均${onlyProfit}率$targetRate"
                val highlightColor = ContextCompat.getColor(requireActivity(), com.sollefen.common.R.color.textColor1c1c)
                val styledMessage = msg.colorizeSegments(targetRate to highlightColor)

                binding.tvMsg.text = styledMessage
                // Fixed 1600 text, the same as in the no-profit branch.
                binding.tvContent.text = String.format(
                    "若下单1000元可赚1600元",
                    *arrayOf()
                )
            }
        } else {
            // 亏损
            val highlightText = "不要气馁，该商品平均${onlyProfit}率60%"
            // The segments split highlightText into its prefix and 60%, and are passed with
            // color_333 and the highlight colour.
            val msg = highlightText.alternateColorSpans(
                arrayOf("不要气馁，该商品平均${onlyProfit}率", "60%"),
                ContextCompat.getColor(requireActivity(), R.color.color_333),
                ContextCompat.getColor(requireActivity(), com.sollefen.common.R.color.textColor1c1c)
            )
            binding.tvMsg.text = msg
            binding.tvContent.text = String.format(
                "若下单1000元可赚1600元",
                *arrayOf()
            )
        }
        binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
    }
}
