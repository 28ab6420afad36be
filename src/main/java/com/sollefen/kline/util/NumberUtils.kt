package com.sollefen.kline.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 价格数字的格式化与解析
 */
object NumberUtils {
    /**
     * Two decimals, rounded half up: 12.345 gives "12.35".
     */
    fun formatNumber(value: Double): String {
        if (value.isNaN() || value.isInfinite()) return "0.00"
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * A null or unparseable text gives 0.0.
     */
    fun parseDouble(value: String?): Double {
        return value?.toDoubleOrNull() ?: 0.0
    }
}
