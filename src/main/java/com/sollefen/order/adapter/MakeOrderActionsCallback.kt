/*
 * Receives the modify-limit and cancel taps that MakeChintAdapter forwards for a HoldOrder.
 */
package com.sollefen.order.adapter

import com.sollefen.common.bean.HoldOrder

interface MakeOrderActionsCallback {
    /**
     * 修改上下限
     */
    fun onModifyLimit(order: HoldOrder)
    /**
     * 取消订单
     */
    fun onCancel(order: HoldOrder)
}
