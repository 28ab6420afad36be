/*
 * Describes one recharge amount option, with its doc text, id, priority, status and string type,
 * mapped from JSON by Gson.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * The amount is a BigDecimal, so decimal values keep their exact precision.
 */
data class RechargeAmountBean(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("doc")
    val doc: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("type")
    val type: String
)
