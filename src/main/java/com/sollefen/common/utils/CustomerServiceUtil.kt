/*
 * Opens the Unicorn customer-service screen for online support, tagging the consult source with
 * the package name from AppInstanceUtils and the app's display name from OSUtil.
 */
package com.sollefen.common.utils

import android.content.Context
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.sollefen.common.network.AppInstanceUtils

object CustomerServiceUtil {

    // 打开在线客服页面
    fun openCustomerService(context: Context) {
        val packageName = AppInstanceUtils.context.packageName
        val appName = OSUtil.getAppName(context)
        Unicorn.openServiceActivity(
            context,
            "在线客服",
            ConsultSource(packageName, appName, "联系客服")
        )
    }

}
