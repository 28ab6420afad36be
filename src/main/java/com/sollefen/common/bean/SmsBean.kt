/*
 * Holds headImg, mobile, nickName, openId and token as non-null strings, each read by Gson from
 * the JSON key of the same name.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class SmsBean(
    @SerializedName("headImg")
    val headImg: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("openId")
    val openId: String,
    @SerializedName("token")
    val token: String
)
