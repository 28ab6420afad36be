/*
 * Shows a routed web page inside a WebView. The route injects url and title, then initView appends
 * app identity query parameters, plus the access token when a login token exists. It also
 * configures the settings, binds a JavaScript bridge named AndroidInterface and loads the page.
 * Link clicks pass through shouldOverrideUrlLoading to handleUrlLoading, which keeps same-host
 * pages in place, sends other hosts to an outside viewer and sends alipay links to openAlipay.
 * Both the title bar back button and the system back step through web history before leaving.
 * onDestroy clears, blanks and destroys the view.
 */
package com.sollefen.home.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torlavik.common.utlis.UserMKHelper
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.sollefen.common.BannerClickHandler
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.BannerBean
import com.sollefen.common.databinding.ActivityWebViewBinding
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.network.AppInstanceUtils
import com.sollefen.common.utils.GetChannelUtils
import com.sollefen.common.utils.OSUtil
import com.sollefen.common.utils.UtilsApp

@Route(path = "/home/webViewActivity")
class WebViewActivity : BaseMvvmActivity<ActivityWebViewBinding,BaseViewModel>() {
    /**
     * Filled by ARouter.inject from the route's extras, then overwritten with the
     * parameter-extended address; handleUrlLoading compares link hosts against that stored value.
     */
    @JvmField
    @Autowired
    var url: String? = null
    @JvmField
    @Autowired
    var title: String? = null

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // inject has to run before title and url are read, otherwise both stay null and no page is
        // loaded.
        ARouter.getInstance().inject(this)
        if (title != null) {
            mBinding.titles.setTitle(title!!)
        }
        mBinding.titles.getIbBack().setOnClickListener {
            if (mBinding.webView.canGoBack()){
                mBinding.webView.goBack()
            }else{
                finish()
            }
        }
        // Pairs are appended in map order, each URL-encoded. For example, an address whose query
        // is a=1 becomes a=1&x-wlj-mer-no=…&x-wlj-channel=…&x-wlj-version=…&x-wlj-app=….
        url = appendQueryParams(
            url,
            mapOf(
                "x-wlj-mer-no" to Constants.productKey,
                "x-wlj-channel" to GetChannelUtils.getChannel(),
                "x-wlj-version" to UtilsApp.getVersionName().toString(),
                "x-wlj-app" to AppInstanceUtils.context.packageName.toString()
            )
        )

        if (hasAnyLoginToken()) {
            val mkHelper = UserMKHelper
            // This is a separate call, so the token always lands after the four identity
            // parameters.
            url = appendQueryParams(url,mapOf("x-wlj-token" to mkHelper.getString(mkHelper.accessTokenKey)))

        }
        // 启用 JavaScript
        val webSettings = mBinding.webView.settings
        webSettings.javaScriptEnabled = true

        // 启用插件
        webSettings.setPluginsEnabled(true)

        // 启用 DOM storage API
        webSettings.domStorageEnabled = true

        // 缓存模式：有缓存时优先使用缓存
        webSettings.cacheMode = 1

        // 支持宽视窗和窗口缩放
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        // 允许加载图片
        webSettings.loadsImagesAutomatically = true

        // 设置混合内容模式（不允许混合内容）
        webSettings.mixedContentMode = 1

        // 启用安全浏览并设置混合内容模式
        mBinding.webView.settings.safeBrowsingEnabled = true
        mBinding.webView.settings.mixedContentMode = 1

        // 注册 JavaScript 接口
        mBinding.webView.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun reload() {
                // post moves the reload onto the view's own thread, because the bridge call
                // arrives on another thread.
                mBinding.webView.post { mBinding.webView.reload() }
            }

            @JavascriptInterface
            fun handleBannerClick(text: String) {
                // 使用 Gson 解析 JSON 数据
                val gson = Gson()
                // fromJson returns null for empty input or the text null, and the check below
                // skips those; malformed JSON throws instead.
                val banner = gson.fromJson(text, BannerBean::class.java)

                // 在 Android 端处理点击事件
                Log.e("TAG", "Received Banner Click: $text")
                if (banner != null) {
                    BannerClickHandler.handleBannerClick(banner)
                }
            }
        }, "AndroidInterface")
        // 设置 WebViewClient 来处理新页面的加载
        mBinding.webView.webViewClient = object : WebViewClient() {
            // Returning true tells the WebView this code handled the link, so it does not load it;
            // returning false lets the WebView load it. A null request or null uri falls through
            // to false.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (request != null) {
                    val uri = request.url
                    if (uri != null) {
                        val url = uri.toString()
                        return handleUrlLoading(view, url)
                    }
                }
                return false
            }

            // 处理页面加载完成的事件
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

            }
            // 处理 SSL 错误
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // 证书校验失败时取消加载
                handler?.cancel()
            }

        }
        if (url != null) {
            mBinding.webView.loadUrl(url!!)
        }
    }

    /**
     * A null or empty address comes back unchanged, so a missing url never reaches loadUrl.
     * Otherwise every pair is added after any existing query parameters.
     */
    private fun appendQueryParams(originalUrl: String?, params: Map<String, String>): String? {
        if (originalUrl.isNullOrEmpty()) return originalUrl

        val uriBuilder = Uri.parse(originalUrl).buildUpon()
        for ((param, value) in params) {
            uriBuilder.appendQueryParameter(param, value)
        }
        return uriBuilder.toString()
    }

    private fun handleUrlLoading(view: WebView?, url: String): Boolean {
        // Example: for a page opened on host h, a link to another path on h loads in place, while
        // a link to any other host starts ACTION_VIEW. Both of these branches return true.
        return when {
            // 处理普通 HTTP/HTTPS 链接
            url.startsWith("http:") || url.startsWith("https:") || url.startsWith("ftp:") -> {
                // Only pages of the opened page's host stay here, where AndroidInterface is bound;
                // other sites open in the browser.
                if (Uri.parse(url).host == Uri.parse(this.url).host) view?.loadUrl(url)
                else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                true
            }
            // 处理支付宝链接
            url.startsWith("alipays://") || url.startsWith("alipay://") -> {
                // After handing the link to another activity, finish closes this page.
                openAlipay(url)
                finish()
                true
            }
            // 如果以上条件都不匹配，则让系统处理
            else -> false
        }
    }
    private fun openAlipay(url: String) {
        // 如果支付宝安装了，就直接跳转，否则跳转到支付宝下载页面
        val intent = if (OSUtil.checkAliPayInstalled(this)) {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } else {
            Toaster.show("未安装支付宝，请先安装")
            Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com/?nojump=true"))
        }
        startActivity(intent)
    }

    /**
     * Follows the same history-first rule as the title bar back button, but falls back to the
     * default back handling instead of finish.
     */
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack() // 返回到WebView的上一页面
        } else {
            super.onBackPressed() // 如果WebView不能后退，则返回到上一个Activity
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroy comes last because the view cannot be used once it is destroyed.
        mBinding.webView.apply {
            clearHistory()
            clearCache(true)
            loadUrl("about:blank") // 加载空白页面以确保资源释放
            removeAllViews()
            destroy()
        }
    }

    override fun observeViewModel() {
    }
}
