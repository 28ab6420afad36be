/*
 * Immutable value holder pairing a goods id with a user coupon's id and face value.
 */
package com.sollefen.common.bean

data class PerformanceBean(val goodsId: String, val userCouponId: String, val couponFaceValue: String)
