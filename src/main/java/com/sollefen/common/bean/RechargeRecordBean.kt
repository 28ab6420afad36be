/*
 * Holds one recharge record, with its amount, payee name, status, integer type, visible bank
 * account and three time fields, mapped from JSON by Gson.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * The times are kept as plain strings, so this class does no date parsing. The amount is a
 * BigDecimal for exact decimal values.
 */
data class RechargeRecordBean(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("payeeName")
    val payeeName: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("visibleBankAccount")
    val visibleBankAccount: String,
    @SerializedName("finishTime")
    val finishTime: String,
    @SerializedName("createTime")
    val createTime: String,

    )
