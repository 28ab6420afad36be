/*
 * Two actions UnsubscribeDialog reports, each called just before it dismisses.
 */
package com.sollefen.order.dialog

interface UnsubscribeDialogCallback {
    fun onStart()
    fun onEnd()
}
