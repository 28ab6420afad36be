/*
 * Fetches shop data and drives order placement and payment for a shopping screen, publishing each
 * server result through its own LiveData field. Every request method passes three lambdas to
 * safeLaunch or safePayLaunch on viewModelScope: the shopApiService call, a handler for the
 * returned response, and a handler for a thrown error. Results are published with postValue, so
 * the request code can run off the main thread. Most failures go to the shared onBuyErrorLiveData,
 * while the address, Alipay and SMS-confirmation flows also have their own error fields. Every
 * failure posts an empty string, so observers get a signal but no message.
 */
package com.belrarex.shopping.viewmode

import androidx.lifecycle.MutableLiveData
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.base.safePayLaunch
import com.sollefen.common.bean.AddressBean
import com.sollefen.common.bean.BannersBean
import com.sollefen.common.bean.BaseBean
import com.sollefen.common.bean.GoodsTypeBeans
import com.sollefen.common.bean.OrderBuyBean
import com.sollefen.common.bean.OrderList
import com.sollefen.common.bean.PayAlipayBean
import com.sollefen.common.bean.PayMethodBean
import com.sollefen.common.bean.PaySmsBean
import com.sollefen.common.bean.SetAccNo
import com.sollefen.common.bean.SetAddress
import com.sollefen.common.bean.SetOrder
import com.sollefen.common.bean.SetOrderBean
import com.sollefen.common.bean.SetOrderBuyBean
import com.sollefen.common.bean.SetPayAlipay
import com.sollefen.common.bean.SetPayConfirm
import com.sollefen.common.bean.SetPaySms
import com.sollefen.common.bean.SetPayUnion
import com.sollefen.common.ext.getUserToken

class ShopOrderViewModel : BaseViewModel() {

    val banners: MutableLiveData<List<BannersBean>> = MutableLiveData()
    val goodsTypes: MutableLiveData<List<GoodsTypeBeans>> = MutableLiveData()
    val payMethods:MutableLiveData<List<PayMethodBean>> = MutableLiveData()
    val address:MutableLiveData<AddressBean> = MutableLiveData()
    /**
     * Receives an address reply that was unsuccessful or carried no data. A thrown exception
     * during the address request goes to onBuyErrorLiveData instead.
     */
    val addressError:MutableLiveData<Any?> = MutableLiveData()
    /**
     * Filled by requestOrderBuyDirect through buyOrder, while orderBuyDetail below is filled by
     * requestOrderBuy through createOrder. Both fields hold the same bean type.
     */
    val orderBuyInfo:MutableLiveData<OrderBuyBean> = MutableLiveData()
    val orderBuyDetail:MutableLiveData<OrderBuyBean> = MutableLiveData()
    val payAlipay:MutableLiveData<PayAlipayBean> = MutableLiveData()
    /**
     * Receives both unsuccessful replies and thrown errors from requestPayAlipay.
     */
    val payAlipayError:MutableLiveData<Any?> = MutableLiveData()
    /**
     * The union-pay result reuses the PayAlipayBean type.
     */
    val payUnion:MutableLiveData<PayAlipayBean> = MutableLiveData()
    val orderList:MutableLiveData<OrderList> = MutableLiveData()
    val paySms:MutableLiveData<PaySmsBean> = MutableLiveData()
    val cardCode:MutableLiveData<String> = MutableLiveData()
    /**
     * Shares the PaySmsBean type with paySms, but is filled only by requestPayConfirm.
     */
    val payConfirm:MutableLiveData<PaySmsBean> = MutableLiveData()
    val payConfirmError:MutableLiveData<Any?> = MutableLiveData()

    fun requestBanners(code:String) {
        viewModelScope.safeLaunch({
            retrofitManager.shopApiService.getBanners(BaseBean(code))
        }, {
            if (it.isSuccess()){
                // A successful reply with null data is treated as a failure here, so observers of
                // banners are only ever given a non-null list.
                it.data?.let {banners.postValue(it)}?:let {
                    onBuyErrorLiveData.postValue("")
                }
            }else{
                onBuyErrorLiveData.postValue("")
            }
        }, {
            onBuyErrorLiveData.postValue("")
            // The error lambda ends with the exception's message as its value. What happens to
            // that value is decided inside safeLaunch.
            it.message
        })
    }

    fun requestGoodsTypes(code:String) {
        viewModelScope.safeLaunch({
            retrofitManager.shopApiService.getGoodsTypes(BaseBean(code))
        }, {
            if (it.isSuccess()){
                it.data?.let {goodsTypes.postValue(it)}?:let {
                    onBuyErrorLiveData.postValue("")
                }
            }else{
                onBuyErrorLiveData.postValue("")
            }
        }, {
            onBuyErrorLiveData.postValue("")
            it.message
        })
    }

