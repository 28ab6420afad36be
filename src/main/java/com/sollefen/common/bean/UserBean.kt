/*
 * Describes a user's account for Gson to read from JSON: access token, profile image, mobile,
 * nickname, counters and points.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class UserBean(

	@SerializedName("accessToken")
    val accessToken: String,
	@SerializedName("headImageId")
	val headImageId: Int,
	@SerializedName("headImageUrl")
	val headImageUrl: String,
	@SerializedName("mobile")
	val mobile: String,
	@SerializedName("nickName")
	val nickName: String,
	@SerializedName("unreadNum")
    val unreadNum: Int,
	@SerializedName("couponNum")
    val couponNum: Int,
	@SerializedName("mallName")
    val mallName: String,
	val createTime: String,
	val registerSecond: Long,
	val points:String,
	val availablePoints: BigDecimal
)
