/*
 * Starts WeChat and Alipay payments from one shared singleton and reports each outcome to a
 * caller's listener. init must run before WeChat use; until then wxApi is null, so
 * isWeChatInstalled is false and payWithWeChat fails at once. A WeChat payment stores its listener
 * and waits for handleWeChatIntent to deliver the reply, while an Alipay payment runs the SDK on a
 * new thread and posts its result map to the main thread.
 */
package com.sollefen.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayManager {

    private var wxApi: IWXAPI? = null
    /**
     * Each channel keeps one pending listener, so starting a second payment before the first
     * reports replaces it.
     */
    private var wxListener: OnPayResultListener? = null
    private var aliListener: OnPayResultListener? = null

    /**
     *
     * @param context Context
     * @param wxAppId String 微信开放平台申请的 app id
     */
    fun init(context: Context, wxAppId: String) {
        wxApi = WXAPIFactory.createWXAPI(context.applicationContext, wxAppId, true)
        wxApi?.registerApp(wxAppId)
    }

    fun payWithWeChat(context: Context, info: WeChatPayInfo, listener: OnPayResultListener) {
        if (!isWeChatInstalled()) {
            listener.onFailure("未安装微信或不支持支付")
            return
        }

        this.wxListener = listener

        val req = PayReq().apply {
            appId = info.appId
            partnerId = info.partnerId
            prepayId = info.prepayId
            packageValue = "Sign=WXPay"
            nonceStr = info.nonceStr
            timeStamp = info.timeStamp
            sign = info.sign
        }

        wxApi?.sendReq(req)
    }

    fun payWithAlipay(activity: Activity, info: AliPayInfo, listener: OnPayResultListener) {
        aliListener = listener
        // payV2 blocks, so it runs off the main thread; posting to the main looper makes the
        // listener run on the main thread.
        Thread {
            val result = PayTask(activity).payV2(info.orderInfo, true)
            Handler(Looper.getMainLooper()).post {
                handleAlipayResult(result)
            }
        }.start()
    }


    private fun handleAlipayResult(result: Map<String, String>?) {
        // A null map or missing status falls to else, which reports failure with a null message.
        when (result?.get("resultStatus")) {
            "9000" -> aliListener?.onSuccess()   // 支付成功
            "6001" -> aliListener?.onCancel()    // 用户取消
            else -> aliListener?.onFailure(result?.get("memo"))
        }
        aliListener = null // 释放引用
    }


    /**
     * PayManager.handleWeChatIntent(this, intent)
     * @param activity Activity
     * @param intent Intent
     */
    fun handleWeChatIntent(activity: Activity, intent: Intent) {
        wxApi?.handleIntent(intent, object : IWXAPIEventHandler {
            override fun onReq(req: BaseReq?) {}
            override fun onResp(resp: BaseResp?) {
                // Error codes other than these three call no listener, yet the listener is still
                // cleared and the activity finished.
                when (resp?.errCode) {
                    BaseResp.ErrCode.ERR_OK -> wxListener?.onSuccess()
                    BaseResp.ErrCode.ERR_USER_CANCEL -> wxListener?.onCancel()
                    BaseResp.ErrCode.ERR_COMM -> wxListener?.onFailure("支付失败")
                }
                wxListener = null
                // 通常支付服务在 WXPayEntryActivity 通过 finish 关闭
                activity.finish()
            }
        })
    }

    /**
     * 检测下当前设备是否已安装微信，并且微信版本支持 Api
     */
    fun isWeChatInstalled(): Boolean {
        // 检查 Api 获取状态
        val isInstalled = wxApi?.isWXAppInstalled == true
        // API >= 570425345
        val isSupported = (wxApi?.wxAppSupportAPI ?: 0) >= 570425345
        // Both checks must pass; with no wxApi, the version check compares 0 and fails.
        return isInstalled && isSupported
    }

    fun getWxApi(): IWXAPI? = wxApi

    fun setWxApi(wxApi: IWXAPI?) {
        this.wxApi = wxApi
    }

}
