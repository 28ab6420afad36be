/*
 * Fixed network settings for callers: base URL, debug flag, app key and build type, each returned
 * as a constant.
 */
package com.sollefen.common.network

/**
 * app 网络相关基础配置
 */
object AppConfig {
    fun getBaseUrl(): String{
        return "http://com.oplus.pantanal/"
    }
    fun isDebug(): Boolean{
        return false
    }

    fun getAppKey(): String{
        return "APP_KEY_PLACEHOLDER"
    }

    fun getBuildType(): String{
        return "release"
    }
}
