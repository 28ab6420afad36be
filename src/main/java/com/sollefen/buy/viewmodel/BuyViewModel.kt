/*
 * Holds the state of a buy order (selected fee plan, coupon choice, quantity, unit amount,
 * overnight and reserve flags) and sends the related API calls, posting results to LiveData. Calls
 * go through safeLaunch with a request block, a result block and an error block. The usual path is
 * business checking trading time, then getPrePayFeeAndBalance loading the fee plans into
 * buyResponse. putBuyOrder then builds the order from the plan held in prePayFee, which must be
 * set first. getPrePayFeeAndBalanceNew does the time check and the fee load in parallel, and
 * failures generally end up on onBuyErrorLiveData.
 */
package com.sollefen.buy.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torlavik.common.utlis.AppMkHelper
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.sollefen.buy.dialog.ActionType
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.base.ErrorCode
import com.sollefen.common.bean.BuyResponse
import com.sollefen.common.bean.CreateOrderBean
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.OrderRatioBean
import com.sollefen.common.bean.OrderRequest
import com.sollefen.common.bean.OrderSquareBean
import com.sollefen.common.bean.PerformanceBean
import com.sollefen.common.bean.ReserveRequest
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.GoodsManager
import com.sollefen.common.network.HmacSha256Util
import com.sollefen.common.network.getCommonParams
import com.sollefen.common.utils.BigDecimalUtils
import com.sollefen.common.utils.UtilsApp
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The order form fields are plain vars that callers set. putBuyOrder reads them only when it
 * builds a request, so their values at that moment decide what is sent.
 */
class BuyViewModel : BaseViewModel() {

    //预存费
    var prePayFee: BuyResponse.PrePayFeesBean? = null

   // 押金一
    var fixedFee = BigDecimal("0")

    //单价
    var amount = BigDecimal("0")

    //为true时按预存费支付，不使用优惠券
    var paymentMethod = false

    //是否过夜
    var isHoldNight = false

    /**
     * 下单类型 买入 卖出
     */
    lateinit var actionType: ActionType

    /**
     * 预存费列表的响应
     */
    var buyResponse: BuyResponse? = null


    //商品code
    var contract = ""

    //是否预购

    var isReserveMode = false

    //偏离点数
    var deviationPoints = BigDecimal.ZERO

    //委托价格
    var orderPrice = BigDecimal.ZERO
    /**
     * 获取优惠券的个数
     */
    fun getCouponCount(): Int {
        // Comes from the selected fee plan and returns 0 when no plan is set or its coupon list is
        // null.
        return if (prePayFee?.coupon != null) {
            prePayFee?.coupon!!.size
        } else
            0
    }

    //数量
    var quantity = 1

    /**
     * 买入按钮是否可点击
     */
    var isBuyEnabled: Boolean = true

    //获取优惠券和服务费
    val buyResponseLiveData = MutableLiveData<BuyResponse>()

    //商品类型
    val goodsListLiveData = MutableLiveData<List<GoodsEntity>>()

    //零售下单成功
    val createOrderLiveData = MutableLiveData<CreateOrderBean>()

    //预购下单成功
    val successLiveData = MutableLiveData<Any>()

    //性能提示数据
    val performanceLiveData = MutableLiveData<PerformanceBean>()

    //代购广场
    val orderSquareLiveData = MutableLiveData<OrderSquareBean>()

    /**
     * Only getOrderRatio fills this, with the ratio info for one contract.
     */
    val orderRatioLiveData = MutableLiveData<OrderRatioBean>()



