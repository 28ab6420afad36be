/*
 * Runs the bank card and UnionPay flows for the user screens: paying, confirming a payment,
 * binding, signing and unbinding cards, listing cards and setting the default card. Each public
 * method puts its string arguments into a HashMap, turns it into one JSON string with Gson and
 * sends it through retrofitManager.apiService inside viewModelScope.safeLaunch. On success the
 * response data goes into the MutableLiveData paired with that method, and the UI observes it
 * through the matching get… property. The calls share no other state, so they can run in any order
 * and at the same time. A failure only reads the throwable's message, so nothing is posted and
 * observers keep their last value.
 */
package com.sollefen.user.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.BankListBean
import com.sollefen.common.bean.BindTypeBean
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.PayApplyBean
import com.sollefen.common.bean.SignStatusBean
import com.sollefen.common.bean.VerifyCodeBean

class BankCardViewModel : BaseViewModel() {

    // 签约绑卡状态
    private val bindStatusLive = MutableLiveData<Boolean>()
    /**
     * Each get… property returns the same MutableLiveData as its private field, so callers can
     * observe it and also set it. This one holds the Boolean that bindStatus posts.
     */
    val getBindStatusLive: MutableLiveData<Boolean>
        get() = bindStatusLive

    // 签约绑卡状态
    private val bankBindLive = MutableLiveData<SignStatusBean>()
    /**
     * Filled only by bankBind, and only when the response code is "0".
     */
    val getBankBindLive: MutableLiveData<SignStatusBean>
        get() = bankBindLive
    // 查询已绑定银行卡列表
    private val bankCardListLive = MutableLiveData<List<BankListBean>>()
    /**
     * Same element type as getBankListLive but a separate stream: bankCardList fills this one with
     * bound cards, while bankList fills the other with supported banks.
     */
    val getBankCardListLive: MutableLiveData<List<BankListBean>>
        get() = bankCardListLive

    /**
     * Filled by payApply. payConfirm posts the same bean type to payConfirmLive instead, so an
     * observer can tell the two steps apart.
     */
    private val payApplyLive = MutableLiveData<PayApplyBean>()
    val getPayApplyLive: MutableLiveData<PayApplyBean>
        get() = payApplyLive
    // 银联支付申请
    fun payApply(accNo: String, amount: String, channelCode: String) {
        // The map is serialised as a flat JSON object of strings. For example, amount "10.00" is
        // sent as "amount":"10.00", and key order follows HashMap iteration. The amount is sent as
        // a string and is not checked here.
        viewModelScope.safeLaunch(block = {
                val args = HashMap<String, String>()
                args["accNo"] = accNo
                args["amount"] = amount
                args["channelCode"] = channelCode
                retrofitManager.apiService.applyUnionPay(Gson().toJson(args))
            },
            onSuccess = {
                if (it.data != null) {
                    // postValue can be called from any thread. If several values are posted before
                    // the main thread runs, observers see only the last one. A response with null
                    // data posts nothing.
                    getPayApplyLive.postValue(it.data!!)
                }
            },
            onFailure = { throwable -> throwable.message }
        )
    }
    /**
     * Filled only by payConfirm, with data that is not null.
     */
    private val payConfirmLive = MutableLiveData<PayApplyBean>()
    val getPayConfirmLive: MutableLiveData<PayApplyBean>
        get() = payConfirmLive
    // 银联支付确认
    fun payConfirm(orderNum: String, smsCode: String) {
        // Sends only the order number and SMS code; no card or amount fields go with it.
        viewModelScope.safeLaunch(block = {
                val args = HashMap<String, String>()
                args["orderNum"] = orderNum
                args["smsCode"] = smsCode
                retrofitManager.apiService.confirmUnionPay(Gson().toJson(args))
            },
            onSuccess = {
                if (it.data != null) {
                    // A null data field is skipped here, as it is in payApply.
                    getPayConfirmLive.postValue(it.data!!)
                }
            },
            onFailure = { throwable -> throwable.message }
        )
    }

