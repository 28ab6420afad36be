/*
 * Shows one web page whose address is passed through newInstance. startOperate builds the URL
 * once: the base address, then merchant, channel, version and package parameters, then the access
 * token when the user is logged in. It then applies the same view settings, bridge and link
 * routing as AffairFragment and loads the page. Nothing reloads the page on resume, so the URL
 * stays fixed for the life of the fragment.
 */
package com.sollefen.common.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings

import com.torlavik.common.utlis.UserMKHelper
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.sollefen.common.BannerClickHandler
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.BannerBean
import com.sollefen.common.databinding.FragmentWebviewBinding
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.network.AppInstanceUtils
import com.sollefen.common.utils.GetChannelUtils
import com.sollefen.common.utils.OSUtil
import com.sollefen.common.utils.UtilsApp

class WebViewFragment : BaseFragment<FragmentWebviewBinding, BaseViewModel>() {

    companion object {
        /**
         * Stores the address in the arguments bundle under "url", so it is still there when the
         * fragment is recreated; startOperate reads it back.
         */
        fun newInstance(url: String): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the full URL with parameters; handleUrl compares link hosts against it.
     */
    private var url = ""

    var tipDialog: QMUITipDialog? = null


    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun observeViewModel() {
    }

    override fun clickListener() {
    }

    /**
     * http, https and ftp links to the loaded page's host stay in this view and links to other
     * hosts open externally; alipay links go to openAlipay, and any other scheme returns false so
     * the WebView handles it.
     */
    private fun handleUrl(view: WebView?, url: String): Boolean {
        return when {
            url.startsWith("http:") || url.startsWith("https:") || url.startsWith("ftp:") -> {
                // Only pages of the opened page's host stay here, where AndroidInterface is bound;
                // other sites open in the browser.
                if (Uri.parse(url).host == Uri.parse(this.url).host) view?.loadUrl(url)
                else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                true
            }

            url.startsWith("alipays://") || url.startsWith("alipay://") -> {
                openAlipay(url)
                true
            }

            else -> false
        }
    }

    /**
     * An empty URL comes back unchanged; otherwise each pair is encoded and added after the
     * existing query.
     */
    private fun appendParams(url: String, params: Map<String, String>): String {
        if (url.isEmpty()) return url
        val builder = Uri.parse(url).buildUpon()
        for ((k, v) in params) builder.appendQueryParameter(k, v)
        return builder.toString()
    }

    /**
     * Opens the payment link when the app is installed; otherwise it shows a toast and opens the
     * app's download page.
     */
    private fun openAlipay(url: String) {
        val intent = if (OSUtil.checkAliPayInstalled(requireActivity())) {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } else {
            Toaster.show("未安装支付宝，请先安装")
            Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com/?nojump=true"))
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun startOperate() {

        // A missing argument gives "", which appendParams returns unchanged, so loadUrl receives
        // an empty string.
        val baseUrl = arguments?.getString("url").orEmpty()
        // toString on a null version or package name yields the text "null", e.g.
        // "x-wlj-version=null".
        val params = mapOf(
            "x-wlj-mer-no" to Constants.productKey,
            "x-wlj-channel" to GetChannelUtils.getChannel(),
            "x-wlj-version" to UtilsApp.getVersionName().toString(),
            "x-wlj-app" to AppInstanceUtils.context.packageName.toString()
        )
        url = appendParams(baseUrl, params)

        // 登录态追加
        if (hasAnyLoginToken()) {
            // Appended as a second step, so the token comes after the four base parameters; an
            // empty stored token still adds "x-wlj-token=".
            val token = UserMKHelper
                .getString(UserMKHelper.accessTokenKey)
            url = appendParams(url, mapOf("x-wlj-token" to token))
        }

        // 基础配置
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            setPluginsEnabled(true)
            // A cached copy is used whenever one exists, even an expired one.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            domStorageEnabled = true
            useWideViewPort = true
            loadsImagesAutomatically = true
            loadWithOverviewMode = true
            setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)


        }
        mBinding.webView.settings.setSafeBrowsingEnabled(true)
        mBinding.webView.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        tipDialog = QMUITipDialog.Builder(requireActivity())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()

        mBinding.webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun handleBannerClick(bannerJson: String) {
                val bannerInfo = Gson().fromJson(bannerJson, BannerBean::class.java)
                Log.d("Webview", "Received Banner Click: $bannerJson")
                bannerInfo?.let {
                    BannerClickHandler.handleBannerClick(it)
                }
            }

            @JavascriptInterface
            fun reload() {
                // Bridge calls do not arrive on the view's thread, so the reload is posted to the
                // view.
                mBinding.webView.post { mBinding.webView.reload() }
            }
        }, "AndroidInterface")

        mBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                tipDialog?.dismiss()
            }

            // Returning true stops the WebView from loading the link itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val rawUrl = request?.url?.toString().orEmpty()
                return handleUrl(view, rawUrl)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel() // 证书校验失败时拒绝加载
            }

        }
        // Called only after the bridge and client are set, so the first page already has
        // AndroidInterface and link routing.
        mBinding.webView.loadUrl(url)
    }
}
