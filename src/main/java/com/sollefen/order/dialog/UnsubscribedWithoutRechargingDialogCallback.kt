/*
 * Two actions the closed-order dialog reports, each called just before it dismisses.
 */
package com.sollefen.order.dialog

interface UnsubscribedWithoutRechargingDialogCallback {
    fun onStart()
    fun onEnd()
}
