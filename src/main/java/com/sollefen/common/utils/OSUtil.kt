/*
 * Reads facts about this app and the device from the platform: ANDROID_ID, this app's version code
 * and label, whether one package is installed, and a user agent reduced for use in a header.
 */
package com.sollefen.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings

object OSUtil {

    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"

    /**
     * Returns whatever the setting lookup returns, which can be null.
     */
    fun getAndroidId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Only the low 32 bits of longVersionCode are kept by the Int conversion.
     */
    fun getAppVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()

    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so the
     * catch is the false answer.
     */
    fun checkAliPayInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(ALIPAY_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Drops the characters a header value may not hold from an (URL-encoded) user agent. */
    fun handleUserAgent(userAgent: String): String =
        userAgent.filter { it in ' '..'~' }
}
