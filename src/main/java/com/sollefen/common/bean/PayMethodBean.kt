/*
 * Every field is read-only except select, which can be changed in place without copying.
 */
package com.sollefen.common.bean

data class PayMethodBean(
    val id: Int,
    val merNo: String,
    val status: Int,
    val type: Int,
    var select: Boolean
)
