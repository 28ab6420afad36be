/*
 * Message body with an optional mobile, an Int type defaulting to 0, and a data string defaulting
 * to empty.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class SocketBean(
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("data")
    val data: String = ""
)
