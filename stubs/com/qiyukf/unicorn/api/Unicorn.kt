// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), not served here: keeps what
// it was told (readable by tests) and opens no service page.
package com.qiyukf.unicorn.api

import android.content.Context
import android.util.Log

object Unicorn {

    @JvmStatic
    var isInitialized = false
        private set

    @JvmStatic
    var currentUserInfo: YSFUserInfo? = null
        private set

    /** The title and source of the last openServiceActivity call. */
    @JvmStatic
    var lastOpened: Pair<String?, ConsultSource?>? = null
        private set

    @JvmStatic
    fun initSdk() {
        isInitialized = true
    }

    @JvmStatic
    fun setUserInfo(userInfo: YSFUserInfo?) {
        currentUserInfo = userInfo
    }

    @JvmStatic
    fun logout() {
        currentUserInfo = null
    }

    @JvmStatic
    fun openServiceActivity(context: Context, title: String?, source: ConsultSource?) {
        lastOpened = title to source
        Log.i("Unicorn", "openServiceActivity($title, ${source?.uri}): no customer-service SDK here")
    }
}
