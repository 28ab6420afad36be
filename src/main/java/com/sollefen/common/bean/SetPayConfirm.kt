package com.sollefen.common.bean

/**
 * Carries the same four fields as SetPayUnion but is a separate type, so one cannot be passed where
 * the other is expected.
 */
data class SetPayConfirm(
    val merNo: String,
    val orderNum: String,
    val smsCode: String,
    val token: String
)
