/*
 * Only flag lacks a default, so it is the one argument every caller must supply.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

data class Data(
    val isNewbie: Boolean = false,
    val plAmount: BigDecimal = BigDecimal.ZERO,
    val orderNo: Long = 0,
    val flag: Int
)
