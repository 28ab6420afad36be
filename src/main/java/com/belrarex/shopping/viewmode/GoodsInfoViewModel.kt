/*
 * Sends goods-detail and add-to-cart requests through the shop API service, each carrying
 * Constants.appSecret and getUserToken(). safeLaunch takes the request, a result handler and an
 * error handler, so success lands in goodsDetail or buyResult and every failure path posts to the
 * shared onBuyErrorLiveData.
 */
package com.belrarex.shopping.viewmode

import androidx.lifecycle.MutableLiveData
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.AddShoppingData
import com.sollefen.common.bean.GoodsDetailBean
import com.sollefen.common.bean.SetGoodsDetail
import com.sollefen.common.ext.getUserToken

class GoodsInfoViewModel : BaseViewModel() {
    fun addShoppingData(goodsId: Int, num: Int, skuId: Int) {
        viewModelScope.safeLaunch({
            retrofitManager.shopApiService.addToShoppingCart(
                AddShoppingData(
                    goodsId,
                    Constants.appSecret, num, skuId, getUserToken()
                )
            )
        }, {
            if (it.isSuccess()) {
                // Only the fact of success is signalled; the response body is not passed on.
                buyResult.postValue("")
            } else {
                onBuyErrorLiveData.postValue("")
            }
        }, {
            onBuyErrorLiveData.postValue("")
            // The message is the lambda's last expression, so it becomes the value returned to
            // safeLaunch.
            it.message
        })
    }


    val goodsDetail = MutableLiveData<GoodsDetailBean>()
    val buyResult = MutableLiveData<Any>()
    fun getGoodsList(goodsId: Int) {
        return viewModelScope.safeLaunch({
            retrofitManager.shopApiService.getGoodsDetail(
                SetGoodsDetail(
                    goodsId,
                    Constants.appSecret, getUserToken()
                )
            )
        }, {
            if (it.isSuccess()) {
                it.data?.let {
                    goodsDetail.postValue(it)
                } ?: run {
                    onBuyErrorLiveData.postValue("")
                }
            } else {
                onBuyErrorLiveData.postValue("")
            }
        }, {
            onBuyErrorLiveData.postValue("")
            it.message
        })
    }


}
