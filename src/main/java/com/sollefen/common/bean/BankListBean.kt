/*
 * Gson-mapped bank list entry; each @SerializedName key equals its property name and fills eight
 * immutable String fields.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

/**
 * isDefault is the only non-String field and arrives as an Int.
 */
data class BankListBean(
    @SerializedName("accIdCard")
    val accIdCard: String,
    @SerializedName("accName")
    val accName: String,
    @SerializedName("accNo")
    val accNo: String,
    @SerializedName("accPhone")
    val accPhone: String,
    @SerializedName("bankCode")
    val bankCode: String,
    @SerializedName("bankLogo")
    val bankLogo: String,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("isDefault")
    val isDefault:Int,
    @SerializedName("signStatus")
    val signStatus: String
) {}
