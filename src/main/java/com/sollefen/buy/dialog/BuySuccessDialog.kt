/*
 * Shows a bottom sheet summarizing a created order from a CreateOrderBean: a direction tip and
 * icon, the goods name, the unit price and quantity, the fluctuate amount, and an optional points
 * row. show() builds the dialog and displays it from an activity. All three buttons dismiss it,
 * and two of them first call onStart or onEnd on the supplied callback.
 */
package com.sollefen.buy.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.R
import com.sollefen.buy.databinding.DialogBuySuccessBinding
import com.sollefen.common.base.BaseBottomSheetDialogFragment
import com.sollefen.common.bean.CreateOrderBean
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.common.ext.toPlainTrimmed
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.GoodsManager
import java.math.BigDecimal
import java.math.RoundingMode

class BuySuccessDialog(
    val createOrderBean: CreateOrderBean,
    private val callback: BuySuccessDialogCallback
) : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView runs
     * throws.
     */
    private lateinit var binding: DialogBuySuccessBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clear the bottom sheet container's background so the layout's own background shows
        dialog.setOnShowListener {
            // Looked up once the dialog is shown, when its content is installed; the safe call
            // leaves the background untouched if the view is absent.
            val bottomSheetInternal = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheetInternal?.background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBuySuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flag 1 selects the first tip text, and any other value selects the second.
        binding.tvTip.text =
            if (createOrderBean.flag == 1) "每跌一个点能受益" else "每涨一个点能受益"
        binding.tvGoodsName.text = GoodsManager.getGoodsShopName(createOrderBean.contract)
        // Here flag 0 selects icon_rise, and any other value selects icon_fall.
        binding.imIcon.setImageResource(
            if (createOrderBean.flag == 0) com.sollefen.common.R.mipmap.icon_rise
            else com.sollefen.common.R.mipmap.icon_fall
        )
        // Keeps amount's scale and rounds half-even, so 100.00 / 3 gives 33.33. A zero quantity
        // throws ArithmeticException.
        val price = createOrderBean.amount.divide(createOrderBean.quantity, RoundingMode.HALF_EVEN)
        // compareTo ignores scale, so both 0 and 0.00 hide the points row. Otherwise the row shows
        // only when couponId is null or empty.
        if (AccountManager.pointsScale.compareTo(BigDecimal.ZERO) == 0) {
            binding.llJf.setVisibleOrGone(false)
        } else {
            if (TextUtils.isEmpty(createOrderBean.couponId)) {
                binding.llJf.setVisibleOrGone(true)
            } else {
                binding.llJf.setVisibleOrGone(false)
            }
            if (AccountManager.pointsScale != BigDecimal.ZERO) {
                // For amount 100 and pointsScale 0.5 the product is 50.0, shown with a leading
                // plus sign.
                val jf = createOrderBean.amount.multiply(AccountManager.pointsScale)
                binding.tvJf.text = "+${jf.toPlainTrimmed()}"
            }
        }
        // stripTrailingZeros drops padding: amount 50.00 with quantity 2 gives a price of 25.00,
        // shown as 25元/份 × 2份.
        binding.tvPrice.text =
            String.format("${price.stripTrailingZeros().toPlainString()}元/份 × ${createOrderBean.quantity}份")
        binding.tvFluctuate.text = String.format("${createOrderBean.fluctuate}元")
        binding.imClone.setOnFastClickListener {
            onCloseClick(it)
        }
        binding.tvStart.setOnFastClickListener {
            onStartClick(it)
        }
        binding.tvEnd.setOnFastClickListener {
            onEndClick(it)
        }
    }


    companion object {
        fun show(
            context: Context,
            createOrderBean: CreateOrderBean,
            callback: BuySuccessDialogCallback
        ): BuySuccessDialog {
            val dialog = BuySuccessDialog(createOrderBean, callback)
            // context must be an AppCompatActivity, or the cast throws ClassCastException.
            dialog.show((context as AppCompatActivity).supportFragmentManager, "RechargeDialog")
            return dialog
        }
    }

    private fun onCloseClick(view:View){
        dismissAllowingStateLoss()
    }

    private fun onStartClick(view:View){
        // The callback is called before dismissing. dismissAllowingStateLoss also works after the
        // host has saved its state.
        callback.onStart()
        dismissAllowingStateLoss()
    }
    private fun onEndClick(view:View){
        callback.onEnd()
        dismissAllowingStateLoss()
    }
}
