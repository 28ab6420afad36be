/*
 * Holds two strings; SerializedName fixes the Gson JSON keys, so renaming the properties keeps the
 * mapping.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class PayApplyBean(
    @SerializedName("orderNum") val orderNum: String,
    @SerializedName("payCorpName") val payCorpName: String
)
