/*
 * Immutable address record with region, detail, contact and id fields; both timestamps are kept as
 * plain strings.
 */
package com.sollefen.common.bean

data class AddressBean(
    val area: String,
    val city: String,
    val province: String,
    val createTime: String,
    val detailAddress: String,
    val id: Int,
    val merNo: String,
    val phone: String,
    val realName: String,
    val updateTime: String,
    val userId: Int
)
