/*
 * Drives MainActivity under Robolectric against the in-process test server that AppTest provides,
 * checking which pager page each bottom-bar tap or main event lands on and which popups, dialogs
 * and routes follow from the server's state. Each test reaches the screen through main(), which,
 * when given a mobile, first waits out stray answers with settle() and then signs in before
 * mainScreen() opens the activity. Tests that flip a server flag put it back in finally, so later
 * tests start from the defaults. Popup tests call freshStart first, which empties
 * NoviceDialogManager's queue and closes the user socket, so the popups are queued again as on a
 * new launch.
 */
package com.sollefen.main

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.event.MainEvent
import com.sollefen.common.fragment.WebViewFragment
import com.sollefen.common.dialog.NewUserVoucherDialog
import com.sollefen.common.dialog.RegisterDialog
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.service.UserWebSocketManager
import com.sollefen.common.utils.NoviceDialogManager
import com.sollefen.common.utils.PopupType
import com.zenmelor.tehuitaobcf.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import standin.server.Payment
import java.math.BigDecimal
import java.time.Duration

class MainTest : AppTest() {

    /** The main screen as the splash leaves it, for [mobile] signed in if given. */
    private fun main(mobile: String? = null): MainActivity {
        // Sign-in comes before mainScreen so the screen opens with the account already set, and
        // settle runs first so a late logout answer cannot undo that sign-in.
        mobile?.let { settle(); signIn(it) }
        return mainScreen()
    }

    /**
     * Posts on the same "main_event" channel the app observes, so the tab switch goes through the
     * app's own handler.
     */
    private fun event(e: MainEvent) = LiveEventBus.get("main_event", MainEvent::class.java).post(e)

    /** Lets the answers still due to the previous test's screens arrive (a late 200001 logs out) before signing in. */
    private fun settle() {
        // idleUntil keeps running main-looper work until about one second of wall-clock time has
        // passed.
        val end = System.currentTimeMillis() + 1000
        idleUntil { System.currentTimeMillis() > end }
    }

    /**
     * Advances the main looper's clock by the given seconds, running the delayed posts due in that
     * span without waiting in real time.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun tabsByBottomBarAndMainEvents() {
        val m = main("13600000001")
        val b = m.mainBinding
        // With points off the affair tab is gone, so the pages are home 0, buy 1, order 2 and mine
        // 3.
        assertEquals(View.GONE, b.llAffair.visibility)
        tap(b.llBuy); assertEquals(1, b.vp2.currentItem)
        tap(b.llOrder); assertEquals(2, b.vp2.currentItem)
        tap(b.llMine); assertEquals(3, b.vp2.currentItem)
        // Bus events arrive asynchronously, so each switch is awaited with idleUntil and not
        // asserted at once.
        event(MainEvent.ChangeTabIndex(0)); idleUntil { b.vp2.currentItem == 0 }
        event(MainEvent.ChangeBuySelectShop("CAD")); idleUntil { b.vp2.currentItem == 1 }
        event(MainEvent.ChangeOrderSelectShop(1)); idleUntil { b.vp2.currentItem == 2 }
    }

    @Test
    fun loggedOutMineShowsHowToMakeMoneyAndOrderAsksToLogIn() {
        val m = main()
        val b = m.mainBinding
        tap(b.llMine)
        // Logged out, mine is page 4, where webviewFragment is the WebViewFragment under test.
        assertEquals(4, b.vp2.currentItem)
        assertTrue(m.webviewFragment is WebViewFragment)
        // its links to other sites open in the browser, away from the page's AndroidInterface
        idleUntil { m.webviewFragment.view != null }
        follow(m.webviewFragment.mBinding.webView, "https://example.com/offer")
        assertEquals("https://example.com/offer", shadowOf(app).nextStartedActivity.dataString)
        tap(b.llOrder)
        // Tapping order while logged out leaves the pager on page 4 and sends the user to a login
        // route.
        assertEquals(4, b.vp2.currentItem)
        assertTrue(nextRoute()!!.startsWith("/login/"))
        // the sign-up prompt, shown as showNoviceDialog shows it, comes back when the screen is re-created
        RegisterDialog {}.show(m.supportFragmentManager, "")
        idleUntil { m.supportFragmentManager.fragments.any { it is RegisterDialog } }
        // recreate builds a new activity instance, so the check reads the fragment manager of
        // mainHost's current activity.
        mainHost!!.recreate()
        assertTrue(mainHost!!.get().supportFragmentManager.fragments.any { it is RegisterDialog })
    }

    @Test
    fun affairTabWhenPointsAreEnabled() {
        // Reset to 0 in finally, so a failed assertion cannot leave the affair tab on for later
        // tests.
        server.pointsEnable = 1
        try {
            val m = main("13600000002")
            val b = m.mainBinding
            assertEquals(View.VISIBLE, b.llAffair.visibility)
            assertTrue(AccountManager.targetUrl.endsWith("/h5/points"))
            // With the affair tab shown at page 3, mine moves to page 4, as the last tap checks.
            tap(b.llAffair); assertEquals(3, b.vp2.currentItem)
            // a link to another site opens in the browser, away from the page's AndroidInterface
            idleUntil { m.affairFragment.view != null }
            val web = m.affairFragment.mBinding.webView
            follow(web, "https://example.com/offer")
            assertEquals("https://example.com/offer", shadowOf(app).nextStartedActivity.dataString)
            // A URL under targetUrl stays inside the WebView, so web.url becomes that URL.
            follow(web, AccountManager.targetUrl + "?tab=2")
            assertEquals(AccountManager.targetUrl + "?tab=2", web.url)
            tap(b.llMine); assertEquals(4, b.vp2.currentItem)
        } finally {
            server.pointsEnable = 0
        }
    }

    @Test
    fun updateDialogOnlyForANewerVersion() {
        var m = main("13600000003")
        // Waits for the first screen's startup answers to land, so they are all in before
        // latestVersionCode changes.
        idleUntil { AccountManager.rechargeNum == 0 && m.mainViewModel.statistics.value != null }
        // At the default latestVersionCode of 1 no update dialog is built.
        assertNull(m.updateDialogBuilder)
        server.latestVersionCode = 2
        try {
            // A second screen, still signed in, fetches the version again and sees code 2.
            m = main()
            idleUntil { m.mainViewModel.versionResult.value != null }
            // One second of looper time lets the delayed show of the update dialog run.
            pass(1)
            assertTrue(m.updateDialogBuilder!!.isShowing())
        } finally {
            server.latestVersionCode = 1
        }
    }

    private fun dialog(m: MainActivity, tag: String) = m.supportFragmentManager.findFragmentByTag(tag)

    /** A fresh process: the popups of the session not yet queued, the user socket not yet open. */
    private fun freshStart() {
        settle()
        NoviceDialogManager.shouldShowPopups = true
        PopupType.values().forEach { NoviceDialogManager.removePopup(it) }
        UserWebSocketManager.disconnect()
    }

