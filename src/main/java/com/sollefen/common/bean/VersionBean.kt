/*
 * Gson maps the server's version JSON onto this immutable data class, one field per serialized
 * key; updateVersionNo is the only numeric field, and the other six stay strings.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class VersionBean(
    @SerializedName("channelName")
    val channelName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("downloadLink")
    val downloadLink: String,
    @SerializedName("iteratedVersionNo")
    val iteratedVersionNo: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("updateVersionNo")
    val updateVersionNo: Int,
    @SerializedName("versionName")
    val versionName: String
)
