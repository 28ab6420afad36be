/*
 * Shows an account summary of balance, coupon count, total assets and floating profit, inflated
 * into this FrameLayout through a view binding. The update methods read balance, coupons and
 * charge-button state from AccountManager each time they run, so callers refresh the view after
 * that state changes. setAssetsValue and setFloatValue take their numbers from the caller, and
 * clearInfo resets the numeric fields.
 */
package com.sollefen.order.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.sollefen.common.R
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.utils.BigDecimalUtils
import com.sollefen.common.utils.UtilsApp
import com.sollefen.order.databinding.ViewOrderAccountInfoBinding
import java.math.BigDecimal

class ViewOrderAccountInfo @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding =
        ViewOrderAccountInfoBinding.inflate(LayoutInflater.from(context), this, true)


    fun updateBalance() {
        // Throws if AccountManager.balance is null, because of the !! assertion.
        binding.tvBalance.text = BigDecimalUtils.run { AccountManager.balance!!.toTwoDecimalPlaces() }.toString()
        binding.tvCouponsValue.text = "${AccountManager.couponNum}"
    }
    fun updateChargeButton() {
        // imSc is shown only while the account is not flagged as first charge.
        binding.imSc.setVisibleOrGone((!AccountManager.isFirstCharge))
        binding.tvCz.text = AccountManager.buttonChargeDoc
    }
    /**
     * Does what updateChargeButton does, then makes the recharge row open the pay screen route
     * from the current top activity and refreshes the coupon count.
     */
    fun updateRechargeEntry() {
        binding.imSc.setVisibleOrGone((!AccountManager.isFirstCharge))
        binding.tvCz.text = AccountManager.buttonChargeDoc
        binding.llRecharge.setOnFastClickListener {
            ARouterHelper.navigateWithBundle(
                UtilsApp.getTopActivity(), "/user/payActivity"
            )
        }
        binding.tvCouponsValue.text = "${AccountManager.couponNum}"
    }
    fun setAssetsValue(totalAssets: BigDecimal) {
        // The total shown is the caller's value plus the account balance; for example, 100 with a
        // balance of 20.5 sums to 120.5 before toTwoDecimalPlaces is applied.
        binding.tvTotalAssetsValue.text =
            BigDecimalUtils.run { totalAssets.add(AccountManager.balance).toTwoDecimalPlaces() }.toString()
        binding.tvBalance.text =
            BigDecimalUtils.run { AccountManager.balance!!.toTwoDecimalPlaces() }.toString()
    }

    /**
     * 设置浮动盈亏的值和颜色
     * @param difference 浮动盈亏
     */
    fun setFloatValue(difference: BigDecimal) {
        // The sign picks the style: a positive value gets an explicit "+" and textColorRed, a
        // negative one keeps its own minus sign and gets textColorGreen, and exactly zero gets "+"
        // and a fixed literal colour.
        if (difference > BigDecimal.ZERO) {
            binding.tvFloatingProfitValue.text =
                "+" + BigDecimalUtils.run { difference.toTwoDecimalPlaces() }
            binding.tvFloatingProfitValue.setTextColor(ContextCompat.getColor(context, R.color.textColorRed))

        } else if (difference < BigDecimal.ZERO) {
            binding.tvFloatingProfitValue.text =
                BigDecimalUtils.run { difference.toTwoDecimalPlaces() }.toString()
            binding.tvFloatingProfitValue.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorGreen
                )
            )

        } else {
            binding.tvFloatingProfitValue.text =
                "+" + BigDecimalUtils.run { difference.toTwoDecimalPlaces() }
            binding.tvFloatingProfitValue.setTextColor(Color.parseColor("#FF753605"))
        }
    }

    /**
     * Exposes the binding so callers can reach views that this class has no method for.
     */
    fun getViewBind(): ViewOrderAccountInfoBinding {
        return binding
    }

    fun clearInfo() {
        binding.tvBalance.text = "0.00"
        binding.tvCouponsValue.text = "0"
        binding.tvTotalAssetsValue.text = "0.00"
        // Goes through the zero branch, so the cleared floating value also shows "+" and the zero
        // colour.
        setFloatValue(BigDecimal.ZERO)
    }
}
