/*
 * Receives the entered verification code and the dialog's other action.
 */
package com.sollefen.user.dialog

interface EditCodeDialogCallback {
    fun onCodeEntered(code: String)
    fun onStart()
}
