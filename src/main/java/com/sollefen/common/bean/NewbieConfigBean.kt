/*
 * Holds newbie coupon settings; close defaults to "0", and close and flag stay mutable.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

data class NewbieConfigBean(
        val last: BigDecimal,
        val hasFirstNewbieCoupon: Boolean,
        val newbieCoupon: CouponListBean,
        val productType: String,
        var close: String="0",
        var flag: Int
)
