package com.sollefen.common.bean

/** The answer to a retail order or a delivery: the order it made. */
data class OrderDetailsPlaceAnOrderBean(
    val orderNo: String = ""
)
