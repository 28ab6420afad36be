/*
 * Loads a page of the user's orders, filtered by status, and publishes the whole response through
 * ordersResponse.
 */
package com.belrarex.shopping.viewmode

import androidx.lifecycle.MutableLiveData
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.MyOrdersListBean
import com.sollefen.common.ext.getUserToken

class ShopMerchandiseOrdersViewModel : BaseViewModel() {
    val ordersResponse = MutableLiveData<GSBaseResponse<List<MyOrdersListBean>>>()

    fun getAListOfOrders(pageNum: String, pageSize: String,status: String) {
        viewModelScope.safeLaunch({
                // Paging values are passed as strings, and the token is read when the request
                // runs, so each call uses the current token.
                val params = hashMapOf<String, String>(
                    "merNo" to Constants.appSecret,
                    "pageNum" to pageNum,
                    "pageSize" to pageSize,
                    "status" to status,
                    "token" to getUserToken()
                )

                retrofitManager.shopApiService.getOrderList(params)
            },
            {
                // A null data field is dropped here without any notice to observers, and the error
                // lambda posts nothing either.
                if (it.data != null) {
                    ordersResponse.postValue(it)
                }
            },
            { it.message })
    }
}
