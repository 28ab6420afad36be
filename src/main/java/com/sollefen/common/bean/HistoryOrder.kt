/*
 * Groups a product's held orders with its close and last prices, and derives a Chinese display
 * label from its type code.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

data class HistoryOrder(
    var closePrice: BigDecimal? = BigDecimal.ZERO,
    var lastPrice: BigDecimal? = BigDecimal.ZERO,
    val holdOrder: MutableList<HoldOrder>,
    val productUrl: String,
    val productType: String,
) {
    val productName: String
        get() {
            // The match is exact and case-sensitive, so any other code, such as "cad", yields an
            // empty label.
            return when (productType) {
                "S" -> "大豆商品"
                "CAD" -> "铜商品"
                "XAG" -> "白银商品"
                "XPT" -> "铂金商品"
                "COFFEE" -> "咖啡商品"
                else -> ""
            }
        }
}
