/*
 * Fetches coupon, retail order and goods data from the backend and hands the results to observers
 * through LiveData. Each public method puts its arguments into a map, turns it into a JSON string
 * with Gson, and passes that string to an apiService call inside safeLaunch on viewModelScope.
 * Successful responses are posted to one of four LiveData fields. Each onFailure lambda only reads
 * it.message, so a failed request changes no field.
 */
package com.sollefen.user.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.CouponListBean
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.MerchandiseOrdersBean
import com.sollefen.common.bean.OrderSquareBean

class VoucherViewModel : BaseViewModel() {
    /**
     * Fed by both couponList and couponListInvalid. Whichever request finishes last sets the
     * value, and observers cannot tell which one produced it.
     */
    val couponList = MutableLiveData<GSBaseResponse<List<CouponListBean>>>()
    val retailOrderList = MutableLiveData<GSBaseResponse<List<MerchandiseOrdersBean>>>()
    val retailGoodDetail = MutableLiveData<OrderSquareBean>()
    /**
     * This property has the same name as the confirmGood method. Kotlin allows that because one is
     * a property and the other a function.
     */
    val confirmGood = MutableLiveData<OrderSquareBean>()

    fun confirmGood(orderNo: String) {
        viewModelScope.safeLaunch(block = {
                val map = HashMap<String, Any>()
                map["orderNo"] = orderNo
                retrofitManager.apiService.confirmGoods(
                    Gson().toJson(
                        map
                    )
                )
            },
            onSuccess = {
                if (it.code == "0") {
                    // Posts only when code equals the string "0". Any other code leaves
                    // confirmGood unchanged, even if data is present.
                    confirmGood.postValue(it.data)
                }
            },
            onFailure = {
                it.message
            }
        )
    }


    fun retailGoodDetail(goodsId: String) {
        viewModelScope.safeLaunch(block = {
                val map = HashMap<String, Any>()
                map["goodsId"] = goodsId
                retrofitManager.apiService.getRetailGoodDetail(
                    Gson().toJson(
                        map
                    )
                )
            },
            onSuccess = {
                it.data.let { longData ->
                    if (longData != null) {
                        // Only non-null data is posted, so a response without data keeps the
                        // previously shown detail.
                        retailGoodDetail.postValue(longData)
                    }
                }
            },
            onFailure = {
                it.message
            }
        )
    }


    /**
     * The list is serialized as a JSON array, so ["1","2"] becomes {"status":["1","2"]}.
     */
    fun retailOrderList(status: ArrayList<String>) {
        viewModelScope.safeLaunch(block = {
                val map = HashMap<String, Any>()
                map["status"] = status
                retrofitManager.apiService.getRetailOrderList(
                    Gson().toJson(
                        map
                    )
                )
            },
            onSuccess = {
                it?.let {
                    if (it.data != null) {
                        // Posts the whole response rather than only data, so observers can read
                        // its other fields too. A null data leaves the previous value in place.
                        retailOrderList.postValue(it)
                    }
                }
            },
            onFailure = {
                it.message
            }
        )
    }



    /**
     * Every paging argument is a String, so Gson writes it quoted: pageNum "1" becomes
     * "pageNum":"1", not a number.
     */
    fun couponList(
        pageNum: String,
        pageSize: String,
        sceneType: String,
        status: String
    ) {
        viewModelScope.safeLaunch(block = {
                val map = HashMap<String, Any>()
                map["pageNum"] = pageNum
                map["pageSize"] = pageSize
                map["sceneType"] = sceneType
                map["status"] = status
                retrofitManager.apiService.getCouponList(
                    Gson().toJson(
                        map
                    )
                )
            },
            onSuccess = {
                it?.let {
                    if (it.data != null) {
                        couponList.postValue(it)
                    }
                }
            },
            onFailure = {
                it.message
            }
        )
    }


    /**
     * Builds the same body as couponList but calls getInvalidCouponList. It still posts into the
     * shared couponList field.
     */
    fun couponListInvalid(
        pageNum: String,
        pageSize: String,
        sceneType: String,
        status: String
    ) {
        viewModelScope.safeLaunch(block = {
                val map = HashMap<String, Any>()
                map["pageNum"] = pageNum
                map["pageSize"] = pageSize
                map["sceneType"] = sceneType
                map["status"] = status
                retrofitManager.apiService.getInvalidCouponList(
                    Gson().toJson(
                        map
                    )
                )
            },
            onSuccess = {
                it?.let {
                    if (it.data != null) {
                        couponList.postValue(it)
                    }
                }
            },
            onFailure = {
                it.message
            }
        )
    }

}
