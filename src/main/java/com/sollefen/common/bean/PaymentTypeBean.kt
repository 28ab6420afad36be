package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * @description 充值方式
 **/
data class PaymentTypeBean(
    @SerializedName("amtType")
    val amtType: String,

    // 开始时间
    @SerializedName("beginTime")
    val beginTime: String,

    // 渠道
    @SerializedName("channel")
    val channel: String,

    @SerializedName("channelCode")
    val channelCode: String,

    // 渠道
    @SerializedName("channelType")
    val channelType: String,

    @SerializedName("chargeTime")
    val chargeTime: String,

    // 描述
    @SerializedName("description")
    val description: String,

    // 结束时间
    @SerializedName("endTime")
    val endTime: String,

    @SerializedName("hiddenRegisterDay")
    val hiddenRegisterDay: Int,

    // id
    @SerializedName("id")
    val id: Int,

    @SerializedName("max")
    val max: Int,

    @SerializedName("maxFreq")
    val maxFreq: Int,

    @SerializedName("min")
    val min: Int,

    @SerializedName("oneDayTimes")
    val oneDayTimes: Int,

    @SerializedName("priority")
    val priority: Int,

    @SerializedName("recommend")
    val recommend: String,

    // 充值的人民币金额区间
    @SerializedName("singleAmountMax")
    val singleAmountMax: Int,

    @SerializedName("singleAmountMin")
    val singleAmountMin: Int,

    @SerializedName("status")
    val status: String,

    @SerializedName("tagContent")
    val tagContent: String,

    @SerializedName("totalAmount")
    val totalAmount: BigDecimal,

    @SerializedName("totalTimes")
    val totalTimes: Int,

    // 充值类型
    @SerializedName("type")
    val type: String,

    // 显示的名称
    @SerializedName("userVisibleName")
    val userVisibleName: String,
)
