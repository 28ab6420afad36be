package com.sollefen.common.bean

import java.io.Serializable

/**
 * Serializable so an instance can travel whole in an Intent or Bundle extra. The price stays a
 * String, so it needs parsing before any arithmetic.
 */
data class ConfirmOrderBean(
        var goodsId: Int, //商品ID
        var title: String, // 商品名称
        var shopSku: String, //商品规格
        var shopSkuId: Int,// 商品规格ID
        var num: Int,//商品数量
        var imgUrl: String,//商品主图
        var price: String//商品单价
) : Serializable
