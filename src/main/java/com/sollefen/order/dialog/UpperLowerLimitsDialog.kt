/*
 * Shows a bottom sheet where the user sets an order's upper and lower limits in points and then
 * submits the matching limit prices. onViewCreated turns the order's stored limit prices into
 * starting points. updateUpperLimit and updateLowerLimit then work out each side's allowed point
 * range from the product percentages and fill in the text and seek bar. Plus/minus buttons go
 * through updateLimitDisplay, and seek bar drags go through applyProgress and applyPoints; all of
 * these rewrite the shared point fields and upperPrice/lowerPrice. Confirm sends those prices to
 * OrderViewModel, and its result runs the callback, shows a toast and dismisses.
 */
package com.sollefen.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.Toaster
import com.sollefen.common.base.BaseBottomSheetDialogFragment
import com.sollefen.common.bean.UpperLowerLimitsOrder
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.order.databinding.DialogUpperLowerLimitsBinding
import com.sollefen.order.viewmodel.OrderViewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Takes the order being edited and a callback that runs only after the view model reports a save;
 * the point, range and price fields below are mutable state shared by the button, seek bar and
 * save paths.
 */
class UpperLowerLimitsDialog(
    private val order: UpperLowerLimitsOrder,
    val callback: () -> Unit
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogUpperLowerLimitsBinding
    /**
     * Set in onViewCreated; confirm calls it through ?. so nothing is sent before then.
     */
    private var viewModel: OrderViewModel? = null
    var orderId: Long = 0
    /**
     * True while updateLimitDisplay moves a seek bar in code, so the seek bar listener returns
     * early instead of recomputing points from the rounded progress.
     */
    var updating = false
    /**
     * Written only by updateUpperLimit and updateLowerLimit, as the return rate times 100.
     */
    private var lowerReturnPercent = BigDecimal.ZERO
    private var upperReturnPercent = BigDecimal.ZERO
    /**
     * Allowed point range per side; the defaults of 0 and 100 are replaced in
     * updateUpperLimit/updateLowerLimit before the buttons or seek bars are bound.
     */
    private var minUpperPoint = BigDecimal.ZERO
    private var minLowerPoint = BigDecimal.ZERO
    private var maxUpperPoint = BigDecimal("100")
    private var maxLowerPoint = BigDecimal("100")
    /**
     * Limit prices derived from openPrice and the current points; these, not the points, are what
     * confirm submits.
     */
    var upperPrice = BigDecimal.ZERO
    var lowerPrice = BigDecimal.ZERO

    /**
     * Kept in the contract's precision by roundUpByContract, so buttons and the seek bar continue
     * from the rounded value.
     */
    var takeProfitPoints = BigDecimal.ZERO // 上限点数显示
    var stopLossPoints = BigDecimal.ZERO   // 下限点数显示

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUpperLowerLimitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderId = order.id
        // Example: an open price of 100.50 is shown as "100.5".
        binding.openPriceText.setText(order.openPrice.stripTrailingZeros().toPlainString())
        // The view model is scoped to this fragment, and the observer is tied to the view
        // lifecycle; if limitUpdateResult is null no save result is observed.
        viewModel = ViewModelProvider(this).get(OrderViewModel::class.java).also { vm ->
            vm.limitUpdateResult?.observe(viewLifecycleOwner) { onSaveSuccess(it) }
        }
        binding.shopNameText.setText(if (order.isMake) "预约价" else "下单价")
        // 买涨时：止盈 = 止盈位 - 开仓价，止损 = 开仓价 - 止损位
        if (order.flag != 1) {
            // Example: open 100, profit limit 112.3 and loss limit 95 give 12.3 and 5, rounded up
            // for CAD to 13 and 5 points.
            val profit = order.profitLimitPrice.subtract(order.openPrice)
            val loss = order.openPrice.subtract(order.lossLimitPrice)
            takeProfitPoints = roundUpByContract(profit)
            stopLossPoints = roundUpByContract(loss)
        } else {
            // For flag 1 the differences are reversed. Example: open 100 and profit limit 88 give
            // 12 points.
            val profit = order.openPrice.subtract(order.profitLimitPrice)
            val loss = order.lossLimitPrice.subtract(order.openPrice)

            takeProfitPoints = roundUpByContract(profit)
            stopLossPoints = roundUpByContract(loss)
        }

        // The point fields must already be set here, because both update methods read them to
        // build the text, prices and seek bar progress.
        updateUpperLimit()
        updateLowerLimit()
        bindClickListeners()
    }

    /**
     * Sets the upper range (max rounded down, min rounded up), then shows rate, points and money,
     * and stores upperPrice. setupSeekBar comes last because it reads the range just computed.
     */
    private fun updateUpperLimit() {
        // 计算上限
        maxUpperPoint = computeProfitPoints(
            deposit = order.price,                      // 下单价
            spread = order.plRatio,                     // 配重比
            progress = order.productInfo!!.profitMax    // 百分比（上限）
        )

        minUpperPoint = computeLossPoints(
            deposit = order.price,                      // 下单价
            spread = order.plRatio,                     // 配重比
            progress = order.productInfo!!.profitMin    // 百分比（下限）
        )

        // 每点收益
        val profitPerPointUpper = takeProfitPoints.multiply(order.plRatio)

        // 收益率（保留小数），不乘以 100
        val upperReturnRate = if (maxUpperPoint == takeProfitPoints) {
            // At exactly the maximum the rate keeps 2 decimals rounded up, otherwise 4 rounded
            // down. Kotlin == on BigDecimal is equals, so 25 and 25.00 do not match. Example: 25
            // points × ratio 2 / price 100 = 0.50 → 50%.
            profitPerPointUpper.divide(order.price, 2, RoundingMode.UP)
        } else {
            profitPerPointUpper.divide(order.price, 4, RoundingMode.DOWN)
        }

        // 百分比显示，乘以 100
        upperReturnPercent = upperReturnRate.multiply(BigDecimal("100"))


        // 文本显示，百分比保留两位，收益保留两位去除尾零
        binding.upperText.setText(
            upperReturnPercent.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "%(" + takeProfitPoints +
                    "点，+" + profitPerPointUpper.setScale(2, RoundingMode.DOWN).multiply(order.quantity).stripTrailingZeros()
                .toPlainString() + "元)"
        )
        // 上限价格
        upperPrice = if (order.flag == 1) order.openPrice.subtract(takeProfitPoints)
        else order.openPrice.add(takeProfitPoints)

        // Example: 10 of 25 max points gives 0.4000 × 100 = 40.00, which setupSeekBar truncates to
        // 40.
        val upperProgress = ratioOrZero(takeProfitPoints, maxUpperPoint, 4, RoundingMode.DOWN).multiply(BigDecimal("100"))
        setupSeekBar(binding.upperSeekBar, upperProgress, true)
    }

    /**
     * Mirrors updateUpperLimit for the loss side, using lossMax/lossMin and writing
     * stopLossPoints-based text and lowerPrice.
     */
    private fun updateLowerLimit() { /// 计算下限
        maxLowerPoint = computeProfitPoints(
            deposit = order.price,                      // 下单价
            spread = order.plRatio,                     // 配重比
            progress = order.productInfo!!.lossMax      // 百分比（下限）
        )

        minLowerPoint = computeLossPoints(
            deposit = order.price,                      // 下单价
            spread = order.plRatio,                     // 配重比
            progress = order.productInfo!!.lossMin      // 百分比（下限）
        )

        // 每点收益
        val profitPerPointLower = stopLossPoints.multiply(order.plRatio)

        // 收益率（保留小数），不乘以 100
        val lowerReturnRate = if (maxLowerPoint == stopLossPoints) {
            // Same rounding rule as the upper side: 2 decimals up at the maximum, else 4 down.
            profitPerPointLower.divide(order.price, 2, RoundingMode.UP)
        } else {
            profitPerPointLower.divide(order.price, 4, RoundingMode.DOWN)
        }

        // 百分比显示，乘以 100
        lowerReturnPercent = lowerReturnRate.multiply(BigDecimal("100"))

        // 文本显示，百分比保留两位，收益保留两位去除尾零
        binding.lowerText.setText(
            lowerReturnPercent
                .setScale(2, RoundingMode.DOWN)
                .stripTrailingZeros()
                .toPlainString() + "%("
                    + stopLossPoints +
                    "点，-"
                    + profitPerPointLower.setScale(2, RoundingMode.DOWN) // 保留两位
                .multiply(order.quantity) // 再乘 quantity 得最终收益
                .stripTrailingZeros()
                .toPlainString() + "元)"
        )

        // 下限价格
        lowerPrice = if (order.flag == 1) order.openPrice.add(stopLossPoints)
        else order.openPrice.subtract(stopLossPoints)

        val lowerProgress = ratioOrZero(stopLossPoints, maxLowerPoint, 4, RoundingMode.DOWN)
            .multiply(BigDecimal("100"))
        // A zero maximum gives progress 0 through ratioOrZero instead of a divide error.
        setupSeekBar(binding.lowerSeekBar, lowerProgress, false)

    }

    private fun bindClickListeners() {
        binding.cloneImage.setOnFastClickListener { onCancelClick(it) }
        binding.endText.setOnFastClickListener { onConfirmClick(it) }
        binding.startText.setOnFastClickListener { onDismissClick(it) }
        // Each press moves XPT by 0.01 points and every other contract by 1 point.
        val addStep = if (order.contract == "XPT") BigDecimal("0.01") else BigDecimal.ONE
        // Plus/minus use plain click listeners so repeated taps all count; close, confirm and
        // dismiss use the fast-click variant.
        binding.upperAddImage.setOnClickListener { onTakeProfitIncrease(addStep, it) }
        binding.upperSubtractImage.setOnClickListener { onTakeProfitDecrease(addStep, it) }
        binding.lowerAddImage.setOnClickListener { onStopLossIncrease(addStep, it) }
        binding.lowerSubtractImage.setOnClickListener { onStopLossDecrease(addStep, it) }
    }

    /// 工具方法：按品类精度向上取整
    fun roundUpByContract(value: BigDecimal): BigDecimal {
        // Rounds away from zero: CAD/XAG to whole points, XPT to 2 decimals (12.301 → 12.31). Any
        // other contract yields zero.
        return when (order.contract) {
            "CAD", "XAG" -> value.setScale(0, RoundingMode.UP)
            "XPT" -> value.setScale(2, RoundingMode.UP)
            else -> BigDecimal.ZERO.setScale(0, RoundingMode.UP)
        }
    }

    /// 工具方法：按品类精度向下取整
    fun roundDownByContract(value: BigDecimal): BigDecimal {
        // Truncating counterpart of roundUpByContract; used for the maximum so it stays at or
        // below the exact computed value.
        return when (order.contract) {
            "CAD", "XAG" -> value.setScale(0, RoundingMode.DOWN)
            "XPT" -> value.setScale(2, RoundingMode.DOWN)
            else -> BigDecimal.ZERO.setScale(0, RoundingMode.DOWN)
        }
    }

    private fun ratioOrZero(value: BigDecimal, max: BigDecimal, scale: Int, mode: RoundingMode): BigDecimal {
        // Returns zero for a zero maximum; otherwise it divides at the given scale and mode.
        return if (max.signum() == 0) BigDecimal.ZERO else value.divide(max, scale, mode)
    }

    /// 工具方法：点数按品类向下取整
    private fun roundPointDown(value: BigDecimal): BigDecimal {
        // Unlike roundDownByContract, contracts other than XPT are truncated to whole points
        // rather than turned into zero.
        return if (order.contract == "XPT")
            value.setScale(2, RoundingMode.DOWN)
        else
            value.setScale(0, RoundingMode.DOWN)
    }

    // ========== 按钮点击逻辑 ==========
    private fun onTakeProfitIncrease(unit: BigDecimal, v: View) {
        // Adds one step only while below the maximum, then refreshes the text, price and seek bar
        // from the new points.
        if (takeProfitPoints < maxUpperPoint) {
            takeProfitPoints = takeProfitPoints.add(unit)
            updateLimitDisplay(takeProfitPoints, true)
        }
    }

    private fun onTakeProfitDecrease(unit: BigDecimal, v: View) {
        // Subtracts one step only while above the minimum.
        if (minUpperPoint < takeProfitPoints) {
            takeProfitPoints = takeProfitPoints.subtract(unit)
            updateLimitDisplay(takeProfitPoints, true)
        }
    }

    private fun onStopLossIncrease(unit: BigDecimal, v: View) {
        // Same pattern as the take-profit buttons, applied to stopLossPoints and the lower range.
        if (stopLossPoints < maxLowerPoint) {
            stopLossPoints = stopLossPoints.add(unit)
            updateLimitDisplay(stopLossPoints, false)
        }
    }

    private fun onStopLossDecrease(unit: BigDecimal, v: View) {
        if (minLowerPoint < stopLossPoints) {
            stopLossPoints = stopLossPoints.subtract(unit)
            updateLimitDisplay(stopLossPoints, false)
        }
    }

    /**
     * Chooses the endpoint by isMake. The dialog stays open until limitUpdateResult fires
     * onSaveSuccess.
     */
    private fun onConfirmClick(v: View) {
        // 提交点位计算出的实际价格
        if (order.isMake) {
            viewModel?.upMakeOrderLimiter(order.id, upperPrice, lowerPrice)
        } else {
            viewModel?.updateOrderLimiter(order.id, upperPrice, lowerPrice)
        }
    }

    /**
     * Both close actions use dismissAllowingStateLoss, so dismissing after state is saved does not
     * throw.
     */
    private fun onDismissClick(v: View) = dismissAllowingStateLoss()

    private fun onCancelClick(v: View) = dismissAllowingStateLoss()


    // ========== SeekBar 逻辑 ==========
    private fun setupSeekBar(seekBar: SeekBar, initialProgress: BigDecimal, isUpper: Boolean) {
        // A max of 100 makes progress a percentage of the maximum points. toInt truncates, so
        // 40.99 becomes 40. The listener is attached afterwards, so this first assignment does not
        // recompute points.
        seekBar.max = 100
        // 直接设置初始进度
        seekBar.progress = initialProgress.toInt()

        // 最小进度约束
        val minUpperProgress = ratioOrZero(minUpperPoint, maxUpperPoint, 2, RoundingMode.UP).multiply(BigDecimal(100)).toInt()
        // Example: min 5 and max 25 give 0.20 × 100 = 20, the lowest progress a drag may settle
        // on.
        val minLowerProgress = ratioOrZero(minLowerPoint, maxLowerPoint, 2, RoundingMode.UP).multiply(BigDecimal(100)).toInt()
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Skips updates made in code by updateLimitDisplay.
                if (updating) return

                val limitProgress = if (isUpper) minUpperProgress else minLowerProgress
                // At or below the minimum the bar snaps back, and the exact minimum points are
                // applied instead of a rounded fraction.
                if (progress <= limitProgress) {
                    seekBar?.progress = limitProgress
                    if (isUpper) applyPoints(minUpperPoint, true)
                    else applyPoints(minLowerPoint, false)
                } else {
                    // 用 SeekBar 绝对进度转换
                    applyProgress(progress, isUpper)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    // ========== SeekBar 拖动处理 ==========
    private fun applyProgress(progress: Int, isUpper: Boolean) {
        // 1. 绝对值换算（bd）
        val base = if (isUpper) maxUpperPoint else maxLowerPoint
        // Truncates the maximum to contract precision first. Example: XPT 3.456 → 3.45.
        val scaled = base.setScale(if (order.contract == "XPT") 2 else 0, RoundingMode.DOWN)

        // 2. 进度换算实际点位，用 BigDecimal 计算
        val dianBd = BigDecimal.valueOf(progress.toLong())
            .divide(BigDecimal(100))
            .multiply(scaled)

        // 3. 按品类向下取整
        val scaledDian = roundPointDown(dianBd)


        // Example: CAD max 25 and progress 40 give 0.40 × 25 = 10.00, truncated to 10 points.
        applyPoints(scaledDian, isUpper)
    }

    /**
     * Turns points into money, rate, shown points and limit price, and writes the shared point
     * field. It leaves the seek bar alone because the seek bar is the source of the change.
     */
    private fun applyPoints(dian: BigDecimal, isUpper: Boolean) {
        // 点 × 配重比
        val raw = dian.multiply(order.plRatio)
        // Money per unit is points × ratio truncated to 2 decimals. It is zero for contracts other
        // than CAD, XPT and XAG.
        val newDian = when (order.contract) {
            "CAD" -> raw.setScale(2, RoundingMode.DOWN)
            "XPT" -> raw.setScale(2, RoundingMode.DOWN)
            "XAG" -> raw.setScale(2, RoundingMode.DOWN)
            else -> BigDecimal.ZERO.setScale(2, RoundingMode.DOWN)
        }

        // 盈利金额
        val newProfit = newDian.multiply(order.quantity)

        // 收益率计算：
        val percent = if (isUpper) {
            // Equality here is scale-sensitive; the maximum and the points from roundPointDown
            // share the contract's scale.
            if (maxUpperPoint == dian) {
                newDian.divide(order.price, 2, RoundingMode.UP)
            } else {
                newDian.divide(order.price, 4, RoundingMode.DOWN)
            }
        } else {
            if (maxLowerPoint == dian) {
                newDian.divide(order.price, 2, RoundingMode.UP)
            } else {
                newDian.divide(order.price, 4, RoundingMode.DOWN)
            }
        }
        // 百分比显示
        val percentDecimal = percent.multiply(BigDecimal(100)).stripTrailingZeros()
        // Example: 0.2000 × 100 = 20.0000, stripped to "20%".
        val percentNum = "${percentDecimal.toPlainString()}%"

        // 点数按品类向上取整
        val show = roundUpByContract(dian)

        if (isUpper) {
            takeProfitPoints = show
        } else {
            stopLossPoints = show
        }

        // 显示点数和盈利
        val suffix = "(" +
                show.stripTrailingZeros().toPlainString() +
                "点，" + (if (isUpper) "+" else "-") + newProfit.stripTrailingZeros()
            .toPlainString() + "元）"
        if (isUpper) {
            // flag 1 subtracts the points for the upper price and adds them for the lower.
            // Example: open 100 and 10 points give 90, otherwise 110.
            upperPrice = if (order.flag == 1) order.openPrice.subtract(show)
            else order.openPrice.add(show)
            binding.upperText.setText(percentNum + suffix)
        } else {
            lowerPrice = if (order.flag == 1) order.openPrice.add(show)
            else order.openPrice.subtract(show)
            binding.lowerText.setText(percentNum + suffix)
        }
    }

    // ========== 按钮点击处理 ==========
    private fun updateLimitDisplay(dian: BigDecimal, isUpper: Boolean) {
        // Must be set before the seek bar progress changes below, or the listener would rerun
        // applyProgress and overwrite the points.
        updating = true

        // 点 × 配重比
        val raw = dian.multiply(order.plRatio)
        // Same truncated per-unit amount as applyPoints; contracts other than CAD, XPT and XAG get
        // zero.
        val newDian = when (order.contract) {
            "CAD" -> raw.setScale(2, RoundingMode.DOWN)
            "XPT" -> raw.setScale(2, RoundingMode.DOWN)
            "XAG" -> raw.setScale(2, RoundingMode.DOWN)
            else -> BigDecimal.ZERO.setScale(2, RoundingMode.DOWN)
        }

        // 盈利金额
        val newProfit = newDian.multiply(order.quantity)

        // 收益率计算：
        val percent = if (isUpper) {
            // Same maximum check as applyPoints, scale-sensitive.
            if (maxUpperPoint == dian) {
                newDian.divide(order.price, 2, RoundingMode.UP)
            } else {
                newDian.divide(order.price, 4, RoundingMode.DOWN)
            }
        } else {
            if (maxLowerPoint == dian) {
                newDian.divide(order.price, 2, RoundingMode.UP)
            } else {
                newDian.divide(order.price, 4, RoundingMode.DOWN)
            }
        }
        // 百分比显示
        val percentDecimal = percent.multiply(BigDecimal(100)).stripTrailingZeros()
        val percentNum = "${percentDecimal.toPlainString()}%"

        // 点数按品类向上取整
        val show = roundUpByContract(dian)

        // 显示点数和盈利
        val suffix = "(" + "$dian" + "点，" + (if (isUpper) "+" else "-") + newProfit.stripTrailingZeros()
            .toPlainString() + "元）"
        if (isUpper) {
            upperPrice = if (order.flag == 1) order.openPrice.subtract(show)
            else order.openPrice.add(show)
            binding.upperText.setText(percentNum + suffix)
        } else {
            lowerPrice = if (order.flag == 1) order.openPrice.add(show)
            else order.openPrice.subtract(show)
            binding.lowerText.setText(percentNum + suffix)
        }

        // 把点数换回进度
        val max = if (isUpper) maxUpperPoint else maxLowerPoint
        // The ratio keeps 2 decimals on the upper side and 4 on the lower; both are truncated to
        // an int after × 100. Example: 10 of 25 gives 0.40 → 40.
        val scale = if (isUpper) 2 else 4

        val mode = if (max == dian) RoundingMode.UP
        else RoundingMode.DOWN
        // A zero maximum throws ArithmeticException here and leaves progress at 0.
        val ratio = try {
            dian.divide(max, scale, mode)
        } catch (e: ArithmeticException) {
            BigDecimal.ZERO
        }

        // Setting progress fires the listener, which returns early because updating is still true.
        val targetProgress = ratio.multiply(BigDecimal("100")).toInt()
        if (isUpper) binding.upperSeekBar.progress = targetProgress
        else binding.lowerSeekBar.progress = targetProgress
        // Cleared last so later user drags are handled again.
        updating = false
    }


    // 亏损点数 = (下单价 × 百分比) / 配重比
    private fun computeLossPoints(
        deposit: BigDecimal,
        spread: BigDecimal,
        progress: BigDecimal
    ): BigDecimal {
        // 先算 Step1 Step2
        val raw = deposit.multiply(progress)
            .divide(spread, 4, RoundingMode.DOWN)

        // 再算 Step3
        val dian = raw.divide(BigDecimal("100"))
        // Example: price 100, percent 10 and ratio 2 give 1000 / 2 = 500.0000, then / 100 =
        // 5.000000, rounded up to 5. Rounding up keeps the minimum at or above the exact value.
        return roundUpByContract(dian)
    }

    // 盈利点数 = (下单价 × 百分比) / 配重比
    private fun computeProfitPoints(
        deposit: BigDecimal,
        spread: BigDecimal,
        progress: BigDecimal
    ): BigDecimal {
        // 先算 Step1 Step2
        val raw = deposit.multiply(progress)
            .divide(spread, 4, RoundingMode.DOWN)
        // 再算 Step3
        val dian = raw.divide(BigDecimal("100"))
        // Same formula as computeLossPoints but rounded down. Example: percent 50 gives 25 points.
        return roundDownByContract(dian)
    }

    /**
     * The result value is ignored: any emission runs the callback, shows the toast and then
     * dismisses.
     */
    private fun onSaveSuccess(result: Any?) {
        callback()
        Toaster.show("修改成功")
        // 关闭对话框
        dismissAllowingStateLoss()
    }

}
