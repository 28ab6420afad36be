/*
 * Holds goods and location ids, title and image URL, with realPrice as a BigDecimal so decimal
 * amounts stay exact.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

data class PageConfRsp(
    val goodsId: Int,
    val locationId: Int,
    val locationName: String,
    val mainImgUrl: String,
    val realPrice: BigDecimal,
    val title: String
)