    fun requestAddress(code:String) {
        viewModelScope.safeLaunch({
            // Sends the user's token along with the code. The banner, goods-type and
            // payment-method lookups send only the code, wrapped in BaseBean.
            retrofitManager.shopApiService.getAddress(SetAddress(code, getUserToken()))
        }, {
            if (it.isSuccess()){
                it.data?.let {address.postValue(it)}?:let {
                    addressError.postValue("")
                }
            }else{
                addressError.postValue("")
            }
        }, {
            // A thrown exception is posted to onBuyErrorLiveData, not addressError. A screen
            // watching only addressError does not see this case.
            onBuyErrorLiveData.postValue("")
            it.message
        })
    }

     fun requestPayMethods(code:String) {
         viewModelScope.safeLaunch({
            retrofitManager.shopApiService.getPayMethods(BaseBean(code))
        }, {
            if (it.isSuccess()){
                it.data?.let {payMethods.postValue(it)}?:let {
                    onBuyErrorLiveData.postValue("")
                }
            }else{
                onBuyErrorLiveData.postValue("")
            }
        }, {
            onBuyErrorLiveData.postValue("")
            it.message
        })
    }

     fun requestOrderBuy(bean: SetOrderBean) {
         viewModelScope.safeLaunch({
            retrofitManager.shopApiService.createOrder(bean)
        }, {
            // A successful reply is posted as it is, without the null-data branch used by the list
            // lookups. This means orderBuyDetail can be set to null.
            if (it.isSuccess())orderBuyDetail.postValue(it.data)
            else{
                onBuyErrorLiveData.postValue("")
            }
        }, {
            onBuyErrorLiveData.postValue("")
            it.message
        })
    }

     fun requestOrderBuyDirect(bean: SetOrderBuyBean) {
         viewModelScope.safeLaunch({
            retrofitManager.shopApiService.buyOrder(bean)
        }, {
            if (it.isSuccess())orderBuyInfo.postValue(it.data)
            else{
                onBuyErrorLiveData.postValue("")
            }
        }, {
            onBuyErrorLiveData.postValue("")
            it.message
        })
    }

    fun requestOrderList(bean: SetOrder) {
        viewModelScope.safeLaunch({
            retrofitManager.shopApiService.getOrderPage(bean)
        }, {
            // Each page result replaces the previous value of orderList rather than being appended
            // to it.
            if (it.isSuccess())orderList.postValue(it.data)
            else{
                onBuyErrorLiveData.postValue("")
            }
        }, {
            onBuyErrorLiveData.postValue("")
            it.message
        })
    }

    fun requestPayAlipay(bean:SetPayAlipay){
        // Uses safePayLaunch rather than safeLaunch. Every failure, whether an unsuccessful reply
        // or an exception, goes to payAlipayError instead of the shared error field.
        viewModelScope.safePayLaunch({
            retrofitManager.shopApiService.payAlipay(bean)
        },{
            if (it.isSuccess())payAlipay.postValue(it.data)
            else{
                payAlipayError.postValue("")
            }
        },{
            payAlipayError.postValue("")
            it.message
        })
    }

    fun requestPayUnion(bean: SetPayUnion){
        viewModelScope.safeLaunch({
            // Unlike Alipay, union-pay failures go to the shared onBuyErrorLiveData.
            retrofitManager.shopApiService.confirmUnionPay(bean)
        },{
            if (it.isSuccess())payUnion.postValue(it.data)
            else{
                onBuyErrorLiveData.postValue("")
            }
        },{
            onBuyErrorLiveData.postValue("")
            it.message
        })
    }

    fun requestPaySms(bean: SetPaySms){
        viewModelScope.safeLaunch({
            // The SMS send result goes to paySms. Confirming that SMS is a separate call,
            // requestPayConfirm.
            retrofitManager.shopApiService.sendUnionPaySms(bean)
        },{
            if (it.isSuccess())paySms.postValue(it.data)
            else{
                onBuyErrorLiveData.postValue("")
            }
        },{
            onBuyErrorLiveData.postValue("")
            it.message
        })
    }
    fun requestCardCode(bean: SetAccNo){
        viewModelScope.safeLaunch({
            retrofitManager.shopApiService.getBankCode(bean)
        },{
            // Posts the string returned by getBankCode for the SetAccNo request. If the reply is
            // unsuccessful, only the shared error field is signalled.
            if (it.isSuccess())cardCode.postValue(it.data)
            else{
                onBuyErrorLiveData.postValue("")
            }
        },{
            onBuyErrorLiveData.postValue("")
            it.message
        })
    }
    fun requestPayConfirm(bean: SetPayConfirm){
        // Like requestPayAlipay, this confirmation step uses safePayLaunch and its own
        // payConfirmError field for both kinds of failure.
        viewModelScope.safePayLaunch({
            retrofitManager.shopApiService.confirmUnionPaySms(bean)
        },{
            if (it.isSuccess())payConfirm.postValue(it.data)
            else{
                payConfirmError.postValue("")
            }
        },{
            payConfirmError.postValue("")
            it.message
        })
    }
}
