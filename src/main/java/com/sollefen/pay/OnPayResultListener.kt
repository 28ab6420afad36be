/*
 * Callbacks PayManager uses to report success, failure with an optional message, or cancellation.
 */
package com.sollefen.pay

interface OnPayResultListener {
    fun onSuccess()
    fun onFailure(msg: String?)
    fun onCancel()
}
