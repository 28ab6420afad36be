/*
 * Runs the order screens' server calls and hands each result to the UI through LiveData fields.
 * Almost every public method builds a JSON or signed request inside BaseViewModel's safeLaunch,
 * then posts to one field from its onSuccess lambda; getPrePayFeeAndBalance instead runs two
 * requests in parallel itself. Some calls chain: checkLimitsBusinessTime calls getProfitLossConfig
 * only when the business-time check returns true, and the `type` argument then picks the profit or
 * loss field. getOrderBalance and getPrePayFeeAndBalance also write balance and couponNum into the
 * shared AccountManager before posting hold orders.
 */
package com.sollefen.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.CloseOrderBean
import com.sollefen.common.bean.HoldOrderListBean
import com.sollefen.common.bean.MakeBean
import com.sollefen.common.bean.NewbieConfigBean
import com.sollefen.common.bean.Order
import com.sollefen.common.bean.OrderHistoryBean
import com.sollefen.common.bean.OrderSquareBean
import com.sollefen.common.bean.TopOrderResponse
import com.sollefen.common.bean.UpperLowerLimitsOrder
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.network.HmacSha256Util
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class OrderViewModel : BaseViewModel() {


    /**
     * Gets one page of order history. A response with null data posts to emptyHistory instead.
     */
    var historyOrders = MutableLiveData<List<OrderHistoryBean>>()
    /**
     * Carries only the fact that history came back empty; the posted value is always an empty
     * string.
     */
    var emptyHistory = MutableLiveData<Any>()

    /**
     * Gets a page of reserve orders from loadReservationData.
     */
    var reservationData = MutableLiveData<MakeBean>()

    /**
     * Gets written by three methods: getOrderBalance, getPrePayFeeAndBalance and holdOrderListExt.
     */
    var holdOrders = MutableLiveData<List<HoldOrderListBean>>()
    var closeOrder = MutableLiveData<CloseOrderBean>()

    /**
     * Each of these Any-typed fields is a bare signal: its posted value is an empty string, so
     * observers react to the event and not to its content.
     */
    var cancelReserveResult = MutableLiveData<Any>()
    var topOnePlAmount = MutableLiveData<TopOrderResponse>()
    var limitUpdateResult = MutableLiveData<Any>()
    /**
     * Holds the same kind of order, split by getProfitLossConfig's `type`: 0 goes here, any other
     * value goes to lossLimitOrder.
     */
    var profitLimitOrder = MutableLiveData<UpperLowerLimitsOrder>()
    var lossLimitOrder = MutableLiveData<UpperLowerLimitsOrder>()
    val retailDetail = MutableLiveData<OrderSquareBean>()
    val newbieConfig = MutableLiveData<NewbieConfigBean>()
    /**
     * Gets the order back once the business-time check in business() passes. businessThOrder plays
     * the same role for businessTh().
     */
    var businessOrder = MutableLiveData<Order>()
    var businessThOrder = MutableLiveData<Order>()



    fun loadRetailGoodDetail(goodsId: String) {

        viewModelScope.safeLaunch({
            val data = mapOf("goodsId" to goodsId)
            val json = Gson().toJson(data)
            retrofitManager.apiService.getRetailGoodDetail(json)

        }, onSuccess = {
            if (it.data != null) {
                // The `!!` is needed because `data` is a property of the response, so the null
                // check above does not smart-cast it.
                retailDetail.postValue(it.data!!)
            }
        }, onFailure = {
            it.message
        })
    }

    /* 修改挂单的特定订单的止盈止损 */
    fun upMakeOrderLimiter(orderId: Long, profitLimit: BigDecimal, lossLimit: BigDecimal) {

        // Sends the new limits for a reserve order under orderNum/topPrice/bottomPrice.
        // updateOrderLimiter uses different keys. Gson writes the BigDecimal values as JSON
        // numbers.
        viewModelScope.safeLaunch({
            val data = HashMap<String, Any?>().apply {
                put("orderNum", orderId)
                put("topPrice", profitLimit)
                put("bottomPrice", lossLimit)
            }
            val json = Gson().toJson(data)
            retrofitManager.apiService.editReserveOrderLimit(json)

        }, onSuccess = { it ->
            if (it.isSuccess()) {

                // Shares limitUpdateResult with updateOrderLimiter, so an observer cannot tell
                // which of the two edits finished.
                limitUpdateResult.postValue("")


            }
        }, onFailure = {
            it.message
        })
    }

    //修改指定订单的止盈止损
    fun updateOrderLimiter(orderId: Long, profitLimit: BigDecimal, lossLimit: BigDecimal) {

        viewModelScope.safeLaunch({
            val data = HashMap<String, Any?>().apply {
                put("order_id", orderId)
                put("profitLimit", profitLimit)
                put("lossLimit", lossLimit)
            }
            val json = Gson().toJson(data)
            retrofitManager.apiService.updateOrderLimiter(json)

        }, onSuccess = { it ->
            if (it.isSuccess()) {

                limitUpdateResult.postValue("")


            }
        }, onFailure = {
            it.message
        })
    }

    /**
     * Asks whether the order's contract is in business hours with type 0. A true result posts the
     * order, false shows a toast, and null data does nothing.
     */
    fun business(order: Order) {

        viewModelScope.safeLaunch({
            val data = HashMap<String, Any?>().apply {
                put("productType", order.contract)
                put("type", 0)
            }
            val json = Gson().toJson(data)
            retrofitManager.apiService.isOrderBusinessTime(json)

        }, onSuccess = { it ->

            if (it.data != null) {
                if (it.data!!) {
                    businessOrder.postValue(order)
                } else {
                    Toaster.show("非营业时间无法退订")
                }
            }


        }, onFailure = {
            it.message
        })

    }

    /**
     * Matches business() request for request. Only the target field and the toast text differ.
     */
    fun businessTh(order: Order) {

        viewModelScope.safeLaunch({
            val data = HashMap<String, Any?>().apply {
                put("productType", order.contract)
                put("type", 0)
            }
            val json = Gson().toJson(data)
            retrofitManager.apiService.isOrderBusinessTime(json)

        }, onSuccess = { it ->

            if (it.data != null) {
                if (it.data!!) {
                    businessThOrder.postValue(order)
                } else {
                    Toaster.show("非营业时间无法提货")
                }
            }


        }, onFailure = {
            it.message
        })

    }

    fun closeOrderExt(order: Order) {

        viewModelScope.safeLaunch({
            val data = mapOf(
                "orderId" to order.id
            )

            val json = Gson().toJson(data)
            retrofitManager.apiService.closeOrder(json)

        }, onSuccess = { it ->

            if (it.data != null) {
                // The response data is a list, and each CloseOrderBean in it is posted to
                // closeOrder in turn.
                for (r in it.data!!) {
                    closeOrder.postValue(r)
                }
            }

        }, onFailure = {
            it.message
        })
    }

    /**
     * `type` goes both to the business-time request and on to getProfitLossConfig. The config
     * request is only made when the server answers true.
     */
    fun checkLimitsBusinessTime(order: UpperLowerLimitsOrder, type: Int) {

        viewModelScope.safeLaunch({
            val data = HashMap<String, Any?>().apply {
                put("productType", order.contract)
                put("type", type)
            }
            val json = Gson().toJson(data)
            retrofitManager.apiService.isOrderBusinessTime(json)

        }, onSuccess = { it ->

            if (it.data != null) {

                if (it.data!!) {
                    getProfitLossConfig(order, type)
                } else {
                    Toaster.show("收市状态暂不允许修改上下限")
                }
            }


        }, onFailure = {
            it.message
        })
    }

    /**
     * The caller's list is posted only after the asset request succeeds with non-null data.
     * Observers of holdOrders can then read the refreshed AccountManager values.
     */
    fun getOrderBalance(list:List<HoldOrderListBean>) {

        viewModelScope.safeLaunch({


            // This request carries no fields of its own and passes only the output of
            // HmacSha256Util.sign.
            retrofitManager.apiService.getUserAssets(HmacSha256Util.sign(""))
        }, onSuccess = {
            it.data?.let { balance ->
                AccountManager.apply {
                    this.balance = balance.balance
                    this.couponNum = balance.couponNum
                }
                holdOrders.postValue(list)

            }

        }, onFailure = {
            it.message
        })
    }

    fun getProfitLossConfig(order: UpperLowerLimitsOrder, type: Int) {

        viewModelScope.safeLaunch({
            val data = mapOf(
                "productId" to order.productId
            )

            val json = Gson().toJson(data)
            retrofitManager.apiService.getProfitLossConfig(json)

        }, onSuccess = {
            if (it.isSuccess()) {
                // The order object itself is changed before it is posted, so the observer receives
                // the same instance the caller passed in, now with productInfo filled.
                order.productInfo = it.data
                if (type == 0) {
                    profitLimitOrder.postValue(order)
                } else {
                    lossLimitOrder.postValue(order)
                }

            }

        }, onFailure = {
            it.message
        })
    }

    /**
     * `flag` is copied onto the response so the observer can tell which caller asked. Nothing is
     * posted when newbieCoupon is null.
     */
    fun repeatNewbieConfig(flag: Int) {

        viewModelScope.safeLaunch({


            retrofitManager.apiService.getNewbieCouponConfig(HmacSha256Util.sign(""))
        }, onSuccess = {
            it.data?.let { da ->
                if (da.newbieCoupon != null) {
                    da.flag = flag
                    newbieConfig.postValue(da)
                }
            }

        }, onFailure = {
            it.message
        })
    }

    fun topOnePlAmountOrder() {
        viewModelScope.safeLaunch({


            // Signs the stored access token read through UserMKHelper, as holdOrderListExt and
            // getPrePayFeeAndBalance also do.
            retrofitManager.apiService.getTopOnePlAmountOrder(
                HmacSha256Util.sign(
                    UserMKHelper.getString(AppMkHelper.accessTokenKey)
                )
            )
        }, onSuccess = {

            if (it.isSuccess()) {
                topOnePlAmount.postValue(it.data)
            }

        }, onFailure = {
            it.message
        })
    }


    fun cancelReserveOrder(orderId: Long) {
        viewModelScope.safeLaunch({
            val data = mapOf(
                "orderNum" to orderId
            )
            val json = Gson().toJson(data)
            retrofitManager.apiService.cancelReserveOrder(json)

        }, onSuccess = {
            if (it.isSuccess()) {
                cancelReserveResult.postValue("")
            }

        }, onFailure = {
            it.message
        })
    }

    /**
     * Both requests start at once on Dispatchers.IO and are then awaited. Nothing is posted unless
     * both report success.
     */
    fun getPrePayFeeAndBalance() {
        viewModelScope.launch {
            try {
                // Inside coroutineScope, a failure in either async cancels the other and rethrows
                // the error here, where the catch below ends the method without posting.
                coroutineScope {
                val preFeeDef = async(Dispatchers.IO) {
                    retrofitManager.apiService.getHoldOrderList(
                        HmacSha256Util.sign(
                            UserMKHelper.getString(AppMkHelper.accessTokenKey)
                        )
                    )
                }

                val balance = async(Dispatchers.IO) {
                    retrofitManager.apiService.getUserAssets(HmacSha256Util.sign(""))
                }

                val gsPreFee = preFeeDef.await()
                val gsBalance = balance.await()

                if (gsBalance.isSuccess() && gsPreFee.isSuccess()) {
                    // Null asset data leaves AccountManager unchanged, but the hold orders are
                    // still posted.
                    gsBalance.data?.let {
                        AccountManager.apply {
                            this.balance = it.balance
                            this.couponNum = it.couponNum
                        }
                    }

                    holdOrders.postValue(gsPreFee.data)
                }
                }
            } catch (e: Throwable) {
                e.message
            }
        }
    }


    /**
     * Reserve orders are requested ten per page; history uses twenty.
     */
    fun loadReservationData(currentPage: Int) {

        viewModelScope.safeLaunch({
            val data = HashMap<String, Any?>().apply {
                put("pageNum", currentPage)
                put("pageSize", 10)
            }
            val json = Gson().toJson(data)
            retrofitManager.apiService.getReserveOrderList(json)
        }, onSuccess = {
            if (it.data != null) {
                reservationData.postValue(it.data!!)
            }
        }, onFailure = {
            it.message
        })
    }

    fun historyOrders(currentPage: Int) {

        viewModelScope.safeLaunch({
            val data = HashMap<String, Any?>().apply {
                put("pageNum", currentPage)
                put("pageSize", 20)
            }
            val json = Gson().toJson(data)
            retrofitManager.apiService.getOrderHistory(json)
        }, onSuccess = {
            if (it.data != null) {
                historyOrders.postValue(it.data!!)
            }else {
                emptyHistory.postValue("")
            }
        }, onFailure = {
            it.message
        })
    }


    /**
     * Fetches hold orders alone, without refreshing the balance as getPrePayFeeAndBalance does.
     */
    fun holdOrderListExt() {

        viewModelScope.safeLaunch({


            retrofitManager.apiService.getHoldOrderList(
                HmacSha256Util.sign(
                    UserMKHelper.getString(AppMkHelper.accessTokenKey)
                )
            )
        }, onSuccess = {
            if (it.data != null) {
                holdOrders.postValue(it.data!!)
            }

        }, onFailure = {
            it.message
        })
    }


}
