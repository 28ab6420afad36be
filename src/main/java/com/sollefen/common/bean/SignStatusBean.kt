/*
 * Holds the sign status string that Gson maps from the signStatus JSON key.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class SignStatusBean(
    @SerializedName("signStatus")
    val signStatus: String
)
