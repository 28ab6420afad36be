/*
 * Receives the tip dialog's start-button, end-button and close-icon events.
 */
package com.sollefen.common.dialog

interface TopContentDialogCallback {

    /**
     * 开始点击事件
     */
    fun onStart()

    /**
     * 结束点击事件
     */
    fun onEnd()

    /**
     * 消失点击
     */
    fun onDismiss()
}
