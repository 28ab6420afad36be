/*
 * Registers a screen at the route /shopping/aboutUsActivity that has no logic of its own: initView
 * only calls onClick, which registers no listeners, and observeViewModel observes nothing.
 */
package com.belrarex.shopping.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.shopping.databinding.ActivityAboutUsBinding

@Route(path = "/shopping/aboutUsActivity")
class AboutUsActivity : BaseMvvmActivity<ActivityAboutUsBinding, BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        onClick()
    }

    override fun observeViewModel() {
    }
    fun onClick() {
    }
}
