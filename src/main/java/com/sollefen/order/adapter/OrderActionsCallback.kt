/*
 * Receives the modify-limit, cancel and submit taps that ChintAdapter forwards for an Order.
 */
package com.sollefen.order.adapter

import com.sollefen.common.bean.Order

interface OrderActionsCallback {
    fun onModifyLimit(order: Order)
    fun onCancel(order: Order)
    fun onSubmit(order: Order)
}
