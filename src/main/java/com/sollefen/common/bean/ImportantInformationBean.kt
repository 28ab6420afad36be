/*
 * Carries one information entry that Gson reads from JSON, each field matched by a SerializedName
 * key equal to its own name. Serializable lets the entry travel in an Intent or Bundle.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets these fields by reflection, so a key missing from the JSON can leave a non-null String
 * property holding null.
 */
data class ImportantInformationBean(
    @SerializedName("actual")
    val actual: String,
    @SerializedName("affect")
    val affect: String,
    @SerializedName("consensus")
    val consensus: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("direction")
    val direction: Int,
    @SerializedName("directionDesc")
    val directionDesc: String,
    @SerializedName("formula")
    val formula: String,
    @SerializedName("freq")
    val freq: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("previous")
    val previous: String,
    @SerializedName("showFlag")
    val showFlag: Boolean,
    @SerializedName("source")
    val source: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("unit")
    val unit: String
) : Serializable
