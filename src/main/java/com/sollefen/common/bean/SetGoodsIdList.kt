/*
 * Pairs a goodsTypeId with a merNo, so instances with equal fields are equal.
 */
package com.sollefen.common.bean

data class SetGoodsIdList(
    val goodsTypeId: Int,
    val merNo: String
)
