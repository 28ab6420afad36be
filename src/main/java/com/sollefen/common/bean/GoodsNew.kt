/*
 * Pairs a count, num, with a shopping cart id, both non-null Ints.
 */
package com.sollefen.common.bean

data class GoodsNew(
    val num: Int,
    val shoppingCartId: Int
)
