package com.sollefen.common

import com.torlavik.common.utlis.AppMkHelper

/**
 * The app's merchant keys and addresses. Every address comes from one setting, the system property
 * "tehuitaobcf.server" (default http://localhost:8080), which points at this machine; AppMkHelper's
 * debug value, stored by LoginActivity's environment buttons, picks the environment's path on it.
 */
object Constants {

    /** Sent as x-wlj-mer-no and signed into every trading request. */
    const val productKey = "tehuitaobcf"

    /** The signing key of HmacSha256Util, and the mall's merNo. */
    const val appSecret = "tehuitaobcf-app-secret"

    private val server: String
        get() = System.getProperty("tehuitaobcf.server", "http://localhost:8080").trimEnd('/')

    /** "0" prev, "1" debug, "2" release (also when unset), "3" gy, "4" yfb. */
    private val environment: String
        get() = when (AppMkHelper.getString(AppMkHelper.debugKey)) {
            "0" -> "prev"
            "1" -> "debug"
            "3" -> "gy"
            "4" -> "yfb"
            else -> "release"
        }

    private val root get() = "$server/$environment/"

    val baseUrl get() = root + "api/"

    val klineUrl get() = root + "kline/"

    val weishengUrl get() = root + "shop/"

    val webSocketUrl get() = root.replaceFirst("http", "ws") + "ws/quote/"

    val userWebSocketUrl get() = root.replaceFirst("http", "ws") + "ws/user/"

    /** The H5 page of one of UrlPath's paths. */
    fun buildPageUrl(path: String): String = root + "h5/" + path

    object UrlPath {
        const val USER_AGREEMENT = "user_agreement"
        const val PRIVACY_POLICY = "privacy_policy"
        const val HELP_CENTER = "help_center"
        const val REAL_TIME_INFO = "real_time_info"
        const val FINANCE_CALENDAR = "finance_calendar"
        const val PERFORMANCE_SYSTEM = "performance_system"
        const val ABOUT_US = "about_us"
        const val HOW_TO_MAKE_MONEY = "how_to_make_money"
    }
}
