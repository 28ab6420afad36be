package com.sollefen.common.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Every String helper parses with BigDecimal(String), which throws on null, blank or non-numeric
 * text. Results are rounded HALF_UP.
 */
object BigDecimalUtils {

    /**
     * 加法
     *
     * @param v1    被加数
     * @param v2    加数
     * @param scale 保留的小数位数
     */
    fun add(v1: String?, v2: String?, scale: Int): String {
        // Scale 0 is accepted; only a negative scale fails, with IllegalArgumentException.
        require(scale >= 0) { "保留的小数位数必须大于零" }
        val u1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        var b = u1.add(b2)
        // The sum is exact before the single rounding, so "1.005" + "0" at scale 2 gives "1.01".
        b = b.setScale(scale, RoundingMode.HALF_UP)
        // toString keeps trailing zeros ("3.10") and can switch to E notation for tiny values at
        // scale above 6, e.g. "1E-7".
        return b.toString()
    }

    //比较大小
    fun compare(v1: String?, v2: String?): Boolean {
        var b1 = BigDecimal(v1)
        var b2 = BigDecimal(v2)
        // compareTo ignores scale, so "2.0" vs "2.00" gives false. The result is true only when v1
        // is strictly greater.
        return b1.compareTo(b2) > 0
    }

    /**
     * 除法
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 保留的小数位数
     */
    fun div(v1: String?, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        var b1 = BigDecimal(v1)
        var b2 = BigDecimal(v2)
        // Passing a scale avoids ArithmeticException on non-terminating quotients (1/3 at scale 2
        // gives "0.33"). A zero divisor still throws.
        var b = b1.divide(b2, scale, RoundingMode.HALF_UP)
        return b.toString()
    }

    /**
     * 乘法
     *
     * @param v1    乘数1
     * @param v2    乘数2
     * @param scale 保留的小数位数
     */
    fun mul(v1: String?, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        var u1 = BigDecimal(v1)
        var b2 = BigDecimal(v2)
        var b = u1.multiply(b2)
        b = b.setScale(scale, RoundingMode.HALF_UP)
        // "1.50" * "2" at scale 2 gives 3.00, which becomes "3", so the returned scale can be
        // below the requested one. toPlainString keeps 30 from printing as "3E+1".
        b = b.stripTrailingZeros()
        return b.toPlainString()
    }

    /**
     * 余数
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 保留的小数位数
     */
    fun remainder(v1: String?, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        var b1 = BigDecimal(v1)
        var b2 = BigDecimal(v2)
        // The remainder takes the dividend's sign: "-7" rem "3" at scale 2 gives "-1.00".
        var b = b1.remainder(b2)
        b = b.setScale(scale, RoundingMode.HALF_UP)
        return b.toString()
    }

    /**
     * 四舍五入
     *
     * @param v     要四舍五入的数
     * @param scale 保存的小数位数
     */
    fun round(v: Double, scale: Int): Double {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        // Going through toString rounds the double's decimal text: 2.675 gives 2.68, where
        // BigDecimal(2.675) would give 2.67.
        var b = BigDecimal(v.toString())
        var one = b.setScale(scale, RoundingMode.HALF_UP)
        return one.toDouble()
    }

    /**
     * 减法
     *
     * @param v1    被减数
     * @param v2    减数
     * @param scale 保留的小数位数
     */
    fun sub(v1: String?, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        var u1 = BigDecimal(v1)
        var b2 = BigDecimal(v2)
        var b = u1.subtract(b2)
        b = b.setScale(scale, RoundingMode.HALF_UP)
        return b.toString()
    }

    /**
     * As a member extension, this is callable only with BigDecimalUtils in scope.
     */
    fun BigDecimal.toTwoDecimalPlaces(): BigDecimal {
        return setScale(2, RoundingMode.HALF_UP)
    }

    /**
     * 四舍五入
     *
     * @param v     要四舍五入的数
     * @param scale 保留的小数位数
     */
    fun round(v: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        var b = BigDecimal(v)
        val one = b.setScale(scale, RoundingMode.HALF_UP)
        return one.toString()
    }

    /**
     * 加法
     *
     * @param v1    第一个数
     * @param v2    第二个数
     * @param v3    第三个数
     * @param scale 保留的小数位数
     */
    fun add(v1: String?, v2: String?, v3: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        val b3 = BigDecimal(v3)
        // One rounding after the exact sum: "0.004" three times gives 0.012, which becomes "0.01".
        // Rounding each value first would give "0.00".
        val b = b1.add(b2).add(b3)
        val one = b.setScale(scale, RoundingMode.HALF_UP)
        return one.toString()
    }
}
