/*
 * Fetches the shop home page's banners, goods locations, category types, a goods page and further
 * goods, each by sending a code to shopApiService inside viewModelScope.safeLaunch. Each fetch has
 * its own LiveData field, which gets the response data only when the response reports success and
 * carries non-null data. Every other outcome, including the failure callback, posts to the shared
 * onBuyErrorLiveData instead. The fetches share no state with each other and need no call order.
 */
package com.belrarex.shopping.viewmode

import androidx.lifecycle.MutableLiveData
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.BannersBean
import com.sollefen.common.bean.BaseBean
import com.sollefen.common.bean.GoodsPageBean
import com.sollefen.common.bean.GoodsMoreBean
import com.sollefen.common.bean.GoodsTypeBean
import com.sollefen.common.bean.ReturnBean
import com.sollefen.common.bean.SetGoodsList

class ShopHomeViewModel : BaseViewModel() {
    val locationList = MutableLiveData<List<ReturnBean>>()
    val goodsTypes = MutableLiveData<List<GoodsTypeBean>>()
    val banners = MutableLiveData<List<BannersBean>>()
    /**
     * Holds one page object, while the other four fields hold lists.
     */
    val goods = MutableLiveData<GoodsPageBean>()
    val moreGoods = MutableLiveData<List<GoodsMoreBean>>()


    fun getBannerList(code: String) {
        // The first lambda runs the request, the second handles the returned response, and the
        // third runs when the request throws.
        viewModelScope.safeLaunch({
            retrofitManager.shopApiService.getBanners(BaseBean(code))
        }, {
            if (it.isSuccess()) {
                // A successful response with null data counts as an error, the same as a failed
                // one.
                it.data?.let { data ->
                    banners.postValue(data)
                } ?: run {
                    onBuyErrorLiveData.postValue("")
                }
            } else {
                onBuyErrorLiveData.postValue("")
            }
        }, {
            onBuyErrorLiveData.postValue("")
            // This message is only the lambda's result; the error observer gets no text from the
            // exception.
            it.message
        })
    }
    fun getGoodeLocationList(code: String) {
        viewModelScope.safeLaunch({
            retrofitManager.shopApiService.getGoodsLocations(BaseBean(code))
        }, {
            if (it.isSuccess()) {
                it.data?.let { data ->
                    locationList.postValue(data)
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

    fun getGoodeType(code: String) {
        viewModelScope.safeLaunch({
            // The request goes to the getKingKongTypes endpoint, and its result fills goodsTypes.
            retrofitManager.shopApiService.getKingKongTypes(BaseBean(code))
        }, {
            if (it.isSuccess()) {
                it.data?.let { data ->
                    goodsTypes.postValue(data)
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

    fun getGoodsList(code: String) {
        viewModelScope.safeLaunch({
            // Unlike the other fetches, this one pairs the code with Constants.appSecret in
            // SetGoodsList rather than wrapping it in BaseBean alone.
            retrofitManager.shopApiService.getGoodsList(SetGoodsList(code, Constants.appSecret))
        }, {
            if (it.isSuccess()) {
                it.data?.let { data ->
                    goods.postValue(data)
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

    fun getGoodsMoreList(code: String) {
        viewModelScope.safeLaunch({
            // This fetch is independent of getGoodsList; its results go to moreGoods and do not
            // replace goods.
            retrofitManager.shopApiService.getMoreGoodsList(BaseBean(code))
        }, {
            if (it.isSuccess()) {
                it.data?.let { data ->
                    moreGoods.postValue(data)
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
