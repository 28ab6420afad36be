/*
 * Loads goods data from the shop API service into two LiveData fields: getGoodsMoreList sends a
 * code string wrapped in BaseBean, and getGoodsList sends an id with Constants.appSecret. Each
 * result handler posts non-null data on success; a failed response, null data or the error lambda
 * posts to onBuyErrorLiveData instead.
 */
package com.belrarex.shopping.viewmode

import androidx.lifecycle.MutableLiveData
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.BaseBean
import com.sollefen.common.bean.GoodsPageBean
import com.sollefen.common.bean.GoodsMoreBean
import com.sollefen.common.bean.SetGoodsIdList

class GoodsViewModel : BaseViewModel() {
    val goodsMoreList = MutableLiveData<List<GoodsMoreBean>>()
    val goodsBean = MutableLiveData<GoodsPageBean>()
    fun getGoodsMoreList(code:String) {
        return viewModelScope.safeLaunch({
            retrofitManager.shopApiService.getMoreGoodsList(BaseBean(code))
        }, {
            if (it.isSuccess()) {
                it.data?.let {
                    goodsMoreList.postValue(it)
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

    /**
     * This request sends no user token, only the id and Constants.appSecret.
     */
    fun getGoodsList(code:Int) {
        return viewModelScope.safeLaunch({
            retrofitManager.shopApiService.getGoodsListByIds(SetGoodsIdList(
                code,
                Constants.appSecret))
        }, {
            if (it.isSuccess()) {
                it.data?.let {
                    goodsBean.postValue(it)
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
