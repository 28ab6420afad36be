/*
 * Runs the network calls behind an order-details screen and hands each result to the UI through
 * MutableLiveData fields. The calls cover coupon lookup, listing and adding addresses, delivery
 * and retail enquiries, and placing orders. Every method starts a coroutine with safeLaunch on
 * viewModelScope, passing three lambdas. The first sends a request through
 * retrofitManager.apiService, mostly as a Gson JSON string built from the method's arguments. The
 * second posts the response data, and the third only returns the failure's message. Results arrive
 * asynchronously via postValue, so callers observe the fields instead of reading return values,
 * and no method reads another's fields.
 */
package com.sollefen.home.model

import androidx.lifecycle.MutableLiveData
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.AddressListBean
import com.sollefen.common.bean.CouponListBean
import com.sollefen.common.bean.OrderDetailsPlaceAnOrderBean
import com.sollefen.common.bean.ShopDetailsBean
import com.sollefen.common.network.HmacSha256Util

class OrderDetailsViewModel : BaseViewModel() {
    /**
     * Replaced only when a response carries non-null data, so a null data leaves the previous list
     * in place.
     */
    val couponList = MutableLiveData<List<CouponListBean>>() // 列表信息显示

    fun loadCouponList(
        productId: String,
        pageNum: String,
        pageSize: String,
        sceneType: String,
        status: String,
    ) {
        // Every value goes out as a JSON string, so pageNum "1" and pageSize "10" are sent as
        // strings, not numbers.
        viewModelScope.safeLaunch({
                retrofitManager.apiService
                    .getCouponList(Gson().toJson(hashMapOf(
                        "productId" to productId,
                        "pageNum" to pageNum,
                        "pageSize" to pageSize,
                        "sceneType" to sceneType,
                        "status" to status
                    )))
            },
            {
                // A response with null data posts nothing, so observers get no update for it.
                it.data?.let { list ->
                    couponList.postValue(list)
                }
            },
            { it.message })
    }


    val newAddressList = MutableLiveData<List<AddressListBean>>() // 列表信息显示0
    /**
     * Typed Any; it receives an empty string as a marker that the address response carried no
     * data.
     */
    val newAddressListError = MutableLiveData<Any>()

    // 查询地址列表
    fun loadNewAddressList() {
        // Sends the access token stored in UserMKHelper under AppMkHelper.accessTokenKey after
        // signing it with HmacSha256Util. loadAddressList sends the same request but reports on
        // different fields.
        viewModelScope.safeLaunch({
                retrofitManager.apiService
                    .getAddressList(HmacSha256Util.sign(UserMKHelper
                        .getString(AppMkHelper.accessTokenKey)))
            },
            {
                // Non-null data goes to newAddressList, even when it is an empty list; only a null
                // data triggers newAddressListError.
                if (null != it.data) {
                    newAddressList.postValue(it.data)
                } else {
                    newAddressListError.postValue("")
                }
            },
            { it.message })
    }

    // 新增地址
    val addedAddress = MutableLiveData<AddressListBean>()

    /**
     * The id argument is passed through unchanged alongside the address fields; the returned
     * address bean is posted to addedAddress only when non-null.
     */
    fun addAddress(city: String, detail: String, id: String, mobile: String, name: String) {
        viewModelScope.safeLaunch({
                retrofitManager.apiService
                    .addAddress(Gson().toJson(hashMapOf(
                        "city" to city,
                        "detail" to detail,
                        "id" to id,
                        "mobile" to mobile,
                        "name" to name
                    )))
            },
            {
                it.data?.let { list ->
                    addedAddress.postValue(list)
                }
            },
            { it.message })
    }

    val deliveryEnquiryResult = MutableLiveData<ShopDetailsBean>()

    /**
     * Sends couponId and orderNo; the returned ShopDetailsBean is posted only when non-null.
     */
    fun enquireDelivery(couponId: String, orderNo: String) {
        viewModelScope.safeLaunch({
                retrofitManager.apiService
                    .getDeliveryEnquiry(Gson().toJson(hashMapOf(
                        "couponId" to couponId,
                        "orderNo" to orderNo,
                    )))
            },
            {
                it.data?.let { list ->
                    deliveryEnquiryResult.postValue(list)
                }
            },
            { it.message })
    }

