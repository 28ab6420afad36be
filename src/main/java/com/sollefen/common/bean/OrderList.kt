/*
 * Holds one goods order with its delivery address, courier tracking, item list and status codes.
 */
package com.sollefen.common.bean

/**
 * Equality compares every field, including the whole goods list element by element.
 */
data class OrderList(
    val area: String,
    val city: String,
    val comment: String,
    val createTime: String,
    val detailAddress: String,
    val expressCompany: String,
    val expressNo: String,
    val goodsList: List<Goods>,
    val id: Int,
    val merNo: String,
    val phone: String,
    val province: String,
    val realName: String,
    val refundStatus: Int,
    val status: Int,
    val totalAmount: Int,
    val userId: Int
)
