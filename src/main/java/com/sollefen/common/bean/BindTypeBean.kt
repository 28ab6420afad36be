/*
 * Gson-mapped binding record: bindType and realNameStatus are Int codes, while certNo and name are
 * Strings.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class BindTypeBean(
    @SerializedName("bindType")
    val bindType: Int,
    @SerializedName("certNo")
    val certNo: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("realNameStatus")
    val realNameStatus: Int
) {}
