// Stand-in for the Umeng SDK's OAID callback (see UMConfigure).
package com.umeng.commonsdk.listener

fun interface OnGetOaidListener {
    fun onGetOaid(oaid: String?)
}
