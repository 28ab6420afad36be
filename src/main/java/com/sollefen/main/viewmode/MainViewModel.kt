/*
 * MainViewModel requests startup data from the API with safeLaunch on viewModelScope, then either
 * posts the results to MutableLiveData fields for observers or writes them into the shared
 * AccountManager, GoodsManager and NoviceDialogManager singletons. Most requests send a signed
 * string from HmacSha256Util.sign, and the rest send a Gson JSON body. Every failure callback only
 * reads throwable.message and posts nothing. fetchNewbieConfig can chain into fetchOrderRatio, and
 * three methods call the same charge-order statistics endpoint but update different state.
 */
package com.sollefen.main.viewmode

import androidx.lifecycle.MutableLiveData
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.NewbieConfigBean
import com.sollefen.common.bean.NewbieRatioBean
import com.sollefen.common.bean.ReserveConfigBean
import com.sollefen.common.bean.StatisticsBean
import com.sollefen.common.bean.UserBean
import com.sollefen.common.bean.VersionBean
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.GoodsManager
import com.sollefen.common.network.HmacSha256Util
import com.sollefen.common.network.getCommonParams
import com.sollefen.common.utils.NoviceDialogManager

class MainViewModel : BaseViewModel() {
    // 版本更新
    val versionResult = MutableLiveData<GSBaseResponse<VersionBean>?>()
    /**
     * Set to an empty string when the version response has no data, so observers get a signal
     * without a payload.
     */
    val versionFailure = MutableLiveData<Any?>()
    var statistics = MutableLiveData<StatisticsBean?>()
    val reserveConfigs = MutableLiveData<List<ReserveConfigBean>?>()
    val newbieRatio = MutableLiveData<NewbieRatioBean>()
    val newbieCouponEvent = MutableLiveData<Any?>()
    val newbieConfig = MutableLiveData<NewbieConfigBean>()
    val userInfo = MutableLiveData<UserBean?>()
    // 未充值弹窗：仍未充值时的统计
    val noRechargeSingleItem = MutableLiveData<StatisticsBean>()
    /**
     * Time in milliseconds of the last fetchUserInfo request that was let through, used to drop
     * calls less than 1000 ms apart.
     */
    private var lastUserInfoRequestTime = 0L

    // 获取新人券，奖励配置
    fun fetchNewbieConfig() {
        // Signs an empty string here rather than the access token.
        viewModelScope.safeLaunch({ retrofitManager.apiService.getNewbieCouponConfig(HmacSha256Util.sign("")) },
            { resp ->
                resp.data?.let { newbieConfig ->
                    if (newbieConfig.newbieCoupon != null && newbieConfig.hasFirstNewbieCoupon) {
                        // 有新人券，且是第一次获取新人券，就请求一下新人券的配置
                        fetchOrderRatio(newbieConfig)
                    } else {
                        // Reached when the coupon is missing or it is not the first coupon, so
                        // observers can go on without the ratio step. If resp.data is null,
                        // nothing is posted at all.
                        newbieCouponEvent.postValue("")
                    }
                }
            },
            { throwable -> throwable.message }
        )
    }

    // 获取新人券，产品配置
    fun fetchOrderRatio(newbieRatioBean: NewbieConfigBean) {
        viewModelScope.safeLaunch({
                // The common params gain productType from the config bean, then the whole map is
                // sent as JSON.
                val params = getCommonParams().apply {
                    put("productType", newbieRatioBean.productType)
                }
                retrofitManager.apiService.getOrderRatioInfo(Gson().toJson(params))
            },
            { resp1 ->
                resp1.data?.let { ratio ->
                    newbieRatio.postValue(NewbieRatioBean(ratio, newbieRatioBean))
                }
            },
            { throwable -> throwable.message }
        )
    }

    // 检查版本更新
    fun fetchVersion(versionNo: String) {
        viewModelScope.safeLaunch({
                val params = HashMap<String, String>().apply {
                    put("versionNo", versionNo)
                }
                retrofitManager.apiService.checkVersionUpdate(Gson().toJson(params))
            },
            { result ->
                if (result.data != null) {
                    // Posts the whole response wrapper, not only its data.
                    versionResult.postValue(result)
                } else {
                    versionFailure.postValue("")
                }
            },
            { throwable -> throwable.message }
        )
    }

