// Stand-in for the AndroidAutoSize library (me.jessyan.autosize), not served here: sets the
// activity's display density so that the screen is sizeInDp wide (or high).
package me.jessyan.autosize

import android.app.Activity
import me.jessyan.autosize.utils.ScreenUtils

object AutoSize {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun autoConvertDensity(activity: Activity, sizeInDp: Float, isBaseOnWidth: Boolean) {
        if (sizeInDp <= 0f) return
        val config = AutoSizeConfig.getInstance()
        val size = ScreenUtils.getScreenSize(activity)
        val screenWidth = if (config.getScreenWidth() > 0) config.getScreenWidth() else size[0]
        val screenHeight = if (config.getScreenHeight() > 0) config.getScreenHeight() else size[1]
        val density = (if (isBaseOnWidth) screenWidth else screenHeight) / sizeInDp
        if (density <= 0f) return
        val fontScale = if (config.isExcludeFontScale()) 1f else activity.resources.configuration.fontScale
        listOf(activity.resources.displayMetrics, activity.application.resources.displayMetrics).forEach {
            it.density = density
            it.densityDpi = (density * 160).toInt()
            it.scaledDensity = density * fontScale
        }
    }
}
