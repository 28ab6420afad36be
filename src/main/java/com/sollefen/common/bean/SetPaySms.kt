/*
 * Bundles account holder details, bankCode, merNo, orderId and token into one immutable value.
 */
package com.sollefen.common.bean

data class SetPaySms(
    val accIdCard: String,
    val accName: String,
    val accNo: String,
    val accPhone: String,
    val bankCode: String,
    val merNo: String,
    val orderId: Int,
    val token: String
)
