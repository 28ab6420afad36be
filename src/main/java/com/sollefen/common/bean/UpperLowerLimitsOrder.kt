/*
 * Carries one order's open price, profit and loss limits with their trigger prices, quantity and
 * contract as a data class value.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

/**
 * Only isMake, productId and productInfo can be reassigned, and productInfo is null when not
 * passed.
 */
data class UpperLowerLimitsOrder(
    val id: Long,
    val openPrice: BigDecimal,
    val profitLimit: BigDecimal,
    val lossLimit: BigDecimal,
    val price: BigDecimal,
    val plRatio: BigDecimal,
    val quantity: BigDecimal,
    val contract: String,
    val profitLimitPrice: BigDecimal,
    val lossLimitPrice: BigDecimal,
    val flag: Int,
    var isMake: Boolean,
    var productId: Int,
    var productInfo:ProductInfo?=null
)
