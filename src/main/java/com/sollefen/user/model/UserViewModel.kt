/*
 * Wraps each user-account API call in a coroutine and publishes the result to one LiveData per
 * call, which the screens observe. Each public method builds its request fields and lets
 * safeLaunch run the call on viewModelScope. On success it checks the response data or code to
 * decide whether to publish, and a failure publishes nothing. Request bodies are JSON strings made
 * by Gson from a HashMap. The avatar and user-info requests instead send a digest from
 * HmacSha256Util.sign.
 */
package com.sollefen.user.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.AvatarBean
import com.sollefen.common.bean.DictionaryBean
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.LoginRegisterBean
import com.sollefen.common.bean.UserBean
import com.sollefen.common.bean.VersionBean
import com.sollefen.common.network.HmacSha256Util

/**
 * @description 用户视图模型
 */
class UserViewModel : BaseViewModel() {

    /**
     * 获取字典
     */
    val dictionaryLiveData = MutableLiveData<GSBaseResponse<List<DictionaryBean>>>()

    /**
     * 获取版本升级
     */
    val versionLiveData = MutableLiveData<GSBaseResponse<VersionBean>>()
    /**
     * Receives the getVersion response when its data is null, so an observer can tell a reply
     * without version details apart from one on versionLiveData.
     */
    val versionBackupLiveData = MutableLiveData<GSBaseResponse<VersionBean>>()

    /**
     * 获取个人信息
     */
    val userLiveData = MutableLiveData<GSBaseResponse<UserBean>>()

    /**
     * 获取头像列表
     */
    val avatarListLiveData = MutableLiveData<GSBaseResponse<List<AvatarBean>>>()

    /**
     * 修改昵称
     */
    val nicknameLiveData = MutableLiveData<GSBaseResponse<UserBean>>()

    /**
     * 忘记密码
     */
    val forgetPasswordLiveData = MutableLiveData<Any>()

    /**
     * 获取验证码
     */
    val registerSmsLiveData = MutableLiveData<GSBaseResponse<LoginRegisterBean>>()

    /**
     * 注销账号
     */
    val cancelAccountLiveData = MutableLiveData<GSBaseResponse<LoginRegisterBean>>()

    /**
     * 获取头像列表
     */
    fun getAnAvatarList() {
        // The digest is computed over the same string that is sent as data, so the two must change
        // together.
        viewModelScope.safeLaunch(block = {
            val data = ""
            val digest = HmacSha256Util.sign(data)
            retrofitManager.apiService.getUserAvatars(digest, data)
        }, onSuccess = {
            it.data?.let { _ -> avatarListLiveData.postValue(it) }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 获取个人信息
     */
    fun getUpdateUser() {
        // Only the digest goes to getUserInfo, and data is used just to compute it. A response
        // with null data is dropped whatever its code.
        viewModelScope.safeLaunch(block = {
            val data = ""
            val digest = HmacSha256Util.sign(data)
            retrofitManager.apiService.getUserInfo(digest)
        }, onSuccess = {
            it.data?.let { _ -> userLiveData.postValue(it) }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 修改昵称
     */
    fun modifyTheUserSNickname(headImageId: String, nickName: String) {
        // A HashMap keeps no key order, so the field order in the JSON is not fixed: headImageId
        // "3" and nickName "Ann" may come out as {"nickName":"Ann","headImageId":"3"}.
        val map = hashMapOf(
            "headImageId" to headImageId,
            "nickName" to nickName
        )
        // Unlike the avatar and user-info calls, no digest is computed for this body.
        viewModelScope.safeLaunch(block = {
            val data = Gson().toJson(map)
            retrofitManager.apiService.updateUser(data)
        }, onSuccess = {
            if (it.code.equals("0")) {
                // Only code "0" is published. Any other code leaves nicknameLiveData unchanged, so
                // observers get no failure signal from it.
                nicknameLiveData.postValue(it)
            }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 忘记密码
     */
    fun forgetPassword(mobile: String, newPassword: String, smsCode: String) {
        val map = hashMapOf(
            "mobile" to mobile,
            "newPassword" to newPassword,
            "smsCode" to smsCode
        )
        viewModelScope.safeLaunch(block = {
            val data = Gson().toJson(map)
            retrofitManager.apiService.forgetPassword(data)
        }, onSuccess = {
            if (it.code.equals("0")) {
                // The whole response goes into a LiveData typed Any, so observers must cast it
                // themselves.
                forgetPasswordLiveData.postValue(it)
            }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 获取验证码
     */
    fun registerSms(mobile: String, type: String) {
        val map = hashMapOf(
            "mobile" to mobile,
            "type" to type
        )
        viewModelScope.safeLaunch(block = {
            val data = Gson().toJson(map)
            retrofitManager.apiService.sendRegisterSms(data)
        }, onSuccess = {
            if (it.code == "0") {
                // As with the other code checks, a code other than "0" posts nothing.
                registerSmsLiveData.postValue(it)
            }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 获取字典
     */
    fun getTheDictionaryName(dictType: String) {
        val map = hashMapOf(
            "dictType" to dictType
        )
        // Set whenever data is non-null, whatever the code says. MineFragment asks for two
        // dictionary types at once, so each answer is set on the main thread rather than posted,
        // which would keep only the last of two quick answers.
        viewModelScope.safeLaunch(block = {
            val data = Gson().toJson(map)
            retrofitManager.apiService.getDictionaryList(data)
        }, onSuccess = {
            it.data?.let { _ -> dictionaryLiveData.value = it }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 获取版本信息
     */
    fun getVersion(versionNo: String) {
        val map = hashMapOf(
            "versionNo" to versionNo
        )
        viewModelScope.safeLaunch(block = {
            val data = Gson().toJson(map)
            retrofitManager.apiService.checkVersionUpdate(data)
        }, onSuccess = {
            if (it.data != null) {
                // Non-null data goes here and null data goes to versionBackupLiveData, so every
                // successful response reaches exactly one of the two.
                versionLiveData.postValue(it)
            } else {
                versionBackupLiveData.postValue(it)
            }
        }, onFailure = {
            it.message
        })
    }

    /**
     * 注销账号
     */
    fun cancelYourAccount(mobile: String, smsCode: String) {
        val map = hashMapOf(
            "mobile" to mobile,
            "smsCode" to smsCode
        )
        // The mobile and smsCode JSON is sent through sendLogoutSms, and the response is published
        // only when its code is "0".
        viewModelScope.safeLaunch(block = {
            val data = Gson().toJson(map)
            retrofitManager.apiService.sendLogoutSms(data)
        }, onSuccess = {
            if (it.code == "0") {
                cancelAccountLiveData.postValue(it)
            }
        }, onFailure = {
            it.message
        })
    }
}
