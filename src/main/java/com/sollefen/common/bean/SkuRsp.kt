/*
 * Pairs a name with a list of string values, both declared non-null.
 */
package com.sollefen.common.bean

data class SkuRsp(
    val name: String,
    val values: List<String>
)
