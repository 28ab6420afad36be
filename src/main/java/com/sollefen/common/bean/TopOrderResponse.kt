/*
 * Carries one order's fields as mutable properties, each with a default value, and has no logic of
 * its own.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor on the
 * JVM; equals, hashCode and copy cover all eighteen properties, and BigDecimal equality also
 * compares scale.
 */
data class TopOrderResponse(
    var nickName: String="",
    var productTypeName: String="",
    var orderTime: String="",
    var productType: String="",
    var createPrice: BigDecimal= BigDecimal.ZERO,
    var bottomRatio : BigDecimal = BigDecimal.ZERO,
    var topRatio : BigDecimal = BigDecimal.ZERO,
    var price : BigDecimal = BigDecimal.ZERO,
    var latestPrice : BigDecimal = BigDecimal.ZERO,
    var plAmount : BigDecimal = BigDecimal.ZERO,
    var plRatio: BigDecimal= BigDecimal.ZERO,
    var productUrl: String="",
    var direction: Int=0,
    var productNumber: BigDecimal= BigDecimal.ZERO,
    var headImageUrl: String="",
    var bottomPrice: BigDecimal = BigDecimal.ZERO,
    var topPrice: BigDecimal = BigDecimal.ZERO,
    var closePrice: BigDecimal = BigDecimal.ZERO
)
