/*
 * Gson-mapped banner item whose JSON keys match its property names, carrying picture, title and
 * jumpUrl Strings plus three Int type codes.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class BannerBean(
    @SerializedName("bannerType")
    val bannerType: Int,
    @SerializedName("jumpType")
    val jumpType: Int,
    @SerializedName("jumpUrl")
    val jumpUrl: String,
    @SerializedName("picture")
    val picture:String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int
) {}
