/*
 * Sets the static instance references first, then starts the utility, storage, routing, toast and
 * payment libraries in onCreate, once per process.
 */
package com.sollefen.common

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import com.sollefen.common.utils.UtilsApp
import com.sollefen.pay.PayManager
import com.tencent.mmkv.MMKV

open class BaseApplication : Application() {

    companion object {
        /**
         * Reading it through the getters before onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sInstance: BaseApplication
        var app: Application? = null

        fun getInstance(): BaseApplication = sInstance

        fun getApplication(): Application = sInstance

        fun getContext(): Context = sInstance
    }

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        app = this
        UtilsApp.init(this)
        MMKV.initialize(this)
        ARouter.init(this)
        Toaster.init(this)
        // The WeChat app id is a setting: the manifest's WX_APP_ID meta-data.
        val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        // getString returns null for a missing key; orEmpty passes an empty string instead.
        PayManager.init(this, metaData.getString("WX_APP_ID").orEmpty())
    }
}