    val orderReceiveResult = MutableLiveData<OrderDetailsPlaceAnOrderBean>()
    /**
     * Shares its type with orderReceiveResult; the response code alone decides which of the two
     * gets the data.
     */
    val orderReceiveError = MutableLiveData<OrderDetailsPlaceAnOrderBean>()
    fun receiveOrder(address: String,
                     coupon: String,
                     couponId: String,
                     detail: String,
                     goodsId: String,
                     mobile: String,
                     orderNo: String,
                     quantity: String,
                     receiver: String) {
        viewModelScope.safeLaunch({
                retrofitManager.apiService
                    .receiveOrder(Gson().toJson(hashMapOf(
                        "address" to address,
                        "coupon" to coupon,
                        "couponId" to couponId,
                        "detail" to detail,
                        "goodsId" to goodsId,
                        "mobile" to mobile,
                        "orderNo" to orderNo,
                        "quantity" to quantity,
                        "receiver" to receiver,
                    )))
            },
            {
                // The code is compared as a string. "0" routes data to orderReceiveResult; any
                // other code, such as "1", routes it to orderReceiveError, and that data may be
                // null.
                if (it.code == "0") {
                    orderReceiveResult.postValue(it.data)
                } else {
                    orderReceiveError.postValue(it.data)
                }
            },
            { it.message })
    }

    // Receives the (null) data when the address list response has none
    val fallbackAddressList = MutableLiveData<List<AddressListBean>>()
    val addressList = MutableLiveData<List<AddressListBean>>() // 列表信息显示

    // 查询地址列表
    fun loadAddressList() {
        // Same signed request as loadNewAddressList, with its outcome posted to addressList or
        // fallbackAddressList instead.
        viewModelScope.safeLaunch({
                retrofitManager.apiService
                    .getAddressList(HmacSha256Util.sign(UserMKHelper
                        .getString(AppMkHelper.accessTokenKey)))
            },
            {
                // An empty but non-null list counts as data and goes to addressList.
                if (null != it.data) {
                    addressList.postValue(it.data)
                } else {
                    fallbackAddressList.postValue(it.data)
                }
            },
            { it.message })
    }

    val retailEnquiryResult = MutableLiveData<ShopDetailsBean>()

    /**
     * goodsId, quantity and couponId are sent as strings; a response with null data leaves
     * retailEnquiryResult unchanged.
     */
    fun enquireRetail(goodsId: String, quantity: String, couponId: String) {
        viewModelScope.safeLaunch({
                retrofitManager.apiService
                    .getRetailEnquiry(Gson().toJson(hashMapOf(
                        "goodsId" to goodsId,
                        "quantity" to quantity,
                        "couponId" to couponId,
                    )))
            },
            {
                it.data?.let { list ->
                    retailEnquiryResult.postValue(list)
                }
            },
            { it.message })
    }


    /**
     * Filled only by placePerformanceOrder, and only on a "0" code.
     */
    val performanceOrderResult = MutableLiveData<OrderDetailsPlaceAnOrderBean>()
    val retailOrderResult = MutableLiveData<OrderDetailsPlaceAnOrderBean>()
    val retailOrderError = MutableLiveData<OrderDetailsPlaceAnOrderBean>()
    fun placeRetailOrder(address: String,
                         detail: String,
                         goodsId: String,
                         mobile: String,
                         quantity: String,
                         receiver: String,
                         couponId: String) {
        viewModelScope.safeLaunch({
                retrofitManager.apiService
                    .getRetailOrder(Gson().toJson(hashMapOf(
                        "address" to address,
                        "detail" to detail,
                        "goodsId" to goodsId,
                        "mobile" to mobile,
                        "quantity" to quantity,
                        "receiver" to receiver,
                        "couponId" to couponId,
                    )))
            },
            {
                // Same code split as receiveOrder: "0" goes to retailOrderResult, and every other
                // code goes to retailOrderError with whatever data came back.
                if (it.code == "0") {
                    retailOrderResult.postValue(it.data)
                } else {
                    retailOrderError.postValue(it.data)
                }
            },
            { it.message })
    }

    /**
     * Sends the same getRetailOrder request with the same seven fields as placeRetailOrder. It
     * differs only in which field receives the result.
     */
    fun placePerformanceOrder(address: String,
                              detail: String,
                              goodsId: String,
                              mobile: String,
                              quantity: String,
                              receiver: String,
                              couponId: String) {
        viewModelScope.safeLaunch({
                retrofitManager.apiService
                    .getRetailOrder(Gson().toJson(hashMapOf(
                        "address" to address,
                        "detail" to detail,
                        "goodsId" to goodsId,
                        "mobile" to mobile,
                        "quantity" to quantity,
                        "receiver" to receiver,
                        "couponId" to couponId
                    )))
            },
            {
                // A code other than "0" posts nothing here, so observers of performanceOrderResult
                // see no update for a rejected order.
                if (it.code == "0") {
                    performanceOrderResult.postValue(it.data)
                }
            },
            { it.message })
    }

}