    // 银行绑卡
    fun bankBind(accIdCard: String, accName: String, accNo: String, accPhone: String, channel: String) {
        // Sends the card holder's identity, name, card number and phone together with the channel
        // under the acc… keys.
        viewModelScope.safeLaunch(block = {
                val args = HashMap<String, String>()
                args["accIdCard"] = accIdCard
                args["accName"] = accName
                args["accNo"] = accNo
                args["accPhone"] = accPhone
                args["channel"] = channel
                retrofitManager.apiService.bindBank(Gson().toJson(args))
            },
            onSuccess = {
                if (it.code.equals("0")) {
                    // This branch checks the code and not data, so when code is "0" and data is
                    // null, observers receive null.
                    getBankBindLive.postValue(it.data)
                }
            },
            onFailure = { throwable -> throwable.message }
        )
    }

    // 查询已绑定银行卡列表
    fun bankCardList(channelCode: String, queryType: String) {
        // channelCode and queryType are passed on unchanged. editDefault also sends a queryType
        // key.
        viewModelScope.safeLaunch(block = {
                val args = HashMap<String, String>()
                args["channelCode"] = channelCode
                args["queryType"] = queryType

                retrofitManager.apiService.getBoundCardList(Gson().toJson(args))
            },
            onSuccess = {
                if (it.data != null) {
                    // Posts the whole list as received. An empty list is still posted; only null
                    // is skipped.
                    getBankCardListLive.postValue(it.data!!)
                }
            },
            onFailure = { throwable -> throwable.message }
        )
    }

    /**
     * Filled only by bankList.
     */
    private val bankListLive = MutableLiveData<List<BankListBean>>()
    val getBankListLive: MutableLiveData<List<BankListBean>>
        get() = bankListLive
    // 查询支持的银行卡列表
    fun bankList(channel: String) {
        // Sends one key, channel, while some other methods call the same kind of field
        // channelCode.
        viewModelScope.safeLaunch(block = {
                val args = HashMap<String, String>()
                args["channel"] = channel
                retrofitManager.apiService.getBankList(Gson().toJson(args))
            },
            onSuccess = {
                if (it.data != null) {
                    getBankListLive.postValue(it.data!!)
                }
            },
            onFailure = { throwable -> throwable.message }
        )
    }

    /**
     * Filled by bankUnbind with the Boolean data from the response.
     */
    private val unbindLive = MutableLiveData<Boolean>()
    val getUnbindLive: MutableLiveData<Boolean>
        get() = unbindLive
    // 解绑银行卡
    fun bankUnbind(accNo: String, type: String) {
        // type is forwarded unchanged next to the card number.
        viewModelScope.safeLaunch(block = {
                val args = HashMap<String, String>()
                args["accNo"] = accNo
                args["type"] = type
                retrofitManager.apiService.unbindBank(Gson().toJson(args))
            },
            onSuccess = {
                if (it.code.equals("0")) {
                    // Checks the code as bankBind does, so a null data with code "0" still reaches
                    // observers as null.
                    getUnbindLive.postValue(it.data)
                }
            },
            onFailure = { throwable -> throwable.message }
        )
    }

    // 银行卡签约绑卡状态
    fun bindStatus(cardNo: String, channel: String, idCard: String, mobile: String, name: String) {
        // Uses the keys cardNo, idCard, mobile and name rather than the acc… keys that the signing
        // calls use.
        viewModelScope.safeLaunch(block = {
                val args = HashMap<String, String>()
                args["cardNo"] = cardNo
                args["channel"] = channel
                args["idCard"] = idCard
                args["mobile"] = mobile
                args["name"] = name

                retrofitManager.apiService.getBankBindStatus(Gson().toJson(args))
            },
            onSuccess = {
                if (it.data != null) {
                    getBindStatusLive.postValue(it.data!!)
                }
            },
            onFailure = { throwable -> throwable.message }
        )
    }

    /**
     * Filled only by bindType.
     */
    private val bindTypeLive = MutableLiveData<BindTypeBean>()
    val getBindTypeLive: MutableLiveData<BindTypeBean>
        get() = bindTypeLive
    // 查询支持的签约类型
    fun bindType(channelCode: String) {
        // Sends one key, channelCode.
        viewModelScope.safeLaunch(block = {
                val args = HashMap<String, String>()
                args["channelCode"] = channelCode

                retrofitManager.apiService.getBankBindType(Gson().toJson(args))
            },
            onSuccess = {
                if (it.data != null) {
                    getBindTypeLive.postValue(it.data!!)
                }
            },
            onFailure = { throwable -> throwable.message }
        )
    }

