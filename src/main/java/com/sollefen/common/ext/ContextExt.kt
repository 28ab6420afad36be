/*
 * Extension helpers for screen-unit conversion, number display, login checks based on stored
 * tokens, network status, and downloading an image as Base64. The pixel helpers take density
 * either from the real display metrics (through the window service) or from resource metrics. The
 * login helpers read token strings from UserMKHelper and, when the token is empty, route through
 * ARouter to login screens. The image download runs asynchronously and passes null to its callback
 * on every failure path.
 */
package com.sollefen.common.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.sollefen.common.BaseApplication
import com.sollefen.common.R
import com.sollefen.common.arouter.ARouterHelper

import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 将 dp 转换为 px（像素值）。
 *
 * @param dp 需要转换的 dp 值。
 * @return 换算后的像素值（Int 类型，四舍五入）。
 */
fun Context.dpToPx(dp: Int): Int {
    // Density comes from the full physical display, and adding 0.5 before truncating rounds to the
    // nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
    val screenWidth = getRealDisplayMetrics().density // 当前设备的屏幕密度因子
    return (dp * screenWidth + 0.5f).toInt() // 转换后四舍五入
}

/*** Float dp值 转成 px*/
fun Float.floatDpToPx(context: Context): Int {
    // 获取设备的像素密度
    val density = context.resources.displayMetrics.density
    // 将dp值转换为px
    return (this * density).toInt()
}

/*** Int dp值 转成 px*/
fun Int.intDpToPx(context: Context): Int{
    // Unlike dpToPx, this helper and floatDpToPx use resource metrics and truncate, so 10 at
    // density 2.75 yields 27, not 28.
    val density = context.resources.displayMetrics.density
    return (this * density).toInt()
}

/**
 * 扩展函数：将 SP 转换为 像素
 * @param spValue 需要转换的 SP 值（单位：sp）
 * @return 转换后的像素值（Int）
 */
fun Context.spToPx(spValue: Int): Int {
    // Multiplies by density rather than scaledDensity, so the user's font-size setting has no
    // effect; spToPxScaled applies that setting and rounds.
    return (spValue * resources.displayMetrics.density).toInt()
}

/**
 * BigDecimal 扩展函数：按需格式化小数位：
 * - 整数金额则不带小数位
 * - 若有小数位，保留两位小数
 *
 * @return 格式化后的字符串（String 类型）
 */
fun BigDecimal.formatDecimalOrTwoPlaces(): String {
    val bigDecimalStr = this.toPlainString()
    // The plain string has no exponent, so splitting on the dot separates the integer and fraction
    // parts: 12.00 returns 12, 12.5 becomes 12.50, and 12.345 rounds half up to 12.35.
    val split = bigDecimalStr.split(".")
    if (split.size == 1) {
        return bigDecimalStr
    } else {
        // 检查小数部分是否全为0
        if (split[1].all { it == '0' }) {
            return split[0]
        } else {
            return setScale(2, RoundingMode.HALF_UP).toPlainString()
        }
    }
}

/**
 * 获取当前设备屏幕的真实宽高 Size(width, height)。
 */
fun Context.getScreenSize(): Size {
    // Each call to getRealDisplayMetrics queries the window service again, and the real metrics
    // include the area under system bars.
    return Size(getRealDisplayMetrics().widthPixels, getRealDisplayMetrics().heightPixels)
}

/**
 * 获取设备真实屏幕的 [DisplayMetrics]。
 */
fun Context.getRealDisplayMetrics(): DisplayMetrics {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION") wm.defaultDisplay.getRealMetrics(metrics)
    return metrics
}

/**
 * Returns the shop token when one is stored; otherwise returns the access token, which is empty
 * when neither identity has one.
 */
fun getUserToken(): String {
    val isUse = UserMKHelper
    if (!TextUtils.isEmpty(isUse.getString(isUse.shopTokenKey))) {
        "取${isUse.getString(isUse.shopTokenKey)}"
        return isUse.getString(UserMKHelper.shopTokenKey)
    } else {
        "取${isUse.getString(isUse.accessTokenKey)}"
        return isUse.getString(isUse.accessTokenKey)
    }
}

