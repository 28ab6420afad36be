/*
 * Holds an order number and a sign URL, read by Gson under keys matching the field names.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class VerifyCodeBean(

	@SerializedName("orderNum")
	val orderNum: String,
	@SerializedName("signUrl")
	val signUrl: String
)
