/*
 * Callback contract with separate handlers for confirm and cancel button presses.
 */
package com.belrarex.shopping.view

/**
 * 按钮点击监听
 */
interface OnButtonClickListener {
    fun onConfirm()
    fun onCancel()
}
