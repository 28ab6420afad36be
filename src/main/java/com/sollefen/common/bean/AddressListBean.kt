/*
 * Gson-mapped address entry; each @SerializedName ties a property to its JSON key.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class AddressListBean(
    @SerializedName("city")
    val city: String,
    @SerializedName("detail")
    val detail: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("userId")
    val userId: String
)
