/*
 * Holds a caller-set page number and a fixed page size of 10.
 */
package com.sollefen.order.bean

class HistoryOrderRequest(
    var currentPage: Int,
) {
    val pageSize: Int = 10
}
