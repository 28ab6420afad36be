/*
 * Holds the route path strings that ARouter callers build postcards from. Each path is a group
 * prefix such as /home/ joined to a screen name. Paths are matched as exact strings, so a change
 * to a name or its letter case alters the route itself.
 */
package com.sollefen.common.arouter

object ARouterPaths {

    /**
     * SHOPPING_GROUP has the same text as SHOPPING below; both give the /shopping/ prefix.
     */
    const val SHOPPING_GROUP= "/shopping/"
    const val MAIN= "/main/"
    /**
     * Each derived path is its group prefix plus a screen name; for example, MAIN_ACTIVITY becomes
     * /main/mainActivity.
     */
    const val MAIN_ACTIVITY= "${MAIN}mainActivity"
    const val SHAP= "/shap/"
    const val SHAP_ACTIVITY= "${SHAP}shapActivity"
    const val HOME= "/home/"
    const val HOME_ACTIVITY= "${HOME}homeActivity"
    const val HOME_SHOP_LIST_ACTIVITY= "${HOME}shopListActivity"
    const val HOME_SHOP_DETAILS_ACTIVITY= "${HOME}shopDetailsActivity"
    const val HOME_ORDER_SHOP_DETAILS_ACTIVITY= "${HOME}orderShopDetailsActivity"
    const val HOME_WEB_VIEW_ACTIVITY= "${HOME}webViewActivity"
    const val HOME_CONFIRM_ORDER_ACTIVITY= "${HOME}confirmOrderActivity"
    const val HOME_ADDRESS_ACTIVITY= "${HOME}addressActivity"
    const val HOME_REAL_TIME_NEWS_ACTIVITY= "${HOME}realTimeNewsActivity"
    const val HOME_ORDER_SHOP_DETAILS_IMAGE_ACTIVITY= "${HOME}orderShopDetailsImageActivity"
    const val HOME_IMPORTANT_INFORMATION_ACTIVITY= "${HOME}importantInformationActivity"
    const val HOME_MARKET_DYNAMICS_ACTIVITY= "${HOME}marketDynamicsActivity"
    const val LOGIN= "/login/"
    const val LOGIN_ACTIVITY= "${LOGIN}loginActivity"
    const val LOGIN_REGISTER_ACTIVITY= "${LOGIN}registerActivity"
    const val LOGIN_DIALOG_LOGIN_ACTIVITY= "${LOGIN}dialogLoginActivity"
    const val LOGIN_DIALOG_FORGOT_PASSWORD_ACTIVITY= "${LOGIN}dialogForgotPasswordActivity"
    const val LOGIN_FORGOT_PASSWORD_ACTIVITY= "${LOGIN}forgotPasswordActivity"
    const val BUY= "/buy/"
    /**
     * The screen name starts with a capital letter, giving /buy/HistoryActivity; callers must use
     * this exact casing.
     */
    const val BUY_HISTORY_ACTIVITY= "${BUY}HistoryActivity"
    /**
     * ORDER is a bare prefix; no screen path in this object is built on it.
     */
    const val ORDER= "/order/"
    const val SHOPPING= "/shopping/"
    /**
     * SHOPPING_MAIN_ACTIVITY (/shopping/mainActivity) shares its screen name with MAIN_ACTIVITY
     * (/main/mainActivity), but the groups differ, so they are distinct routes.
     */
    const val SHOPPING_MAIN_ACTIVITY= "${SHOPPING}mainActivity"
    const val SHOPPING_SEARCH_ACTIVITY= "${SHOPPING}searchActivity"
    const val SHOPPING_GOODS_INFO_ACTIVITY= "${SHOPPING}goodsInfoActivity"
    const val SHOPPING_CONFIRM_ORDER_ACTIVITY= "${SHOPPING}confirmOrderActivity"
    const val SHOPPING_MY_ORDERS_ACTIVITY= "${SHOPPING}myOrdersActivity"
    const val SHOPPING_MESSAGE_ACTIVITY= "${SHOPPING}messageActivity"
    const val SHOPPING_ABOUT_US_ACTIVITY= "${SHOPPING}aboutUsActivity"
    const val SHOPPING_SET_UP_ACTIVITY= "${SHOPPING}setUpActivity"
    const val SHOPPING_AGREEMENT_ACTIVITY= "${SHOPPING}agreementActivity"
    /**
     * Casing is mixed in this group as written: Appraise, RefundRequests and AddCard start
     * uppercase, while addressActivity is lowercase. SHOPPING_ADDRESS_ACTIVITY
     * (/shopping/addressActivity) and HOME_ADDRESS_ACTIVITY (/home/addressActivity) are separate
     * routes.
     */
    const val SHOPPING_APPRAISE_ACTIVITY="${SHOPPING}AppraiseActivity"
    const val SHOPPING_REFUND_REQUESTS_ACTIVITY="${SHOPPING}RefundRequestsActivity"
    const val SHOPPING_ADDRESS_ACTIVITY="${SHOPPING}addressActivity"
    const val SHOPPING_ADD_CARD_ACTIVITY="${SHOPPING}AddCardActivity"


    /**
     * User-area routes hang off /user/; for example, USER_PAY_ACTIVITY is /user/payActivity.
     * USER_MESSAGE_ACTIVITY differs from SHOPPING_MESSAGE_ACTIVITY only by group.
     */
    const val USER= "/user/"
    const val USER_PAY_ACTIVITY= "${USER}payActivity"
    const val USER_VOUCHER_ACTIVITY= "${USER}voucherActivity"
    const val USER_SETTING_ACTIVITY= "${USER}settingActivity"
    const val USER_RESET_PASSWORD_ACTIVITY= "${USER}resetPasswordActivity"
    const val USER_CANCEL_ACCOUNT_ACTIVITY= "${USER}cancelAccountActivity"
    const val USER_MESSAGE_ACTIVITY= "${USER}messageActivity"
    const val USER_FLOW_ACTIVITY= "${USER}flowActivity"
    const val USER_MERCHANDISE_ORDERS_ACTIVITY= "${USER}merchandiseOrdersActivity"
    const val USER_ORDER_DETAILS_ACTIVITY= "${USER}orderDetailsActivity"
    const val USER_BANK_CARD_ACTIVITY= "${USER}bankCardActivity"
    const val USER_ADD_BANK_CARD_ACTIVITY= "${USER}addBankCardActivity"
    const val USER_SUPPORT_BANK_CARDS_ACTIVITY= "${USER}supportBankCardsActivity"
    const val USER_UNION_PAY_CARD_ACTIVITY= "${USER}unionPayCardActivity"
    const val USER_WITHDRAWAL_ACTIVITY= "${USER}withdrawalActivity"
    const val USER_ADD_CASH_WITHDRAWAL_CARD_ACTIVITY= "${USER}addCashWithdrawalCardActivity"
    const val USER_SELECT_YOUR_PROFILE_PICTURE_ACTIVITY= "${USER}selectYourProfilePictureActivity"
    const val USER_MANY_BANK_CARD_ACTIVITY= "${USER}manyBankCardActivity"
}
