/*
 * Resolves the app's distribution channel. A non-empty "humeChannel" value from AppMkHelper wins;
 * otherwise the APP_CHANNEL meta-data in this package's manifest is used. Any exception returns an
 * empty string.
 */
package com.sollefen.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.torlavik.common.utlis.AppMkHelper
import com.sollefen.common.network.AppInstanceUtils

object GetChannelUtils {

    var  PACKAGE_CODE="NORMAL"

    fun getChannel():String {
        try {
            val context: Context = AppInstanceUtils.context
            val info = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val channel = info.metaData.getString("APP_CHANNEL")
            val helper = AppMkHelper
            // A null or empty stored value falls through to the manifest value, and a missing
            // manifest entry becomes the text "null" through toString().
            return if (!TextUtils.isEmpty(helper.getString("humeChannel"))&&helper.getString("humeChannel")!=null) {
                "getChannel: ${helper.getString("humeChannel")}"
                helper.getString("humeChannel")
            } else {
                "getChannel1111: $channel"
                channel.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

}
