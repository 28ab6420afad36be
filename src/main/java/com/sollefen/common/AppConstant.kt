/*
 * Holds string keys, such as those BannerClickHandler passes to LiveEventBus.get. A poster and its
 * observers meet only when they use the same key.
 */
package com.sollefen.common

/**
 * app module 使用的常量 存放处
 */
object AppConstant {


    const val MAIN_EVENT = "main_event"
    const val LOGIN_EVENT = "login_event"
    const val CUSTOMER_EVENT = "customer_event"
    const val REFRESH_CARD_LIST_EVENT = "refresh_your_card_list"
    const val ORDER_TRANSACTION_EVENT = "order_transaction_event"
    const val VOUCHERS = "vouchers"  //代金券
    const val SHOP_EVENT = "shop_event"
    const val SHOP_MAIN_EVENT = "shop_main_event"
    const val PAY_EVENT = "pay_event"

}
