/*
 * Holds one timestamp split into separate integer fields, such as year, hours and nanos.
 */
package com.sollefen.common.bean

data class CreateTimeBean(
    val date: Int,
    val day: Int,
    val hours: Int,
    val minutes: Int,
    val month: Int,
    val nanos: Int,
    val seconds: Int,
    val time: Int,
    val timezoneOffset: Int,
    val year: Int
)
