package com.sollefen.login

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.sollefen.common.Constants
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

    private inline fun <reified T : Activity> open(route: String): T {
        ARouter.getInstance().build(route).navigation(app)
        return nextActivity()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) = tap(findViewById(id))

    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    /** The server's switch, as the start-up calls bring it to the app. */
    private fun shopShield(on: Boolean) {
        server.shopShield = on
        var done = false
        BaseViewModel().fetchInitialData { AccountManager.isConfig = it; done = true }
        idleUntil { done }
    }

    private fun account(mobile: String, trading: Boolean = true) = synchronized(server.lock) {
        server.users.create(mobile).also { it.trading = trading; it.password = "123456" }
    }

    /** Asks for a code with [button]; once the countdown runs, types what the server sent into [codeField]. */
    private fun Activity.smsCode(mobile: String, button: Int, codeField: Int) {
        type(R.id.etPhone, mobile)
        tap(button)
        idleUntil { findViewById<TextView>(R.id.tvGetCode).text.endsWith("后重新获取") }
        type(codeField, server.lastSmsCode(mobile)!!)
    }

    @Before
    fun tradingApp() = shopShield(false)

    @After
    fun switchBack() {
        server.shopShield = false
    }

    @Test
    fun registerWithPhoneCodeAndPassword() {
        val screen = open<RegisterOrLoginActivity>("/login/registerActivity")
        screen.smsCode("13000000010", R.id.tvGetCode, R.id.codeEdit)
        screen.type(R.id.etPassword, "123456")
        screen.tap(R.id.xiyiSelectImage)
        screen.tap(R.id.tvLogin)
        toast("注册成功,已送您一张代金券")
        assertTrue(server.account("13000000010")!!.trading)
        assertTrue(UserMKHelper.getString(AppMkHelper.accessTokenKey).isNotEmpty())
        assertEquals("/main/mainActivity", nextRoute())
    }

    @Test
    fun registerErrorPaths() {
        val screen = open<RegisterOrLoginActivity>("/login/registerActivity")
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
        assertEquals("请先勾选注册协议", ShadowToast.getTextOfLatestToast())
        screen.type(R.id.codeEdit, "000000")
        screen.tap(R.id.xiyiSelectImage)
        screen.tap(R.id.tvLogin)
        toast("验证码错误或已失效")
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
}
