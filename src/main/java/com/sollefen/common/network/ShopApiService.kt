/*
 * Declares the Retrofit endpoints the app calls for login, home content, goods, shopping cart,
 * orders, addresses and payment. Each method is a suspend function marked POST that sends its
 * single argument as the request body, serialized by whatever converter the Retrofit instance is
 * built with. The reply is decoded into GSBaseResponse carrying the typed payload. Callers get an
 * implementation from a Retrofit instance and invoke the methods from a coroutine, and the
 * relative paths resolve against that instance's base URL. No state is kept here, so the order of
 * calls between endpoints is left entirely to the callers.
 */
package com.sollefen.common.network

import com.sollefen.common.bean.AddShoppingData
import com.sollefen.common.bean.AddressBean
import com.sollefen.common.bean.BannersBean
import com.sollefen.common.bean.BaseBean
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.GoodsPageBean
import com.sollefen.common.bean.GoodsDetailBean
import com.sollefen.common.bean.GoodsMoreBean
import com.sollefen.common.bean.GoodsTypeBean
import com.sollefen.common.bean.GoodsTypeBeans
import com.sollefen.common.bean.MyOrdersListBean
import com.sollefen.common.bean.OrderBuyBean
import com.sollefen.common.bean.OrderList
import com.sollefen.common.bean.PayAlipayBean
import com.sollefen.common.bean.PayMethodBean
import com.sollefen.common.bean.PaySmsBean
import com.sollefen.common.bean.ReturnBean
import com.sollefen.common.bean.SetAccNo
import com.sollefen.common.bean.SetAddress
import com.sollefen.common.bean.SetAddressBean
import com.sollefen.common.bean.SetGoodsDetail
import com.sollefen.common.bean.SetGoodsIdList
import com.sollefen.common.bean.SetGoodsList
import com.sollefen.common.bean.SetOrder
import com.sollefen.common.bean.SetOrderBean
import com.sollefen.common.bean.SetOrderBuyBean
import com.sollefen.common.bean.SetPayAlipay
import com.sollefen.common.bean.SetPayConfirm
import com.sollefen.common.bean.SetPaySms
import com.sollefen.common.bean.SetPayUnion
import com.sollefen.common.bean.ShoppingCartListsBean
import com.sollefen.common.bean.SmsBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Three paths are each mapped by two methods: service/goods/list (SetGoodsList or SetGoodsIdList),
 * service/order/list (a string map returning a plain list, or SetOrder returning an OrderList
 * page) and service/pay/union/pay/confirm (SetPayConfirm giving PaySmsBean, or SetPayUnion giving
 * PayAlipayBean). The method chosen decides which response shape is decoded. Map<String, Any>
 * bodies carry JvmSuppressWildcards so their Java type is Map<String, Object> rather than a
 * wildcard type. addToShoppingCart decodes its payload as Any and getBankCode as a bare String.
 * With a non-suspending body return type, Retrofit raises a non-2xx status as an exception rather
 * than returning it.
 */
interface ShopApiService {
    // 用户登录发送验证码
    @POST("service/login/login/send/sms")
    suspend fun sendLoginSms(@Body requestParams: Map<String, String>): GSBaseResponse<SmsBean>
    
    // 用户登录密码版
    @POST("service/login/login/password")
    suspend fun loginWithPassword(@Body requestParams: Map<String, String>): GSBaseResponse<SmsBean>
    
    // 用户注册发送验证码
    @POST("service/login/register/sms")
    suspend fun sendRegisterSms(@Body requestParams: Map<String, String>): GSBaseResponse<SmsBean>
    // 用户重置密码
    @POST("service/login/reset/password")
    suspend fun resetPassword(@Body requestParams: Map<String, String>): GSBaseResponse<SmsBean>
    
    // 用户商品banner图片
    @POST("service/home/banner/v2")
    suspend fun getBanners(@Body requestParams: BaseBean): GSBaseResponse<List<BannersBean>>
    
    // 用户商品首页金刚区v2
    @POST("service/home/king/kong/v2")
    suspend fun getKingKongTypes(@Body requestParams: BaseBean): GSBaseResponse<List<GoodsTypeBean>>
    
    // 用户商品类型v2接口
    @POST("service/goods/type/list/v2")
    suspend fun getGoodsTypes(@Body requestParams: BaseBean): GSBaseResponse<List<GoodsTypeBeans>>
    
    // 用户更多商品列表接口
    @POST("service/goods/more/list")
    suspend fun getMoreGoodsList(@Body requestParams: BaseBean): GSBaseResponse<List<GoodsMoreBean>>
    