/**
 * 检查登录状态，未登录则跳转到登录或注册界面
 * 返回 true 表示已登录，false 表示未登录并已跳转登录页
 */
fun checkLoginOrNavigate(): Boolean {
    val isLogin = !TextUtils.isEmpty(UserMKHelper.getString(UserMKHelper.accessTokenKey))
    if (!isLogin) {
        // The flag defaults to false, so a missing value sends the user to the register route
        // rather than the login route.
        val OldUserIn = AppMkHelper.getBooleanOrDefault(AppMkHelper.whetherOrNotToRegisterForOaidKey, false)
        if (OldUserIn) {
            ARouterHelper.navigateWithBundle(BaseApplication.getInstance(), "/login/loginActivity")
        } else {
            ARouterHelper.navigateWithBundle(BaseApplication.getInstance(), "/login/registerActivity")
        }
    }
    return isLogin
}

/**
 * 检查登录状态，未登录则以弹窗形式打开登录页。
 *
 * @return true 表示已登录，false 表示未登录并已打开登录弹窗。
 */
fun Context.checkLoginWithDialog(): Boolean {
    val isLogin = !TextUtils.isEmpty(UserMKHelper.getString(UserMKHelper.accessTokenKey))
    if (!isLogin) {
        // Unlike checkLoginOrNavigate, this navigates from the receiver context with slide-up and
        // slide-down transitions and ignores the stored flag.
        ARouter.getInstance().build("/login/dialogLoginActivity").withTransition(R.anim.slide_in_up, R.anim.slide_out_down).navigation(this);
    }
    return isLogin
}

/**
 * 判断当前设备是否有任意可用网络连接（Wi-Fi、蜂窝、以太网等）
 */
fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when there is no default network, which gives false; a network
    // that is still connecting already counts.
    val networkInfo = cm.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnectedOrConnecting
}

fun Context.getColorCompat(colorId: Int): Int = ContextCompat.getColor(this, colorId)

fun Context.spToPxScaled(spValue: Int): Int = (spValue * resources.displayMetrics.scaledDensity + 0.5f).toInt()

/**
 * 是否已登录
 */
fun isLoggedIn(): Boolean =
    !TextUtils.isEmpty(UserMKHelper.getString(UserMKHelper.accessTokenKey))

/**
 * 是否已经使用了任一身份（普通用户或店铺）
 */
fun hasAnyLoginToken(): Boolean {
    // True if either token is non-empty, whereas isLoggedIn checks only the access token.
    val userIn = UserMKHelper
    return !TextUtils.isEmpty(userIn.getString(userIn.accessTokenKey)) ||
            !TextUtils.isEmpty(userIn.getString(userIn.shopTokenKey))
}

fun downloadImageAsDataUrl(url: String, callback: (String?) -> Unit) {
    // The outer try covers only building and enqueuing the request, for example a malformed URL.
    // The callbacks run on an OkHttp background thread, not the main thread.
    try {
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(null)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    response.close()
                    callback(null)
                    return
                }
                // Reads the whole body into memory; an IO failure during the read reports null.
                val bytes = try {
                    response.body()!!.bytes()
                } catch (e: IOException) {
                    response.close()
                    callback(null)
                    return
                }
                val base64 = encodeBytesToBase64(bytes)
                // The MIME prefix is always image/png, whatever the response's content type.
                val dataUrl = "data:image/png;base64,$base64"
                callback(dataUrl)
            }
        })
    } catch (e: Exception) {
        callback(null)
    }
}

fun encodeBytesToBase64(byteArray: ByteArray): String {
    // The DEFAULT flag inserts line breaks into long output.
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}

fun decodeBase64ToBitmap(base64String: String): Bitmap? {
    return try {
        // Expects bare Base64, so the data-URL prefix from downloadImageAsDataUrl has to come off
        // first. Malformed input throws and yields null, and bytes that are not a decodable image
        // make decodeByteArray return null.
        val bytes = Base64.decode(base64String, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