    /**
     * Typed as Any because setDefaultBankCard's data is posted as is, without further typing.
     */
    private val editDefaultLive = MutableLiveData<Any>()
    val getEditDefaultLive: MutableLiveData<Any>
        get() = editDefaultLive

    // 更改银行卡默认使用状态
    fun editDefault(bankAccount: String, queryType: String) {
        // The card number is sent under the key bankAccount.
        viewModelScope.safeLaunch(block = {
                val args = HashMap<String, String>()
                args["bankAccount"] = bankAccount
                args["queryType"] = queryType

                retrofitManager.apiService.setDefaultBankCard(Gson().toJson(args))
            },
            onSuccess = {
                if (it.code.equals("0")) {
                    getEditDefaultLive.postValue(it.data)
                }
            },
            onFailure = { throwable -> throwable.message }
        )
    }

    /**
     * Holds a VerifyCodeBean, the same type that verifyCode posts, but signConfirm fills this one.
     */
    private val signConfirmLive = MutableLiveData<VerifyCodeBean>()
    val getSignConfirmLive: MutableLiveData<VerifyCodeBean>
        get() = signConfirmLive

    // 签约确认
    fun signConfirm(accIdCard: String, accName: String, accNo: String,
                    accPhone: String, orderNum: String,
                    smsCode: String, channel: String) {
        // Sends the five card fields plus orderNum and smsCode.
        viewModelScope.safeLaunch(block = {
                val args = HashMap<String, String>()
                args["accIdCard"] = accIdCard
                args["accName"] = accName
                args["accNo"] = accNo
                args["accPhone"] = accPhone
                args["orderNum"] = orderNum
                args["smsCode"] = smsCode
                args["channel"] = channel

                retrofitManager.apiService.confirmBankSign(Gson().toJson(args))
            },
            onSuccess = {
                if (it.isSuccess) {
                    // it.data is posted without a null check, so a success without data gives
                    // observers null.
                    getSignConfirmLive.postValue(it.data)
                }
            },
            onFailure = { throwable -> throwable.message }
        )
    }

    /**
     * Filled only by signStatus, and only with data that is not null.
     */
    private val signStatusLive = MutableLiveData<SignStatusBean>()
    val getSignStatusLive: MutableLiveData<SignStatusBean>
        get() = signStatusLive

    // 查询绑卡订单状态
    fun signStatus(accIdCard: String, accName: String, accNo: String,
                   accPhone: String, channel: String) {
        // Sends the same five keys as verifyCode, so the two calls differ only in the endpoint
        // they hit.
        viewModelScope.safeLaunch(block = {
                val args = HashMap<String, String>()
                args["accIdCard"] = accIdCard
                args["accName"] = accName
                args["accNo"] = accNo
                args["accPhone"] = accPhone
                args["channel"] = channel

                retrofitManager.apiService.getBankSignStatus(Gson().toJson(args))
            },
            onSuccess = {
                if (it.data != null) {
                    getSignStatusLive.postValue(it.data!!)
                }
            },
            onFailure = { throwable -> throwable.message }
        )
    }

    /**
     * Filled only by verifyCode.
     */
    private val verifyCodeLive = MutableLiveData<VerifyCodeBean>()
    val getVerifyCodeLive: MutableLiveData<VerifyCodeBean>
        get() = verifyCodeLive

    // 请求验证码
    fun verifyCode(accIdCard: String, accName: String, accNo: String,
                   accPhone: String, channel: String) {
        // The key set matches signStatus exactly; only verifyBankSignCode differs.
        viewModelScope.safeLaunch(block = {
                val args = HashMap<String, String>()
                args["accIdCard"] = accIdCard
                args["accName"] = accName
                args["accNo"] = accNo
                args["accPhone"] = accPhone
                args["channel"] = channel

                retrofitManager.apiService.verifyBankSignCode(Gson().toJson(args))
            },
            onSuccess = {
                if (it.data != null) {
                    // A null data field posts nothing, so the observer keeps any earlier code
                    // response.
                    getVerifyCodeLive.postValue(it.data!!)
                }
            },
            onFailure = { throwable -> throwable.message }
        )
    }


}
