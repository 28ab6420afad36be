/*
 * Receives the saved nickname and avatar id, plus the dialog's start action.
 */
package com.sollefen.user.dialog

interface EditYourProfileDialogCallback {
    fun onProfileSaved(userName: String, avatarID: String)
    fun onStart()
}
