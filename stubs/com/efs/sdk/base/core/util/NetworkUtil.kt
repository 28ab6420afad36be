// Stand-in for NetworkUtil of the efs base SDK (com.efs.sdk.base.core.util), served only inside
// another AAR's libs/ jar: asks ConnectivityManager whether a network is connected.
package com.efs.sdk.base.core.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
