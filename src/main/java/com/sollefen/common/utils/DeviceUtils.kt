/*
 * Small device helpers: the system status bar height, the device model and a dp-to-pixel
 * conversion.
 */
package com.sollefen.common.utils

import android.content.Context
import android.os.Build

object DeviceUtils {

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getSystemModel(): String = Build.MODEL

    /**
     * A null context falls back to density 1, and adding 0.5 rounds: 10 dp at density 2.75 gives
     * 27.5 + 0.5, which truncates to 28 px.
     */
    fun dip2px(context: Context?, dp: Float): Int =
        (dp * (context?.resources?.displayMetrics?.density ?: 1f) + 0.5f).toInt()
}
