package com.sollefen.common.bean

import java.math.BigDecimal

//商品列表
data class GoodsListBean(
    val addedTime: String,
    val carousel: String,
    val createTime: String,
    val detailImgUrl: String,
    val discountPrice: BigDecimal,
    val goodsTypeId: Int,
    val id: Int,
    val mainImgUrl: String,
    val merNo: String,
    val originPrice: BigDecimal,
    val realPrice: BigDecimal,
    val status: Int,
    val title: String,
    val updateTime: String
)
