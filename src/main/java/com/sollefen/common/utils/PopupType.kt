package com.sollefen.common.utils

/**
 * NONE is never queued. getNextPopup returns it when nothing is to be shown.
 */
enum class PopupType {
    LoginDialog,                // 登录弹窗
    NewUserVoucherDialog,       // 新用户优惠券弹窗
    OperateDialog,              // 充值使用弹窗
    OTHER_RECHARGE,             // 其他充值弹窗
    NONE                        // 默认状态
}
