/*
 * Loads home-screen data from the API and hands each result to its own LiveData for the UI to
 * observe. Every loader follows one pattern: safeLaunch runs the request in viewModelScope,
 * onSuccess filters the response, and postValue publishes it. postValue can be called off the main
 * thread and keeps only the latest value if posts come faster than they are dispatched. The
 * loaders share no state except GoodsManager in loadGoodsList, and they can be called in any
 * order. onFailure only reads the message, so observers see no change on error.
 */
package com.sollefen.home.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.BannerBean
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.ImportantInformationBean
import com.sollefen.common.bean.OrderSquareBean
import com.sollefen.common.bean.TodaySEarningsBean
import com.sollefen.common.bean.UserBean
import com.sollefen.common.manager.GoodsManager
import com.sollefen.common.network.HmacSha256Util

class HomeViewModel : BaseViewModel() {
    /**
     * The banner, order-square, earnings and product-list fields hold the whole response wrapper,
     * not just its data, so observers can also read fields such as code.
     */
    val bannerLiveData = MutableLiveData<GSBaseResponse<List<BannerBean>>>()
    val orderSquareLiveData = MutableLiveData<GSBaseResponse<List<OrderSquareBean>>>()
    val todayEarningsLiveData = MutableLiveData<GSBaseResponse<List<TodaySEarningsBean>>>()
    val productListLiveData = MutableLiveData<GSBaseResponse<List<OrderSquareBean>>>()

    val goodsLiveData = MutableLiveData<List<GoodsEntity>>()

    /**
     * Unlike the other fields, this one can be posted null, because loadMomentousReport checks
     * isSuccess rather than data.
     */
    val importantInfoLiveData = MutableLiveData<ImportantInformationBean?>()//重要信息

    val userLiveData = MutableLiveData<GSBaseResponse<UserBean>>()

    fun loadBannerList() {
        viewModelScope.safeLaunch(
            block = {
                retrofitManager.apiService.getHomeBanners(HmacSha256Util.sign(""))

            },
            onSuccess = {
                if (it.data != null) {
                    // A response with null data is dropped, so the previous banner list stays in
                    // place.
                    bannerLiveData.postValue(it)
                }
            },
            onFailure = { it.message }
        )
    }

    fun loadGoodsList() {
        viewModelScope.safeLaunch(
            block = {
                retrofitManager.apiService.getProductTypes(HmacSha256Util.sign(""))
            },
            onSuccess = {
                it.data?.apply {
                    // clearGoods runs before the loop, so the adds that follow come from this
                    // response alone. The same list object is then posted to goodsLiveData.
                    GoodsManager.clearGoods()
                    forEach {
                        GoodsManager.addGoods(it)
                    }
                    goodsLiveData.postValue(this)
                }
            },
            onFailure = { it.message }
        )
    }

    fun fetchUpdateUser() {
        viewModelScope.safeLaunch(
            block = {
                retrofitManager.apiService.getUserInfo(HmacSha256Util.sign(""))
            },
            onSuccess = {
                if (it.data != null) {
                    userLiveData.postValue(it)
                }
            },
            onFailure = { it.message }
        )
    }

    //获取重要信息
    fun loadMomentousReport() {
        viewModelScope.safeLaunch(
            block = {
                retrofitManager.apiService.getImportantInformation(HmacSha256Util.sign(""))
            },
            onSuccess = {
                if(it.isSuccess()){
                    // it.data may be null even when isSuccess is true, so observers must handle a
                    // null value.
                    importantInfoLiveData.postValue(it.data)
                }
            },
            onFailure = { it.message }
        )
    }

    fun loadProfitList() {
        viewModelScope.safeLaunch(
            block = {
                retrofitManager.apiService.getProfitList(HmacSha256Util.sign(""))
            },
            onSuccess = { bean ->
                bean.data?.apply {
                    // take reads the original list (the apply receiver) and keeps at most the
                    // first 10 items: 25 entries become 10, and 4 stay 4. The trimmed list
                    // replaces data in the same response object that is posted.
                    bean.data = take(10).toList()
                    todayEarningsLiveData.postValue(bean)
                }
            },
            onFailure = { it.message }
        )
    }

    fun loadOrderSquare(pageNum: String, pageSize: String, productCode: String) {
        // The three string parameters are sent as one JSON object string, such as pageNum "1" and
        // pageSize "20". Gson follows HashMap iteration order, so keys have no fixed order in the
        // output.
        viewModelScope.safeLaunch(
            block = {
                val body : MutableMap<String , String> = hashMapOf()
                body["pageNum"] = pageNum
                body["pageSize"] = pageSize
                body["productCode"] = productCode
                val paramJson = Gson().toJson(body)
                retrofitManager.apiService.getOrderSquare(paramJson)
            },
            onSuccess = { bean ->
                if (bean.code == "0") {
                    // Only the string code "0" counts as success here, and any other code is not
                    // posted even if data is present.
                    orderSquareLiveData.postValue(bean)
                }
            },
            onFailure = { it.message }
        )
    }

    fun loadProductList(type: String,productType : String) {
        viewModelScope.safeLaunch(
            block = {
                val body : MutableMap<String , String> = hashMapOf()
                body["type"] = type
                body["productType"] = productType
                val paramJson = Gson().toJson(body)
                retrofitManager.apiService.getRetailProductList(paramJson)
            },
            onSuccess = {
                if (it.data != null) {
                    // This uses the same null-data rule as the banner loader. type and productType
                    // are sent as a JSON string, built the same way loadOrderSquare builds its
                    // body.
                    productListLiveData.postValue(it)
                }
            },
            onFailure = { it.message }
        )
    }
}
