/*
 * Wraps a response whose JSON "orders" array Gson maps into the orders list.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName

data class ResponseData(@SerializedName("orders") val orders: List<HistoryOrderItem>)
