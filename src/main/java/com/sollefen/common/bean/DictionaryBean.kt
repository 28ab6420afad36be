/*
 * Holds one dictionary record read by Gson, each field mapped from its same-named JSON key.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class DictionaryBean(
    //描述,字典field
    @SerializedName("desc")
    val desc: String,
    //字典分类名
    @SerializedName("dictType")
    val dictType: String,
    @SerializedName("value")
    val value: String
)
