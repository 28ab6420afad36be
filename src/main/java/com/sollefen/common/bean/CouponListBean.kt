/*
 * Holds one coupon record parsed from JSON by Gson, which fills each property from the key given
 * in its @SerializedName annotation, so renaming a Kotlin property leaves the JSON key it reads
 * unchanged.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * faceValue is read as BigDecimal so decimal amounts keep their exact digits, while the three time
 * fields stay plain strings with no date parsing in this class.
 */
data class CouponListBean(
    @SerializedName("couponCode")
    val couponCode: String,
    @SerializedName("couponId")
    val couponId: Long,
    @SerializedName("couponName")
    val couponName: String,
    @SerializedName("effectiveTime")
    val effectiveTime: String,
    @SerializedName("expireTime")
    val expireTime: String,
    @SerializedName("useTime")
    val useTime: String,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("faceValue")
    val faceValue: BigDecimal,
    @SerializedName("lowerLimit")
    val lowerLimit: Int,
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("sceneType")
    val sceneType: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("typeName")
    val typeName: String,
    @SerializedName("upperLimit")
    val upperLimit: Int,
    @SerializedName("userCouponId")
    val userCouponId: Long,
    @SerializedName("productTypeName")
    val productTypeName: String
)
