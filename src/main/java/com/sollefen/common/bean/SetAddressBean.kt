/*
 * Address record holding region fields, contact name and phone, merNo and token; id is nullable.
 */
package com.sollefen.common.bean

data class SetAddressBean(
        val area: String,
        val city: String,
        val detailAddress: String,
        val id: Int?,
        val merNo: String,
        val phone: String,
        val province: String,
        val realName: String,
        val token: String
)