    @Test
    fun newbieVoucherPopupAndNotRechargedPopup() {
        freshStart()
        signIn("13600000004")
        // The server's state is shared with its request threads, so it is changed only while
        // holding server.lock.
        synchronized(server.lock) { server.trading.giveNewbieCoupon(server.account("13600000004")!!) }
        var m = main()
        idleUntil { m.newUserVoucherDialog?.isAdded == true }
        assertTrue(m.supportFragmentManager.fragments.any { it is NewUserVoucherDialog })

        freshStart()
        m = main("13600000005")
        idleUntil { m.mainViewModel.noRechargeSingleItem.value != null }
        // The not-recharged popup is shown after a delay, so two seconds of looper time pass
        // before it is looked up by tag.
        pass(2)
        idleUntil { dialog(m, "NotRechargeWindowDialog") != null }
        val capsule = m.homeFragment.mBinding.homeCountDownView
        assertEquals(View.VISIBLE, capsule.mBinding.calCountdown.visibility)
        assertTrue(capsule.isShown)
    }

    @Test
    fun alreadyRechargedUserGetsNoCapsuleNorRechargePopup() {
        freshStart()
        signIn("13600000006")
        // Setting rechargeNum before the screen opens makes the statistics answer report a
        // recharge.
        server.account("13600000006")!!.rechargeNum = 1
        val m = main()
        idleUntil { m.mainViewModel.statistics.value != null }
        pass(3)
        assertTrue(AccountManager.isFirstCharge)
        assertNull(m.mainViewModel.noRechargeSingleItem.value)
        assertNull(dialog(m, "NotRechargeWindowDialog"))
        assertEquals(View.GONE, m.homeFragment.mBinding.homeCountDownView.visibility)
    }

    @Test
    fun userSocketEventsShowTheNewbieLossDialogAndRecordTheRecharge() {
        freshStart()
        signIn("13600000007")
        val a = server.account("13600000007")!!
        // The order is held with a newbie coupon whose status is set to 1 before the order is
        // placed.
        val order = holdOrder(a, 136_000_007L, coupon = synchronized(server.lock) { server.trading.giveNewbieCoupon(a).also { it.status = 1 } })
        val m = main()
        pass(1)
        // The server can push the close only to an open user socket, so the test waits until one
        // exists.
        idleUntil { server.sockets.openUserSockets(a) > 0 }
        assertTrue(server.closeOrderByServer(order.orderNo))
        idleUntil { dialog(m, "NewUserLoseDialog") != null }

        // Registers a 100.00 payment under its order number so that markPaid can find it.
        val payment = synchronized(server.lock) {
            Payment("R136000007", a, BigDecimal("100.00"), 1, "QUICK", System.currentTimeMillis())
                .also { server.money.payments[it.orderNum] = it }
        }
        assertFalse(AccountManager.isFirstCharge)
        assertTrue(server.markPaid(payment.orderNum))
        // Both the isFirstCharge flag and rechargeNum of 1 come from the socket push that follows
        // markPaid.
        idleUntil { AccountManager.isFirstCharge && AccountManager.rechargeNum == 1 }
    }

    @Test
    fun shieldModeHidesTheMarketingViewsAndSendsMineToLogin() {
        server.shield = true
        try {
            val m = main()
            val home = m.homeFragment.mBinding
            assertEquals(View.GONE, home.banner.visibility)
            assertEquals(View.GONE, home.viewHomeShopLabe.visibility)
            assertEquals(View.GONE, home.homeCountDownView.visibility)
            tap(m.mainBinding.llMine)
            // In shield mode tapping mine keeps the pager on page 0 and routes to login instead.
            assertEquals(0, m.mainBinding.vp2.currentItem)
            assertTrue(nextRoute()!!.startsWith("/login/"))
        } finally {
            server.shield = false
        }
    }

    @Test
    fun networkReturningRestartsAtTheSplash() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A null active network makes the app start offline and register a network callback.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val m = main("13600000008")
        // single() also checks that exactly one callback was registered; onAvailable plays the
        // network coming back.
        shadowOf(connectivity).networkCallbacks.single().onAvailable(ShadowNetwork.newInstance(1))
        idleUntil { m.isFinishing }
        // The activity finishes itself and routes to the splash path.
        assertEquals("/shap/shapActivity", nextRoute())
    }
}
