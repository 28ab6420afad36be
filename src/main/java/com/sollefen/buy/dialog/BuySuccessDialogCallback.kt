/*
 * Receives the choice between the two action buttons of BuySuccessDialog.
 */
package com.sollefen.buy.dialog

interface BuySuccessDialogCallback {
    fun onStart()

    fun onEnd()
}
