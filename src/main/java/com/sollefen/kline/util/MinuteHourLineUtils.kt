/*
 * Supplies numeric and text-measuring helpers for drawing a minute price chart. These cover
 * rounding through a shared divisor, finding a series' extremes, building a y range centred on a
 * reference value, and measuring text with fresh Paint objects. The divisor is the only state. It
 * starts at 1, so by default divideRound only rounds, and setDivisor changes what every later
 * divideRound call returns.
 */
package com.sollefen.kline.util

import android.graphics.Paint
import android.graphics.Rect
import java.math.BigDecimal
import java.text.DecimalFormat

object MinuteHourLineUtils {

    // divideRound使用的除数
    private var divisor = BigDecimal("1")

    /**
     * 除以divisor并保留scale位小数
     */
    @JvmStatic
    fun divideRound(v: Double, scale: Int): Double {
        if (scale < 0) {
            throw IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero")
        }
        // Double.toString keeps the decimal text of v, so divideRound(3.145, 2) with divisor 1
        // gives 3.15 under half-up rounding. A divisor of zero throws ArithmeticException.
        val b1 = BigDecimal(java.lang.Double.toString(v))
        return b1.divide(divisor, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }


    fun getFontHeight(fontSize: Float): Float {
        val paint = Paint()
        paint.textSize = fontSize
        val fm = paint.fontMetrics
        // ascent is negative, so descent minus ascent is the full line height, rounded up to a
        // whole pixel.
        return Math.ceil((fm.descent - fm.ascent).toDouble()).toInt().toFloat()
    }

    /**
     * 获取list中的最大值和最小值
     *
     * @param list 传入list集合
     * @return float[0]为最大值 float[1]为最小值
     */
    @Synchronized
    fun getMaxMin(list: FloatArray?): FloatArray {
        val floats: FloatArray // 0代表最大值，1代表最小值
        // Null or empty input gives [0, 0] rather than throwing.
        if (list == null || list.isEmpty()) {
            return floatArrayOf(0F, 0F)
        }

        // 在副本上排序，不改变传入的数组
        val temp = list.copyOf()
        temp.sort()
        // After an ascending sort the last element is the maximum and the first is the minimum, so
        // [3, 1, 2] gives [3, 1].
        floats = floatArrayOf(temp[temp.size - 1], temp[0])
        return floats
    }

    @Synchronized
    fun getYRange(max: Double, min: Double, yd: Double): DoubleArray {
        val doubles: DoubleArray
        // The half-height is the larger distance from yd to either extreme, padded by 7.5%, so
        // both extremes fit and yd sits in the middle. Example: max 10.5, min 9.8 and yd 10 give
        // distances 0.5 and 0.2, a half-height of 0.5375 and the range [10.5375, 9.4625].
        var yderror: Double = if (Math.abs(yd - max) > Math.abs(yd - min)) {
            Math.abs(yd - max)
        } else {
            Math.abs(yd - min)
        }
        yderror = yderror * 1.075
        doubles = doubleArrayOf(yd + yderror, yd - yderror)
        return doubles
    }

    fun setDivisor(value: BigDecimal) {
        this.divisor = value
    }

    fun getDivisor(): BigDecimal {
        return divisor
    }

    fun getTextHeight(textSize: Float): Int {
        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.textSize = textSize
        val textBound = Rect()
        // Measures the tight glyph bounds of a sample made of digits and a dot, so the height
        // suits numeric labels and leaves out font padding.
        mPaint.getTextBounds("8.88", 0, 4, textBound)
        return textBound.height()
    }

    fun getTextWidth(textSize: Float, str: String): Int {
        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.textSize = textSize
        val textBound = Rect()
        // Returns the width of the glyph bounds, which can differ slightly from Paint.measureText
        // because that call includes advance spacing.
        mPaint.getTextBounds(str, 0, str.length, textBound)
        return textBound.width()
    }

    fun formatPercent(d: Double): String {
        // The input is a ratio, so 0.01234 formats as "1.23%". DecimalFormat rounds half even and
        // uses the default locale's decimal separator.
        val df = DecimalFormat("0.00")
        df.maximumFractionDigits = 2
        val str = df.format(d * 100) + "%"
        return str
    }

    fun measureText(paint: Paint, str: String?): Float {
        return paint.measureText(str)
    }

}
