/*
 * Gson-mapped avatar group: a type and desc heading a list of nested AvatarList entries.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class AvatarBean(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("list")
    val list: List<AvatarList>,
    @SerializedName("type")
    val type: String
){
    /**
     * Each entry carries its own id, image URL, type and desc; only id is var, so it can be
     * reassigned after parsing.
     */
    data class AvatarList(
        @SerializedName("id")
        var id: Int,
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("desc")
        val desc: String
    )
}
