/*
 * Pairs a popup type with a display state that can be changed.
 */
package com.sollefen.common.utils

data class NoviceBean(
    val popupType: PopupType,
    var state: PopupState = PopupState.NONE // 默认状态为NONE
)
