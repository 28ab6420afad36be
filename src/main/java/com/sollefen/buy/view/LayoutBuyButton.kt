/*
 * A buy button whose current label decides what a click does. Exactly "订购" reports a purchase; any
 * other text opens the pay screen through the router and reports false. It also shows a points
 * badge and toggles the points row and the imHb icon. Once updateButton sets firstCharge to true,
 * setTvBuyMsg no longer changes the label.
 */
package com.sollefen.buy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sollefen.buy.databinding.LayoutBuyButtonBinding
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.common.ext.toPlainTrimmed
import java.math.BigDecimal

class LayoutBuyButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    val binding = LayoutBuyButtonBinding.inflate(LayoutInflater.from(context), this, true)
    var firstCharge = false

    fun setClickCallback(block: (isBuy: Boolean) -> Unit) {
        setOnFastClickListener {
            if (binding.tvBuy.text.toString() == "订购") {
                block.invoke(true)
            } else {
                ARouterHelper.navigateWithBundle(context, "/user/payActivity")
                block.invoke(false)
            }
        }
    }

    fun updateButton(firstCharge: Boolean, btn: String) {
        this.firstCharge = firstCharge
        // When firstCharge is false, only the drawables are cleared and the label is left
        // untouched.
        if (firstCharge) {
            binding.tvBuy.text = btn
        } else {
            binding.tvBuy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    fun setJf(jf: BigDecimal) {
        // compareTo treats 0.00 as zero, so any zero-valued scale hides the badge.
        if (jf.compareTo(BigDecimal.ZERO) == 0) {
            binding.tvJf.setGone()
        } else {
            binding.tvJf.setVisible()
            binding.tvJf.text = "+${jf.toPlainTrimmed()}"
        }
    }

    fun setTvBuyMsg(msg: String) {
        // imHb stays visible, and the points row is hidden, for every label except "订购".
        binding.imHb.setVisible()
        if (msg == "订购") {
            binding.imHb.setGone()
        } else {
            setMethod(true)
        }
        if (!firstCharge)binding.tvBuy.text = msg
    }

    fun setMethod(isTrue: Boolean) {
        // Passing true hides llJf, and passing false shows it.
        binding.llJf.setVisibleOrGone(!isTrue)
    }
}
