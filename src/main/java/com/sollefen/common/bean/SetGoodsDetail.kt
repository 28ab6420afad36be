/*
 * Holds a goodsId, merNo and token as read-only values, with data-class equality and copy.
 */
package com.sollefen.common.bean

data class SetGoodsDetail(
    val goodsId: Int,
    val merNo: String,
    val token: String
)
