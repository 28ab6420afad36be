package com.sollefen.common.bean

//商品分类
data class GoodsTypeBean(
    val goodsType: Int,
    val id: Int,
    val imgUrl: String,
    val merNo: String,
    val title: String
)
