/*
 * Describes one merchandise order as read from JSON, with each property bound to the key named in
 * its SerializedName annotation. Every property is nullable, so a missing key leaves null.
 * Freight, goodsAmount and price are kept as BigDecimal, while couponAmount, fee and quantity stay
 * as strings and need parsing before any arithmetic.
 */
package com.sollefen.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the whole order can
 * be passed between screens in an Intent or Bundle; any property added to the constructor must
 * also be of a type that can be written to a Parcel.
 */
@Parcelize
data class MerchandiseOrdersBean(
    @SerializedName("address")
    val address: String?,
    @SerializedName("coupon")
    val coupon: String?,
    @SerializedName("couponAmount")
    val couponAmount: String?,
    @SerializedName("couponId")
    val couponId: String?,
    @SerializedName("couponName")
    val couponName: String?,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("fee")
    val fee: String?,
    @SerializedName("freight")
    val freight: BigDecimal?,//运费
    @SerializedName("goodsAmount")
    val goodsAmount: BigDecimal?,
    @SerializedName("goodsId")
    val goodsId: String?,
    @SerializedName("goodsName")
    val goodsName: String?,
    @SerializedName("goodsUrl")
    val goodsUrl: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("logisticsCompany")
    val logisticsCompany: String?,//物流公司
    @SerializedName("logisticsNo")
    val logisticsNo: String?,//物流单号
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("receiver")
    val receiver: String?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("userMobile")
    val userMobile: String?,
    @SerializedName("price")
    val price: BigDecimal?,
    @SerializedName("createTime")
    val createTime: String?

):Parcelable
