/*
 * Holds the same address and contact fields as SetOrderBean, but with a single goodsId, skuId and
 * num in place of a goods list.
 */
package com.sollefen.common.bean

data class SetOrderBuyBean(
    val area: String,
    val city: String,
    val detailAddress: String,
    val goodsId: Int,
    val merNo: String,
    val num: Int,
    val phone: String,
    val province: String,
    val realName: String,
    val skuId: Int,
    val token: String
)
