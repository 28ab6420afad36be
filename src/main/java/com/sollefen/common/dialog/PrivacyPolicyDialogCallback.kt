/*
 * Receives the privacy dialog's choice: agreeing calls onStart, refusing calls onReject.
 */
package com.sollefen.common.dialog

interface PrivacyPolicyDialogCallback {
    fun onStart()
    fun onReject()
}
