/*
 * Carries the order string that payWithAlipay passes to the Alipay PayTask.
 */
package com.sollefen.pay

data class AliPayInfo(val orderInfo: String)
