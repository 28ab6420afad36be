/*
 * Shows a single web address in a WebView. newInstance stores the given string under imgUrlKey.
 * startOperate reads it back, enables JavaScript, wide viewport and overview mode, keeps
 * navigation inside the WebView with a plain WebViewClient, and loads the address.
 */
package com.sollefen.home.fragment

import android.os.Bundle
import android.webkit.WebViewClient
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.base.BaseViewModel
import com.sollefen.shopping.databinding.FragmentShopInfoBinding

class ShopInfoFragment : BaseFragment<FragmentShopInfoBinding, BaseViewModel>() {
    private var imgUrl = ""

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun startOperate() {
        // The !! throws if the fragment has no arguments or lacks this key, so it must be created
        // through newInstance.
        imgUrl = arguments?.getString(imgUrlKey)!!
        val webSettings = mBinding.imImg.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        mBinding.imImg.webViewClient = WebViewClient()
        mBinding.imImg.loadUrl(imgUrl.toString())
    }

    override fun observeViewModel() {
    }

    override fun clickListener() {
    }

    companion object {
        const val imgUrlKey = "imgUrl"

        /**
         * The string passed in is stored as the address that startOperate loads.
         */
        fun newInstance(goodsId: String): ShopInfoFragment {
            val fragment = ShopInfoFragment()
            val args = Bundle()
            args.putString(imgUrlKey, goodsId)
            fragment.arguments = args
            return fragment
        }
    }
}
