/*
 * Adds a set of x-wlj headers to every request that passes through this OkHttp interceptor, then
 * forwards the request down the chain. For form bodies it pulls out the bizContent field so that
 * field can go into an HMAC signature along with the merchant key, the user token and a
 * millisecond timestamp. Device identifiers are added only when the stored privacy-consent flag is
 * true; the other headers are sent in every case.
 */
package com.sollefen.common.network

import android.webkit.WebSettings
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.sollefen.common.BaseApplication
import com.sollefen.common.Constants
import com.sollefen.common.ext.getUserToken
import com.sollefen.common.utils.GetChannelUtils
import com.sollefen.common.utils.OSUtil
import com.sollefen.common.utils.UtilsApp
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import java.net.URLEncoder

/**
 * 公共拦截器
 */
class PublicInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        var bizContent = ""
        // Multipart bodies skip the scan. For any other non-form body, including a missing one,
        // the cast below throws and the empty catch leaves bizContent empty, so the signature then
        // covers only key, token and timestamp.
        val isMultipart = chain.request().body() is MultipartBody
        if (!isMultipart) {
            try {
                val form = chain.request().body() as FormBody
                val size = form.size()
                for (i in 0 until size) {
                    val value = form.value(i)
                    // If several fields are named bizContent, the last one read wins.
                    if (form.name(i) == "bizContent"){
                        bizContent = value
                    }
                }
            } catch (_:Exception){}
        }
        val headMap = HashMap<String, String>()
        // token
        val token = getUserToken()
        // One timestamp string is used for both the header and the signed string, so the two
        // always match.
        val timestamp = (System.currentTimeMillis()).toString()
        // 商户key
        headMap["x-wlj-mer-no"] = Constants.productKey
        // 渠道
        headMap["x-wlj-channel"] = GetChannelUtils.getChannel()
        // 客户端时间戳，已ms为单位
        headMap["x-wlj-timestamp"] = timestamp
        // 商户Package Code
        headMap["x-wlj-package-code"] = GetChannelUtils.PACKAGE_CODE


        // 是否允许启用OAID
        if (AppMkHelper.getBooleanOrDefault(AppMkHelper.isAgreePrivacyKey, false)){
            headMap["x-wlj-device"] = OSUtil.getAndroidId(BaseApplication.sInstance).toString()
            // 这里oaid
            headMap["x-wlj-mer-oaid"] = AppMkHelper.getString(UserMKHelper.oaidKey)
        }
        // 客户端地理位置
        val location = URLEncoder.encode(UserMKHelper.getString(UserMKHelper.locationKey))
        headMap["x-wlj-position"] = location
        // 包名
        headMap["x-wlj-package-name"] = BaseApplication.sInstance.packageName
        // 客户端版本号
        headMap["x-wlj-version"] = UtilsApp.getVersionName().toString()
        // 客户端定义
        headMap["x-wlj-package-code"] = "JWSC"
        // 客户端版本号自然数
        headMap["x-wlj-version-code"] = OSUtil.getAppVersionCode(BaseApplication.sInstance).toString()
        // 用户token
        headMap["x-wlj-token"] = token
        // 签名，生成规则:HmacSHA256(productKey + token + timestamp + bizContent)
        val signString = Constants.productKey.plus(token).plus(timestamp).plus(bizContent)
        headMap["x-wlj-sign"] = HmacSha256Util.sign(signString)

        // User-Agent 经 URL 编码后作为请求头
        val encode = URLEncoder.encode(WebSettings.getDefaultUserAgent(AppInstanceUtils.context), "UTF-8")
        headMap["x-wlj-ua"] = OSUtil.handleUserAgent(encode)

        // HashMap iteration order is unspecified, so headers are added in no fixed order; each key
        // is added once because the map keeps only the last value stored for it.
        for (key in headMap.keys){
            val value = headMap[key] ?: continue
            builder.addHeader(key, value).build()
        }

        return chain.proceed(builder.build())
    }

}
