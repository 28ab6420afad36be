/*
 * Mutable holder for one product's held order items together with its open, last and close prices.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

class HoldOrdersBean {
    var closePrice: BigDecimal? = null
    var isSpread: Boolean = false
    var lastPrice: BigDecimal? = null
    var openPrice: BigDecimal? = null
    var orders: List<HoldOrderItem>? = null
    var productType = "0"
    var productTypeName = "0"
}
