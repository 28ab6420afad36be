/*
 * Immutable holder for a code, a boolean flag, and opening and closing times stored as separate
 * hour and minute integers.
 */
package com.sollefen.common.bean

data class BusinessBean(
    val businessTimes: Boolean,
    val closeHour: Int,
    val closeMinute: Int,
    val code: String,
    val openHour: Int,
    val openMinute: Int
)
