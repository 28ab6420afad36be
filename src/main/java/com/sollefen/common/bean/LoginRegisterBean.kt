/*
 * Holds five values that Gson reads from the JSON keys given in each @SerializedName.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Each key repeats its property name, so renaming a property keeps the JSON mapping unchanged.
 */
data class LoginRegisterBean(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("headImageId")
    val headImageId: Int,
    @SerializedName("headImageUrl")
    val headImageUrl: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("nickName")
    val nickName: String
)
