/*
 * Backs a withdrawal screen: each public method starts a request in viewModelScope through
 * safeLaunch and posts the reply to one of four LiveData fields that the screen observes. Request
 * bodies are built by putting the arguments into a map and turning it into a JSON string with
 * Gson. withdraw takes an smsCode along with the same amount, bankAccount, bankCode and phone that
 * requestWithdrawSms sends.
 */
package com.sollefen.user.model

import androidx.lifecycle.MutableLiveData
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.BankListBean
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.WithdrawAmountConfBean
import com.sollefen.common.network.HmacSha256Util
import java.math.BigDecimal

class WithdrawViewModel : BaseViewModel() {

    /**
     * Set only when the reply's data is non-null, so this method never posts null; an empty list
     * is still posted.
     */
    val bankList = MutableLiveData<List<BankListBean>>()

    /**
     * Holds the whole response object rather than its data, posted only when code equals the
     * string "0"; any other code posts nothing.
     */
    val smsResult = MutableLiveData<Any>()

    val withdrawResult = MutableLiveData<Any>()

    val amountConf = MutableLiveData<WithdrawAmountConfBean>()


    /**
     * Both arguments go into the request body unchanged.
     */
    fun loadBankCards(channelCode: String, queryType: String) {
        this.viewModelScope.safeLaunch({
            retrofitManager.apiService.getBoundCardList(
                Gson().toJson(
                    hashMapOf<String, Any>(
                        "channelCode" to channelCode,
                        "queryType" to queryType,
                    )
                )
            )
        }, {
            // postValue lets this run off the main thread; if several values are posted before the
            // main thread handles them, observers get only the latest.
            if (it.data != null) bankList.postValue(it.data!!)
        }, {
            it.message
        })
    }


    /**
     * Gson writes the BigDecimal amount as a JSON number, so its scale carries into the body.
     */
    fun withdraw(
        amount: BigDecimal, bankAccount: String, bankCode: String, bankName: String, phone: String, smsCode: String
    ) {
        this.viewModelScope.safeLaunch({
            retrofitManager.apiService.withdraw(
                Gson().toJson(
                    hashMapOf<String, Any>(
                        "amount" to amount,
                        "bankAccount" to bankAccount,
                        "bankCode" to bankCode,
                        "bankName" to bankName,
                        "phone" to phone,
                        "smsCode" to smsCode,
                    )
                )
            )
        }, {
            // Same rule as requestWithdrawSms: no value is posted for a non-"0" code.
            if (it.code == "0") withdrawResult.postValue(it)
        }, {
            it.message
        })
    }


    fun requestWithdrawSms(amount: BigDecimal, bankAccount: String, bankCode: String, phone: String) {
        this.viewModelScope.safeLaunch({
            retrofitManager.apiService.sendWithdrawSms(
                Gson().toJson(
                    hashMapOf<String, Any>(
                        "amount" to amount,
                        "bankAccount" to bankAccount,
                        "bankCode" to bankCode,
                        "phone" to phone,
                    )
                )
            )
        }, {
            if (it.code == "0") smsResult.postValue(it)
        }, {
            it.message
        })
    }


    /**
     * Reads the stored token on every call, so the value sent follows the current login.
     */
    fun loadAmountConf() {
        this.viewModelScope.safeLaunch({
            // The request parameter is the stored user value for the access token key, passed through the HMAC util.
            retrofitManager.apiService.getWithdrawAmountConfig(
                HmacSha256Util.sign(UserMKHelper.getString(AppMkHelper.accessTokenKey))
            )
        }, {
            if (it.data != null) amountConf.postValue(it.data!!)
        }, {
            it.message
        })
    }
}
