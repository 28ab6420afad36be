/*
 * Immutable value holder for four integer counts, a long, a flag and an optional nullable string.
 */
package com.sollefen.common.bean

data class StatisticsBean(
    val cashOrderNum: Int,
    val rechargeNum: Int,
    val useNewbieCouponNum: Int,
    val unionRechargeNum: Int,
    val registerSecond: Long,
    val hasFirstNewbieCoupon: Boolean,
    val unRechargeDoc: String? = ""
)
