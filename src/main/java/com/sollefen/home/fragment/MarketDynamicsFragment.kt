/*
 * Loads a web page into a WebView, using an address passed in at creation and tagged with app
 * identification query parameters. newInstance stores a label and a URL in the arguments.
 * startOperate reads them, configures the WebView, and uses buildUrl to append the merchant key,
 * channel, version name and package name. It loads the result only when the label matches one of
 * the two listed values, and any other label leaves the WebView empty.
 */
package com.sollefen.home.fragment

import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.network.AppInstanceUtils
import com.sollefen.common.utils.GetChannelUtils
import com.sollefen.common.utils.UtilsApp
import com.sollefen.home.databinding.FragmentMarketDynamicsBinding
import com.sollefen.home.model.HomeViewModel

class MarketDynamicsFragment : BaseFragment<FragmentMarketDynamicsBinding, HomeViewModel>() {
    /**
     * Starts empty and is overwritten by startOperate; Bundle.getString gives null when the key is
     * absent.
     */
    private var markBit: String? = ""
    private var url: String? = ""
    var targetUrl: String? = null

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }


    fun buildUrl(
        url: String?,
        params: Map<String, String>
    ): String? {
        if (url == null || url.isEmpty()) {
            return url
        }

        val uri = Uri.parse(url)
        val uriBuilder = uri.buildUpon()

        for ((key, value) in params) {
            uriBuilder.appendQueryParameter(key, value)
        }
        return uriBuilder.toString()
    }

    override fun startOperate() {
        arguments?.let {
            markBit = it.getString(markBitKey)
            url = it.getString(urlsKey)
        }

        // 获取 WebView 实例
        val webView = mBinding.webView
        // 获取 WebView 的设置
        val webSettings = mBinding.webView.settings

        // 设置 JavaScript 可用
        webSettings.javaScriptEnabled = true

        // 启用 DOM 存储
        webSettings.domStorageEnabled = true

        // 支持 viewport 宽度设置
        webSettings.useWideViewPort = true

        // 启用图片加载
        webSettings.loadsImagesAutomatically = true

        // 按概览模式加载页面
        webSettings.loadWithOverviewMode = true

        // 设置主框架和子页面框架的混合内容模式
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // 设置 WebViewClient，允许在当前 WebView 中加载 URL，而不是通过默认的浏览器应用程序打开
        webView.webViewClient = WebViewClient()

        // The values are read on each startOperate call, and the parameter names are sent exactly
        // as written here.
        val paramsMap = mapOf(
            "x-wlj-mer-no" to Constants.productKey,
            "x-wlj-channel" to GetChannelUtils.getChannel(),
            "x-wlj-version" to UtilsApp.getVersionName().toString(),
            "x-wlj-app" to AppInstanceUtils.context.packageName.toString()
        )

        // The result is kept in a public property, so it can be read from outside after
        // startOperate has run.
        targetUrl = buildUrl(url, paramsMap);

        // Both labels load the same address; any other label, including null, loads nothing.
        when (markBit) {
            "实时快讯" -> {
                webView.loadUrl(targetUrl!!)
            }

            "财经日历" -> {
                webView.loadUrl(targetUrl!!)
            }

            else -> {
            }
        }


    }

    override fun observeViewModel() {
    }

    override fun clickListener() {
    }

    override fun onResume() {
        super.onResume()

    }

    companion object {
        const val markBitKey = "mark_bit"
        const val urlsKey = "urls"

        fun newInstance(type: String, url: String): MarketDynamicsFragment {
            val fragment = MarketDynamicsFragment()
            val bundle = Bundle()
            bundle.putString(markBitKey, type)
            bundle.putString(urlsKey, url)
            fragment.arguments = bundle
            return fragment
        }
    }


}
