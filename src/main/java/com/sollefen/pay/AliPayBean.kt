/*
 * Holds two optional strings, each null unless given at construction.
 */
package com.sollefen.pay

data class AliPayBean(
    val payScenario: String? = null,
    val payBiz :String? =null
)
