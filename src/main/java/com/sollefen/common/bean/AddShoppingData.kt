/*
 * Immutable data class grouping goods, sku, quantity, merNo and token values.
 */
package com.sollefen.common.bean

data class AddShoppingData(
    val goodsId: Int,
    val merNo: String,
    val num: Int,
    val skuId: Int,
    val token: String
)
