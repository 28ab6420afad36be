/*
 * Builds a new map of channel, device, OAID and login token values for requests. Each call reads
 * the current values, so a token changed after login shows up on the next call.
 */
package com.sollefen.common.network

import com.torlavik.common.utlis.UserMKHelper
import com.hjq.umeng.UmengClient
import com.sollefen.common.BaseApplication
import com.sollefen.common.utils.GetChannelUtils
import com.sollefen.common.utils.OSUtil
import java.util.HashMap

/**
 * 通用公共参数
 * */
fun getCommonParams(): HashMap<String, Any> {
    val params = HashMap<String, Any>()
    params["androidVersion"] = AppInstanceUtils.context.packageName
    params["channel"] = GetChannelUtils.getChannel()
    params["deviceId"] = OSUtil.getAndroidId(BaseApplication.getApplication()).toString()
    params["oaid"] = UmengClient.oaid.toString()
    params["token"] = UserMKHelper.getString(UserMKHelper.accessTokenKey)
    return params
}
