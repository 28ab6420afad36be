/*
 * Backs the shopping cart screen by loading the cart list, deleting items and changing an item's
 * quantity through the shop API. Each request sends the merNo constant and the user's token, runs
 * inside safeLaunch, and publishes its response through one of three LiveData fields, but only
 * when a check passes.
 */
package com.belrarex.shopping.viewmode

import androidx.lifecycle.MutableLiveData
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.ShoppingCartListsBean
import com.sollefen.common.bean.SmsBean
import com.sollefen.common.ext.getUserToken

class ShoppingCartViewModel : BaseViewModel() {
    val cartListsLiveData = MutableLiveData<GSBaseResponse<List<ShoppingCartListsBean>>>()
    val modificationResultLiveData = MutableLiveData<GSBaseResponse<SmsBean>>()
    val deleteResultLiveData = MutableLiveData<GSBaseResponse<SmsBean>>()

    /**
     * 购物车列表
     */
    fun shoppingCartLists() {
        viewModelScope.safeLaunch({
            val paramsMap = hashMapOf<String, String>(
                "merNo" to Constants.appSecret,
                "token" to getUserToken()
            )
            retrofitManager.shopApiService.getShoppingCartList(paramsMap)
        }, {
            // Only responses with non-null data are posted; the code field is not checked here,
            // unlike the two methods below.
            if (it.data != null) {
                cartListsLiveData.postValue(it)
            }
        }, {
            it.message
        })
    }

    /**
     * 删除购物车
     * @param ids Array<Int> 购物车ID
     */
    fun deleteTheCartItems(ids: Array<Int>) {
        viewModelScope.safeLaunch({
            // Values are typed Any because ids is an array while the other values are strings.
            val paramsMap = hashMapOf<String, Any>(
                "ids" to ids,
                "merNo" to Constants.appSecret,
                "token" to getUserToken()
            )
            retrofitManager.shopApiService.deleteShoppingCartItems(paramsMap)
        }, {
            // Only a code equal to the string "0" is posted, so observers get no update when a
            // deletion fails.
            if (it.code == "0") {
                deleteResultLiveData.postValue(it)
            }
        }, {
            it.message
        })
    }

    /**
     * 购物车修改数量
     * @param id Int 购物车id
     * @param num Int 数量
     */
    fun cartModificationQuantity(id: Int, num: Int) {
        viewModelScope.safeLaunch({
            val paramsMap = hashMapOf<String, Any>(
                "id" to id,
                "merNo" to Constants.appSecret,
                "num" to num,
                "token" to getUserToken()
            )
            retrofitManager.shopApiService.editShoppingCart(paramsMap)
        }, {
            // Same "0" check as deletion; any other code leaves modificationResultLiveData
            // unchanged.
            if (it.code == "0") {
                modificationResultLiveData.postValue(it)
            }
        }, {
            it.message
        })
    }
}
