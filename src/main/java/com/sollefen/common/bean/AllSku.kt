/*
 * Immutable SKU record whose BigDecimal price keeps decimal amounts exact, with no floating-point
 * rounding.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

data class AllSku(
    val id: Int,
    val mainSkuName: String,
    val mainSkuValue: String,
    val price: BigDecimal,
    val skuValues: String,
    val specSkuName: String,
    val specSkuValue: String
)
