/*
 * Holds one order request's mutable fields; each has a default, so an empty instance can be built
 * and then filled in.
 */
package com.sollefen.common.bean

/**
 * Price, fee and limit values are kept as strings rather than numbers, and only couponId may be
 * null.
 */
data class OrderRequest(
    var contract: String = "",
    var couponId: Long? = null,
    var flag: Int = 0,
    var holdNight: Boolean = false,
    var lossLimit: String = "",
    var productFee: String = "",
    var productId: Long = 0,
    var productPrice: String = "",
    var profitLimit: String = "",
    var quantity: Int = 0
)
