/*
 * Places a buy order from a coroutine in viewModelScope and reports the outcome through LiveData.
 * putBuyOrder fills an OrderRequest, serializes it to JSON with Gson and passes that string to
 * apiService.createOrder. A response with non-null data goes to createOrderLiveData, while null
 * data or a failure posts an empty string to onBuyErrorLiveData.
 */
package com.sollefen.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.CreateOrderBean
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.OrderRequest

class CommonViewModel : BaseViewModel() {

    // 下单结果 LiveData
    val createOrderLiveData = MutableLiveData<CreateOrderBean>()

    /**
     * 买入下单
     * @param contract 合约
     * @param productId 商品 ID
     * @param couponId 优惠券 ID
     */
    fun putBuyOrder(contract: String, productId: Long, couponId: Long, flag: Int) {
        viewModelScope.safeLaunch({
            val apiService =retrofitManager.apiService
            val gson = Gson()
            val createOrder = OrderRequest()
            createOrder.contract = contract
            createOrder.flag = flag
            createOrder.holdNight = false
            // Fee, price, quantity and overnight holding are fixed here, so callers control only
            // contract, product, coupon and flag.
            createOrder.productFee = "0"
            createOrder.productId = productId
            createOrder.productPrice = "0"
            createOrder.quantity = 1
            createOrder.couponId=couponId
            var createOrderBy = gson.toJson(createOrder)
            apiService.createOrder(createOrderBy)
        }, { response: GSBaseResponse<CreateOrderBean> ->
            val data = response.data
            // A response whose data is null counts as a failed order.
            if (data != null) {
               createOrderLiveData.postValue(data)
            } else {
                onBuyErrorLiveData.postValue("")
            }
        }, {
            onBuyErrorLiveData.postValue("")
            it.message
        })
    }
}
