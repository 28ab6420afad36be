/*
 * Extension helpers that turn strings and BigDecimal values into display text: clipboard copy,
 * symbol-based price formatting, coloured or clickable spans over found substrings, and
 * trailing-zero and large-unit number formatting. The span helpers find their targets with indexOf
 * on the receiver and return a new SpannableString, leaving the receiver unchanged; a substring
 * that is not found is skipped.
 */
package com.sollefen.common.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.sollefen.common.BaseApplication

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Empty class; the functions in this file are top-level and do not use it.
 */
class StringExt

/**
 * 复制 String 内容到系统剪贴板。
 */
fun String.copyToClipboard() {
    // Uses the application context, so it can be called without a view or activity; the new clip
    // replaces the current primary clip.
    val context = BaseApplication.getInstance().applicationContext
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("label", this)
    clipboard.setPrimaryClip(clip)
}

/**
 * 根据品种代码（接收者字符串）将 BigDecimal 格式化为不同精度的字符串。
 * @param contract 合约/原始值
 */
fun String.formatPriceBySymbol(contract: BigDecimal): String {
    // Only XPT maps to 0.01 and so gets two decimals; every other symbol gets a whole-number
    // pattern. DecimalFormat rounds half-even, so 2.5 shows as 2 and 3.5 as 4.
    val divide = when (this) {
        "CAD", "XAG" -> BigDecimal("1")
        "XPT" -> BigDecimal("0.01")
        else -> BigDecimal.ONE
    }
    val symbolNew = when (divide) {
        BigDecimal("0.01") -> DecimalFormat("0.00")
        else -> DecimalFormat("0")
    }
    return symbolNew.format(contract)
}

/**
 * 为 SpannableString 中指定的彩色部分添加点击事件。
 *
 * @param coloredText 指定要处理的子字符串
 * @param color 彩色部分的初始颜色
 * @param onClick 点击后的操作回调
 */
fun String.clickableColoredSpan(
    coloredText: String,
    color: Int,
    onClick: (View) -> Unit
): SpannableString {
    val spannableStr = SpannableString(this)
    // Only the first occurrence receives the spans.
    val start = indexOf(coloredText)
    if (start == -1) return spannableStr
    val end = start + coloredText.length

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Removes the underline that ClickableSpan draws by default.
            ds.isUnderlineText = false
        }
    }

    spannableStr.setSpan(clickableSpan, start, end, 0)
    spannableStr.setSpan(ForegroundColorSpan(color), start, end, 0)
    return spannableStr
}

/**
 * 对字符串中指定的多个子串交替染色（奇偶位不同颜色）。
 *
 * @param texts 要交替染成颜色的子串数组（按顺序高亮）
 * @param singleColor 第一/第三种颜色（偶数 index）
 * @param doubleColor 第二/第四种颜色（奇数 index）
 */
fun String.alternateColorSpans(
    texts: Array<String>,
    singleColor: Int,
    doubleColor: Int
): SpannableString {
    val spannableStr = SpannableString(this)
    var colorIndex = 0

    for (text in texts) {
        val start = this.indexOf(text)
        if (start != -1) {
            val end = start + text.length
            // colorIndex advances for every entry, found or not, so the colour depends on array
            // position: with texts a, b, c where b is absent, a and c both get singleColor.
            val colorToUse = if (colorIndex % 2 == 0) singleColor else doubleColor
            spannableStr.setSpan(ForegroundColorSpan(colorToUse), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        colorIndex++
    }
    return spannableStr
}

/**
 * 将字符串中的多个片段高亮为不同颜色，返回一个 [SpannableString]
 *
 * 示例用法：
 * ```
 * val str = "仓库 12:00 兑换了 1.2000 吉婆 到现货1"
 * val colored = str.colorizeSegments(
 *     "仓库" to Color.RED,
 *     "12:00" to Color.BLUE,
 *     "1.2000" to Color.DKGRAY,
 *     "吉婆" to Color.MAGENTA,
 *     "现货1" to Color.GREEN
 * )
 * textView.text = colored
 * ```
 *
 * @param texts 需要上色的片段「子字符串」→「颜色」对
 * @return 已设置颜色的 [SpannableString]
 */
fun String.colorizeSegments(vararg texts: Pair<String, Int>): SpannableString {
    val spannable = SpannableString(this)

    texts.forEach { (segment, color) ->
        var start = indexOf(segment)
        while (start != -1) {
            val end = start + segment.length
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Searching on from end colours every non-overlapping occurrence; a later pair
            // covering the same text adds another span on top.
            start = indexOf(segment, end) // 继续查找下一处
        }
    }
    return spannable
}

/**
 * 去除字符串尾部多余的零，交由 BigDecimal 处理。
 */
fun String.stripTrailingZeros2(): String {
    // Throws NumberFormatException for non-numeric text. toPlainString keeps 100 as 100 instead of
    // 1E+2, and 1.500 becomes 1.5.
    val bigDecimal = BigDecimal(this)
    return bigDecimal.stripTrailingZeros().toPlainString()
}

/**
 * 去掉尾部0并避免出现指数表示法
 * */
fun BigDecimal.toPlainTrimmed(): String =
    this.stripTrailingZeros().toPlainString()

/**
 * 将金额格式化为“万”“亿”为单位:
 * - <100,000：不加单位，直接整数展示
 * - ≥100,000：保留0位小数 + “万”
 * - ≥1e8：保留0位小数 + “亿”
 */
fun BigDecimal.formatWithLargeUnits(): String {
    val 中 = BigDecimal(10_000)
    val 万 = BigDecimal(100_000)   // 10万
    val 亿 = BigDecimal(100_000_000) // 1亿
    // The plain case ends at 100,000, but the 万 case divides by 10,000. At 100,000,000 and above
    // the value is divided by 100,000,000, so 250,000,000 shows as 2亿.
    return when {
        // Below 100,000 the fraction is truncated: 99,999.9 shows as 99999.
        this.compareTo(万) < 0 -> this.setScale(0, RoundingMode.DOWN).toPlainString()
        // The quotient is truncated: 123,456 gives 12万, and 99,999,999 gives 9999万.
        this.compareTo(亿) < 0 -> this.divide(中, 0, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万"
        else -> this.divide(亿, 0, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "亿"
    }
}
