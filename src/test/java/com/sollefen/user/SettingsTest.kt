/*
 * Tests the settings screen reached from the Mine tab: resetting the password with an SMS code,
 * logging out, and cancelling the account. Each flow requests a code from the test server where
 * one is needed, confirms any dialog, then checks the toast and the stored account or token.
 */
package com.sollefen.user

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.sollefen.user.activity.CancelAccountActivity
import com.sollefen.user.activity.ResetPasswordActivity
import com.sollefen.user.activity.SettingActivity
import com.torlavik.common.utlis.UserMKHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SettingsTest : UserTest() {

    /**
     * Taps the settings icon on a fresh Mine tab and returns the settings activity that starts.
     */
    private fun openSettings(): SettingActivity {
        tap(mine().requireView().findViewById(R.id.ivSetUp))
        return nextActivity()
    }

    @Test
    fun changesThePasswordWithAnSmsCode() {
        startSignedIn("13400000051")
        tap(openSettings().findViewById(R.id.user_relativelayout))
        val reset = nextActivity<ResetPasswordActivity>()
        // Waits for the account's phone number to show before asking for a code.
        idleUntil { reset.findViewById<TextView>(R.id.tvPhone).text.isNotEmpty() }
        tap(reset.findViewById(R.id.tvGetCode))
        idleUntil { server.lastSmsCode("13400000051") != null }
        reset.findViewById<EditText>(R.id.etPassword).setText("new123")
        // A wrong code first, expecting the invalid-or-expired toast, before the real code is
        // entered.
        reset.findViewById<EditText>(R.id.etCode).setText("000000")
        tap(reset.findViewById(R.id.tvSure))
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        reset.findViewById<EditText>(R.id.etCode).setText(server.lastSmsCode("13400000051"))
        tap(reset.findViewById(R.id.tvSure))
        idleUntil { ShadowToast.getTextOfLatestToast() == "重置成功，请重新登录" }
        // The new password must reach the server's account record once the success toast appears.
        assertEquals("new123", server.account("13400000051")!!.password)
    }

    @Test
    fun logsOut() {
        startSignedIn("13400000052")
        val settings = openSettings()
        tap(settings.findViewById(R.id.tv_ok_logout))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_custom_ok))
        // The toast is read straight after confirming, so logout must show it and finish the
        // screen without waiting for anything.
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(settings.isFinishing)
        // orEmpty turns a missing token into an empty string, so the check passes whether the
        // token was removed or cleared.
        assertEquals("", UserMKHelper.getString(UserMKHelper.accessTokenKey).orEmpty())
    }

    @Test
    fun cancelsTheAccountWithAnSmsCode() {
        startSignedIn("13400000053")
        // The cancel screen is opened by its route rather than through the settings screen.
        ARouter.getInstance().build("/user/cancelAccountActivity").navigation(app)
        val cancel = nextActivity<CancelAccountActivity>()
        tap(cancel.findViewById(R.id.tvGetCode))
        idleUntil { server.lastSmsCode("13400000053") != null }
        cancel.findViewById<EditText>(R.id.etCode).setText(server.lastSmsCode("13400000053"))
        tap(cancel.findViewById(R.id.tvSure))
        // A valid code still leads to a confirmation dialog before the account is cancelled.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_custom_ok))
        idleUntil { ShadowToast.getTextOfLatestToast() == "注销成功" }
        // The server's account must be flagged as cancelled, not removed, since it is still found
        // by mobile number.
        assertTrue(server.account("13400000053")!!.cancelled)
    }
}
