// Stand-in for UmengClient (com.hjq.umeng), a module of the app template, not served here: plain,
// without the Umeng SDK. It keeps the channel and reports the device's OAID from the UMConfigure
// stand-in.
package com.hjq.umeng

import android.app.Application
import com.umeng.commonsdk.UMConfigure

object UmengClient {

    /** The client itself, for callers that read it as an instance. */
    @JvmField
    val DEFAULT: UmengClient = this

    /** The OAID from the last lookup. */
    @JvmStatic
    var oaid: String? = null
        private set

    private var channelName = ""

    /** Keeps [channel], then hands the device's OAID to [callback]. */
    @JvmStatic
    fun init(application: Application, logEnable: Boolean, channel: String?, callback: ((String?) -> Unit)?) {
        channelName = channel ?: ""
        UMConfigure.getOaid(application) { id ->
            oaid = id
            callback?.invoke(id)
        }
    }

    /** The channel given to init ("" before). */
    fun channel(): String = channelName
}
