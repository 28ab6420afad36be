/*
 * Holds a product's price, loss and profit bounds, numeric id, type and status as one immutable
 * value.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

/**
 * Every property has a default, so a ProductInfo can be built with any subset of arguments, or
 * none.
 */
data class ProductInfo(
    val lossMax: BigDecimal = BigDecimal.ZERO,
    val lossMin: BigDecimal = BigDecimal.ZERO,
    val price: BigDecimal = BigDecimal.ZERO,
    val productId: Int = 0,
    val productType: String = "",
    val profitMax: BigDecimal = BigDecimal.ZERO,
    val profitMin: BigDecimal = BigDecimal.ZERO,
    val status: String = ""
)