    fun checkExistsRecharge() {
        viewModelScope.safeLaunch({
                val token =
                    UserMKHelper.getString(AppMkHelper.accessTokenKey)
                retrofitManager.apiService.getChargeOrderStatistics(HmacSha256Util.sign(token))
            },
            { response ->
                response.data?.let { result ->
                    AccountManager.apply {
                        // isFirstCharge is true when rechargeNum is nonzero, so rechargeNum 2
                        // gives isFirstCharge true and rechargeNum 2. useNewbieCouponNum holds a
                        // Boolean, while newbieCouponNum holds the raw count.
                        isFirstCharge = result.rechargeNum != 0
                        useNewbieCouponNum = result.useNewbieCouponNum != 0
                        cashOrderNum = result.cashOrderNum != 0
                        unionRechargeNum = result.unionRechargeNum
                        rechargeNum = result.rechargeNum
                        newbieCouponNum = result.useNewbieCouponNum
                    }
                    // When rechargeNum is 0, an unused coupon with hasFirstNewbieCoupon adds the
                    // new-user popup, and any other case adds the recharge popup. When rechargeNum
                    // is nonzero, the operate popup is added.
                    if (NoviceDialogManager.shouldShowPopups) {
                        if (!AccountManager.isFirstCharge) {
                            if (!AccountManager.useNewbieCouponNum && result.hasFirstNewbieCoupon) {
                                NoviceDialogManager.addNewUserPopup()
                            } else {
                                if (AccountManager.isFirstCharge){
                                    NoviceDialogManager.addOperatePopup()
                                }else{
                                    NoviceDialogManager.addRechargePopup()
                                }
                            }
                        } else {
                            if (AccountManager.isFirstCharge){
                                NoviceDialogManager.addOperatePopup()
                            }else{
                                NoviceDialogManager.addRechargePopup()
                            }
                        }
                    }
                    statistics.postValue(result)
                    // Cleared only after a response with data, so later calls refresh the counters
                    // and statistics but add no popups. A failed call leaves the flag set.
                    NoviceDialogManager.shouldShowPopups = false
                }
            },
            { throwable -> throwable.message }
        )
    }

    fun shieldExistsRecharge() {
        // Same request and the same AccountManager updates as checkExistsRecharge, but it adds no
        // popups and posts no statistics.
        viewModelScope.safeLaunch({
                val token =
                    UserMKHelper.getString(AppMkHelper.accessTokenKey)
                retrofitManager.apiService.getChargeOrderStatistics(HmacSha256Util.sign(token))
            },
            { response ->
                response.data?.let { result ->
                    AccountManager.apply {
                        isFirstCharge = result.rechargeNum != 0
                        useNewbieCouponNum = result.useNewbieCouponNum != 0
                        cashOrderNum = result.cashOrderNum != 0
                        unionRechargeNum = result.unionRechargeNum
                        rechargeNum = result.rechargeNum
                        newbieCouponNum = result.useNewbieCouponNum
                    }
                }
            },
            { throwable -> throwable.message }
        )
    }

    // 未充值弹窗前再查一次充值统计，已充值则不弹
    fun getRechargeConfigs() {
        viewModelScope.safeLaunch({
                retrofitManager.apiService.getChargeOrderStatistics(
                    HmacSha256Util.sign(UserMKHelper.getString(AppMkHelper.accessTokenKey))
                )
            },
            { response ->
                response.data?.takeIf { it.rechargeNum == 0 }?.let { noRechargeSingleItem.postValue(it) }
            },
            { throwable -> throwable.message }
        )
    }

    /**
     * Writes flag onto the fetched bean before posting it, so observers can tell which caller
     * asked. The bean is posted only when newbieCoupon is non-null, and unlike fetchNewbieConfig
     * no ratio is fetched.
     */
    fun repeatNewbieConfig(flag: Int) {
        viewModelScope.safeLaunch({ retrofitManager.apiService.getNewbieCouponConfig(HmacSha256Util.sign("")) },
            {
                it.data?.let { newbieConfig ->
                    newbieConfig.newbieCoupon?.let {
                        newbieConfig.flag = flag
                        this.newbieConfig.postValue(newbieConfig)
                    }
                }
            },
            { throwable -> throwable.message }
        )
    }


    fun fetchReserveConfig() {
        viewModelScope.safeLaunch({
                retrofitManager.apiService.getReserveOrderConfig(HmacSha256Util.sign(""))
            },
            {
                it.data?.let { newbieConfig ->
                    for (bean: ReserveConfigBean in newbieConfig) {
                        // Each entry is handed to GoodsManager and nothing is posted here.
                        GoodsManager.addReserveConfig(bean)
                    }
                }
            },
            { throwable -> throwable.message }
        )
    }

    fun fetchUserInfo() {
        val currentTime = System.currentTimeMillis()
        // Calls at 5000 ms and then 5600 ms differ by 600 ms, so the second one returns. A call at
        // 6100 ms goes through. Because the field starts at 0, the first call always passes.
        if (currentTime - lastUserInfoRequestTime < 1000) {
            return
        }
        // The time is stored before the request starts, so a call that fails still blocks the next
        // second.
        lastUserInfoRequestTime = currentTime
        viewModelScope.safeLaunch({ retrofitManager.apiService.getUserInfo(HmacSha256Util.sign("")) },
            {
                // A response that is not successful leaves userInfo unchanged. A successful one
                // with null data posts null.
                if (it.isSuccess) {
                    userInfo.postValue(it.data)
                }
            },
            { throwable -> throwable.message }
        )

    }


}
