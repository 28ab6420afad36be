// Stand-in for the XXPermissions library (com.hjq.permissions), not served here: the result callback.
package com.hjq.permissions

interface OnPermissionCallback {

    /** [permissions] were granted; [allGranted] is false when some of the requested ones were not. */
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    /** [permissions] were denied; [doNotAskAgain] when the system will no longer ask for them. */
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
    }
}
