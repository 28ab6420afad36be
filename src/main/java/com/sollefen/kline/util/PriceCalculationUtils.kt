/*
 * Formats prices, price differences, percentage changes and UTC timestamps as text, and most
 * setters also write that text into a TextView and colour it from a colour resource id. The
 * format* methods return strings. The round* methods format a value with a DecimalFormat pattern
 * and parse the string back into a Float. The set* methods combine that formatting with setting
 * the view's text and colour. Every call builds new DecimalFormat, NumberFormat or
 * SimpleDateFormat objects, so the object keeps no state between calls, and several setters use an
 * empty catch, so a failure leaves the view's text and colour as they were.
 */
package com.sollefen.kline.util

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.sollefen.kline.R
import java.math.BigDecimal
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object PriceCalculationUtils {

    /**
     * Writes content with two decimals and adds a plus sign when content is above zero; negative
     * values already get their minus from the formatter. The sign test uses the raw float, so
     * 0.004 shows as "+0.00". The text is set before the colour, so an exception from getColor
     * leaves the new text showing in the old colour.
     */
    fun setFloatChangeText(context: Context, view: TextView, id: Int, content: Float) {
        try {
            // DecimalFormat rounds half-even by default, so 0.125 becomes "0.12" and 0.375 becomes
            // "0.38".
            var str = DecimalFormat("##0.00").format(content)
            if (content > 0) {
                str = "+${str}"
            }
            view.text = str
            view.setTextColor(context.resources.getColor(id))
        } catch (e: Exception) {
        }
    }

    fun setDoublePriceText(context: Context, view: TextView, id: Int, content: Double) {
        try {
            val str = DecimalFormat("##0.00").format(content)
            view.text = str
            view.setTextColor(context.resources.getColor(id))
        } catch (e: Exception) {
        }
    }

    fun setFloatPriceText(context: Context, view: TextView, id: Int, content: Float?) {
        try {
            // A null content makes DecimalFormat.format throw IllegalArgumentException, which the
            // catch below swallows, so the view is left unchanged.
            val str = DecimalFormat("##0.00").format(content)
            view.text = str
            view.setTextColor(context.resources.getColor(id))
        } catch (e: Exception) {
        }
    }


    @JvmStatic
    fun formatPriceTrimmed(number: Double): String {
        // 处理精度问题, 保留2位小数
        val bigDecimal = BigDecimal(number)
        // BigDecimal(number) takes the exact binary value of the double, so half-up rounding
        // applies to that value: 2.999 gives 3.00, then the Double 3.0.
        val roundedNumber = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()

        //判断是否为整数
        return if (Math.round(roundedNumber) - roundedNumber == 0.0) {
            // Math.round returns a Long and the difference is a Double, so a result of 0.0 means
            // the rounded value has no fraction: 1.999 returns "2", while 2.5 returns "2.5" with
            // no trailing zero.
            roundedNumber.toLong().toString()  // 如果是整数，返回整数形式
        } else {
            roundedNumber.toString()  // 否则，返回带小数的字符串
        }
    }


    /**
     * 设置文本 保留1位小数
     */
    fun setFloatPriceDiffText(
        context: Context,
        textView: TextView,
        indicatorId: Int,
        mCurrentPrice: Float,
        mYesterdayPrice: Float
    ) {
        var content = ""
        val diff = mCurrentPrice - mYesterdayPrice
        // The difference is taken before formatting, so 10.26 minus 10.0 shows as "0.3" under the
        // one-decimal pattern.
        content = content + DecimalFormat("##0.0").format(diff)
        // The colour id decides the plus sign, not the sign of diff, and any other id leaves the
        // formatted text as it is. There is no catch, so a colour id that cannot be resolved
        // throws out of this method.
        if (indicatorId == R.color.color_FF424A) {
            content = "+$content"
        } else if (indicatorId == R.color.color_00AA3B) {
            content = "$content"
        } else {
            content += ""
        }
        textView.setTextColor(context.resources.getColor(indicatorId))
        textView.text = content
    }

    /**
     * 设置文本 保留0位小数
     */
    fun setIntPriceDiffText(
        context: Context,
        textView: TextView,
        indicatorId: Int,
        mCurrentPrice: Int,
        mYesterdayPrice: Int
    ) {
        var content = ""
        // The whole-number difference becomes text through string concatenation, with no rounding
        // or grouping.
        val diff = mCurrentPrice - mYesterdayPrice
        content = content + diff
        if (indicatorId == R.color.color_FF424A) {
            content = "+$content"
        } else if (indicatorId == R.color.color_00AA3B) {
            content = "$content"
        } else {
            content += ""
        }
        textView.setTextColor(context.resources.getColor(indicatorId))
        textView.text = content
    }

    /**
     * 设置文本 保留2位小数
     */
    fun setTwoDecimalText(
        context: Context,
        textView: TextView,
        indicatorId: Int,
        content: Float?
    ) {
        try {
            val str = DecimalFormat("##0.00").format(content)
            textView.text = str
            textView.setTextColor(context.resources.getColor(indicatorId))
        } catch (e: Exception) {

        }
    }


    /**
     * 保留1位小数
     */
    fun formatOneDecimal(context: Context?, content: Float?): String {
        // The result is returned instead of being set on a view, and with no catch a null content
        // throws to the caller.
        return DecimalFormat("##0.0").format(content)
    }

    fun roundToOneDecimal(content: Float?): Float {
        // Rounds by formatting to one decimal and parsing the text back: 1.25f gives "1.2" under
        // half-even rounding, then 1.2f.
        return DecimalFormat("##0.0").format(content).toFloat()
    }

    /**
     * 保留2位小数
     */
    fun formatDoubleTwoDecimals(content: Double): String {
        return DecimalFormat("##0.00").format(content)
    }

    fun formatFloatTwoDecimals(context: Context?, content: Float?): String {
        return DecimalFormat("##0.00").format(content)
    }

    fun formatFloatTwoDecimalsPlain(content: Float?): String {
        return DecimalFormat("##0.00").format(content)
    }


    fun setChangePercentText(
        context: Context,
        textView: TextView,
        indicatorId: Int,
        mCurrentPrice: Float,
        mYesterdayPrice: Float
    ) {
        var content = ""
        // Gives the relative change as a fraction: a current price of 10.5 and a yesterday price
        // of 10 give 0.05. Float division does not throw, so a zero yesterday price gives infinity
        // or NaN instead of an exception.
        val per = (mCurrentPrice - mYesterdayPrice) / mYesterdayPrice
        val numberFormat = NumberFormat.getPercentInstance()
        // A percent instance multiplies by 100 and appends the percent sign. Raising the minimum
        // fraction digits to 2 also raises the maximum, so 0.05 prints as "5.00%" in a locale that
        // uses a dot.
        numberFormat.minimumFractionDigits = 2
        content += numberFormat.format(per.toDouble())
        // The sign follows the unrounded ratio, so a very small positive change can read "+0.00%".
        // The colour comes only from indicatorId.
        if (per > 0) {
            content = "+$content"
        } else if (per < 0) {
            content = "$content"
        } else {
            content += ""
        }
        textView.setTextColor(context.resources.getColor(indicatorId))
        textView.text = content
    }

    fun formatChangePercent(mCurrentPrice: Float, mYesterdayPrice: Float): String {
        var content = ""
        // Does the same computation as setChangePercentText but returns the string and leaves
        // colouring to the caller.
        val per = (mCurrentPrice - mYesterdayPrice) / mYesterdayPrice
        val numberFormat = NumberFormat.getPercentInstance()
        numberFormat.minimumFractionDigits = 2
        content += numberFormat.format(per.toDouble())
        if (per > 0) {
            content = "+$content"
        } else if (per < 0) {
            content = "$content"
        } else {
            content += ""
        }
        return content
    }

    fun formatChangePercentDouble(mCurrentPrice: Double, mYesterdayPrice: Double): String {
        var content = ""
        // The Double version of formatChangePercent, so per goes to the formatter without first
        // being widened from Float.
        val per = (mCurrentPrice - mYesterdayPrice) / mYesterdayPrice
        val numberFormat = NumberFormat.getPercentInstance()
        numberFormat.minimumFractionDigits = 2
        content += numberFormat.format(per)
        if (per > 0) {
            content = "+$content"
        } else if (per < 0) {
            content = "$content"
        } else {
            content += ""
        }
        return content
    }


    fun setSignedTwoDecimalText(
        context: Context,
        textView: TextView,
        indicatorId: Int,
        content: Double
    ) {
        try {
            var str = DecimalFormat("##0.00").format(content)
            // 避免显示带符号的零
            if ("-0.00" == str || "+0.00" == str) {
                str = "0.00"
            }
            // This parses the formatted text back with the same pattern, so the default locale's
            // decimal separator is accepted.
            if (DecimalFormat("##0.00").parse(str).toDouble() > 0) {
                // Testing the parsed text instead of content keeps the plus sign consistent with
                // what is shown. For example, 0.004 formats to "0.00", parses to 0 and stays
                // unsigned, while -0.001 first becomes "-0.00" and is reset to "0.00" above.
                str = "+$str"
            }
            textView.text = str
            textView.setTextColor(context.resources.getColor(indicatorId))
        } catch (e: Exception) {
        }
    }

    /**
     * 保留1位小数
     */
    fun roundOneDecimalWithContext(context: Context?, content: Float?): Float {
        return DecimalFormat("##0.0").format(content).toFloat()
    }

    /*
   * 保留2位小数
   * */
    fun roundTwoDecimalsDouble(content: Double?): Float {
        // The double is rounded to two decimals as text and then parsed as a Float, so digits
        // beyond a Float's roughly seven significant digits do not survive.
        return DecimalFormat("##0.00").format(content).toFloat()
    }

    fun roundTwoDecimalsFloat(content: Float?): Float {
        return DecimalFormat("##0.00").format(content).toFloat()
    }

    /*
    * 保留2位小数
    * */
    fun roundTwoDecimalsWithContext(context: Context?, content: Float?): Float {
        return DecimalFormat("##0.00").format(content).toFloat()
    }

    /**
     * 保留1位小数
     */
    fun roundScaledOneDecimal(context: Context?, content: Float): Float {
        // Dividing a Float by 1 leaves it unchanged, so this rounds exactly as roundToOneDecimal
        // does.
        return DecimalFormat("##0.0").format(content / 1).toFloat()
    }

    /*
  * 保留2位小数
  * */
    fun roundTwoDecimalsValue(context: Context?, content: Float?): Float {
        return DecimalFormat("##0.00").format(content).toFloat()
    }

    fun formatPercent(content: Double?): String {
        // The percent suffix in the pattern makes DecimalFormat multiply by 100: 0.1234 becomes
        // "12.34%" and -0.05 becomes "-5.00%", and positive values get no plus sign.
        return DecimalFormat("0.00%").format(content)
    }

    fun setColoredText(context: Context, textView: TextView, indicatorId: Int, content: String?) {
        textView.text = content
        textView.setTextColor(context.resources.getColor(indicatorId))
    }

    /**
     * 后台传的UTC时间 因为时区的差异 需要将其转化为自己的时区时间
     *
     * @param time        2022-11-30T16:17:01.15938526Z
     */
    fun setUtcDateTimeText(context: Context, textView: TextView, indicatorId: Int, time: String) {
        var time = time
        var date: Date? = null
        // Keeps only the first three fractional digits, because SSS reads milliseconds, and turns
        // the trailing Z into " UTC" for the zone field: ".15938526Z" becomes ".159 UTC". A
        // timestamp with no dot and fraction does not match the pattern below, so parsing throws
        // ParseException.
        time = time.replace(Regex("(\\.\\d{3})\\d+"), "\$1").replace("Z", " UTC")
        // When parsing, the Z letter accepts general time-zone names such as UTC as well as
        // numeric offsets.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z")
        try {
            date = format.parse(time)
            // The output formatter uses the device's default time zone, which turns the parsed UTC
            // instant into local time; the parser above takes the zone from the text itself.
            val format1: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val time2 = format1.format(date)
            textView.setTextColor(context.resources.getColor(indicatorId))
            textView.text = time2
        } catch (e: ParseException) {
            // If parsing fails, the stack trace is printed and the view keeps its previous text
            // and colour.
            e.printStackTrace()
        }
    }

    /**
     * 后台传的UTC时间 因为时区的差异 需要将其转化为自己的时区时间
     *
     * @param time        2022-11-30T16:17:01.15938526Z
     */
    fun setDateTimeTextWithAffixes(
        context: Context,
        textView: TextView,
        indicatorId: Int,
        time: String,
        addHeadrContent: String,
        addFootContent: String
    ) {
        var time = time
        var date: Date? = null
        time = time.replace(Regex("(\\.\\d{3})\\d+"), "\$1").replace("Z", " UTC")
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z")
        try {
            date = format.parse(time)
            val format1: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val time2 = format1.format(date)
            textView.setTextColor(context.resources.getColor(indicatorId))
            // TextUtils.isEmpty treats an empty header or footer as absent, so the text is header,
            // then time, then footer, with nothing added for empty parts.
            textView.text = (if (TextUtils.isEmpty(addHeadrContent)) "" else addHeadrContent) +
                    time2 +
                    if (TextUtils.isEmpty(addFootContent)) "" else addFootContent
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    fun setDateTextWithAffixes(
        context: Context,
        textView: TextView,
        indicatorId: Int,
        time: String,
        addHeadrContent: String,
        addFootContent: String
    ) {
        var time = time
        var date: Date? = null
        time = time.replace(Regex("(\\.\\d{3})\\d+"), "\$1").replace("Z", " UTC")
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z")
        try {
            date = format.parse(time)
            // Parses the same way as setDateTimeTextWithAffixes but shows only the local calendar
            // date, so an instant near a UTC day boundary can show the previous or the next day,
            // depending on the device's zone.
            val format1: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val time2 = format1.format(date)
            textView.setTextColor(context.resources.getColor(indicatorId))
            textView.text = (if (TextUtils.isEmpty(addHeadrContent)) "" else addHeadrContent) +
                    time2 +
                    if (TextUtils.isEmpty(addFootContent)) "" else addFootContent
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }


    fun setDoubleTextDefaultColor(
        context: Context,
        textView: TextView,
        indicatorId: Int,
        content: Double
    ) {
        textView.text = DecimalFormat("##0.0").format(content)
        // A zero id falls back to the shared color_333 resource; any other id is used as given.
        if (indicatorId == 0) {
            textView.setTextColor(context.resources.getColor(com.sollefen.common.R.color.color_333))
        } else {
            textView.setTextColor(context.resources.getColor(indicatorId))
        }
    }


    /**
     * 设置文本 保留1位小数
     */
    fun setFloatTextDefaultColor(
        context: Context,
        textView: TextView,
        indicatorId: Int,
        content: Float?
    ) {
        // There is no catch here, so a null content throws IllegalArgumentException to the caller
        // before any colour is set.
        textView.text = DecimalFormat("##0.0").format(content)
        if (indicatorId == 0) {
            textView.setTextColor(context.resources.getColor(com.sollefen.common.R.color.color_333))
        } else {
            textView.setTextColor(context.resources.getColor(indicatorId))
        }
    }
}
