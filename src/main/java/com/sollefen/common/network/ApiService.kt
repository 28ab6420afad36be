/*
 * Declares the app's HTTP endpoints as a Retrofit interface, grouped by comment banners into
 * login, orders, assets, market data, messages, dictionary, coupons, exchange and activation.
 * Every method is a suspend function sent as a form-encoded POST to a path relative to the
 * Retrofit base URL, so it must be called from a coroutine and suspends until the response body is
 * decoded. Most methods send one bizContent field, others send sign or accessToken, and
 * getUserAvatars sends both. Each result comes wrapped in GSBaseResponse, whose type argument
 * names the payload the converter decodes into.
 */
package com.sollefen.common.network

import com.sollefen.common.bean.AddressListBean
import com.sollefen.common.bean.AvatarBean
import com.sollefen.common.bean.BalanceResponse
import com.sollefen.common.bean.BankListBean
import com.sollefen.common.bean.BannerBean
import com.sollefen.common.bean.BindTypeBean
import com.sollefen.common.bean.BusinessBean
import com.sollefen.common.bean.BuyResponse
import com.sollefen.common.bean.CloseOrderBean
import com.sollefen.common.bean.CloseTimeBeanResponse
import com.sollefen.common.bean.CouponListBean
import com.sollefen.common.bean.CreateOrderBean
import com.sollefen.common.bean.DictionaryBean
import com.sollefen.common.bean.DictionaryEntry
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.HoldOrderListBean
import com.sollefen.common.bean.ImportantInformationBean
import com.sollefen.common.bean.JudgmentRegistrationBean
import com.sollefen.common.bean.KlineBean
import com.sollefen.common.bean.LimitConfigBean
import com.sollefen.common.bean.LoginRegisterBean
import com.sollefen.common.bean.MakeBean
import com.sollefen.common.bean.MerchandiseOrdersBean
import com.sollefen.common.bean.MessageBean
import com.sollefen.common.bean.MinuteChartBean
import com.sollefen.common.bean.NewbieConfigBean
import com.sollefen.common.bean.OaidSplashBean
import com.sollefen.common.bean.OrderDetailsPlaceAnOrderBean
import com.sollefen.common.bean.OrderHistoryBean
import com.sollefen.common.bean.OrderRatioBean
import com.sollefen.common.bean.OrderSquareBean
import com.sollefen.common.bean.PackConfigBean
import com.sollefen.common.bean.PayApplyBean
import com.sollefen.common.bean.PaymentTypeBean
import com.sollefen.common.bean.PerformanceBean
import com.sollefen.common.bean.ProductInfo
import com.sollefen.common.bean.QuickPaymentBean
import com.sollefen.common.bean.RechargeAmountBean
import com.sollefen.common.bean.RechargeConfirmBean
import com.sollefen.common.bean.RechargeRecordBean
import com.sollefen.common.bean.ReserveConfigBean
import com.sollefen.common.bean.ShopDetailsBean
import com.sollefen.common.bean.SignStatusBean
import com.sollefen.common.bean.StatisticsBean
import com.sollefen.common.bean.TodaySEarningsBean
import com.sollefen.common.bean.TopOrderResponse
import com.sollefen.common.bean.UserBean
import com.sollefen.common.bean.VerifyCodeBean
import com.sollefen.common.bean.VersionBean
import com.sollefen.common.bean.WithdrawAmountConfBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    // banners
    @FormUrlEncoded
    @POST("banner/home/list")
    suspend fun getHomeBanners(@Field("bizContent") bizContent: String?): GSBaseResponse<List<BannerBean>>

    /*==================================登录注册模块===========================================*/
    // 登录
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(@Field("bizContent") bizContent: String?): GSBaseResponse<LoginRegisterBean>

    // 判断是否注册
    @FormUrlEncoded
    @POST("user/checkRegister")
    suspend fun checkRegister(@Field("bizContent") bizContent: String?): GSBaseResponse<JudgmentRegistrationBean>

    // 注册
    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(@Field("bizContent") bizContent: String?): GSBaseResponse<LoginRegisterBean>

    // 注册获取验证码
    @FormUrlEncoded
    @POST("user/register/sms")
    suspend fun sendRegisterSms(@Field("bizContent") bizContent: String?): GSBaseResponse<LoginRegisterBean>

    // 忘记密码
    @FormUrlEncoded
    @POST("user/forget/password")
    suspend fun forgetPassword(@Field("bizContent") bizContent: String?): GSBaseResponse<Any>

    // 获取产品交易时间
    @FormUrlEncoded
    @POST("home/page/product/business/time")
    suspend fun getProductBusinessTime(@Field("bizContent") bizContent: String?): GSBaseResponse<BusinessBean>

    // 注销获取验证码
    @FormUrlEncoded
    @POST("user/logout/sms")
    suspend fun sendLogoutSms(@Field("bizContent") bizContent: String?): GSBaseResponse<LoginRegisterBean>

    // 更新下单限制
    @FormUrlEncoded
    @POST("order/updateOrderLimiter")
    suspend fun updateOrderLimiter(@Field("bizContent") bizContent: String?): GSBaseResponse<Any>

    // 频道
    @FormUrlEncoded
    @POST("home/page/listProductTypes")
    suspend fun getProductTypes(@Field("sign") sign: String?): GSBaseResponse<List<GoodsEntity>>

    // 检查 oaid 是否已注册
    @FormUrlEncoded
    @POST("user/check/oaid/register")
    suspend fun checkOaidRegister(@Field("bizContent") bizContent: String?): GSBaseResponse<OaidSplashBean>

    /*==================================订单模块===========================================*/
    // 铺位详情
    @FormUrlEncoded
    @POST("order/product/list")
    suspend fun getProductList(@Field("bizContent") bizContent: String?): GSBaseResponse<List<BuyResponse.PrePayFeesBean>>

    // 下单
    @FormUrlEncoded
    @POST("order/createOrder")
    suspend fun createOrder(@Field("bizContent") bizContent: String?): GSBaseResponse<CreateOrderBean>

    // 铺位列表 v2
    @FormUrlEncoded
    @POST("order/product/list/v2")
    suspend fun getProductListV2(@Field("bizContent") bizContent: String?): GSBaseResponse<List<BuyResponse.PrePayFeesBean>>

    // 盈利最高的订单
    @FormUrlEncoded
    @POST("order/topOnePlAmountOrder")
    suspend fun getTopOnePlAmountOrder(@Field("sign") sign: String?): GSBaseResponse<TopOrderResponse>

    // 持仓订单查询
    @FormUrlEncoded
    @POST("order/hold/order/list")
    suspend fun getHoldOrderList(@Field("sign") sign: String?): GSBaseResponse<List<HoldOrderListBean>>

    // 平仓
    @FormUrlEncoded
    @POST("order/close")
    suspend fun closeOrder(@Field("bizContent") bizContent: String?): GSBaseResponse<List<CloseOrderBean>>

    // 最近铺位
    @FormUrlEncoded
    @POST("order/history")
    suspend fun getOrderHistory(@Field("bizContent") bizContent: String?): GSBaseResponse<List<OrderHistoryBean>>

    // 止盈止损配置
    @FormUrlEncoded
    @POST("order/profit/loss/conf")
    suspend fun getProfitLossConfig(@Field("bizContent") bizContent: String?): GSBaseResponse<ProductInfo>

    // 盈利列表
    @FormUrlEncoded
    @POST("order/profit/list")
    suspend fun getProfitList(@Field("bizContent") bizContent: String?): GSBaseResponse<List<TodaySEarningsBean>>

    // 广场列表
    @FormUrlEncoded
    @POST("order/square")
    suspend fun getOrderSquare(@Field("bizContent") bizContent: String?): GSBaseResponse<List<OrderSquareBean>>

    // 获取业绩信息
    @FormUrlEncoded
    @POST("order/confirmOrderContract")
    suspend fun confirmOrderContract(@Field("sign") sign: String?): GSBaseResponse<PerformanceBean>

    // 是否在交易时间内
    @FormUrlEncoded
    @POST("order/business/time")
    suspend fun isOrderBusinessTime(@Field("bizContent") bizContent: String?): GSBaseResponse<Boolean>

    // 获取持仓信息
    @FormUrlEncoded
    @POST("position/info")
    suspend fun getPositionInfo(@Field("sign") sign: String?): GSBaseResponse<Int>

    /*==================================资产模块===========================================*/
    // 资产
    @FormUrlEncoded
    @POST("user/assets")
    suspend fun getUserAssets(@Field("sign") sign: String?): GSBaseResponse<BalanceResponse>

    // 入金金额配置获取
    @FormUrlEncoded
    @POST("recharge/amt")
    suspend fun getRechargeAmounts(@Field("bizContent") bizContent: String?): GSBaseResponse<List<RechargeAmountBean>>

    // 入金路由（支持的支付方式）
    @FormUrlEncoded
    @POST("recharge/router")
    suspend fun getRechargeRouter(@Field("bizContent") bizContent: String?): GSBaseResponse<List<PaymentTypeBean>>

    // 银联支付申请
    @FormUrlEncoded
    @POST("recharge/union/pay/apply")
    suspend fun applyUnionPay(@Field("bizContent") bizContent: String?): GSBaseResponse<PayApplyBean>

    // 银联支付确认
    @FormUrlEncoded
    @POST("recharge/union/pay/confirm")
    suspend fun confirmUnionPay(@Field("bizContent") bizContent: String?): GSBaseResponse<PayApplyBean>

    // 入金记录查询
    @FormUrlEncoded
    @POST("recharge/record")
    suspend fun getRechargeRecords(@Field("bizContent") bizContent: String?): GSBaseResponse<List<RechargeRecordBean>>

    // 快捷入金
    @FormUrlEncoded
    @POST("recharge/quick/payment")
    suspend fun quickPayment(@Field("bizContent") bizContent: String?): GSBaseResponse<QuickPaymentBean>

    // 确认入金 / 检验入金的订单是否成功
    @FormUrlEncoded
    @POST("recharge/confirm")
    suspend fun confirmRecharge(@Field("bizContent") bizContent: String?): GSBaseResponse<RechargeConfirmBean>

    // 余额提现页 提现配置
    @FormUrlEncoded
    @POST("withdraw/amount/conf")
    suspend fun getWithdrawAmountConfig(@Field("bizContent") bizContent: String?): GSBaseResponse<WithdrawAmountConfBean>

    // 发送短信验证码
    @FormUrlEncoded
    @POST("withdraw/sms")
    suspend fun sendWithdrawSms(@Field("bizContent") bizContent: String?): GSBaseResponse<Any>

    // 提现
    @FormUrlEncoded
    @POST("withdraw")
    suspend fun withdraw(@Field("bizContent") bizContent: String?): GSBaseResponse<Any>

    // 提现记录查询
    @FormUrlEncoded
    @POST("withdraw/record")
    suspend fun getWithdrawRecords(@Field("bizContent") bizContent: String?): GSBaseResponse<List<RechargeRecordBean>>

    // 查询是否绑卡
    @FormUrlEncoded
    @POST("bank/bind/status")
    suspend fun getBankBindStatus(@Field("bizContent") bizContent: String?): GSBaseResponse<Boolean>

    // 绑卡（用户进行绑卡）
    @FormUrlEncoded
    @POST("bank/bind")
    suspend fun bindBank(@Field("bizContent") bizContent: String?): GSBaseResponse<SignStatusBean>

    // 绑卡类型
    @FormUrlEncoded
    @POST("bank/bind/type")
    suspend fun getBankBindType(@Field("bizContent") bizContent: String?): GSBaseResponse<BindTypeBean>

    // 解绑
    @FormUrlEncoded
    @POST("bank/unbind")
    suspend fun unbindBank(@Field("bizContent") bizContent: String?): GSBaseResponse<Boolean>

    // 设置默认银行卡
    @FormUrlEncoded
    @POST("bank/card/edit/default")
    suspend fun setDefaultBankCard(@Field("bizContent") bizContent: String?): GSBaseResponse<Any>

    // 已绑定银行卡列表
    @FormUrlEncoded
    @POST("bank/bind/card/list")
    suspend fun getBoundCardList(@Field("bizContent") bizContent: String?): GSBaseResponse<List<BankListBean>>

    // 支持绑卡列表
    @FormUrlEncoded
    @POST("bank/list")
    suspend fun getBankList(@Field("bizContent") bizContent: String?): GSBaseResponse<List<BankListBean>>

    // 签约验证码
    @FormUrlEncoded
    @POST("bank/sign/verify/code")
    suspend fun verifyBankSignCode(@Field("bizContent") bizContent: String?): GSBaseResponse<VerifyCodeBean>

    // 绑卡确认（用户进行绑卡）
    @FormUrlEncoded
    @POST("bank/sign/confirm")
    suspend fun confirmBankSign(@Field("bizContent") bizContent: String?): GSBaseResponse<VerifyCodeBean>

    // 签约状态查询
    @FormUrlEncoded
    @POST("bank/sign/status")
    suspend fun getBankSignStatus(@Field("bizContent") bizContent: String?): GSBaseResponse<SignStatusBean>

    // 保留订单-保留/取消订单下单
    @FormUrlEncoded
    @POST("reserve/order")
    suspend fun createReserveOrder(@Field("bizContent") bizContent: String?): GSBaseResponse<Any>

    // 保留订单-取消订单
    @FormUrlEncoded
    @POST("reserve/order/cancel")
    suspend fun cancelReserveOrder(@Field("bizContent") bizContent: String?): GSBaseResponse<MakeBean>

    // 添加收货地址
    @FormUrlEncoded
    @POST("order/add/address")
    suspend fun addAddress(@Field("bizContent") bizContent: String?): GSBaseResponse<AddressListBean>

    // 修改风控线
    @FormUrlEncoded
    @POST("reserve/order/edit/order/limit")
    suspend fun editReserveOrderLimit(@Field("bizContent") bizContent: String?): GSBaseResponse<MakeBean>

    // 保留订单-保留/取消订单查询基本配置
    @FormUrlEncoded
    @POST("reserve/order/conf")
    suspend fun getReserveOrderConfig(@Field("accessToken") accessToken: String?): GSBaseResponse<List<ReserveConfigBean>>

    // 保留订单-查询订单
    @FormUrlEncoded
    @POST("reserve/order/list")
    suspend fun getReserveOrderList(@Field("bizContent") bizContent: String?): GSBaseResponse<MakeBean>

    // 保留订单-资金比例查询
    @FormUrlEncoded
    @POST("order/order/ratio")
    suspend fun getOrderRatioInfo(@Field("bizContent") bizContent: String?): GSBaseResponse<OrderRatioBean>

    // 获取用户信息
    @FormUrlEncoded
    @POST("user/user/info")
    suspend fun getUserInfo(@Field("sign") sign: String?): GSBaseResponse<UserBean>
    // 获取用户订单统计
    @FormUrlEncoded
    @POST("user/charge/order/statistics")
    suspend fun getChargeOrderStatistics(@Field("sign") sign: String?): GSBaseResponse<StatisticsBean>

    /*==================================实时行情模块===========================================*/
    // 获取K线数据
    @FormUrlEncoded
    @POST("kline/klineData")
    suspend fun getKlineData(@Field("bizContent") bizContent: String?): GSBaseResponse<List<KlineBean>>

    // 获取分时数据
    @FormUrlEncoded
    @POST("kline/minuteChartData")
    suspend fun getMinuteChartData(@Field("bizContent") bizContent: String?): GSBaseResponse<List<MinuteChartBean>>

    /*==================================消息===========================================*/
    // 获取消息列表
    @FormUrlEncoded
    @POST("inner/message/list")
    suspend fun getMessageList(@Field("bizContent") bizContent: String?): GSBaseResponse<List<MessageBean>>

    // 设置消息已读
    @FormUrlEncoded
    @POST("inner/message/read")
    suspend fun markMessageRead(@Field("bizContent") bizContent: String?): GSBaseResponse<MessageBean>

    /*==================================字典===========================================*/
    @FormUrlEncoded
    @POST("dict/data/list")
    suspend fun getDictionaryList(@Field("bizContent") bizContent: String?): GSBaseResponse<List<DictionaryBean>>

    /*==================================版本更新===========================================*/
    @FormUrlEncoded
    @POST("version/update")
    suspend fun checkVersionUpdate(@Field("bizContent") bizContent: String?): GSBaseResponse<VersionBean>

    // 限额配置
    @FormUrlEncoded
    @POST("order/limit/conf")
    suspend fun getOrderLimitConfig(@Field("bizContent") bizContent: String?): GSBaseResponse<LimitConfigBean>

    // 套餐配置列表
    @FormUrlEncoded
    @POST("package/conf/list")
    suspend fun getPackageConfigList(@Field("bizContent") bizContent: String?): GSBaseResponse<PackConfigBean>

    /*=========================================新用户免单=========================================*/
    // 获取新用户施放优惠券接口
    @FormUrlEncoded
    @POST("coupon/newbie/conf")
    suspend fun getNewbieCouponConfig(@Field("accessToken") accessToken: String?): GSBaseResponse<NewbieConfigBean>

    /*==================================用户===========================================*/
    // 修改用户信息
    @FormUrlEncoded
    @POST("user/update/user")
    suspend fun updateUser(@Field("bizContent") bizContent: String?): GSBaseResponse<UserBean>

    // 获取头像列表
    @FormUrlEncoded
    @POST("user/head/portrait")
    suspend fun getUserAvatars(@Field("accessToken") accessToken: String?,@Field("sign") sign: String?): GSBaseResponse<List<AvatarBean>>

    /*==================================优惠券===========================================*/
    @FormUrlEncoded
    @POST("coupon/list")
    suspend fun getCouponList(@Field("bizContent") bizContent: String?): GSBaseResponse<List<CouponListBean>>

    /**
     * Uses the same field and element type as getCouponList and differs only in its path. Both
     * coupon lists decode through CouponListBean, and the caller chooses coupon/list or
     * coupon/invalid/list by picking the method. A JSON array with no entries decodes to an empty
     * List inside the wrapper.
     */
    @FormUrlEncoded
    @POST("coupon/invalid/list")
    suspend fun getInvalidCouponList(@Field("bizContent") bizContent: String?): GSBaseResponse<List<CouponListBean>>

    /*==================================兑换中心===========================================*/
    // 查询商品信息
    @FormUrlEncoded
    @POST("order/retail/enquiry")
    suspend fun getRetailEnquiry(@Field("bizContent") bizContent: String?): GSBaseResponse<ShopDetailsBean>

    // 查询配送信息
    @FormUrlEncoded
    @POST("order/delivery/enquiry")
    suspend fun getDeliveryEnquiry(@Field("bizContent") bizContent: String?): GSBaseResponse<ShopDetailsBean>

    // 兑换订单列表
    @FormUrlEncoded
    @POST("order/retail/order/list")
    suspend fun getRetailOrderList(@Field("bizContent") bizContent: String?): GSBaseResponse<List<MerchandiseOrdersBean>>

    // 兑换下单
    @FormUrlEncoded
    @POST("order/retail/order")
    suspend fun getRetailOrder(@Field("bizContent") bizContent: String?): GSBaseResponse<OrderDetailsPlaceAnOrderBean>

    // 兑换商品列表
    @FormUrlEncoded
    @POST("order/retail/product/list")
    suspend fun getRetailProductList(@Field("bizContent") bizContent: String?): GSBaseResponse<List<OrderSquareBean>>

    // 领取订单
    @FormUrlEncoded
    @POST("order/receive")
    suspend fun receiveOrder(@Field("bizContent") bizContent: String?): GSBaseResponse<OrderDetailsPlaceAnOrderBean>

    // 兑换商品详情
    @FormUrlEncoded
    @POST("order/retail/good/detail")
    suspend fun getRetailGoodDetail(@Field("bizContent") bizContent: String?): GSBaseResponse<OrderSquareBean>

    // 确认商品
    @FormUrlEncoded
    @POST("order/confirm/good")
    suspend fun confirmGoods(@Field("bizContent") bizContent: String?): GSBaseResponse<OrderSquareBean>

    // 获取收货地址
    @FormUrlEncoded
    @POST("order/address/list")
    suspend fun getAddressList(@Field("sign") sign: String?): GSBaseResponse<List<AddressListBean>>

    /*==================================兑换市场===========================================*/
    // 获取商户交易时间
    @FormUrlEncoded
    @POST("home/page/getBusinessTime")
    suspend fun getBusinessTime(@Field("bizContent") bizContent: String?): GSBaseResponse<CloseTimeBeanResponse>

    // 重要信息播报
    @FormUrlEncoded
    @POST("flash/momentousReport")
    suspend fun getImportantInformation(@Field("sign") sign: String?): GSBaseResponse<ImportantInformationBean>

    /*=========================================激活模块=========================================*/
    // 激活接口
    @FormUrlEncoded
    @POST("activate")
    suspend fun activate(@Field("bizContent") bizContent: String?): GSBaseResponse<OaidSplashBean>

    /**
     * Shares OaidSplashBean as its payload with activate and checkOaidRegister, so one handler can
     * read all three results. It differs from activate only in the path it posts to. The body
     * holds just bizContent, and what that string must contain is settled by the caller's
     * encoding, not by this declaration.
     */
    @FormUrlEncoded
    @POST("activate/last/access/app")
    suspend fun activateLastAccessApp(@Field("bizContent") bizContent: String?): GSBaseResponse<OaidSplashBean>

    // 字典数据
    @FormUrlEncoded
    @POST("dict/data/list")
    suspend fun getDictionaryEntries(@Field("sign") sign: String?): GSBaseResponse<List<DictionaryEntry>>
}
