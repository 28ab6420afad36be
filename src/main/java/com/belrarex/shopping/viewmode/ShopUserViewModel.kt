/*
 * Sends the comment, refund and cancel-account requests to the shop API, each inside
 * viewModelScope. Each method posts the whole response to its own LiveData, and only when the code
 * is "0". Other codes and the error callback post nothing, so a failed request leaves its LiveData
 * unchanged. postValue can be called off the main thread; if several values are posted before the
 * main thread runs, observers see only the last.
 */
package com.belrarex.shopping.viewmode

import androidx.lifecycle.MutableLiveData
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.SmsBean
import com.sollefen.common.ext.getUserToken

class ShopUserViewModel : BaseViewModel() {
    //注销账户
    val cancelAccountLiveData = MutableLiveData<GSBaseResponse<SmsBean>>()
    //评论
    val commentLiveData = MutableLiveData<GSBaseResponse<SmsBean>>()
    //申请退款
    val refundLiveData = MutableLiveData<GSBaseResponse<SmsBean>>()

    /**
     * 提交评论
     */
    fun comments(comment:String,orderId:String) {
        // The request map takes merNo from Constants.appSecret and the token from getUserToken(),
        // which is read when the method is called. refundOrder and logout below build their maps
        // the same way.
        viewModelScope.safeLaunch({ retrofitManager.shopApiService.commentOrder(hashMapOf(
                "comment" to comment,
                "merNo" to Constants.appSecret,
                "orderId" to orderId,
                "token" to getUserToken(),
            )) },
            { bean ->
                if (bean.code == "0") {
                    commentLiveData.postValue(bean)
                }
            },
            { it.message }
        )
    }

    /**
     * 提交退款
     */
    fun initiateARefund(msg:String,orderId:String) {
        viewModelScope.safeLaunch({ retrofitManager.shopApiService.refundOrder(hashMapOf(
                "merNo" to Constants.appSecret,
                "msg" to msg,
                "orderId" to orderId,
                "token" to getUserToken(),
                )) },
            { bean ->
                if (bean.code == "0") {
                    refundLiveData.postValue(bean)
                }
            },
            { it.message }
        )
    }

    /**
     * 注销账户
     */
    fun cancelYourAccount() {
        // The cancel-account request sends only merNo and the token, with no order id.
        viewModelScope.safeLaunch({ retrofitManager.shopApiService.logout(hashMapOf(
                "merNo" to Constants.appSecret,
                "token" to getUserToken(),
            )) },
            { bean ->
                if (bean.code == "0") {
                    cancelAccountLiveData.postValue(bean)
                }
            },
            { it.message }
        )
    }

}
