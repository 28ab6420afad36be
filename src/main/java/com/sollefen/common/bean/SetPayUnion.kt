/*
 * Has the same fields as SetPayConfirm; generated equality compares all four values.
 */
package com.sollefen.common.bean

data class SetPayUnion(
    val merNo: String,
    val orderNum: String,
    val smsCode: String,
    val token: String
)
