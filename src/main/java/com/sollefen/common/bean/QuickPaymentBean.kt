/*
 * Carries a payment's order number, integer type, URL and extra info string, read from JSON
 * through Gson.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Explicit serialized names keep the JSON keys fixed if the properties are renamed.
 */
data class QuickPaymentBean(
    @SerializedName("orderNum")
    val orderNum: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("extInfo")
    val extInfo: String,

    )
