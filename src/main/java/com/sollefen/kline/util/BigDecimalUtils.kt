/*
 * Performs decimal arithmetic on numbers given as strings, using BigDecimal so that values such as
 * "0.1" stay exact. Each method rounds half up to the requested scale and returns the result's
 * string form. No method keeps state. Inputs must be numeric strings, or the BigDecimal
 * constructor throws.
 */
package com.sollefen.kline.util

import java.math.BigDecimal

object BigDecimalUtils {

    /**
     * 提供精确的加法运算,返回字符串。
     */
    fun add2(v1: String?, v2: String?, scale: Int): String {
        // A negative scale fails with IllegalArgumentException, while zero is allowed and gives an
        // integer result. Example: add2("1.005", "2", 2) sums to 3.005 and rounds half up to
        // "3.01".
        require(scale >= 0) { "保留的小数位数必须大于零" }
        return BigDecimal(v1).add(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * 提供精确的三数加法运算,返回字符串。
     */
    fun addThree(v1: String?, v2: String?, v3: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        return BigDecimal(v1).add(BigDecimal(v2)).add(BigDecimal(v3)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * 比较v1是否大于v2
     */
    fun isGreater(v1: String?, v2: String?): Boolean {
        // compareTo ignores scale, so comparing "1.0" against "1.00" is not greater and returns
        // false.
        return BigDecimal(v1).compareTo(BigDecimal(v2)) > 0
    }

    /**
     * 提供精确的除法运算,返回字符串。除不尽将进行四舍五入。
     */
    fun divide2(v1: String?, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        // Rounding happens inside divide, so quotients that never terminate do not throw:
        // divide2("1", "3", 4) gives "0.3333". A zero divisor still throws ArithmeticException.
        return BigDecimal(v1).divide(BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * 提供精确的乘法运算,返回字符串。
     */
    fun multiply2(v1: String?, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        return BigDecimal(v1).multiply(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()

    }

    /**
     * 提供精确的取余运算,返回字符串。结果将进行四舍五入。
     */
    fun remainder2(v1: String?, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        // The remainder keeps the sign of v1: remainder2("-7", "3", 0) gives "-1".
        return BigDecimal(v1).remainder(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * @param v           需要四舍五入的数字
     * @param scale       小数点后保留几位
     * @return 四舍五入后的结果
     */
    fun roundDouble(v: Double, scale: Int): Double {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        // Going through the Double's shortest string form rounds the printed value rather than the
        // binary one, so 2.675 becomes 2.68 at scale 2, not 2.67.
        val b = BigDecimal(v.toString())
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * @param v           需要四舍五入的数字
     * @param scale       小数点后保留几位
     * @return 四舍五入后的结果
     */
    fun round(v: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        return BigDecimal(v).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * 提供精确的减法运算。
     */
    fun subtract2(v1: String?, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        return BigDecimal(v1).subtract(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()

    }

}
