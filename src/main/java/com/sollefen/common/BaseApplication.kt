package com.sollefen.common

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import com.sollefen.common.utils.UtilsApp
import com.tencent.mmkv.MMKV

open class BaseApplication : Application() {

    companion object {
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
    }
}