    // 用户商品列表接口
    @POST("service/goods/list")
    suspend fun getGoodsList(@Body requestParams: SetGoodsList): GSBaseResponse<GoodsPageBean>
    
    // 用户商品详情接口
    @POST("service/goods/detail")
    suspend fun getGoodsDetail(@Body requestParams: SetGoodsDetail): GSBaseResponse<GoodsDetailBean>
    // 获取商品位置列表
    @POST("service/goods/location/list")
    suspend fun getGoodsLocations(@Body requestParams: BaseBean): GSBaseResponse<List<ReturnBean>>
    
    // 根据商品id获取商品列表
    @POST("service/goods/list")
    suspend fun getGoodsListByIds(@Body requestParams: SetGoodsIdList): GSBaseResponse<GoodsPageBean>
    
    // 预约下单
    @POST("service/order")
    suspend fun createOrder(@Body requestParams: SetOrderBean): GSBaseResponse<OrderBuyBean>
    
    // 删除购物车商品
    @POST("service/shopping/cart/delete")
    suspend fun deleteShoppingCartItems(@Body requestParams: Map<String, @JvmSuppressWildcards Any>): GSBaseResponse<SmsBean>
    // 订单退款
    @POST("service/order/refund")
    suspend fun refundOrder(@Body requestParams: Map<String, @JvmSuppressWildcards Any>): GSBaseResponse<SmsBean>
    // 订单评价
    @POST("service/order/comment")
    suspend fun commentOrder(@Body requestParams: Map<String, @JvmSuppressWildcards Any>): GSBaseResponse<SmsBean>
    
    // 购买下单
    @POST("service/order/buy")
    suspend fun buyOrder(@Body requestParams: SetOrderBuyBean): GSBaseResponse<OrderBuyBean>
    
    // 获取地址
    @POST("service/user/address")
    suspend fun getAddress(@Body requestParams: SetAddress): GSBaseResponse<AddressBean>
    // 保存地址

    @POST("service/user/address/save")
    suspend fun saveAddress(@Body requestParams: SetAddressBean): GSBaseResponse<AddressBean>
    
    // 新增购物车
    @POST("service/shopping/cart/add")
    suspend fun addToShoppingCart(@Body requestParams: AddShoppingData): GSBaseResponse<Any>
    
    // 编辑购物车
    @POST("service/shopping/cart/edit")
    suspend fun editShoppingCart(@Body requestParams: Map<String, @JvmSuppressWildcards Any>): GSBaseResponse<SmsBean>
    
    // 获取购物车列表
    @POST("service/shopping/cart/list")
    suspend fun getShoppingCartList(@Body requestParams: Map<String, String>): GSBaseResponse<List<ShoppingCartListsBean>>
    
    // 获取订单列表
    @POST("service/order/list")
    suspend fun getOrderList(@Body requestParams: Map<String, String>): GSBaseResponse<List<MyOrdersListBean>>
    
    // 分页获取订单列表
    @POST("service/order/list")
    suspend fun getOrderPage(@Body requestParams: SetOrder): GSBaseResponse<OrderList>
    
    // 付款支付宝获提交数据
    @POST("service/pay/alipay")
    suspend fun payAlipay(@Body requestParams: SetPayAlipay): GSBaseResponse<PayAlipayBean>
    
    // 银联支付发送验证码
    @POST("service/pay/union/pay/sms")
    suspend fun sendUnionPaySms(@Body requestParams: SetPaySms): GSBaseResponse<PaySmsBean>
    
    // 银联支付验证码确认
    @POST("service/pay/union/pay/confirm")
    suspend fun confirmUnionPaySms(@Body requestParams: SetPayConfirm): GSBaseResponse<PaySmsBean>
    
    // 银联支付确认V2
    @POST("service/pay/union/pay/confirm")
    suspend fun confirmUnionPay(@Body requestParams: SetPayUnion): GSBaseResponse<PayAlipayBean>
    
    // 获取支付方式列表
    @POST("service/pay/method")
    suspend fun getPayMethods(@Body requestParams: BaseBean): GSBaseResponse<List<PayMethodBean>>
    
    // 获取银行编码
    @POST("service/pay/bank/code")
    suspend fun getBankCode(@Body requestParams: SetAccNo): GSBaseResponse<String>
    
    // 退出登录
    @POST("service/login/logout")
    suspend fun logout(@Body requestParams: Map<String, String>): GSBaseResponse<SmsBean>
}
