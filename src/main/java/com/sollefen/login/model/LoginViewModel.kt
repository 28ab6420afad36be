/*
 * Runs the network calls behind login, registration, SMS codes and password recovery, and
 * publishes each outcome to its own LiveData for the UI to observe. Every public method builds a
 * parameter map and starts the request through safeLaunch on viewModelScope. Maps for apiService
 * are turned into a JSON string with Gson, while maps for shopApiService are passed as they are. A
 * result is posted only when the response passes a check (non-null data, code "0", or
 * isSuccess()); otherwise observers see nothing. loginUser does not post its own result: it hands
 * the response to getBannerList, which posts it once the banners are loaded.
 */
package com.sollefen.login.model

import androidx.lifecycle.MutableLiveData
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.JudgmentRegistrationBean
import com.sollefen.common.bean.LoginRegisterBean
import com.sollefen.common.bean.SmsBean
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.network.HmacSha256Util
import com.sollefen.common.utils.DeviceUtils
import com.sollefen.common.utils.OSUtil
import com.sollefen.common.utils.UtilsApp

class LoginViewModel : BaseViewModel() {

    /**
     * Filled by signUpForAnAccount, only when the response has data.
     */
    val signUpResult = MutableLiveData<GSBaseResponse<LoginRegisterBean>>()
    /**
     * Filled by whetherToRegisterOrNot, only when the response has data.
     */
    val judgmentResult = MutableLiveData<GSBaseResponse<JudgmentRegistrationBean>>()
    /**
     * Holds the login response, not the banners. It is posted only after the banner call returns
     * code "0", so if that call fails the login is never reported here.
     */
    val bannerLoginResult = MutableLiveData<GSBaseResponse<LoginRegisterBean>>()
    /**
     * Typed Any because it receives the whole forgetPassword response.
     */
    val forgetPasswordResult = MutableLiveData<Any>()
    val registerSmsResult = MutableLiveData<GSBaseResponse<LoginRegisterBean>>()

    /**
     * The shop-service results below hold only the data part, so they can be null even after a
     * successful call.
     */
    val textMessagesResult = MutableLiveData<SmsBean?>()
    val smsLoginResult = MutableLiveData<SmsBean?>()
    val resetPasswordResult = MutableLiveData<SmsBean?>()

