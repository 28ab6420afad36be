/*
 * Receives the coupon dialog's outcome: either a chosen coupon or a cleared choice.
 */
package com.sollefen.home.dialog

import com.sollefen.common.bean.CouponListBean

interface SelectCouponDialogCallback {
    fun onStart()
    fun onCouponSelected(coupon: CouponListBean)
    fun onCouponCleared()
}
