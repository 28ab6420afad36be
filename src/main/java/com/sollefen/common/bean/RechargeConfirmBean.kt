/*
 * Wraps the single integer status that Gson reads from the JSON key status.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class RechargeConfirmBean(
    @SerializedName("status")
    val status: Int,

)
