/*
 * Groups address, contact, token and merNo fields with a list of GoodsNew, and equality compares
 * the list's elements.
 */
package com.sollefen.common.bean

data class SetOrderBean(
    val area: String,
    val city: String,
    val detailAddress: String,
    val goodsList: List<GoodsNew>,
    val merNo: String,
    val phone: String,
    val province: String,
    val realName: String,
    val token: String
)
