/*
 * A routed screen that only binds its layout to the shared base view model; initView calls an
 * empty onClick and observeViewModel registers nothing, so it adds no behaviour of its own.
 */
package com.sollefen.user.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.user.databinding.ActivityAddSuccessCardBinding

/**
 * 添加成功
 */
@Route(path = "/user/addCashWithdrawalCardActivity")
class AddCashSuccessActivity :
    BaseMvvmActivity<ActivityAddSuccessCardBinding, BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    fun onClick() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        onClick()
    }

    override fun observeViewModel() {

    }
}
