/*
 * Holds one goods line of an order: ids, title, main image, SKU names and values, quantity and
 * price.
 */
package com.sollefen.common.bean

data class Goods(
    val goodsId: Int,
    val goodsTitle: String,
    val id: Int,
    val mainImgUrl: String,
    val mainSkuName: String,
    val mainSkuValue: String,
    val num: Int,
    val orderId: Int,
    val realPrice: Int,
    val skuValues: String,
    val specSkuName: String,
    val specSkuValue: String
)
