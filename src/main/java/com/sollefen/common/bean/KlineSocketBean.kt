/*
 * Read-only holder of fifteen quote values: prices and changes as strings, three Int fields and
 * two Booleans.
 */
package com.sollefen.common.bean

/**
 * As a data class, equals, hashCode and copy cover all fifteen constructor properties.
 */
data class KlineSocketBean(
    val close: String,
    val contract: String,
    val decline: String,
    val declinePercent: String,
    val flag: Int,
    val high: String,
    val hot: Int,
    val isHaved: Boolean,
    val isRemd: Int,
    val low: String,
    val name: String,
    val open: String,
    val price: String,
    val quoteTimeStr: String,
    val xPTProductShowColseText: Boolean
)
