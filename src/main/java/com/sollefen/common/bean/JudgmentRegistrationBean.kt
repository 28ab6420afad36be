/*
 * Wraps the single isregister flag that Gson reads from JSON.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class JudgmentRegistrationBean(
    @SerializedName("isregister")
    val isregister: Boolean
)