    /**
     * 委托买入 预购
     */
    fun putBuyOrder(flag: Int) {
        // isReserveMode picks the endpoint: a ReserveRequest goes to createReserveOrder, otherwise
        // an OrderRequest goes to createOrder. Both branches dereference prePayFee with !!, so a
        // fee plan must be selected before this is called.
        if (isReserveMode) {
            // Without pre-stored payment the first coupon of the plan is used. A null or empty
            // coupon list gives 0, and pre-stored payment also gives 0.
            viewModelScope.safeLaunch({
                val userCouponId =
                    if (!paymentMethod) prePayFee?.coupon?.firstOrNull()?.userCouponId ?: 0 else
                        0

                // couponFlag is 0 when paying by pre-stored fee and 1 otherwise. The fee field is
                // fee × quantity only in pre-stored mode, so fee 5 with quantity 3 gives 15, and it
                // is zero when a coupon may apply.
                val params = Gson().toJson(
                    ReserveRequest(
                        couponFlag = if (paymentMethod) {
                            0
                        } else {
                            1
                        },
                        deviationPoints = deviationPoints,
                        flag = flag,
                        fee = if (paymentMethod) {
                            prePayFee?.fee!!.multiply(BigDecimal.valueOf(quantity.toLong()));
                        } else {
                            BigDecimal.ZERO;
                        },
                        orderPrice = orderPrice,
                        overnightFlag = isHoldNight,
                        price = amount.multiply(BigDecimal.valueOf(quantity.toLong())),
                        productId = prePayFee!!.id.toLong(),
                        quantity = quantity.toLong(),
                        productType = contract,
                        couponId = if (paymentMethod) {
                            -1
                        } else {
                            // In pre-stored mode couponId is -1. Otherwise it is the first coupon
                            // id, or 0 when the plan has no coupon.
                            userCouponId.toLong()
                        },
                        plRatio = prePayFee?.plRatio!!

                    )
                )
                // price is the unit amount times quantity, so amount 12.5 with quantity 3 sends
                // 37.5. deviationPoints, orderPrice and plRatio are sent as they stand.
                retrofitManager.apiService.createReserveOrder(params)

            }, {
                // Success posts an empty string, so observers only get the event. A failed
                // response and a thrown error both post to onBuyErrorLiveData.
                if (it.isSuccess()) {
                    successLiveData.postValue("")
                } else {
                    onBuyErrorLiveData.postValue("")
                }
            }, {
                onBuyErrorLiveData.postValue("")
                it.message

            })
        } else {
            /**
             * 零售下单
             */
            viewModelScope.safeLaunch({
                /**
                 * 预存费乘以数量再乘以单价，保留两位小数
                 */
                val payPrice =
                    BigDecimalUtils.mul(
                        BigDecimalUtils.mul(
                            prePayFee?.fee.toString(),
                            quantity.toString(),
                            2
                        ),
                        "" + amount.toString(),
                        2
                    )

                // Follows the same coupon rule as the reserve branch: first coupon or 0, and 0 in
                // pre-stored mode.
                val userCouponId = if (!paymentMethod) prePayFee?.coupon?.firstOrNull()
                    ?.userCouponId
                    ?: 0 else 0

                // productFee is payPrice: fee times quantity to two decimals, then times amount to
                // two decimals. Fee 0.5, quantity 3 and amount 10 give 1.50, then 15.00.
                retrofitManager.apiService.createOrder(
                    Gson().toJson(
                        OrderRequest().apply {
                            // Inside apply, OrderRequest has its own contract and quantity, so
                            // this@BuyViewModel is needed to read the view model's values instead
                            // of the request's.
                            contract = this@BuyViewModel.contract.toString()
                            // A bare flag here would resolve to the method parameter, so this.flag
                            // is needed to target the request field.
                            this.flag = flag
                            holdNight = isHoldNight
                            productFee = payPrice.toString()
                            productId = prePayFee!!.id.toLong()
                            // 此处的 quantity 为视图模型的数量
                            productPrice = amount.multiply(BigDecimal.valueOf(this@BuyViewModel.quantity.toLong()))
                                .toString()
                            quantity = this@BuyViewModel.quantity
                            // Same convention as the reserve order: -1 in pre-stored mode,
                            // otherwise the chosen coupon id.
                            couponId = if (paymentMethod) -1 else userCouponId.toLong()
                        }
                    )
                )
            }, {
                // The returned bean is filled in locally before it is posted. fluctuate is plRatio
                // times quantity to two decimals, so plRatio 0.2 with quantity 3 gives 0.60. A
                // null data field posts an error.
                it.data?.apply {
                    fluctuate = BigDecimalUtils.mul(
                        prePayFee?.plRatio.toString(),
                        quantity.toString(), 2
                    )
                    // The contract is copied from the view model because the bean's own contract
                    // field would shadow it inside apply.
                    contract = this@BuyViewModel.contract
                    createOrderLiveData.postValue(this)
                } ?: onBuyErrorLiveData.postValue("")
            }, {
                onBuyErrorLiveData.postValue("")

                it.message
            })
        }
    }


