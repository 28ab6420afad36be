/*
 * Shows one detail image in a WebView, taking its URL from the "detailImage" extra that
 * OrderShopDetailsActivity passes when a product row is tapped.
 */
package com.sollefen.home.activity

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.home.databinding.ActivityOrderShopDetailsImageBinding
import com.sollefen.home.model.HomeViewModel

@Route(path = "/home/orderShopDetailsImageActivity")
class OrderShopDetailsImageActivity : BaseMvvmActivity<ActivityOrderShopDetailsImageBinding, HomeViewModel>() {
    private var imageUrl: String? =""
    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
            imageUrl= intent.getStringExtra("detailImage")
        // The URL is HTML-escaped before it goes into the src attribute, and a missing extra
        // becomes the text "null"; the width 100% style scales the image to the WebView's width,
        // with height following.
        val html = """<html><body style="margin:0;padding:0;"><img src="${TextUtils.htmlEncode(imageUrl.toString())}" style="width:100%;height:auto;" /></body></html>"""
        mBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        onClick()
    }

    override fun observeViewModel() {

    }
    fun onClick() {

    }

}