    val passwordLoginResult = MutableLiveData<SmsBean?>()
    /**
     * 用户登录
     */
    fun loginUser(mobile: String, password: String){

        viewModelScope.safeLaunch(block = {
            val params = hashMapOf<String, Any?>().apply {
                put("mobile", mobile)
                put("password", password)
                // Device id, phone model and the stored user address go with the credentials, in
                // the same way as in signUpForAnAccount.
                put("registerDevice",OSUtil.getAndroidId(UtilsApp.getContext()).toString())
                put("registerMobileModel",DeviceUtils.getSystemModel())
                put("registerPosition",UserMKHelper.getString(UserMKHelper.userAddressKey))
            }
            retrofitManager.apiService.login(Gson().toJson(params))
        }, onSuccess = {
           if (it.data != null) {
               // The token is saved before the banner request starts. The login response itself
               // reaches observers later, through getBannerList.
               UserMKHelper.put(AppMkHelper.accessTokenKey, it.data?.accessToken)
               // Passes the login response along so that getBannerList can post it after the
               // banners have been refreshed.
               getBannerList(it)
           }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 注册
     */
    fun signUpForAnAccount(mobile: String, password: String, verifyCode: String){

        viewModelScope.safeLaunch(block = {
            val registerParams = hashMapOf<String, Any?>().apply {
                put("mobile", mobile)
                put("password", password)
                put("registerDevice",OSUtil.getAndroidId(UtilsApp.getContext()).toString())
                put("verifyCode", verifyCode)
                put("registerMobileModel",DeviceUtils.getSystemModel())
                put("registerPosition",UserMKHelper.getString(UserMKHelper.userAddressKey))
            }

            retrofitManager.apiService.register(Gson().toJson(registerParams))
        }, onSuccess = {
            if (it.data != null) {
                // The phone number is kept only after registration succeeds, and before observers
                // are told.
                AppMkHelper.put(AppMkHelper.mobilePhoneKey, mobile)
                signUpResult.postValue(it)
            }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 判断手机号是否注册过
     */
    fun whetherToRegisterOrNot(mobile: String){

        viewModelScope.safeLaunch(block = {
            val params = hashMapOf<String, Any?>().apply {
                put("mobile", mobile)
            }

            retrofitManager.apiService.checkRegister(
                Gson().toJson(params)
            )
        }, onSuccess = {
            if(it.data != null){
                // Observers get the full response and read the registration state from its data.
                judgmentResult.postValue(it)
            }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 登录后请求轮播图
     */
    fun getBannerList(loginBean: GSBaseResponse<LoginRegisterBean>) {
        // The banner request takes its signature argument from HmacSha256Util.sign.
        viewModelScope.safeLaunch(block = {
            retrofitManager.apiService.getHomeBanners(HmacSha256Util.sign(""))
        }, onSuccess = {
            if (it.code == "0") {
                // Old banners are cleared before new ones are added, so they do not pile up. For
                // example, if the manager holds 2 and the response has 3, it ends with 3. If data
                // is null, the manager ends empty but the login is still posted.
                BannerManager.clearBanners()
                it.data?.forEach { bean ->
                    BannerManager.addBanner(bean)
                }

                // This is posted inside the code "0" branch, so a banner error also holds back the
                // login result.
                bannerLoginResult.postValue(loginBean)

            }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 忘记密码
     */
    fun forgetPassword(mobile: String, newPassword: String, smsCode: String){

        viewModelScope.safeLaunch(block = {
            val params = hashMapOf<String, Any?>().apply {
                put("mobile", mobile)
                put("newPassword", newPassword)
                put("smsCode", smsCode)
            }

            retrofitManager.apiService.forgetPassword(Gson().toJson(params))
        }, onSuccess = {
            if(it.code == "0"){
                // The code is compared as the string "0", not as a number.
                forgetPasswordResult.postValue(it)
            }
        }, onFailure = {
            it.message
        })
    }
    /**
     * 发送短信验证码
     */
    fun registerSms(mobile: String, type: String){

        viewModelScope.safeLaunch(block = {
            val params = hashMapOf<String, Any?>().apply {
                put("mobile", mobile)
                put("type", type)
            }

            retrofitManager.apiService.sendRegisterSms(Gson().toJson(params))
        }, onSuccess = {
            if(it.code == "0"){
                // This is posted only when the code is "0", whatever the data holds.
                registerSmsResult.postValue(it)
            }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 发送短信验证码
     */
    fun getTextMessages(
        code: String,
        mobile: String
    ){
        viewModelScope.safeLaunch(block = {
            val params = hashMapOf("merNo" to code, "mobile" to mobile)

            retrofitManager.shopApiService.sendLoginSms(params)!!
        }, onSuccess = {
            if(it.isSuccess()){
                // isSuccess() on the response decides, and only its data is posted.
                textMessagesResult.postValue(it.data)
            }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 短信登录
     */
    fun smsLogin(
        code: String,
        mobile: String,
        smsCode: String,
        password: String
    ){
        // This uses the same map shape as resetPassword: merNo, mobile, smsCode and password.
        viewModelScope.safeLaunch(block = {
            val params = hashMapOf("merNo" to code, "mobile" to mobile, "smsCode" to smsCode, "password" to password)

            retrofitManager.shopApiService.sendRegisterSms(params)!!
        }, onSuccess = {
            if(it.isSuccess()){
                smsLoginResult.postValue(it.data)
            }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 密码登录
     */
    fun passwordLogin(
        code: String,
        mobile: String,
        password: String
    ){
        viewModelScope.safeLaunch(block = {
            val params = hashMapOf("merNo" to code, "mobile" to mobile, "password" to password)

            retrofitManager.shopApiService.loginWithPassword(params)!!
        }, onSuccess = {
            if(it.isSuccess()){
                // A failed check leaves passwordLoginResult unchanged, so observers keep any
                // earlier value.
                passwordLoginResult.postValue(it.data)
            }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 重置密码
     */
    fun resetPassword(
        code: String,
        mobile: String,
        smsCode: String,
        password: String
    ){
        viewModelScope.safeLaunch(block = {
            val params = hashMapOf("merNo" to code, "mobile" to mobile, "smsCode" to smsCode, "password" to password)

            retrofitManager.shopApiService.resetPassword(params)!!
        }, onSuccess = {
            if(it.isSuccess()){
                // The result is posted only when isSuccess() is true. Failures go to onFailure,
                // which posts nothing.
                resetPasswordResult.postValue(it.data)
            }
        }, onFailure = {
            it.message
        })
    }

}
