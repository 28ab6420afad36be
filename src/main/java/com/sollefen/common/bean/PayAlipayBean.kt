/*
 * Holds four read-only strings; the data class supplies equality, copy and toString.
 */
package com.sollefen.common.bean

data class PayAlipayBean(
    val extInfo: String,
    val orderNum: String,
    val payCorpName: String,
    val url: String
)
