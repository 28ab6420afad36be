/*
 * Holds one order as immutable values: delivery address, contact, shipping, refund details and
 * integer status codes, with no behaviour of its own.
 */
package com.sollefen.common.bean

/**
 * As a data class, equality, hashCode and copy all use every constructor field.
 */
data class OrderBuyBean(
    val area: String,
    val city: String,
    val comment: String,
    val createTime: String,
    val detailAddress: String,
    val expressCompany: String,
    val expressNo: String,
    val id: Int,
    val merNo: String,
    val phone: String,
    val province: String,
    val realName: String,
    val refundMsg: String,
    val refundStatus: Int,
    val status: Int,
    val totalAmount: Int,
    val userId: Int
)
