/*
 * Holds one goods record: image URLs, three BigDecimal prices, type, merchant, status and
 * timestamps kept as strings.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

/**
 * Its fields and their types match GoodsListBean field for field.
 */
data class GoodsMoreBean(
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
