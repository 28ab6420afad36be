/*
 * Pairs a goodsName with a merNo as an immutable data-class value.
 */
package com.sollefen.common.bean

data class SetGoodsList(
    val goodsName: String,
    val merNo: String
)
