/*
 * Callback through which a caller reports the status a user picked.
 */
package com.sollefen.user.fragment

interface OnStatusSelectedListener {
    fun onStatusSelected(selectedStatus: String)
}
