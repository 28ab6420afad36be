/*
 * Banner record of twelve immutable properties without @SerializedName; id, status and two type
 * codes are Int, and all times are Strings.
 */
package com.sollefen.common.bean

data class BannersBean(
    val bannerType: Int,
    val createTime: String,
    val endTime: String,
    val id: Int,
    val imgUrl: String,
    val jumpType: Int,
    val jumpUrl: String,
    val merNo: String,
    val startTime: String,
    val status: Int,
    val title: String,
    val updateTime: String
)
