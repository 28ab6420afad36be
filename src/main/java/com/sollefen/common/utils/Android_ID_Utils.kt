package com.sollefen.common.utils

import android.provider.Settings
import com.sollefen.common.BaseApplication

object Android_ID_Utils {

    /** The ANDROID_ID that many emulators and some broken builds share. */
    private const val EMULATOR_ANDROID_ID = "9774d56d682e549c"

    /** A device without its own ANDROID_ID is not a real phone. */
    fun checkIsNotRealPhone(): Boolean {
        val id = Settings.Secure.getString(BaseApplication.sInstance.contentResolver, Settings.Secure.ANDROID_ID)
        return id.isNullOrEmpty() || id == EMULATOR_ANDROID_ID
    }
}
