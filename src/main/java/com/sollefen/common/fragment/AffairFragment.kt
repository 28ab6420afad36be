/*
 * Shows a web page built from AccountManager.targetUrl, with merchant, channel, version and
 * package appended as query parameters, plus the access token when the user is logged in.
 * startOperate configures the view, binds a JavaScript bridge named AndroidInterface, and installs
 * a client that routes each link. onResume then either reloads the current page or rebuilds the
 * URL through loadPage. The shouldReloadInResume flag is shared by onResume and onLoginEvent: a
 * login event clears it, so the next resume loads the page again with the current token, or
 * without one after logout.
 */
package com.sollefen.common.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView as AndroidWebView

import com.torlavik.common.utlis.UserMKHelper
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.just.agentweb.WebChromeClient
import com.sollefen.common.BannerClickHandler
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.BannerBean
import com.sollefen.common.databinding.FragmentAffairBinding
import com.sollefen.common.event.LoginEvent
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.network.AppInstanceUtils
import com.sollefen.common.utils.GetChannelUtils
import com.sollefen.common.utils.OSUtil
import com.sollefen.common.utils.UtilsApp

@SuppressLint("SetJavaScriptEnabled")
class AffairFragment(url: String = "") : BaseFragment<FragmentAffairBinding, BaseViewModel>() {
    /**
     * Created in startOperate and dismissed whenever a page finishes loading.
     */
    var tipDialog: QMUITipDialog? = null
    /**
     * The constructor value is replaced by loadPage with the full URL, including its parameters,
     * and handleUrl compares link hosts against it.
     */
    var url: String = url
    private var shouldReloadInResume = false  // 登录状态变化时置为 false，使下次 onResume 重新加载目标页


    /**
     * Receives events from the "login_event" observer registered in startOperate; all three event
     * kinds clear the flag in the same way.
     */
    fun onLoginEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.LoginSuccsee, is LoginEvent.OutLogin, is LoginEvent.Refresh -> {
                shouldReloadInResume = false
            }
        }
    }

    /**
     * An empty URL is returned untouched, so no bare query string is produced; otherwise each pair
     * is encoded and added after any existing query, e.g. "/p?x=1" with {k=v} gives "/p?x=1&k=v",
     * and a repeated key adds a second entry.
     */
    private fun appendParams(url: String, params: Map<String, String>): String {
        if (url.isEmpty()) return url
        val builder = Uri.parse(url).buildUpon()
        for ((key, value) in params) builder.appendQueryParameter(key, value)
        return builder.toString()
    }


    /**
     * Reads targetUrl on every call, so a target changed between resumes is picked up.
     */
    private fun loadPage() {
        url = AccountManager.targetUrl
        // A mutable map keeps insertion order, so the parameters appear in this order; a null
        // version or package name is sent as an empty value, e.g. "x-wlj-version=".
        val paramsMap = mutableMapOf(
            "x-wlj-mer-no" to Constants.productKey,
            "x-wlj-channel" to GetChannelUtils.getChannel(),
            "x-wlj-version" to (UtilsApp.getVersionName() ?: ""),
            "x-wlj-app" to (AppInstanceUtils.context.packageName ?: "")
        )
        // The token is added only when a login token exists and the stored access token is
        // non-empty.
        if (hasAnyLoginToken()) {
            val token = UserMKHelper.getString(UserMKHelper.accessTokenKey)
            if (token.isNotEmpty()) paramsMap.put("x-wlj-token", token)
        }
        // Stored back into the field so handleUrl compares against the host of the page actually
        // loaded.
        url = appendParams(url, paramsMap)
        mBinding.webView.loadUrl(url)
    }
    private val webChromeClient = object : WebChromeClient() {

        override fun onProgressChanged(view: AndroidWebView?, newProgress: Int) {
            Log.d("WebView", "onProgressChanged: progress=$newProgress")
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: AndroidWebView?, title: String?) {
            super.onReceivedTitle(view, title)
            Log.d("WebView", "Title: $title")
        }
    }


    override fun clickListener() {
    }

    /**
     * The observer is bound to this fragment's lifecycle, so login events stop arriving once it is
     * destroyed.
     */
    override fun startOperate() {
        LiveEventBus.get("login_event", LoginEvent::class.java).observe(this) { event ->
            onLoginEvent(event)
        }
        // 基础配置
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            setPluginsEnabled(true)
            // Uses a cached copy whenever one exists, even an expired one, and goes to the network
            // only otherwise.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            domStorageEnabled = true
            useWideViewPort = true
            loadsImagesAutomatically = true
            loadWithOverviewMode = true
            setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)


        }

        mBinding.webView.settings.setSafeBrowsingEnabled(true)
        mBinding.webView.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)

        // An alpha of 1 out of 255 makes the background almost fully transparent.
        mBinding.webView.setBackgroundColor(Color.argb(1, 0, 0, 0))

        tipDialog = QMUITipDialog.Builder(requireActivity())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()

        // JS 交互
        mBinding.webView.addJavascriptInterface(object {
            // Bridge methods are called from page JavaScript through window.AndroidInterface.
            @JavascriptInterface
            fun handleBannerClick(bannerJson: String) {
                val bannerInfo = Gson().fromJson(bannerJson, BannerBean::class.java)
                Log.d("Webview", "Received Banner Click: $bannerJson")
                // The let skips a null parse result.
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

            // Returning true stops the WebView from loading the link itself; false, for unknown
            // schemes, lets it proceed.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val rawUrl = request?.url?.toString().orEmpty()
                return handleUrl(view, rawUrl)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel() // 证书校验失败时拒绝加载
            }
        }
    }

    /**
     * Without the payment app installed, a toast is shown and its download page opens instead of
     * the payment link.
     */
    private fun openAlipay(url: String) {
        var intent: Intent? = null
        if (OSUtil.checkAliPayInstalled(requireActivity())) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } else {
            Toaster.show("未安装支付宝，请先安装")
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://d.alipay.com/?nojump=true")
            )
        }
        startActivity(intent)
    }

    /**
     * On the first resume, and on any resume after a login event, the page is built afresh; on
     * every other resume the current page is reloaded. If either step throws, loadPage is tried
     * once more.
     */
    override fun onResume() {
        super.onResume()
        Log.d("WebViewFragment", "onResume called. shouldReloadInResume = $shouldReloadInResume")
        try {
            if (shouldReloadInResume) {
                // 已加载过且登录状态未变化，仅刷新当前页
                mBinding.webView.reload()
            } else {
                // ✅ 首次进入（比如登录成功后跳到 H5）先加载目标页，不做 reload
                loadPage()
            }
        } catch (e: Exception) {
            Log.e("WebViewFragment", "Exception in onResume: ${e.message}")
            loadPage()
        }
        // Set after either branch, so only a login event can cause the URL to be rebuilt again.
        shouldReloadInResume = true
    }

    /**
     * For example, if the loaded page's host is "h", an https link to "h" stays in this view while
     * a link to any other host opens through an ACTION_VIEW intent. With a null view, a same-host
     * link is still reported as handled but is not loaded.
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

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun observeViewModel() {}
}
