/*
 * Immutable record of a head image, nickname, order count and profit, which Gson fills from JSON
 * keys named exactly like each property.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TodaySEarningsBean(
    @SerializedName("headImageId")
    val headImageId: Int,
    @SerializedName("headImageUrl")
    val headImageUrl: String,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("orderNum")
    val orderNum: Int,
    @SerializedName("profit")
    val profit: BigDecimal
)
