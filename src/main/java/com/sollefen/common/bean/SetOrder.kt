/*
 * Carries an order id with a token and merNo, and equality compares all three.
 */
package com.sollefen.common.bean

data class SetOrder(
    val id: Int,
    val token: String,
    val merNo: String
)
