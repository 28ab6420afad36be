/*
 * Holds one read-only Boolean that Gson fills from the JSON key "isregister" through the
 * SerializedName annotation.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class OaidSplashBean(
        @SerializedName("isregister")
        val isregister: Boolean
)
