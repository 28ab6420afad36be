/*
 * Drives the recharge and payment screens. Each public method turns its arguments into a JSON
 * object string with Gson and calls one endpoint on retrofitManager.apiService inside
 * viewModelScope. When the response carries non-null data, the method posts it to one of the
 * MutableLiveData fields for the UI to observe. Two methods chain requests: rechargeAmtAndRouter
 * loads amounts and then payment types, and rechargeRouterAndAmt loads payment types, selects the
 * first one, and then loads amounts for it.
 */
package com.sollefen.user.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.BankListBean
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.PaymentTypeBean
import com.sollefen.common.bean.QuickPaymentBean
import com.sollefen.common.bean.RechargeAmountBean
import com.sollefen.common.bean.RechargeConfirmBean
import kotlinx.coroutines.launch

class PayViewModel : BaseViewModel() {

    /** 充值金额列表（按路由ID获取） */
    val rechargeAmounts = MutableLiveData<GSBaseResponse<List<RechargeAmountBean>>>()

    /** 支付渠道列表（按充值金额ID获取） */
    val paymentTypes = MutableLiveData<GSBaseResponse<List<PaymentTypeBean>>>()

    /** 选中的支付渠道 */
    val selectedPaymentType = MutableLiveData<PaymentTypeBean>()

    /** 充值确认 */
    val rechargeConfirm = MutableLiveData<GSBaseResponse<RechargeConfirmBean>>()

    /** 快捷支付下单 */
    val quickPayment = MutableLiveData<GSBaseResponse<QuickPaymentBean>>()

    /** 已绑卡列表（按通道码/查询类型获取） */
    val bankCards = MutableLiveData<List<BankListBean>>()

    /**
     * 完整充值流程：先获取充值金额列表，成功后再获取支付渠道列表
     * @param routerId 充值路由ID
     * @param amountId 充值金额ID（用于获取支付渠道）
     */
    fun rechargeAmtAndRouter(routerId: String, amountId: String) {
        // 第一步：获取充值金额列表
        viewModelScope.safeLaunch({
                // The request body is a single-key JSON object; for example, routerId "7" becomes
                // {"routerId":"7"}.
                val ids = HashMap<String, String>()
                ids["routerId"] = routerId
                retrofitManager.apiService.getRechargeAmounts(Gson().toJson(ids))
            },
            { data ->
                if (data.data != null) {
                    // The payment-type request starts only after this post, so it runs only when
                    // the amount response has data. It uses the caller's amountId, not an ID taken
                    // from the returned list.
                    rechargeAmounts.postValue(data)
                    // 第二步：获取支付渠道列表
                    rechargeRouter(amountId)
                }
            },
            { it.message }
        )
    }

    /**
     * 获取已绑银行卡列表
     * [channelCode] 通道码
     * [queryType] 查询类型
     */
    fun bankCardList(channelCode: String, queryType: String) {
        viewModelScope.safeLaunch({
                val ids = HashMap<String, String>()
                ids["channelCode"] = channelCode
                ids["queryType"] = queryType
                retrofitManager.apiService.getBoundCardList(Gson().toJson(ids))
            },
            {
                // bankCards holds the bare list rather than the whole response wrapper that the
                // other fields keep, and null data leaves its previous value untouched.
                it.data?.let { cards -> bankCards.postValue(cards) }
            },
            { it.message }
        )
    }

    /**
     * 快捷支付下单
     * [amount] 支付金额
     * [channelCode] 通道码
     */
    fun quickPayment(amount: String, channelCode: String) {
        viewModelScope.safeLaunch({
                val ids = HashMap<String, String>()
                ids["amount"] = amount
                ids["channelCode"] = channelCode
                retrofitManager.apiService.quickPayment(Gson().toJson(ids))
            },
            { data ->
                if (data.data != null) {
                    // When the response data is null, nothing is posted, so observers keep the
                    // last order result.
                    quickPayment.postValue(data)
                }
            },
            { it.message }
        )
    }

    /**
     * 获取充值金额列表（按路由ID）
     * @param routerId 充值路由ID
     */
    fun rechargeAmt(routerId: String) {
        viewModelScope.safeLaunch({
                val ids = HashMap<String, String>()
                ids["routerId"] = routerId
                retrofitManager.apiService.getRechargeAmounts(Gson().toJson(ids))
            },
            { data ->
                if (data.data != null) {
                    rechargeAmounts.postValue(data)
                }
            },
            { it.message }
        )
    }

    /**
     * 充值确认
     * @param amount 充值金额
     * @param channelCode 通道码
     * @param payRouterId 支付路由ID
     */
    fun rechargeConfirm(amount: String, channelCode: String, payRouterId: String) {
        // All three values go into one JSON object, such as
        // {"amount":"100","channelCode":"X","payRouterId":"3"}.
        viewModelScope.safeLaunch({
                val ids = HashMap<String, String>()
                ids["amount"] = amount
                ids["channelCode"] = channelCode
                ids["payRouterId"] = payRouterId
                retrofitManager.apiService.confirmRecharge(Gson().toJson(ids))
            },
            { data ->
                if (data.data != null) {
                    rechargeConfirm.postValue(data)
                }
            },
            { it.message }
        )
    }

    /**
     * 获取支付渠道列表
     * @param amtId 充值金额ID
     */
    fun rechargeRouter(amtId: String) {
        viewModelScope.safeLaunch({
                val ids = HashMap<String, String>()
                ids["amtId"] = amtId
                retrofitManager.apiService.getRechargeRouter(Gson().toJson(ids))
            },
            { data ->
                if (data.data != null) {
                    // This is the same endpoint and key that rechargeRouterAndAmt uses, but here
                    // no payment type is selected and no follow-up request is made.
                    paymentTypes.postValue(data)
                }
            },
            { it.message }
        )
    }

    /**
     * 获取支付渠道列表并自动选中第一项，再按其ID获取充值金额列表
     * @param amtId 充值金额ID
     */
    fun rechargeRouterAndAmt(amtId: String) {
        // This method uses a plain launch wrapped in runCatching rather than safeLaunch, so the
        // follow-up call can depend on the list it just received.
        viewModelScope.launch {
            runCatching {
                val ids = HashMap<String, String>()
                ids["amtId"] = amtId
                // If data is null, the elvis branch still requests amounts, with an empty
                // routerId.
                val data = retrofitManager.apiService.getRechargeRouter(Gson().toJson(ids))
                data.data?.let { list ->
                    paymentTypes.postValue(data)
                    // The first payment type's ID becomes the routerId for the amount request. For
                    // example, a first item with ID 5 sends {"routerId":"5"}, and an empty list
                    // sends an empty string.
                    val id = list.firstOrNull()?.id?.toString() ?: ""
                    // selectedPaymentType changes only when the list is non-empty, so an empty
                    // list keeps the earlier selection.
                    list.firstOrNull()?.let { selectedPaymentType.postValue(it) }
                    // rechargeAmt starts its own coroutine, and its result arrives through
                    // rechargeAmounts after paymentTypes has already been posted.
                    rechargeAmt(id)
                } ?: rechargeAmt("")
            }.onFailure { it.message }
        }
    }
}
