/*
 * Holds one closed trade as an immutable value: prices, open and close times, profit, fees, limits
 * and product details.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

/**
 * Money fields are BigDecimal to keep exact decimals; times stay unparsed strings.
 */
data class OrderHistoryBean(
    val amount: BigDecimal,
    val closePrice: BigDecimal,
    val closeProfit: BigDecimal,
    val closeTime: String,
    val couponId: String,
    val delivery: Int,
    val fee: BigDecimal,
    val flag: Int,
    val holdFee: BigDecimal,
    val id: Int,
    val lossLimit: BigDecimal,
    val openPrice: BigDecimal,
    val openTime: String,
    val orderNo: Long,
    val productName: String,
    val productid: Int,
    val profitLimit: BigDecimal,
    val quantity: BigDecimal,
    val type: Int,
    val productType: String,
    val productUrl: String,
    val closeType: Int
)
