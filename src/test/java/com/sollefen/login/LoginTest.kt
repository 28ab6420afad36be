/*
 * Exercises the login module's screens against the AppTest server: register, password login, the
 * bottom-sheet login, password reset and the environment switch. Screens are opened by ARouter
 * route and driven by typing into fields and tapping ids. SMS codes are read back from the server
 * once the countdown shows. Before each test the shop shield is turned off on the server and
 * passed to AccountManager.isConfig through fetchInitialData. Tests that turn it on expect the
 * mall flow, with a shop token and the /shopping main route.
 */
package com.sollefen.login

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.ext.checkLoginWithDialog
import com.sollefen.common.manager.AccountManager
import com.sollefen.login.activity.ForgotPasswordActivity
import com.sollefen.login.activity.LoginActivity
import com.sollefen.login.activity.RegisterOrLoginActivity
import com.sollefen.login.dialog.DialogForgotPasswordActivity
import com.sollefen.login.dialog.DialogLoginActivity
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.zenmelor.tehuitaobcf.AppTest
import com.zenmelor.tehuitaobcf.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    /**
     * Navigates with the application as context; the started activity is then taken with
     * nextActivity instead of being returned by the navigation call.
     */
    private inline fun <reified T : Activity> open(route: String): T {
        ARouter.getInstance().build(route).navigation(app)
        return nextActivity()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) = tap(findViewById(id))

    /**
     * Waits instead of asserting, because toasts that follow a server answer appear only after the
     * call completes.
     */
    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    /** The server's switch, as the start-up calls bring it to the app. */
    private fun shopShield(on: Boolean) {
        // Setting the server flag alone is not enough. The app learns it through fetchInitialData,
        // whose callback stores it in AccountManager.isConfig, so the test waits for that
        // callback.
        server.shopShield = on
        var done = false
        BaseViewModel().fetchInitialData { AccountManager.isConfig = it; done = true }
        idleUntil { done }
    }

    /**
     * Creates the account directly on the server with password 123456; trading = false gives the
     * numbers the mall tests use.
     */
    private fun account(mobile: String, trading: Boolean = true) = synchronized(server.lock) {
        server.users.create(mobile).also { it.trading = trading; it.password = "123456" }
    }

    /** Asks for a code with [button]; once the countdown runs, types what the server sent into [codeField]. */
    private fun Activity.smsCode(mobile: String, button: Int, codeField: Int) {
        type(R.id.etPhone, mobile)
        tap(button)
        // The label ends with 后重新获取 only once the countdown runs, and only then does the server
        // hold a code to read.
        idleUntil { findViewById<TextView>(R.id.tvGetCode).text.endsWith("后重新获取") }
        type(codeField, server.lastSmsCode(mobile)!!)
    }

    /**
     * Every test starts with the shield off, which is the trading flow.
     */
    @Before
    fun tradingApp() = shopShield(false)

    @After
    fun switchBack() {
        // Only the server flag is reset here; the next @Before passes it to the app again.
        server.shopShield = false
    }

    @Test
    fun registerWithPhoneCodeAndPassword() {
        val screen = open<RegisterOrLoginActivity>("/login/registerActivity")
        screen.smsCode("13000000010", R.id.tvGetCode, R.id.codeEdit)
        screen.type(R.id.etPassword, "123456")
        screen.tap(R.id.xiyiSelectImage)
        screen.tap(R.id.tvLogin)
        // A new number registers as a trading account, stores a token and routes to the trading
        // main screen.
        toast("注册成功,已送您一张代金券")
        assertTrue(server.account("13000000010")!!.trading)
        assertTrue(UserMKHelper.getString(AppMkHelper.accessTokenKey).isNotEmpty())
        assertEquals("/main/mainActivity", nextRoute())
    }

    @Test
    fun registerErrorPaths() {
        val screen = open<RegisterOrLoginActivity>("/login/registerActivity")
        // Checks follow the screen's validation order: an empty phone, a 7-digit phone, then a
        // 5-character password that keeps the button disabled while 6 characters enable it.
        screen.tap(R.id.tvGetCode)
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast())
        screen.type(R.id.etPhone, "1300000")
        screen.tap(R.id.tvGetCode)
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())
        screen.smsCode("13000000011", R.id.tvGetCode, R.id.codeEdit)
        screen.type(R.id.etPassword, "12345")
        assertFalse("a short password keeps the button off", screen.findViewById<TextView>(R.id.tvLogin).isEnabled)
        screen.type(R.id.etPassword, "123456")
        screen.tap(R.id.tvLogin)
        // With the agreement unchecked, the screen shows a toast instead of registering.
        assertEquals("请先勾选注册协议", ShadowToast.getTextOfLatestToast())
        // 000000 replaces the real code, so the server rejects it and no trading account is
        // created.
        screen.type(R.id.codeEdit, "000000")
        screen.tap(R.id.xiyiSelectImage)
        screen.tap(R.id.tvLogin)
        toast("验证码错误或已失效")
        // The account may not exist at all, so null also counts as not trading.
        assertFalse(server.account("13000000011")?.trading == true)
    }

    @Test
    fun logInWithPhoneAndPassword() {
        account("13000000020")
        val screen = open<LoginActivity>("/login/loginActivity")
        screen.type(R.id.etPhone, "13000000020")
        screen.type(R.id.etPassword, "654321")
        screen.tap(R.id.tvLogin)
        toast("账号或密码错误")
        screen.type(R.id.etPassword, "123456")
        screen.tap(R.id.tvLogin)
        toast("登录成功")
        assertTrue(UserMKHelper.getString(AppMkHelper.accessTokenKey).isNotEmpty())
        assertEquals("/main/mainActivity", nextRoute())
    }

    @Test
    fun quickLogInOrRegisterInTheBottomSheet() {
        // With no one signed in, checkLoginWithDialog returns false and opens DialogLoginActivity.
        assertFalse(app.checkLoginWithDialog())
        var sheet = nextActivity<DialogLoginActivity>()
        sheet.smsCode("13000000030", R.id.tvGetCode, R.id.etInputCode)
        sheet.type(R.id.etPassword, "123456")
        sheet.tap(R.id.agreementCheckArea)
        sheet.tap(R.id.tvLogin)
        toast("注册成功,已送您一张代金券")
        assertTrue(sheet.isFinishing && server.account("13000000030")!!.trading)

        // Second round: an existing account and a cleared UserMKHelper, so the check opens the
        // sheet again, and llLogin switches it to password login.
        account("13000000031")
        UserMKHelper.clear()
        assertFalse(app.checkLoginWithDialog())
        sheet = nextActivity()
        sheet.tap(R.id.llLogin)
        sheet.type(R.id.etPhone, "13000000031")
        sheet.type(R.id.etPassword, "123456")
        sheet.tap(R.id.tvLogin)
        toast("登录成功")
        assertTrue(sheet.isFinishing && UserMKHelper.getString(AppMkHelper.accessTokenKey).isNotEmpty())
    }

    @Test
    fun resetForgottenPassword() {
        account("13000000040")
        // tvGoLogin on the login screen opens the forgot-password screen.
        open<LoginActivity>("/login/loginActivity").tap(R.id.tvGoLogin)
        val screen = nextActivity<ForgotPasswordActivity>()
        screen.smsCode("13000000040", R.id.tvGetCode, R.id.codeEdit)
        screen.type(R.id.etPassword, "654321")
        screen.tap(R.id.tvAreYouSure)
        toast("重置成功，请重新登录")
        assertTrue(screen.isFinishing)
        assertEquals("654321", server.account("13000000040")!!.password)
    }

    @Test
    fun resetForgottenPasswordInTheBottomSheet() {
        account("13000000041")
        app.checkLoginWithDialog()
        val sheet = nextActivity<DialogLoginActivity>()
        sheet.tap(R.id.llLogin)
        // In the sheet, llLogin and then tvGoLogin open the sheet's own reset screen.
        sheet.tap(R.id.tvGoLogin)
        val screen = nextActivity<DialogForgotPasswordActivity>()
        // On that screen tvGoLogin routes to the full login screen, while the test keeps working
        // on the reset screen.
        screen.tap(R.id.tvGoLogin)
        assertEquals("/login/loginActivity", nextRoute())
        screen.smsCode("13000000041", R.id.tvGetCode, R.id.codeInput)
        screen.type(R.id.etPassword, "654321")
        screen.tap(R.id.tvLogin)
        toast("重置成功，请重新登录")
        assertTrue(screen.isFinishing)
        assertEquals("654321", server.account("13000000041")!!.password)
    }

    @Test
    fun newNumberRegistersOnTheMall() {
        // With the shield on, a new number registers on the mall instead, stores a shop token and
        // routes to the shopping main screen.
        shopShield(true)
        val screen = open<RegisterOrLoginActivity>("/login/registerActivity")
        screen.smsCode("13000000050", R.id.tvGetCode, R.id.codeEdit)
        screen.type(R.id.etPassword, "123456")
        screen.tap(R.id.xiyiSelectImage)
        screen.tap(R.id.tvLogin)
        toast("登录成功")
        assertTrue(server.account("13000000050")!!.mall)
        assertTrue(UserMKHelper.getString(UserMKHelper.shopTokenKey).isNotEmpty())
        assertEquals("/shopping/mainActivity", nextRoute())
    }

    @Test
    fun mallNumberLogsInOnTheMall() {
        shopShield(true)
        // A number without trading logs in through the mall when the shield is on.
        account("13000000060", trading = false)
        val screen = open<LoginActivity>("/login/loginActivity")
        screen.type(R.id.etPhone, "13000000060")
        screen.type(R.id.etPassword, "123456")
        screen.tap(R.id.tvLogin)
        toast("登录成功")
        assertTrue(UserMKHelper.getString(UserMKHelper.shopTokenKey).isNotEmpty())
        assertEquals("/shopping/mainActivity", nextRoute())
    }

    @Test
    fun mallNumberResetsItsPasswordOnTheMall() {
        shopShield(true)
        account("13000000070", trading = false)
        val screen = open<ForgotPasswordActivity>("/login/forgotPasswordActivity")
        screen.smsCode("13000000070", R.id.tvGetCode, R.id.codeEdit)
        screen.type(R.id.etPassword, "654321")
        screen.tap(R.id.tvAreYouSure)
        toast("重置成功，请重新登录")
        assertEquals("654321", server.account("13000000070")!!.password)
    }

    @Test
    fun environmentButtonStoresTheValueAndRestarts() {
        val screen = open<LoginActivity>("/login/loginActivity")
        // The button ends the process with System.exit. This SecurityManager allows every other
        // check but turns exit into an exception, so the test keeps running and can inspect what
        // happened before the exit.
        val noExit = object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        }
        System.setSecurityManager(noExit)
        try {
            assertThrows(SecurityException::class.java) { screen.tap(R.id.debugButton) }
        } finally {
            // Removed in finally so exits are not left blocked if the tap fails.
            System.setSecurityManager(null)
        }
        // Before exiting, the button must store 1 under debugKey, start SplashActivity in a new
        // cleared task and kill its own process.
        assertEquals("1", AppMkHelper.getString(AppMkHelper.debugKey))
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // Both base URLs must now point at the server's debug paths.
        assertEquals(server.url + "/debug/api/", Constants.baseUrl)
        assertEquals(server.url + "/debug/shop/", Constants.weishengUrl)
    }

    /** An answer 200001 logs the user out and opens the login screen, unless that is already on top. */
    @Test
    fun expiredLoginLogsOut() {
        AppMkHelper.put(AppMkHelper.whetherOrNotToRegisterForOaidKey, true)
        for (top in listOf("/login/registerActivity", "/login/loginActivity")) {
            // Each round stores an expired token and puts one of the two login screens on top.
            UserMKHelper.put(AppMkHelper.accessTokenKey, "expired")
            val screen = open<BaseMvvmActivity<*, *>>(top)
            // Sets ExecutionLimiter's static lastExecutionTime to zero by reflection before each
            // getBalance call, so the second round runs like the first.
            BaseViewModel.ExecutionLimiter::class.java.getDeclaredField("lastExecutionTime").apply { isAccessible = true }.set(null, 0L)
            screen.viewModel.getBalance()
            toast("登录已失效!")
            idleUntil { UserMKHelper.getString(AppMkHelper.accessTokenKey).isEmpty() }
            // Drains every started activity. LoginActivity must be among them only when the screen
            // on top is not already the login screen.
            val started = generateSequence { shadowOf(app).nextStartedActivity?.component?.className }.toList()
            assertEquals(top != "/login/loginActivity", LoginActivity::class.java.name in started)
            // Clears toasts so the next round waits for its own 登录已失效! toast.
            ShadowToast.reset()
        }
    }
}
