/*
 * Actions the dialog calls for its start and end buttons, before dismissing.
 */
package com.sollefen.user.dialog

interface TopContentDialogCallback {
    fun onStart()
    fun onEndClick()
}
