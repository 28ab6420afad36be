/*
 * Holds one order record, with amounts and prices kept as BigDecimal, in a data class that Android
 * can write to a Parcel and pass between components.
 */
package com.sollefen.common.bean

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Order(
    val amount: BigDecimal,
    val coupon_id: String = "",
    val createTime: String,
    val fee: BigDecimal,
    val flag: Int,
    val fluPrice: BigDecimal,
    val holdFee: BigDecimal,
    val holdNight: BigDecimal,
    val id: Int,
    val lossLimit: BigDecimal,
    val lossLimitPrice: BigDecimal,
    val name: String,
    val openPrice: BigDecimal,
    val orderNo: Long,
    val product_id: Int,
    val profitLimit: BigDecimal,
    val profitLimitPrice: BigDecimal,
    val quantity: BigDecimal,
    val price: BigDecimal,
    val status: Int,
    val totalHoldFee: BigDecimal,
    val type: Int,
    val userid: Int,
    val plRatio: BigDecimal,
    var lastPrice: BigDecimal = BigDecimal.ZERO,
    var closePrice: BigDecimal = BigDecimal.ZERO,
    var contract: String = "",
    val goodsId: Int
) : Parcelable
