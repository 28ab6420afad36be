/*
 * Sends four kinds of startup requests through retrofitManager.apiService, each built inside
 * viewModelScope.safeLaunch with a request block, a success block and an error block. Request
 * bodies are maps turned into JSON strings with Gson. Only the oaid check and the position fetch
 * hand results back, through splashLiveData and positionLiveData. The activation and access
 * reports ignore their responses.
 */
package com.zenmelor.tehuitaobcf.model

import androidx.lifecycle.MutableLiveData
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.OaidSplashBean
import com.sollefen.common.utils.DeviceUtils
import com.sollefen.common.utils.GetChannelUtils

class SplashViewModel : BaseViewModel() {

    /**
     * Set only when an oaid check response carries non-null data, so a null payload leaves
     * observers unchanged.
     */
    var splashLiveData = MutableLiveData<OaidSplashBean>()

    var positionLiveData = MutableLiveData<Int>()

    /**
     * On failure an empty string is posted to onBuyErrorLiveData, which is the only error signal
     * any method here raises.
     */
    fun registerOaid(oaid: String) {
        viewModelScope.safeLaunch({
            var map =
                hashMapOf(
                    "oaid" to oaid
                )
            var s = Gson().toJson(map)
            retrofitManager.apiService.checkOaidRegister(s)
        }, { bean: GSBaseResponse<OaidSplashBean> ->
            bean.data?.let {
                splashLiveData.postValue(it)
            }
        }, {

            onBuyErrorLiveData.postValue("")
            it.message
        })

    }


    /**
     * Sends the current channel, both ids and a fixed type of 1. Success does nothing.
     */
    fun activate(
        oaid: String,
        deviceId: String
    ) {
        viewModelScope.safeLaunch({
            var map =
                hashMapOf(
                    "channel" to GetChannelUtils.getChannel(),
                    "deviceId" to deviceId,
                    "oaId" to oaid,
                    "type" to 1
                )
            var s = Gson().toJson(map)
            retrofitManager.apiService.activate(s)
        }, { bean: GSBaseResponse<OaidSplashBean> ->

        }, {
            it.message

        })
    }

    /**
     * The stored address is read when the call runs, so its value at that moment is what gets sent
     * as position.
     */
    fun accessApp() {
        viewModelScope.safeLaunch({
            var map =
                hashMapOf(
                    "mobileModel" to DeviceUtils.getSystemModel(),
                    "position" to UserMKHelper.getString(UserMKHelper.userAddressKey)
                )

            var s = Gson().toJson(map)
            retrofitManager.apiService.activateLastAccessApp(s)
        }, { bean: GSBaseResponse<OaidSplashBean> ->

        }, {
            it.message

        })
    }

    /**
     * Sends a signature of the stored access token instead of the token itself. Null data leaves
     * positionLiveData unchanged.
     */
    fun fetchPosition() {
        viewModelScope.safeLaunch({
            val userTokenNet =
                UserMKHelper.getString(AppMkHelper.accessTokenKey)
            // The stored token is signed before it is sent with the position request
            val h = com.sollefen.common.network.HmacSha256Util.sign(
                userTokenNet
            )

            retrofitManager.apiService.getPositionInfo(h)
        }, { bean: GSBaseResponse<Int> ->
            bean.data?.let {
                positionLiveData.postValue(it)
            }
        }, {
            it.message
        })

    }
}
