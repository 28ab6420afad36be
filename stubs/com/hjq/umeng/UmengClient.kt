// Stand-in for UmengClient (com.hjq.umeng), a module of the app template, not served here: plain,
// without the Umeng SDK (its UMConfigure class fails bytecode verification under Robolectric, and
// its init would contact Umeng's servers). It keeps the channel and reports no OAID (null).
package com.hjq.umeng

import android.app.Application

object UmengClient {

    /** The client itself, for callers that read it as an instance. */
    @JvmField
    val DEFAULT: UmengClient = this

    /** The OAID from the last lookup; null: there is no OAID provider here. */
    @JvmStatic
    var oaid: String? = null
        private set

    private var channelName = ""

    /** Keeps [channel], then hands the device's OAID (null here) to [callback]. */
    @JvmStatic
    fun init(application: Application, logEnable: Boolean, channel: String?, callback: ((String?) -> Unit)?) {
        channelName = channel ?: ""
        callback?.invoke(oaid)
    }

    /** The channel given to init ("" before). */
    fun channel(): String = channelName
}
