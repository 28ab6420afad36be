/*
 * Loads candlestick and one-minute chart data from the kline API service and posts results to
 * LiveData. getKlineData fetches a full series, and getKlineDataNew appends entries newer than the
 * last one the caller holds. Both then store the series, minus its newest entry, through
 * UserMKHelper under the key contract + type.
 */
package com.sollefen.kline.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.torlavik.common.utlis.UserMKHelper
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.GetLineRequest
import com.sollefen.common.bean.GetLineRequestNew
import com.sollefen.common.bean.KlineBean
import com.sollefen.common.bean.MinuteChartBean

class MinuteHourViewModel : BaseViewModel() {

    var minuteChartLiveData = MutableLiveData<List<MinuteChartBean>>()
    var klineLiveData = MutableLiveData<List<KlineBean>>()

    // 获取k线图数据
    fun getKlineData(contract: String, type: String) {
        // A blank type returns before any request, so neither the LiveData nor the stored copy
        // changes.
        if (TextUtils.isEmpty(type)) return
        val bizContent = Gson().toJson(GetLineRequest(contract, type))
        viewModelScope.safeLaunch(block = {
            retrofitManager.klineApiService.getKlineData(bizContent)
        }, onSuccess = { bean ->
            bean.data?.let { kline ->
                klineLiveData.postValue(kline)
                // Copy, so that trimming the stored version does not shrink the list already
                // posted to observers.
                val klinelist = mutableListOf<KlineBean>()
                klinelist.addAll(kline)
                // 缓存时去掉最后一条（可能尚未走完）
                if (!klinelist.isNullOrEmpty() && kline.size > 1) {
                    klinelist.removeAt(klinelist.size - 1)
                    val klineStr = gson.toJson(klinelist)
                    UserMKHelper.put(contract + type, klineStr)
                }
            }
        }, onFailure = { throwable ->
            throwable.message
        })
    }


    // 获取k线图数据
    fun getKlineDataNew(contract: String, type: String, list: List<KlineBean>) {
        if (TextUtils.isEmpty(type)) return
        // The list must be non-empty, since last() throws on an empty one; its last time marks
        // where the new data starts.
        val bizContent = Gson().toJson(GetLineRequestNew(contract, type, list.last().time))
        viewModelScope.safeLaunch(block = {
            retrofitManager.klineApiService.getKlineData(bizContent)
        }, onSuccess = { bean ->
            bean.data?.let { kline ->
                val tempList = mutableListOf<KlineBean>()
                tempList.addAll(list)
                tempList.addAll(kline)
                // toList posts a snapshot, so the removeAt below cannot change what observers
                // receive.
                klineLiveData.postValue(tempList.toList())
                // 缓存时去掉最后一条（可能尚未走完）
                if (!tempList.isNullOrEmpty() && kline.size > 1) {
                    tempList.removeAt(tempList.size - 1)
                    val klineStr = gson.toJson(tempList)
                    UserMKHelper.put(contract + type, klineStr)
                }
            }
        }, onFailure = { throwable ->
            throwable.message
        })
    }

    /**
     * 获取分时图数据
     */
    fun getMinuteHourDataNew(contract: String, type: String? = "") {
        // The request always asks for ONE_MINUTE, and the type argument is not used.
        val bizContent = Gson().toJson(GetLineRequest(contract, "ONE_MINUTE"))
        viewModelScope.safeLaunch(block = {
            retrofitManager.klineApiService.getMinuteChartData(bizContent)
        }, onSuccess = { bean ->
            bean.data?.let { minuteList ->
                minuteChartLiveData.postValue(minuteList)
            }
        }, onFailure = { throwable ->
            throwable.message
        })
    }

}
