/*
 * Carries one order and product record parsed from JSON by Gson. Each annotated property is read
 * from the JSON key named in its annotation. The three unannotated vars at the end map by their
 * own names and can be reassigned after parsing. Equality, hashing and copying come from the data
 * class.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Four amounts are BigDecimal and most other values are strings. retailCashCoupon is typed Any, so
 * its runtime type follows the JSON shape, such as a map for an object. Gson may create instances
 * without running this constructor, so non-null properties can still hold null when their keys are
 * absent.
 */
data class OrderSquareBean(
    @SerializedName("deposit")
    val deposit: BigDecimal,
    @SerializedName("goods")
    val goods: String,
    @SerializedName("headImageId")
    val headImageId: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("orderType")
    val orderType: String,
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("productUrl")
    val productUrl: String,
    @SerializedName("profitAmount")
    val profitAmount: BigDecimal,
    @SerializedName("openPrice")
    val openPrice: BigDecimal,
    @SerializedName("profitRate")
    val profitRate: String,
    @SerializedName("retreatPrice")
    val retreatPrice: BigDecimal,
    @SerializedName("retreatTime")
    val retreatTime: String,
    @SerializedName("spend")
    val spend: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("detailImage")
    val detailImage: String,
    @SerializedName("freight")
    val freight: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("recommend")
    val recommend: String,
    @SerializedName("retailCashCoupon")
    val retailCashCoupon: Any,
    @SerializedName("retaillName")
    val retaillName: String,
    @SerializedName("retaillSort")
    val retaillSort: String,
    @SerializedName("sort")
    val sort: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("typeId")
    val typeId: String,
    @SerializedName("weight")
    val weight: String,

    var userCouponId: String,
    var couponFaceValue: String,
    var headImageUrl: String
)
