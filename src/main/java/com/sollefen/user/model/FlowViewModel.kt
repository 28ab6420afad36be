/*
 * Fetches recharge and withdrawal records one page at a time. Each method sends pageNum and
 * pageSize as a Gson-built JSON string inside safeLaunch, then posts the response's data list to
 * its own LiveData.
 */
package com.sollefen.user.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.RechargeRecordBean

class FlowViewModel : BaseViewModel() {
    val rechargeRecords = MutableLiveData<List<RechargeRecordBean>>()

    /**
     * Each post carries a single page, so any page merging is up to the observer.
     */
    val withdrawRecords = MutableLiveData<List<RechargeRecordBean>>()

    fun rechargeRecord(pageNum: String, pageSize: String) {
        viewModelScope.safeLaunch({
                val map = hashMapOf<String, String>()
                map["pageNum"] = pageNum
                map["pageSize"] = pageSize
                retrofitManager.apiService.getRechargeRecords(Gson().toJson(map))
            },
            {
                it.data?.let {
                    rechargeRecords.postValue(it)
                }
            },
            { it.message }
        )
    }

    fun withdrawRecord(pageNum: String, pageSize: String) {
        viewModelScope.safeLaunch({
                val map = hashMapOf<String, String>()
                map["pageNum"] = pageNum
                map["pageSize"] = pageSize
                retrofitManager.apiService.getWithdrawRecords(Gson().toJson(map))
            },
            {
                it.data?.let {
                    // postValue hands the list to observers on the main thread. Null data posts
                    // nothing, so observers get no update.
                    withdrawRecords.postValue(it)
                }
            },
            { it.message }
        )
    }
}
