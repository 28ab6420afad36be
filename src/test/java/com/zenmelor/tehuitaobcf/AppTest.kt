package com.zenmelor.tehuitaobcf

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.Settings
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.ext.lastClickTime
import com.sollefen.main.MainActivity
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import standin.server.Account
import standin.server.Coupon
import standin.server.Order
import java.math.BigDecimal
import standin.server.StandInServer

/**
 * Shared test setup: one stand-in server for the whole run (Constants reads its address from the
 * "tehuitaobcf.server" setting), a phone's Build values, and helpers to wait for answers and to
 * follow the screens the app starts.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: StandInServer by lazy {
            StandInServer().start().also { System.setProperty("tehuitaobcf.server", it.url) }
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServerAndPhone() {
        server
        presentPhone()
    }

    /**
     * Runs the work still due on background loopers (X5's TbsHandlerThread reads the phone's
     * telephony) while the test's app still stands; run between tests it fails and Robolectric
     * rethrows that in the next test.
     */
    @After
    fun idleBackgroundLoopers() {
        ShadowLooper.getAllLoopers().filter { it != Looper.getMainLooper() }.forEach { shadowOf(it).idle() }
    }

    /** Build values and an ANDROID_ID of a real phone, so that the start-up gate lets the app in. */
    fun presentPhone() {
        ShadowBuild.setFingerprint("HONOR/PCT-AL10/HWPCT:10/HUAWEIPCT-AL10/10.1.0.160:user/release-keys")
        ShadowBuild.setModel("PCT-AL10")
        ShadowBuild.setManufacturer("HUAWEI")
        ShadowBuild.setBrand("HONOR")
        ShadowBuild.setDevice("HWPCT")
        ShadowBuild.setProduct("PCT-AL10")
        ShadowBuild.setHardware("kirin980")
        ReflectionHelpers.setStaticField(Build::class.java, "BOOTLOADER", "PCT-AL10-BL")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "4f1c2b9a7d3e5c60")
    }

    /** Runs the main looper until [done] holds; answers of the server arrive on other threads. */
    fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "not reached within $timeoutMillis ms" }
            Thread.sleep(20)
        }
    }

    /** A trading account on the server, logged in on this device; returns its token. */
    fun signIn(mobile: String, password: String = "abc12345"): String {
        val token = synchronized(server.lock) {
            val account = server.users.create(mobile)
            account.trading = true
            account.password = password
            server.issueToken(account)
        }
        UserMKHelper.put(UserMKHelper.accessTokenKey, token)
        AppMkHelper.put(AppMkHelper.mobilePhoneKey, mobile)
        return token
    }

    /** The main screen the test built, closed after it so that its late requests without a token can't sign the next test's user out. */
    var mainHost: ActivityController<MainActivity>? = null

    @After
    fun closeMainScreen() {
        mainHost?.pause()?.stop()?.destroy()
    }

    /** MainActivity as the splash leaves it: the start-up data loaded first, then [host] built. */
    fun mainScreen(host: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)): MainActivity {
        var loaded = false
        BaseViewModel().fetchInitialData { loaded = true }
        idleUntil { loaded }
        mainHost = host
        return host.setup().get()
    }

    /** An order of the first spec that [owner] holds on the server: [flag] 0 rise, 1 fall, opened at [openPrice] at [created]. */
    fun holdOrder(owner: Account, orderNo: Long, flag: Int = 0, openPrice: BigDecimal = server.price(server.market.specs.first().contract),
                  coupon: Coupon? = null, created: Long = System.currentTimeMillis()): Order = synchronized(server.lock) {
        Order(server.trading.orders.size + 1, orderNo, owner, server.market.specs.first(), flag, 1, openPrice, coupon, false, created)
            .also { server.trading.orders.add(it) }
    }

    /** Creates, starts and resumes the activity that the app last asked to start. */
    fun <T : Activity> nextActivity(): T = nextScreen<T>().get()

    /** As [nextActivity], with the controller that re-creates or closes the activity. */
    fun <T : Activity> nextScreen(): ActivityController<T> {
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Clicks [view] as a user can: scrolled to, it is shown, enabled and clickable and has a visible
     * area in its window. Passes the app's shared 500 ms fast-click guard.
     */
    fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = Rect()
        check(view.isShown && view.isEnabled && view.isClickable && view.getGlobalVisibleRect(seen) && !seen.isEmpty) {
            "a user cannot tap $view"
        }
        lastClickTime = 0
        view.performClick()
    }

    /** Has [web]'s client take a link to [url], as a tap on it in the page does. */
    fun follow(web: WebView, url: String) = web.webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    /** The route of the activity the app last asked for: started, or not built yet (ARouter logs the path). */
    fun nextRoute(): String? = shadowOf(app).nextStartedActivity?.component?.className
        ?.let { Class.forName(it).getAnnotation(Route::class.java)?.path }
        ?: org.robolectric.shadows.ShadowLog.getLogsForTag("ARouter").lastOrNull { "no route" in it.msg }?.msg
            ?.substringAfter("path = [", "")?.substringBefore("]")?.ifEmpty { null }
}
