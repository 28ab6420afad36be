/*
 * Data class pairing a merNo string with a token string.
 */
package com.sollefen.common.bean

data class SetAddress(
        val merNo: String,
        val token: String
)
