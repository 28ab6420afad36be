// Stand-in for the AndroidAutoSize library (me.jessyan.autosize), not served here: the screen size.
package me.jessyan.autosize.utils

import android.content.Context

object ScreenUtils {

    /** Width and height of the screen in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): IntArray {
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
