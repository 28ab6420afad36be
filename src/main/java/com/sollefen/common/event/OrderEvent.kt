package com.sollefen.common.event

import java.math.BigDecimal

/**
 * Data-class equality compares plAmount with BigDecimal.equals, so amounts 1.0 and 1.00 are
 * unequal.
 */
sealed class OrderEvent {
    object RechargeSuccess : OrderEvent() //充值成功
    object ShowDialog : OrderEvent()
    data class OrderCancellation(val orderNo: Long) : OrderEvent() //取消订单
    data class AppointmentSuccess(val orderNo: Long) : OrderEvent() //预约成功

    /**
     * 新人券取消
     * @param orderNo 当前订单编号
     * @param flag 当前操作类型
     * @param plAmount 当前订单支付金额
     */
    data class BeginnerCouponCancellation(
        val plAmount: BigDecimal,
        val orderNo: Long,
        val flag: Int
    ) : OrderEvent()
}
