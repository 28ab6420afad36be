/*
 * Immutable per-product reservation settings, with minimum and unit points held as exact
 * BigDecimal values.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

data class ReserveConfigBean(
    val minPoints: BigDecimal,
    val productName: String,
    val productType: String,
    val unitPoints: BigDecimal
)
