/*
 * Resolves a color resource to its color int through the application instance, so no caller
 * Context is needed.
 */
package com.sollefen.common.utils

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.sollefen.common.BaseApplication

object ColorUtils {

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(BaseApplication.sInstance, id)
}
