/*
 * Mutable, Java-serializable holder for an optional list of pre-pay fee entries, each carrying its
 * own optional coupon list, amounts and flags. All fields start with defaults, so an instance can
 * be created empty and filled in afterwards.
 */
package com.sollefen.common.bean

import java.io.Serializable
import java.math.BigDecimal

class BuyResponse : Serializable {
    var prePayFees: List<PrePayFeesBean>? = null

    class PrePayFeesBean : Serializable {
        var coupon: List<CouponBean>? = null
        var id = 0
        var select = false
        var status = 0
        var productType = "0"
        /**
         * Amounts start at BigDecimal.ZERO instead of null, so arithmetic on them needs no null
         * check.
         */
        var price: BigDecimal = BigDecimal.ZERO
        var fee: BigDecimal = BigDecimal.ZERO
        var plRatio: BigDecimal = BigDecimal.ZERO
        var vip = 0

        data class CouponBean(
            val couponCode: String,
            val couponId: Int,
            val couponName: String,
            val effectiveTime: String,
            val expireTime: String,
            val faceValue: Double,
            val lowerLimit: BigDecimal,
            val productId: Int,
            val sceneType: String,
            val type: Int,
            val typeName: Any,
            val upperLimit: BigDecimal,
            val userCouponId: Int,
        )
    }
}