    /**
     * 代购广场 选中卖单 查询详情
     */
    fun retailGoodDetail(goodsId: String, userCouponId: String, couponFaceValue: String) {
        // Only goodsId is sent. The coupon id and face value from the caller are attached to the
        // returned detail before it reaches orderSquareLiveData. Null data posts nothing, not even
        // an error.
        viewModelScope.safeLaunch({
                val params = HashMap<String, Any>()
                params["goodsId"] = goodsId
                retrofitManager.apiService.getRetailGoodDetail(Gson().toJson(params))
            },
            {
                it.data?.apply {
                    this.userCouponId = userCouponId
                    this.couponFaceValue = couponFaceValue
                    orderSquareLiveData.postValue(this)
                }
            },
            {

                it.message
            }
        )
    }

    /**
     * 下单前查询当前商品是否处于交易时间内
     */
    fun business(contract: String) {
        // type 0 is passed with the product type. A true result chains to getPrePayFeeAndBalance,
        // so fee plans load only within trading time. False shows a toast saying only
        // unsubscribing is possible and posts an error.
        viewModelScope.safeLaunch({
            val params = HashMap<String, Any>()
            params["productType"] = contract
            params["type"] = 0
            retrofitManager.apiService.isOrderBusinessTime(Gson().toJson(params))
        }, {
            // Null data or a failed call leaves both LiveData untouched, so the caller gets no
            // signal.
            it.data?.apply {
                if (this) {
                    //处于交易时间内
                    getPrePayFeeAndBalance(contract)
                } else {
                    Toaster.show("当前仅支持退订，暂无法订购，请稍后再试")
                    onBuyErrorLiveData.postValue("")
                }
            }
        }, {

            it.message

        })
    }


    fun getOrderRatio(contract: String) {
        // The common parameters are sent plus productType. Null data posts nothing.
        viewModelScope.safeLaunch({
            // 获取公共参数
            val params = getCommonParams()
            params["productType"] = contract
            retrofitManager.apiService.getOrderRatioInfo(Gson().toJson(params))
        }, {
            it.data?.apply {
                orderRatioLiveData.postValue(this)
            }
        }, {

            it.message
        })
    }


    /**
     * 获取预存费 和 优惠券列表
     */
    fun getPrePayFeeAndBalance(code: String) {
        // Each success builds a new BuyResponse that wraps the returned plan list and replaces the
        // previous buyResponse before posting it. Null data, a failed response or an exception all
        // post an error.
        viewModelScope.safeLaunch({
            // 获取公共参数
            val params = getCommonParams()
            params["productType"] = code
            retrofitManager.apiService.getProductListV2(Gson().toJson(params))
        }, {
            if (it.isSuccess()) {
                it.data?.apply {
                    buyResponse = BuyResponse().also { response -> response.prePayFees = this }
                    buyResponseLiveData.postValue(buyResponse)
                } ?: onBuyErrorLiveData.postValue("")
            } else {
                onBuyErrorLiveData.postValue("")
            }
        }, {
            onBuyErrorLiveData.postValue("")

            it.message
        })
    }


