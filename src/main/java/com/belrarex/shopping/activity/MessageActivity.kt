/*
 * Binds ActivityMessageShopBinding with ShopUserViewModel. initView calls onClick, but neither
 * onClick nor observeViewModel registers any listener or observer, so the screen sets up no input
 * handling of its own.
 */
package com.belrarex.shopping.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.belrarex.shopping.viewmode.ShopUserViewModel
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.shopping.databinding.ActivityMessageShopBinding

@Route(path = "/shopping/messageActivity")
class MessageActivity : BaseMvvmActivity<ActivityMessageShopBinding, ShopUserViewModel>() {

    override fun getViewModelClass(): Class<ShopUserViewModel> = ShopUserViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        onClick()
    }

    override fun observeViewModel() {
    }

    private fun onClick() {
    }

}
