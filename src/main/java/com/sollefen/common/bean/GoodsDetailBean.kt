/*
 * Immutable data class for one goods item's detail. Equality and copy cover every constructor
 * property. Prices are kept as strings except realPrice, which is a BigDecimal, and no field is
 * nullable.
 */
package com.sollefen.common.bean

import java.math.BigDecimal

data class GoodsDetailBean(
    val addedTime: String,
    val allSkuList: List<AllSku>,
    val carousel: String,
    val carouselList: List<Any>,
    val createTime: String,
    val detailImgUrl: String,
    val discountPrice: String,
    val goodsAppraiseList: List<GoodsAppraise>,
    val commentList: List<Comment>,
    val goodsTypeId: Int,
    val id: Int,
    val mainImgUrl: String,
    val merNo: String,
    val originPrice: String,
    val realPrice: BigDecimal,
    val skuRspList: List<SkuRsp>,
    val status: Int,
    val title: String,
    val updateTime: String
)