    /**
     * Both requests run at once with async on Dispatchers.Default, so the wait is about that of
     * the slower call. An exception from either await is handled by the catch block.
     */
    fun getPrePayFeeAndBalanceNew(code: String) {
        viewModelScope.launch {
            try {
                val prePayFeeParams = HashMap<String, Any>()
                prePayFeeParams["productType"] = code
                val prePayFeeDeferred = async(Dispatchers.Default) {
                    retrofitManager.apiService.getProductListV2(Gson().toJson(prePayFeeParams))
                }
                val businessTimeParams = HashMap<String, Any>()
                businessTimeParams["productType"] = code
                businessTimeParams["type"] = 0
                val businessTimeDeferred = async(Dispatchers.Default) {
                    retrofitManager.apiService.isOrderBusinessTime(Gson().toJson(businessTimeParams))
                }
                val prePayFeeResponse = prePayFeeDeferred.await()
                val businessTimeResponse = businessTimeDeferred.await()

                // The BUY_PERFORMANCE code on either response takes priority. It posts to
                // performanceListData and returns before trading time or fee data is checked.
                if (prePayFeeResponse.code == ErrorCode.BUY_PERFORMANCE.code || businessTimeResponse.code == ErrorCode.BUY_PERFORMANCE.code) {
                    performanceListData.postValue("")

                    return@launch
                }

                // Fee plans are published only when the time check is true and the fee response
                // succeeded.
                businessTimeResponse.data?.apply {
                    if (this) {
                        //处于交易时间内
                        if (prePayFeeResponse.isSuccess()) {
                            prePayFeeResponse.data?.apply {
                                buyResponse = BuyResponse().also { response -> response.prePayFees = this }
                                buyResponseLiveData.postValue(buyResponse)
                            } ?: onBuyErrorLiveData.postValue("")
                        } else {
                            // On LOGIN_INVALID the account is logged out and the main screen
                            // opened. Then the login or register screen is opened on top of it.
                            if (prePayFeeResponse.code == ErrorCode.LOGIN_INVALID.code) {
                                // 退出也当前的登录
                                AccountManager.outLogin()
                                // 跳转到主页
                                ARouterHelper.navigateWithBundle(UtilsApp.getTopActivity(), "/main/mainActivity")

                                //根据配置决定跳转登录或注册界面
                                AppMkHelper.apply {
                                    // The stored flag defaults to false, so when it is unset the
                                    // user is sent to the register screen.
                                    if (getBooleanOrDefault(whetherOrNotToRegisterForOaidKey, false)) {
                                        // 跳转到登录界面
                                        ARouterHelper.navigateWithBundle(UtilsApp.getTopActivity(), "/login/loginActivity")

                                    } else {
                                        // 跳转到注册界面
                                        ARouterHelper.navigateWithBundle(UtilsApp.getTopActivity(), "/login/registerActivity")

                                    }
                                }
                            } else {
                                Toaster.show(prePayFeeResponse.message)
                                onBuyErrorLiveData.postValue("")
                            }
                        }
                    } else {
                        //不在交易时间
                        Toaster.show(prePayFeeResponse.message)
                        onBuyErrorLiveData.postValue("")
                    }
                } ?: run {
                    // Reached when the time check returned no data. The message is the same as in
                    // business apart from the trailing 2, which tells the two paths apart.
                    Toaster.show("当前仅支持退订，暂无法订购，请稍后再试2")
                    onBuyErrorLiveData.postValue("")
                }
                onBuyErrorLiveData.postValue("")
            } catch (it: Throwable) {
                it.message
                onBuyErrorLiveData.postValue("")
            }
        }
    }

    /**
     * The response is posted to performanceLiveData as a PerformanceBean. Null data posts nothing.
     */
    fun confirmOrderContract() {
        viewModelScope.safeLaunch({
            retrofitManager.apiService.confirmOrderContract(HmacSha256Util.sign(""))
        }, {
            it.data?.apply {
                performanceLiveData.postValue(this)
            }
        }, {

            it.message
        })
    }

    /**
     * GoodsManager is cleared and then refilled, so it mirrors the latest product list. Null data
     * leaves the manager and goodsListLiveData as they were.
     */
    fun getGoodsList() {
        viewModelScope.safeLaunch({
            retrofitManager.apiService.getProductTypes(HmacSha256Util.sign(""))
        }, {
            it.data?.apply {
                GoodsManager.clearGoods()
                this.forEach {
                    GoodsManager.addGoods(it)
                }
                goodsListLiveData.postValue(this)
            }
        }, {

            it.message
        })
    }
}
