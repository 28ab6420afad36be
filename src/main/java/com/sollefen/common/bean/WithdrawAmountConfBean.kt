/*
 * Gson-mapped BigDecimal bounds, read from the JSON keys "max" and "min".
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class WithdrawAmountConfBean(
    @SerializedName("max")
    val max: BigDecimal,
    @SerializedName("min")
    val min: BigDecimal
)
