/*
 * Data class pairing an accNo string with a merNo string.
 */
package com.sollefen.common.bean

data class SetAccNo(
        val accNo: String,
        val merNo: String
)
