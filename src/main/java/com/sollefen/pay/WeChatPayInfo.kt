package com.sollefen.pay

/**
 * Fields that payWithWeChat copies into a WeChat PayReq, alongside a fixed package value.
 */
data class WeChatPayInfo(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String
)
