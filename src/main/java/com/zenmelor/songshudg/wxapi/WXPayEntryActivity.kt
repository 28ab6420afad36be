/*
 * Receives the WeChat SDK callback intent and hands it to PayManager's API object, which
 * dispatches to onReq or onResp. A pay response is posted as a PayEvent with its error code on the
 * "pay_event" bus, and the activity then closes itself.
 */
package com.zenmelor.songshudg.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.sollefen.common.event.PayEvent
import com.sollefen.pay.PayManager

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // If the API object is null, nothing is dispatched. If handleIntent throws, the
            // activity closes at once.
            PayManager.getWxApi()?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()

        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent keeps getIntent in step with the intent being dispatched.
        this.intent = intent
        PayManager.getWxApi()?.handleIntent(intent, this)
    }


    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LiveEventBus.get<Any>("pay_event").post(PayEvent.WeChatPayResult(resp.errCode))
        }
        finish()
    }
}
