/*
 * Shared view-model base that runs requests on its own main-thread coroutine scope and turns
 * response codes into LiveData signals, toasts and login navigation. fetchInitialData runs six
 * startup fetches in parallel, and each one writes its data into a manager singleton. safeLaunch
 * first closes the top activity's dialog, then dispatches by response code. Code "0" goes to
 * onSuccess, the performance code posts performanceListData, and any other code posts
 * onBuyErrorLiveData and shows a toast. Login expiry also logs out and navigates, throttled by
 * ExecutionLimiter. safePayLaunch is a simpler top-level variant. The scope lives until onCleared
 * cancels it.
 */
package com.sollefen.common.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.sollefen.common.BaseApplication
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.bean.BalanceResponse
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.manager.GoodsManager
import com.sollefen.common.network.HmacSha256Util
import com.sollefen.common.network.RetrofitManager
import com.sollefen.common.service.WebSocketManager
import com.sollefen.common.utils.UtilsApp
import com.torlavik.common.utlis.AppMkHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /** ================= 工具对象 ================= */
    val viewModelScope = CoroutineScope(Dispatchers.Main)
    val retrofitManager = RetrofitManager
    val gson = Gson()


    /** ================= 初始化数据（并行 + 放行） ================= */

    fun fetchInitialData(onComplete: (Boolean) -> Unit) {
        // Launched on viewModelScope, so onComplete runs on the main thread and is skipped if the
        // scope is cancelled first.
        viewModelScope.launch {
            val jobs = listOf(
                async { runCatching { getPackConifg() }.isSuccess },
                async { runCatching { getGoodsList() }.isSuccess },
                async { runCatching { getBusinessTime() }.isSuccess },
                async { runCatching { getBannerList() }.isSuccess },
                async { runCatching { getLimitConf() }.isSuccess },
                async { runCatching { getDataList() }.isSuccess }
            )

            val results = jobs.awaitAll()
            // Each helper catches its own exceptions, so a failed request does not make this
            // false. The callback fires once after all six have finished.
            onComplete(results.all { it })
        }
    }

    /**
     * Posted with an empty string for any non-"0" code other than the performance code. The value
     * itself carries no data.
     */
    val onBuyErrorLiveData = MutableLiveData<Any>()

    /**
     * Signals ErrorCode.BUY_PERFORMANCE ("200027"). The posted value carries no data.
     */
    val performanceListData = MutableLiveData<Any>()

    /**
     * Filled by getBalance with the data of a successful response.
     */
    var onBalanceLiveData = MutableLiveData<BalanceResponse>()

    /**
     * Public so BaseMvvmActivity.onDestroy can call it. This scope is a plain CoroutineScope, not
     * the framework one, so it has to be cancelled here.
     */
    public override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * Declared inside the class, so it can only be used in BaseViewModel and its subclasses, where
     * it can reach the shared LiveData fields. An exception from block skips the code dispatch and
     * goes straight to onFailure.
     */
    fun <T : GSBaseResponse<*>> CoroutineScope.safeLaunch(
        block: suspend () -> T,
        onSuccess: (T) -> Unit,
        onFailure: (Throwable) -> Unit = {}
    ) {
        launch {
            runCatching { block() }
                .onSuccess {
                    //关闭页面dialog
                    (UtilsApp.getTopActivity() as? BaseMvvmActivity<*, *>)?.dismissDialog()

                    // Example: for code "200001" the chain posts onBuyErrorLiveData and toasts the
                    // message. It then runs the login-expiry block if no such block ran in the
                    // last 10 seconds.
                    if (it.code == "0") {
                        onSuccess(it)
                    } else if (it.code == ErrorCode.BUY_PERFORMANCE.code) {
                        performanceListData.postValue("")
                    } else {
                        onBuyErrorLiveData.postValue("")
                        Toaster.show(it.message)
                        if (it.code == ErrorCode.LOGIN_INVALID.code) {
                            // Several requests can fail with an expired login at the same moment.
                            // Only the first within 10000 ms reaches onFailure, logs out and
                            // navigates, while the rest still toast and post.
                            ExecutionLimiter.execute {
                                onFailure(Throwable("登录失效"))
                                AccountManager.outLogin()
                                ARouterHelper.navigateWithBundle(
                                    BaseApplication.sInstance,
                                    "/main/mainActivity"
                                )
                                // The stored flag picks the target. True opens the login route
                                // unless LoginActivity is already on top, while false or an absent
                                // key opens the register route.
                                if (AppMkHelper.getBooleanOrDefault(
                                        AppMkHelper.whetherOrNotToRegisterForOaidKey,
                                        false
                                    )
                                ) {
                                    if (!UtilsApp.isTopActivity("LoginActivity")) {
                                        ARouterHelper.navigateWithBundle(
                                            BaseApplication.sInstance,
                                            "/login/loginActivity"
                                        )
                                    }
                                } else {
                                    ARouterHelper.navigateWithBundle(
                                        BaseApplication.sInstance,
                                        "/login/registerActivity"
                                    )
                                }
                            }
                        }
                    }

                }
                .onFailure {
                    // onFailure runs before the dialog is closed. The cast throws when the top
                    // activity is not a BaseMvvmActivity, and the catch ignores that.
                    onFailure(it)
                    //关闭页面dialog
                    try {
                        (UtilsApp.getTopActivity() as BaseMvvmActivity<*, *>).dismissDialog()
                    } catch (e: Exception) {

                    }
                }
        }
    }

    /**
     * A successful response with null data updates nothing, and the failure handler discards the
     * error.
     */
    fun getBalance() {
        viewModelScope.safeLaunch(
            block = {
                retrofitManager.apiService.getUserAssets(HmacSha256Util.sign(""))
            },
            onSuccess = { bean ->
                val data = bean.data
                if (data != null) {
                    // Global account values are written before posting, so observers that read
                    // AccountManager see the new balance and coupon count.
                    AccountManager.balance = data.balance
                    AccountManager.couponNum = data.couponNum
                    onBalanceLiveData.postValue(data)
                }
            },
            onFailure = { e ->
                e.message
            }
        )
    }

    /**
     * Each read fetches the WebSocketManager singleton's LiveData, so every view model shares the
     * same instance.
     */
    val socketMsg: MutableLiveData<Any> get() = WebSocketManager.getInstance().quoteLiveData

    private fun onCodeError(it: String) {
    }

    /** 防抖核心工具类 */
    object ExecutionLimiter {
        /**
         * Minimum gap in milliseconds between two runs.
         */
        private const val INTERVAL = 10000L
        /**
         * Lives in an object, so it is shared by every view model. Starting at 0 means the first
         * call always runs.
         */
        private var lastExecutionTime: Long = 0

        /**
         * Example: after a run at time 50000, a call at 55000 is dropped (gap 5000) and a call at
         * 60000 runs.
         */
        fun execute(block: () -> Unit) {
            val now = System.currentTimeMillis()
            if (now - lastExecutionTime >= INTERVAL) {
                lastExecutionTime = now
                block()
            }
        }
    }

    /** 获取首页banner */
    private suspend fun getBannerList() {
        // Banners are added without clearing BannerManager first, unlike goods and close times.
        try {
            val response = retrofitManager.apiService.getHomeBanners(
                HmacSha256Util.sign("")
            )
            if (response.data != null) {
                response.data!!.forEach {
                    BannerManager.addBanner(it)
                }
            } else {
                Log.e("http", "Failed to fetch business time: ${response.message}")
            }
        } catch (e: Exception) {
        }
    }


    /** 获取营业时间 */
    private suspend fun getBusinessTime() {
        try {
            val response = retrofitManager.apiService.getBusinessTime(
                HmacSha256Util.sign("")
            )
            // Stored close times are cleared only when data is present, so a null response keeps
            // the previous list.
            if (response.data != null) {
                GoodsManager.clearCloseTimes()
                val businessTime = response.data?.businessTime
                businessTime?.forEach {
                    GoodsManager.addCloseTime(it)
                }
                val goodsList = GoodsManager.getAllCloseTimes()
            }
        } catch (e: Exception) {
        }
    }

    private suspend fun getLimitConf() {
        try {
            val response = retrofitManager.apiService.getOrderLimitConfig(
                HmacSha256Util.sign("")
            )
            // limitConfigBean is replaced only when the response has data.
            if (response.data != null) {
                GoodsManager.limitConfigBean = response.data
            } else {
                Log.e("http", "Failed to fetch goods list: ${response.message}")
            }
        } catch (e: Exception) {
        }
    }

    private suspend fun getPackConifg() {
        try {
            val response = retrofitManager.apiService.getPackageConfigList(
                HmacSha256Util.sign("")
            )
            if (response.data != null) {
                response.data?.run {
                    // Points count as enabled only when enable equals 1. Any other value sets
                    // isOpenAffair to false.
                    AccountManager.isOpenAffair = pointsSetting.enable == 1
                    AccountManager.isShield = shield
                    AccountManager.isShopFirstCharge = shopShield
                    AccountManager.pointsScale = pointsSetting.pointsScale
                    AccountManager.targetUrl = pointsSetting.targetUrl
                }

            } else {
                Log.e("http", "Failed to fetch business time: ${response.message}")
            }
        } catch (e: Exception) {
        }
    }

    /** 获取数据列表 */
    private suspend fun getDataList() {
        try {
            val response = retrofitManager.apiService.getDictionaryEntries(
                HmacSha256Util.sign("")
            )
            // Dictionary entries are appended without clearing, and null data is ignored.
            if (response.data != null) {
                response.data!!.forEach {
                    DictionaryManager.addEntry(it)
                }
            }
        } catch (e: Exception) {
        }
    }


    /** 获取商品列表 */
    private suspend fun getGoodsList() {
        try {
            val response = retrofitManager.apiService.getProductTypes(
                HmacSha256Util.sign("")
            )
            // Goods are cleared before adding, so after a non-null response the manager holds only
            // the latest list.
            if (response.data != null) {
                // 更新商品列表
                GoodsManager.clearGoods()
                response.data!!.forEach {
                    GoodsManager.addGoods(it)
                }
                val goodsList = GoodsManager.getAllGoods()
            }
        } catch (e: Exception) {
        }
    }
}

/**
 * @param onSuccess handle success data
 * @param onFailure handle request exception
 */
fun <T: GSBaseResponse<*>> CoroutineScope.safePayLaunch(
    block: suspend () -> T,
    onSuccess: (T) -> Unit,
    onFailure: (e: Throwable) -> Unit = { }
) {
    // Unlike safeLaunch, any code other than "0" goes to onFailure as a plain Exception with no
    // message. It posts no LiveData and shows no toast. The dialog is closed on success only if
    // the top activity is a BaseMvvmActivity.
    launch {
        val result = runCatching { block() }
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked.
            val baseModel = result.getOrThrow()
            val topActivity = UtilsApp.getTopActivity()
            if (topActivity is BaseMvvmActivity<*,*>) {
                topActivity.dismissDialog()
            }
            if (baseModel.code == "0") {
                onSuccess(result.getOrThrow())
            } else {
                onFailure(Exception())
            }

        }
        // A thrown exception reaches onFailure first, and only then is closing the dialog
        // attempted.
        result.exceptionOrNull()?.let {
            onFailure(it)
            try {
                val topActivity = UtilsApp.getTopActivity() as BaseMvvmActivity<*,*>
                topActivity.dismissDialog()
            } catch (e: Exception) {
            }
        }
    }
}
