/*
 * Carries merNo, orderId, token and an Int type, and the constructor requires all four because
 * none has a default.
 */
package com.sollefen.common.bean

data class SetPayAlipay(
    val merNo: String,
    val orderId: Int,
    val token: String,
    val type: Int
)
