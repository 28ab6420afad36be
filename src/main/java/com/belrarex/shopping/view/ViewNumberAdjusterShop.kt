/*
 * Keeps a BigDecimal value inside a min–max range and shows it as text, with add and subtract
 * buttons beside it. increment and decrement move the value by one step. If the result would leave
 * the range, they show a toast and leave the value unchanged, and either way they dim the button
 * whose limit has been reached. Every accepted change goes through setCurrentValue, which
 * reformats the text, updates the subtract icon and tells the listener the old and new values. The
 * buttons themselves never change the value: taps go to the OnButtonClickListener as onConfirm and
 * onCancel, and the host decides whether to call increment or decrement.
 */
package com.belrarex.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hjq.toast.Toaster
import com.sollefen.shopping.R
import com.sollefen.shopping.databinding.ViewNumberAdjusterShopBinding
import java.math.BigDecimal
import java.text.DecimalFormat

class ViewNumberAdjusterShop @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null as AttributeSet?, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    private val binding: ViewNumberAdjusterShopBinding
    private var toastMsg: String
    private var maxToastMsg: String
    /**
     * Changed only through setCurrentValue, which is what keeps the text and the listener in sync.
     */
    private var currentValue: BigDecimal
    private var minValue: BigDecimal
    private var maxValue: BigDecimal
    /**
     * Used as the step in both directions, not only for decrement.
     */
    private var decrementStep: BigDecimal
    private var defaultValue: BigDecimal
    private var showTwoDecimalPlaces = false
    private var valueChangeListener: ((oldValue: BigDecimal, newValue: BigDecimal) -> Unit)? = null
    private var buttonClickListener: OnButtonClickListener? = null

    /**
     * Defaults are a range of 0.00 to 100.00 with a step of 0.05; the text is not filled until the
     * value or the decimal mode is set.
     */
    init {
        this.toastMsg = "已是最小误差点位"
        this.maxToastMsg = "当前数量为最大数量"
        this.currentValue = BigDecimal("0.00")
        this.minValue = BigDecimal("0.00")
        this.maxValue = BigDecimal("100.00")
        this.decrementStep = BigDecimal("0.05")
        this.defaultValue = BigDecimal("0.00")
        this.showTwoDecimalPlaces = true
        binding = ViewNumberAdjusterShopBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        binding.imAdd.setOnClickListener { this.onIncreaseClick(it) }
        binding.imSubtract.setOnClickListener { this.onDecreaseClick(it) }
        updateIcon()
    }

    /**
     * Add taps map to onConfirm and subtract taps to onCancel; with no listener set, taps are
     * ignored.
     */
    private fun onIncreaseClick(view: View?) {
        if (this.buttonClickListener != null) {
            val onButtonClickListener = this.buttonClickListener
            onButtonClickListener!!.onConfirm()
        }
    }

    private fun onDecreaseClick(view: View?) {
        if (this.buttonClickListener != null) {
            val onButtonClickListener = this.buttonClickListener
            onButtonClickListener!!.onCancel()
        }
    }

    fun showButtons() {
        binding.imAdd.visibility = View.VISIBLE
        binding.imSubtract.visibility = View.VISIBLE
    }

    /**
     * Example: 0.05 − 0.05 = 0.00, which is not below min 0.00, so it is accepted and subtract is
     * dimmed. From 0.00, the result −0.05 is below min, so the toast shows and the value stays.
     */
    fun decrement() {
        val newValue = this.currentValue.subtract(this.decrementStep)
        if (newValue.compareTo(this.minValue) >= 0) {
            setCurrentValue(newValue)
            binding.imAdd.alpha = 1f
            binding.imSubtract.alpha = if (newValue != this.minValue) 1f else 0.5f
        } else {
            Toaster.show(toastMsg)
            binding.imSubtract.alpha = 0.5f
        }
        this.updateIcon()
    }

    /**
     * Example: 99.95 + 0.05 = 100.00 ≤ max, so it is accepted and add is dimmed. From 100.00, the
     * result 100.05 is rejected with maxToastMsg.
     */
    fun increment() {
        val newValue = this.currentValue.add(this.decrementStep)
        if (newValue.compareTo(maxValue) <= 0) {
            setCurrentValue(newValue)
            binding.imSubtract.alpha = 1f
            binding.imAdd.alpha = if (newValue != this.maxValue) 1f else 0.5f
        } else {
            Toaster.show(maxToastMsg)
            binding.imAdd.alpha = 0.5f
        }
        this.updateIcon()
    }

    fun hideButtons() {
        binding.imAdd.visibility = View.GONE
        binding.imSubtract.visibility = View.GONE
    }

    /**
     * compareTo ignores scale, so 1 and 1.00 both get icon_subtract2; only values strictly above 1
     * use icon_subtract1.
     */
    fun updateIcon() {
        if (currentValue.compareTo(BigDecimal("1")) > 0) {
            binding.imSubtract.setImageResource(R.mipmap.icon_subtract1)
        } else {
            binding.imSubtract.setImageResource(R.mipmap.icon_subtract2)
        }
    }

    /**
     * "0.00" pads or rounds to two places (3.5 → "3.50"). "0" rounds to a whole number with
     * DecimalFormat's default half-even mode (2.5 → "2", 3.5 → "4").
     */
    fun updateValueText() {
        binding.tvWcNum.text = if (this.showTwoDecimalPlaces) DecimalFormat("0.00").format(
            currentValue
        ) else DecimalFormat("0").format(currentValue)
    }

    /**
     * No range check happens here, and the listener fires even when the new value equals the old
     * one.
     */
    fun setCurrentValue(newValue: BigDecimal) {
        val oldValue = this.currentValue
        this.currentValue = newValue
        updateValueText()
        updateIcon()
        valueChangeListener?.invoke(oldValue, newValue)
    }


    fun getCurrentValue(): BigDecimal {
        return this.currentValue
    }

    fun setDecrementStep(step: BigDecimal) {
        this.decrementStep = step
    }

    /**
     * Takes effect at once through setCurrentValue, so the value listener fires.
     */
    fun setDefaultValue(value: BigDecimal) {
        this.defaultValue = value
        this.setCurrentValue(value)
    }

    fun setMaxToastMsg(msg: String) {
        this.maxToastMsg = msg
    }

    /**
     * Does not clamp the current value; it only limits later increments.
     */
    fun setMaxValue(value: BigDecimal) {
        this.maxValue = value
    }

    /**
     * Does not clamp the current value; it only limits later decrements.
     */
    fun setMinValue(value: BigDecimal) {
        this.minValue = value
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        this.buttonClickListener = listener
    }

    fun setOnValueChangeListener(listener: (BigDecimal, BigDecimal) -> Unit) {
        this.valueChangeListener = listener
    }


    /**
     * Reformats right away so the text matches the new mode.
     */
    fun setShowTwoDecimalPlaces(show: Boolean) {
        this.showTwoDecimalPlaces = show
        updateValueText()
    }

    fun setToasMsg(msg: String) {
        this.toastMsg = msg
    }
}
