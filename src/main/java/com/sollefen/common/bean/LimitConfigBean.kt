/*
 * Groups the maximum, minimum and default profit and loss limits as read-only BigDecimal values.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

/**
 * The generated equals uses BigDecimal.equals, which compares scale, so 1.0 and 1.00 are unequal.
 */
data class LimitConfigBean(
    val maxProfitLimit: BigDecimal,
    val minProfitLimit: BigDecimal,
    val defaultProfitLimit: BigDecimal,
    val maxLossLimit: BigDecimal,
    val minLossLimit: BigDecimal,
    val defaultLossLimit: BigDecimal
)
