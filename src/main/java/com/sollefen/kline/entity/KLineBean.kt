package com.sollefen.kline.entity

/**
 * The prices of the candle under the finger, handed to the K-line touch listener.
 */
data class KLineBean(
    val open: Float,
    val close: Float,
    val high: Float,
    val low: Float
)
