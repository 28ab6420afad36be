/*
 * Has the same four string fields as PayAlipayBean, but is declared as a separate type.
 */
package com.sollefen.common.bean

data class PaySmsBean(
    val extInfo: String,
    val orderNum: String,
    val payCorpName: String,
    val url: String
)
