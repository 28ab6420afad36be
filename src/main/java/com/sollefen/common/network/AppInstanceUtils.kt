package com.sollefen.common.network

import android.content.Context
import com.sollefen.common.BaseApplication

/** The application context for code that has none at hand. */
object AppInstanceUtils {

    val context: Context get() = BaseApplication.sInstance
}
