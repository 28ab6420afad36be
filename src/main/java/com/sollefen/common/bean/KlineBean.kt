/*
 * Holds price values, a period and a time, all as strings; high, last, low and time can be
 * reassigned after construction.
 */
package com.sollefen.common.bean

data class KlineBean(
    val close: String,
    var high: String,
    var last: String,
    var low: String,
    val open: String,
    val period: String,
    var time: String
)
