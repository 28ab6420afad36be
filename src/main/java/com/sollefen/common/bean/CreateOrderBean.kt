/*
 * Carries one order's fields as a Kotlin data class, with money and price values held as
 * BigDecimal for exact decimals.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

/**
 * Only fluctuate and contract are mutable; fluctuate has a default, while contract has none and
 * must be passed.
 */
data class CreateOrderBean(
    val amount: BigDecimal,
    val couponId: String,
    val createTime: Long,
    val fee: BigDecimal,
    val flag: Int,
    val fluPrice: BigDecimal,
    val holdNight: Boolean,
    val id: Int,
    val lossLimit: String,
    val lossLimitPrice: BigDecimal,
    val openPrice: BigDecimal,
    val order_no: String,
    val productId: Int,
    val productName: String,
    val productType: Int,
    val profitLimit: String,
    val profitLimitPrice: BigDecimal,
    val quantity: BigDecimal,
    val status: Int,
    val userId: Int,
    var fluctuate: String = "",
    var contract: String

)
