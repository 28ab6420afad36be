/*
 * A routed screen with the pay layout and the base view model; initView only calls an empty
 * onClick and observeViewModel is empty, so it adds no behaviour.
 */
package com.sollefen.user.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.user.databinding.ActivityPayBinding

@Route(path = "ARouterPaths.FLOW_ACTIVITY")
class CopyActivity :
    BaseMvvmActivity<ActivityPayBinding, BaseViewModel>() {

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
