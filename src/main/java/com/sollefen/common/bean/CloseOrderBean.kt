/*
 * Holds one closed order as an immutable record, keeping prices, profit, fees and quantity as
 * BigDecimal and all times as plain strings.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

/**
 * The generated equals, hashCode and copy cover all twenty fields, including both coupon flags.
 */
data class CloseOrderBean(
    val isNewbieCouponOrder: Boolean, // 是新手卷订单
    val hasNextNewbieCoupon: Boolean, // 是否还有下一张新人卷
    val amount: BigDecimal,
    val bizTime: String,
    val closePrice: BigDecimal,
    val closeProfit: BigDecimal,
    val closeTime: String,
    val couponId: String,
    val delivery: BigDecimal,
    val fee: BigDecimal,
    val flag: Int,
    val holdFee: BigDecimal,
    val id: Int,
    val openPrice: BigDecimal,
    val openTime: String,
    val orderNo: Long,
    val productName: String,
    val quantity: BigDecimal,
    val type: Int,
    val userid: Int
)
