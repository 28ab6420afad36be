package com.sollefen.home.dialog

import com.sollefen.common.bean.CouponListBean

interface SelectCouponDialogCallback {
    fun onStart()
    fun onCouponSelected(fakeData: CouponListBean)
    fun onCouponCleared()
}
