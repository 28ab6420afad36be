// Stand-in for the Umeng SDK's UMConfigure (com.umeng.commonsdk): the served AAR's classes fail
// bytecode verification under Robolectric. The device is not rebuilt: its OAID is taken as the
// device's ANDROID_ID, null when it has none.
package com.umeng.commonsdk

import android.content.Context
import android.provider.Settings
import com.umeng.commonsdk.listener.OnGetOaidListener

object UMConfigure {

    @JvmStatic
    fun getOaid(context: Context, listener: OnGetOaidListener) {
        listener.onGetOaid(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
    }
}
