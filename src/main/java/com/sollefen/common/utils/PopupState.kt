/*
 * The display states a NoviceBean can carry; NONE is the default.
 */
package com.sollefen.common.utils

enum class PopupState {
    SHOWN_BEFORE,      // 之前弹窗已经显示过
    LOGIN_REQUIRED,
    OTHER_CONDITION,
    OTHER_RECHARGE,
    NONE               // 默认状态
}
