/*
 * Holds one record of a past order as Gson parses it from JSON, with each constructor property
 * bound to its JSON key through @SerializedName. Prices, amounts, fees and ratios use BigDecimal,
 * so decimal values keep their exact digits, while times and quote sequence numbers are Long
 * values. Properties typed with ? may be absent or null in the payload; the others are declared
 * non-null. Only isSpread has no @SerializedName, and it holds mutable expand/collapse view state
 * rather than order data.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * As a data class, its equals, hashCode, copy and toString cover every constructor property,
 * isSpread included, so toggling the expand state makes an otherwise identical item compare
 * unequal and hash differently. All other properties are val and stay fixed once built, so
 * isSpread is the only thing that can change on an instance. Its default of false applies when
 * Kotlin code calls the constructor without that argument, and copy carries the current value
 * across unless a new one is passed.
 */
data class HistoryOrderItem(
    @SerializedName("orderNum")
    val orderNum: String,

    @SerializedName("productId")
    val productId: Int,

    @SerializedName("productName")
    val productName: String,

    @SerializedName("productCode")
    val productCode: String,

    @SerializedName("productPic")
    val productPic: String?,

    @SerializedName("contract")
    val contract: String,

    @SerializedName("createPrice")
    val createPrice: BigDecimal,

    @SerializedName("createQuoteSeq")
    val createQuoteSeq: Long,

    @SerializedName("createTime")
    val createTime: Long,

    @SerializedName("createTimeStr")
    val createTimeStr: String,

    @SerializedName("closeTimeStr")
    val closeTimeStr: String,

    @SerializedName("number")
    val number: Int,

    @SerializedName("direction")
    val direction: Int,

    @SerializedName("amount")
    val amount: BigDecimal,

    @SerializedName("fee")
    val fee: BigDecimal,

    @SerializedName("limitType")
    val limitType: Int,

    @SerializedName("topRatio")
    val topRatio: String,

    @SerializedName("bottomRatio")
    val bottomRatio: String,

    @SerializedName("topPoint")
    val topPoint: Int,

    @SerializedName("bottomPoint")
    val bottomPoint: Int,

    @SerializedName("topPrice")
    val topPrice: BigDecimal,

    @SerializedName("bottomPrice")
    val bottomPrice: BigDecimal,

    @SerializedName("overnightFlag")
    val overnightFlag: Int,

    @SerializedName("overnightSwitch")
    val overnightSwitch: Int,

    @SerializedName("lateFee")
    val lateFee: BigDecimal?,

    @SerializedName("lateFeeFrozen")
    val lateFeeFrozen: BigDecimal?,

    @SerializedName("deliveryRetailPrice")
    val deliveryRetailPrice: BigDecimal?,

    @SerializedName("couponFlag")
    val couponFlag: Int,

    @SerializedName("memberNo")
    val memberNo: String?,

    @SerializedName("mobile")
    val mobile: String?,

    @SerializedName("userId")
    val userId: Int,

    @SerializedName("wid")
    val wid: String,

    @SerializedName("productPlRatio")
    val productPlRatio: BigDecimal?,

    @SerializedName("plRatio")
    val plRatio: BigDecimal?,

    @SerializedName("closePrice")
    val closePrice: BigDecimal,

    @SerializedName("actualClosePrice")
    val actualClosePrice: BigDecimal,

    @SerializedName("orderType")
    val orderType: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("createQuoteTime")
    val createQuoteTime: Long,

    @SerializedName("createQuoteReceiveTime")
    val createQuoteReceiveTime: Long,

    @SerializedName("deliveryNumber")
    val deliveryNumber: String?,

    @SerializedName("couponType")
    val couponType: String?,

    @SerializedName("couponName")
    val couponName: String?,

    @SerializedName("couponId")
    val couponId: String?,

    @SerializedName("updateTime")
    val updateTime: Long,

    @SerializedName("closeTime")
    val closeTime: Long,

    @SerializedName("closeQuoteTime")
    val closeQuoteTime: Long,

    @SerializedName("closeQuoteReceiveTime")
    val closeQuoteReceiveTime: Long,

    @SerializedName("closeQuoteSeq")
    val closeQuoteSeq: Long,

    @SerializedName("lateFeeActual")
    val lateFeeActual: BigDecimal?,

    @SerializedName("subOrderType")
    val subOrderType: String?,

    @SerializedName("deliverySubOrderFlag")
    val deliverySubOrderFlag: Int,

    @SerializedName("agreementPdfUrl")
    val agreementPdfUrl: String?,

    @SerializedName("plAmount")
    val plAmount: BigDecimal,

    @SerializedName("price")
    val price: BigDecimal?,

    // 展开/收起状态
    var isSpread: Boolean = false
)
