/*
 * Receives the recharge dialog's events: top-up as onStart and close as onClose.
 */
package com.sollefen.common.dialog

interface RechargeWindowDialogCallback {
    /**
     * 开始点击事件
     */
    fun onStart()

    /**
     * 取消
     */
    fun onClose()
}
