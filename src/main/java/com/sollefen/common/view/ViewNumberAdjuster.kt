/*
 * A plus and minus stepper that holds a BigDecimal currentValue between minValue and maxValue and
 * moves it by decrementStep in both directions. Every write to currentValue calls refreshText, so
 * the label always shows the stored value. A step that would leave the range is refused: a toast
 * is shown, the value stays the same and that button is dimmed to half alpha. The setters for min,
 * max and step do not re-check the current value or the button alpha, so call them before setting
 * defaultValue.
 */
package com.sollefen.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hjq.toast.Toaster
import com.sollefen.common.R
import com.sollefen.common.databinding.ViewNumberAdjusterBinding
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 加减view
 */
class ViewNumberAdjuster @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Inflated straight into this FrameLayout (attachToParent is true), so the layout's views are
     * its children.
     */
    private val binding: ViewNumberAdjusterBinding =
        ViewNumberAdjusterBinding.inflate(LayoutInflater.from(context), this, true)

    //最小值提示语
    private var toastMinMsg = "已是最小误差点位"

    //最大值提示语
    private var toastMaxMsg = "当前数量为最大数量"

    //当前数量
    var currentValue = BigDecimal("0.00")
        set(value) {
            field = value
            // Writing currentValue also updates the text, so callers never need to call
            // refreshText themselves.
            refreshText()
        }

    //设置最小值
    private var minValue = BigDecimal("0.00")

    //设置最大值
    private var maxValue = BigDecimal("100.00")

    //每次加减的值
    private var decrementStep = BigDecimal("0.05")

    //设置默认值
    var defaultValue = BigDecimal("0.00")
        set(value) {
            field = value
            currentValue = value
            // == uses BigDecimal.equals, which also compares scale: 0.0 and 0.00 count as
            // different here, while increment and decrement use compareTo.
            binding.imSubtract.alpha = if (value == minValue)  .5f  else 1f
            binding.imAdd.alpha = if (value == maxValue) .5f else 1f
        }

    // 是否显示两位小数
    var showTwoDecimalPlaces = true
        set(value) {
            field = value
            refreshText()
        }

    init {
        // 绑定事件
        binding.imAdd.setOnClickListener {
            increment()
        }
        binding.imSubtract.setOnClickListener {
            decrement()
        }
        // The subtract button starts dimmed because the starting value 0.00 equals the starting
        // minimum.
        binding.imSubtract.alpha = .5f
    }

    /**
     * 显示+,-
     */
    fun showButtons() {
        binding.imAdd.visibility = View.VISIBLE
        binding.imSubtract.visibility = View.VISIBLE
    }

    /**
     * 减少
     */
    fun decrement() {

        //下一个value
        val newValue = currentValue.subtract(decrementStep)

        // With step 0.05, a value of 0.05 becomes 0.00, which is accepted and dims the minus
        // button. A value of 0.03 would become -0.02, which is refused, so the value stays at 0.03
        // and is not pulled down to the minimum.
        if (newValue >= minValue) {
            currentValue = newValue
            binding.imAdd.alpha = 1f
            // 到达最小值,按钮半透明
            if (currentValue.compareTo(minValue) == 0) {
                binding.imSubtract.alpha = .5f
            }
        } else {
            Toaster.show(toastMinMsg)
            binding.imSubtract.alpha = .5f
        }
    }

    /**
     * 增加
     */
    fun increment() {

        //下一个value
        val newValue = currentValue.add(decrementStep)

        //将减号变成正常状态
        binding.imSubtract.setImageResource(
            R.mipmap.icon_subtract_nor
        )

        // With max 100.00 and step 0.05, a value of 99.95 becomes 100.00, which is accepted and
        // dims the plus button. A value of 99.98 would become 100.03, which is refused, so the
        // value stays at 99.98.
        if (newValue <= maxValue) {
            currentValue = newValue
            binding.imSubtract.alpha = 1f
            binding.imAdd.alpha = if (currentValue.compareTo(maxValue) == 0) .5f else 1f
            // 到达最大值,按钮半透明
            if (currentValue.compareTo(maxValue) == 0) {
                binding.imAdd.alpha = .5f
            }
        } else {
            Toaster.show(toastMaxMsg)
            binding.imAdd.alpha = .5f
        }
    }

    /**
     * 隐藏+-
     */
    fun hideButtons() {
        binding.imAdd.visibility = GONE
        binding.imSubtract.visibility = GONE
    }

    /**
     * 格式化显示文字
     */
    fun refreshText() {
        // Only the display is formatted; currentValue keeps its full precision. DecimalFormat
        // rounds half-even, so with "0" the value 2.50 is shown as "2".
        val formatter =
            if (showTwoDecimalPlaces) DecimalFormat("0.00") else DecimalFormat("0")
        binding.tvWcNum.text = formatter.format(currentValue)
    }

    /**
     * 设置最小值提示语
     */
    fun setToasMsg(msg: String) {
        toastMinMsg = msg
    }

    /**
     * 设置最大值提示语
     */
    fun setMaxToastMsg(msg: String) {
        toastMaxMsg = msg
    }

    /**
     * 设置最小值
     */
    fun setMinValue(value: BigDecimal) {
        // The new minimum is not checked against currentValue, and the minus button's alpha is not
        // updated.
        minValue = value
    }

    /**
     * 设置最大值
     */
    fun setMaxValue(value: BigDecimal) {
        maxValue = value
    }

    /**
     * 设置每次加减的值
     */
    fun setDecrementStep(step: BigDecimal) {
        decrementStep = step
    }
}
