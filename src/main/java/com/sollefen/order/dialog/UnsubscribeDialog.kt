/*
 * Bottom sheet that shows one order's name and live price, and reports one of two choices through
 * UnsubscribeDialogCallback. The companion show builds the dialog and attaches it to the
 * activity's fragment manager. onViewCreated fills the views from the order and wires three
 * buttons, each of which dismisses the sheet. Callers keep the returned instance and push quotes
 * into updateQuote, which writes the new last price into the shared Order object in place and
 * re-renders through updatePrices. Both methods need binding, so they only work after onCreateView
 * has run.
 */
package com.sollefen.order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.R
import com.sollefen.common.base.BaseBottomSheetDialogFragment
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.Order
import com.sollefen.common.ext.updatePriceChange
import com.sollefen.common.ext.bindProfitAmount
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.order.databinding.DialogUnsubscribeBinding
import java.math.BigDecimal

class UnsubscribeDialog(
    val order: Order,
    private val callback: UnsubscribeDialogCallback,
) : BaseBottomSheetDialogFragment() {
    lateinit var binding: DialogUnsubscribeBinding

    var orderNo: Long = 0
    /**
     * Detached TextView created in onViewCreated and handed to the price helpers. It is set before
     * the first updatePrices call, so those helpers also run on the first render.
     */
    var priceView: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Each time the sheet shows, the material container's background is cleared to transparent
        // so only the layout's own background is drawn. If the container is missing, nothing
        // changes.
        dialog.setOnShowListener { _ ->
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.run {
                background = ColorDrawable(Color.TRANSPARENT)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUnsubscribeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderNo = order.orderNo
        priceView = TextView(requireActivity())
        binding.shopNameText.text = order.name
        updatePrices()

        // Only flag 1 swaps in the fall icon; other values keep the layout default.
        if (order.flag == 1) {
            binding.riseImage.setImageResource(com.sollefen.common.R.mipmap.icon_fall)
        }

        binding.cloneView.setOnFastClickListener {
            onCancelClick(it)
        }
        binding.startText.setOnFastClickListener {
            onStartClick(it)
        }
        binding.endText.setOnFastClickListener {
            onEndClick(it)
        }
    }

    private fun onCancelClick(v: View) {
        // Closing sends no callback.
        dismissAllowingStateLoss()
    }

    private fun onStartClick(v: View) {
        // The callback runs before the dismiss; onEndClick follows the same order.
        callback.onStart()
        dismissAllowingStateLoss()
    }

    private fun onEndClick(v: View) {
        callback.onEnd()
        dismissAllowingStateLoss()
    }

    fun updateQuote(bean: GoodsEntity.QuoteBean) {
        // Quotes for other contracts are ignored. A match overwrites lastPrice on the caller's
        // Order as well, because the dialog holds that same object.
        if (bean.contract == order.contract) {
            order.lastPrice = BigDecimal(bean.last)
            updatePrices()
        }
    }

    fun updatePrices() {
        binding.priceText.text = order.lastPrice.toString()
        priceView?.let { priceView ->
            binding.priceText.updatePriceChange(order.lastPrice.toString(), order.closePrice.toString(), priceView, priceView, false)
            priceView.bindProfitAmount(binding.increaseText, order.lastPrice, order.openPrice, order.quantity, order.plRatio, order.flag)
        }
    }

    companion object {
        fun show(
            context: Context,
            order: Order,
            callback: UnsubscribeDialogCallback,
        ): UnsubscribeDialog {
            val dialog = UnsubscribeDialog(order, callback)
            // The context must be an AppCompatActivity, or the cast throws ClassCastException.
            dialog.show(
                (context as AppCompatActivity).supportFragmentManager,
                "RechargeDialog"
            )
            return dialog
        }
    }
}
