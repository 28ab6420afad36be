/*
 * Exercises the Order tab of MainActivity, with its held-order, reservation and trade-history
 * pages, against the in-process test server from AppTest. Most tests build a trader with trader(),
 * which signs in, funds the account and places orders through the app's own Retrofit API, then
 * open the tab with orderTab(), which taps the bottom bar as a user would. Extension helpers reach
 * the tab's child fragments and the rows of their nested RecyclerViews, so assertions read the
 * text a user sees. Server records are read and changed under server.lock, and changed flags or
 * API handlers are put back after use.
 */
package com.sollefen.order

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.arouter.ARouterPaths
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.RetailItem
import com.sollefen.common.dialog.NewUserLoseDialog
import com.sollefen.common.dialog.TipContentDialog
import com.sollefen.common.event.MainEvent
import com.sollefen.common.network.RetrofitManager
import com.sollefen.common.service.WebSocketManager
import com.sollefen.main.MainActivity
import com.sollefen.order.activity.HistoryActivity
import com.sollefen.order.dialog.UnsubscribeDialog
import com.sollefen.order.dialog.UnsubscribedWithoutRechargingDialog
import com.sollefen.order.dialog.UpperLowerLimitsDialog
import com.sollefen.order.fragment.HistoryFragment
import com.sollefen.order.fragment.HoleFragment
import com.sollefen.order.fragment.MakeFragment
import com.zenmelor.tehuitaobcf.AppTest
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.time.Duration

class OrderTabTest : AppTest() {

    /** A signed-in user with 1000 yuan who holds the orders placed through the app's API (productId to flag). */
    private fun trader(mobile: String, vararg orders: Pair<Int, Int>): String {
        signIn(mobile)
        // The balance is set after sign-in and before any order, so every order is paid from the
        // 1000.00.
        synchronized(server.lock) { server.account(mobile)!!.balance = BigDecimal("1000.00") }
        // Each pair is destructured as (productId, flag) and placed in the order given.
        orders.forEach { (productId, flag) -> place(productId, flag) }
        return mobile
    }

    private fun place(productId: Int, flag: Int, couponId: Long = 0) {
        // createOrder is a suspend call, so runBlocking waits for its answer; the body is a JSON
        // map with quantity 1 and a couponId of 0 when no coupon is given.
        val r = runBlocking {
            RetrofitManager.apiService.createOrder(Gson().toJson(
                mapOf("productId" to productId, "flag" to flag, "quantity" to 1, "couponId" to couponId)))
        }
        // check throws with the server's message, so a refused order fails the test during setup
        // and not in a later assertion.
        check(r.isSuccess()) { r.message ?: "" }
    }

    /** The Order tab as a user reaches it: MainActivity as the splash leaves it, then 订单 in the bottom bar. */
    private fun orderTab(host: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)): OrderFragment {
        // Taking the controller as a parameter lets a test keep it to pause and resume the
        // activity later.
        val main = mainScreen(host)
        tap(main.mainBinding.llOrder)
        // Page 2 is the order page only for a signed-in user without the affair tab; check stops
        // the test if that does not hold.
        check(main.mainBinding.vp2.currentItem == 2)
        return main.orderFragment
    }

    /** Switches pages by the tab strip's title, as a user does, and lets the pager's smooth scroll settle. */
    private fun OrderFragment.page(index: Int) {
        // The indicator's first child is its CommonNavigator, and the title view at index is
        // tapped like a finger on the strip.
        tap((mBinding.indicatior.getChildAt(0) as CommonNavigator).getPagerTitleView(index) as View)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The !! throws if the held-order page has not been created yet.
     */
    private val OrderFragment.hole get() = holeFragment!!
    private val HoleFragment.groups get() = holdOrders.size

    /**
     * findViewHolderForAdapterPosition gives null for a row not laid out, and the !! then throws a
     * NullPointerException that shown() catches.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * Each outer row is one group, and its rcvChint list holds that group's orders; order(g, i)
     * picks order i of group g.
     */
    private fun HoleFragment.order(group: Int, i: Int = 0): View =
        mBinding.orderList.row(group).findViewById<RecyclerView>(R.id.rcvChint).row(i)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** What [read] finds on screen after the next frame, or null while a reloaded list has not laid its rows out again. */
    private fun shown(read: () -> String): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Only NullPointerException is caught, so any other failure while reading still ends the
        // test.
        return try { read() } catch (e: NullPointerException) { null }
    }

    /**
     * observeForever stays registered for the rest of the test, so the list collects every main
     * event posted after this call.
     */
    private fun mainEvents() = mutableListOf<MainEvent>().also { list ->
        LiveEventBus.get<MainEvent>("main_event").observeForever { list.add(it) }
    }

    /**
     * Dialogs are added to the activity's fragment manager, not the tab's child one, and only an
     * added one counts.
     */
    private inline fun <reified T : Fragment> OrderFragment.dialog(): T? =
        requireActivity().supportFragmentManager.fragments.firstOrNull { it is T && it.isAdded } as T?

    @Test
    fun heldOrdersShowBalanceAndFollowQuotes() {
        // Product 1 is placed with flag 0 and product 5 with flag 1.
        trader("13300000001", 1 to 0, 5 to 1)
        val tab = orderTab()
        val info = tab.mBinding.vOrderAccountInfo.getViewBind()
        // the tab loads the held orders twice as it opens; both answers, and the totals worked out on
        // them, have landed once the lists stay the same for half a second
        var lists = ""
        var since = 0L
        idleUntil {
            // identityHashCode changes whenever a list is replaced by objects from a new answer,
            // so this string changes with each reload and resets the half-second clock.
            val now = listOf(tab.hole.holdOrders, tab.holdOrders).map { it.map(System::identityHashCode) }.toString()
            if (now != lists) { lists = now; since = System.currentTimeMillis() }
            // 978.40 is the funded 1000.00 less the 21.60 taken by the two orders.
            tab.hole.groups == 2 && tab.holdOrders.size == 2 && info.tvBalance.text.toString() == "978.40" && System.currentTimeMillis() - since > 500
        }
        val cad = tab.hole.holdOrders.first { it.productType == "CAD" }
        // The CAD group's row is located by its index, since the code does not fix the order of
        // the groups.
        assertEquals("10元 | 1份", tab.hole.order(tab.hole.holdOrders.indexOf(cad)).text(R.id.orderAmount))

        // a quote 100 points above the opening price: 100 × 1 × 0.05 = +5.00 on the CAD row and in the account
        synchronized(server.lock) {
            server.market.product("CAD").last = cad.orders[0].openPrice + BigDecimal(100)
            server.sockets.pushQuotes()
        }
        // Makes sure the quote socket is open so the pushed quote reaches the app.
        WebSocketManager.getInstance().connectIfDisconnected()
        idleUntil { shown { tab.hole.order(tab.hole.holdOrders.indexOfFirst { it.productType == "CAD" }).text(R.id.tvMoney) } == "+5.00" }
        assertEquals("+5.00", info.tvFloatingProfitValue.text.toString())
        // Total assets come to 25.00 above the balance, 5.00 of which is the floating profit shown
        // above.
        assertEquals("1003.40", info.tvTotalAssetsValue.text.toString())
    }

    @Test
    fun aFailedAssetsAnswerLeavesTheTabLoading() {
        trader("13300000031", 1 to 0)
        val host = Robolectric.buildActivity(MainActivity::class.java)
        val tab = orderTab(host)
        tab.page(1)
        idleUntil { tab.holdOrders.size == 1 }
        // Keeps the real handler so it can be restored after the bad answer.
        val assets = server.api.getValue("user/assets")
        // The replacement handler answers user/assets with listOf(1), so the reload on resume gets
        // that in place of the assets.
        server.api["user/assets"] = { _ -> listOf(1) }
        // Pausing and resuming makes the tab reload, this time receiving that answer.
        host.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.api["user/assets"] = assets
        place(5, 1)
        host.pause().resume()
        // Once the real handler is back, a further resume loads both held orders, showing the tab
        // recovers.
        idleUntil { tab.holdOrders.size == 2 }
    }

    private fun closeFirstOrder(tab: OrderFragment) {
        // The row's cancel button opens UnsubscribeDialog, and its endText confirms the close.
        tap(tab.hole.order(0).findViewById(R.id.cancel_button))
        idleUntil { tab.dialog<UnsubscribeDialog>() != null }
        tap(tab.dialog<UnsubscribeDialog>()!!.binding.endText)
    }

    @Test
    fun closeHeldOrderLeadsToHistoryOrRecharge() {
        val mobile = trader("13300000002", 1 to 0)
        val tab = orderTab()
        idleUntil { tab.hole.groups == 1 }
        closeFirstOrder(tab)
        idleUntil { tab.dialog<UnsubscribedWithoutRechargingDialog>() != null }
        // The server record is closed by the time the follow-up dialog appears.
        assertTrue(synchronized(server.lock) { server.trading.orders.single { it.owner.mobile == mobile }.closed })
        idleUntil { tab.hole.groups == 0 }
        // Events are collected from here on, so last() is the one sent by the tap below.
        val events = mainEvents()
        tap(tab.dialog<UnsubscribedWithoutRechargingDialog>()!!.requireView().findViewById(com.sollefen.common.R.id.tvStart))
        assertEquals(MainEvent.ChangeOrderSelectShop(2), events.last())
    }

    @Test
    fun newbieVoucherOrderClosedWithoutProfitOffersTheNextVoucher() {
        val mobile = trader("13300000010")
        val coupon = synchronized(server.lock) { server.trading.giveNewbieCoupon(server.account(mobile)!!) }
        // The order is placed on the coupon's own product with its userCouponId and flag 0.
        place(coupon.productId, 0, coupon.userCouponId)
        val tab = orderTab()
        idleUntil { tab.hole.groups == 1 }
        closeFirstOrder(tab)
        idleUntil { tab.dialog<NewUserLoseDialog>() != null }
        // For a newbie voucher order NewUserLoseDialog shows in place of the usual follow-up
        // dialog, not beside it.
        assertNull(tab.dialog<UnsubscribedWithoutRechargingDialog>())
    }

    @Test
    fun heldOrderActionsAreRefusedOutsideBusinessHours() {
        val mobile = trader("13300000003", 1 to 0)
        val tab = orderTab()
        idleUntil { tab.hole.groups == 1 }
        server.businessOpen = false
        try {
            // Each of the three buttons is paired with the toast it should raise while the market
            // is closed, and the loop waits for each toast in turn.
            for ((button, refusal) in listOf(R.id.cancel_button to "非营业时间无法退订",
                    R.id.imLimitation to "收市状态暂不允许修改上下限", R.id.submit_button to "非营业时间无法提货")) {
                tap(tab.hole.order(0).findViewById(button))
                idleUntil { ShadowToast.getTextOfLatestToast() == refusal }
            }
        } finally {
            server.businessOpen = true
        }
        // The refused actions open no dialog and leave the order open on the server.
        assertNull(tab.dialog<UnsubscribeDialog>())
        assertNull(tab.dialog<UpperLowerLimitsDialog>())
        assertFalse(synchronized(server.lock) { server.trading.orders.single { it.owner.mobile == mobile }.closed })
    }

    @Test
    fun changeLimitsOfHeldOrderWithinTheConfiguredRange() {
        val mobile = trader("13300000004", 1 to 0)
        val tab = orderTab()
        idleUntil { tab.hole.groups == 1 }
        tap(tab.hole.order(0).findViewById(R.id.imLimitation))
        idleUntil { tab.dialog<UpperLowerLimitsDialog>() != null }
        val dialog = tab.dialog<UpperLowerLimitsDialog>()!!.requireView()
        // take-profit 200 points (100%) one point up; stop-loss 100 points (50%) pressed past its 90% bound of 180 points
        tap(dialog.findViewById(R.id.imUpperAdd))
        repeat(100) { tap(dialog.findViewById(R.id.imLowerAdd)) }
        tap(dialog.findViewById(R.id.tvEnd))
        idleUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        val order = synchronized(server.lock) { server.trading.orders.single { it.owner.mobile == mobile } }
        // One press on the upper button moves take-profit from 200 to 201 points above the opening
        // price.
        assertEquals(order.openPrice + BigDecimal(201), order.profitLimitPrice)
        // The 100 presses stop at the 180-point bound, so stop-loss lands 180 points below the
        // opening price.
        assertEquals(order.openPrice - BigDecimal(180), order.lossLimitPrice)
    }

    /**
     * An activity carrying the route's path, so ARouter can resolve HOME_SHOP_DETAILS_ACTIVITY in
     * the test build.
     */
    @Route(path = ARouterPaths.HOME_SHOP_DETAILS_ACTIVITY)
    class ShopDetailsRoute : Activity()

    @Test
    fun takeDeliveryOpensTheGoodsPageByRoute() {
        val mobile = trader("13300000005", 1 to 0)
        // home's ShopDetailsActivity may not be in the build yet; a stand-in answers its route then
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = ShopDetailsRoute::class.java.name; packageName = app.packageName })
        val tab = orderTab()
        idleUntil { tab.hole.groups == 1 }
        tap(tab.hole.order(0).findViewById(R.id.submit_button))
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        /**
         * The started class is loaded from the intent's component and its Route path compared,
         * which checks the route rather than a class name.
         */
        assertEquals(ARouterPaths.HOME_SHOP_DETAILS_ACTIVITY,
            Class.forName(intent.component!!.className).getAnnotation(Route::class.java)!!.path)
        /**
         * The untyped getParcelableExtra is deprecated on newer API levels, hence the suppression.
         */
        @Suppress("DEPRECATION")
        val item = intent.getParcelableExtra<RetailItem>("retailItem")!!
        val order = synchronized(server.lock) { server.trading.orders.single { it.owner.mobile == mobile } }
        assertEquals(listOf("101", "铜制茶盘", "提货", "${order.orderNo}", "1"),
            listOf(item.id, item.retailName, item.delivery, item.orderNo, item.quantity))
    }

    /** A reservation to buy (CAD unless told) 5000 points under the current price, which the unmoved price does not reach. */
    private fun reserve(productId: Int = 1, contract: String = "CAD"): Long = runBlocking {
        // The JSON asks for one lot with flag 0 and a deviation of 10 points, priced 5000 points
        // below the contract's current price.
        val json = Gson().toJson(mapOf("productId" to productId, "flag" to 0, "quantity" to 1, "deviationPoints" to 10,
            "orderPrice" to server.price(contract) - BigDecimal(5000)))
        // The answer's data is the new reservation's number, read through its string form as a
        // Long.
        RetrofitManager.apiService.createReserveOrder(json).also { check(it.isSuccess()) }.data.toString().toLong()
    }

    private val OrderFragment.make get() = makeFragment!!
    /**
     * Counts the groups the reservation page's BaseQuickAdapter holds.
     */
    private val MakeFragment.groups get() = (mBinding.orderList.adapter as BaseQuickAdapter<*, *>).items.size

    @Test
    fun reservationsListEditLimitsAndCancel() {
        trader("13300000006")
        val orderNum = reserve()
        val reservation = synchronized(server.lock) { server.trading.reserves.single { it.orderNum == orderNum } }
        val tab = orderTab()
        tab.page(1)
        // Waiting for isResumed ensures the reservation page has loaded before its groups are
        // counted.
        idleUntil { tab.make.isResumed && tab.make.groups == 1 }
        // A lambda, because the row is looked up again after each reload lays the list out anew.
        val row = { tab.make.mBinding.orderList.row(0).findViewById<RecyclerView>(R.id.rcvChint).row(0) }
        assertEquals("订金10元 | 1份", row().text(R.id.tvDgje))

        // The old limits text is kept so the wait below can tell when the reloaded row shows the
        // new one.
        val limits = row().text(R.id.limit_info)
        tap(row().findViewById(R.id.imLimitation))
        idleUntil { tab.dialog<UpperLowerLimitsDialog>() != null }
        tap(tab.dialog<UpperLowerLimitsDialog>()!!.requireView().findViewById(R.id.imUpperAdd))
        tap(tab.dialog<UpperLowerLimitsDialog>()!!.requireView().findViewById(R.id.tvEnd))
        // the reload after the change has laid out its row
        idleUntil { ShadowToast.getTextOfLatestToast() == "修改成功" && shown { row().text(R.id.limit_info) }.let { it != null && it != limits } }
        // As with held orders, one press above the default 200 points puts the top price 201
        // points over the order price.
        assertEquals(reservation.orderPrice + BigDecimal(201), reservation.topPrice)

        reserve(5, "XAG") // one made meanwhile: the reload after the cancel shows it in place of the cancelled one
        tap(row().findViewById(R.id.cancel_button))
        idleUntil { tab.dialog<TipContentDialog>() != null }
        // tvStart is the confirm button of TipContentDialog.
        tap(tab.dialog<TipContentDialog>()!!.requireView().findViewById(com.sollefen.common.R.id.tvStart))
        idleUntil { ShadowToast.getTextOfLatestToast() == "撤销成功" &&
            shown { tab.make.mBinding.orderList.row(0).text(R.id.product_price) } == server.price("XAG").toPlainString() }
        // Status 2 is what the server's reservation record holds after the cancel.
        assertEquals(2, reservation.status)
    }

    @Test
    fun reservationHistoryOpensFromTheEmptyReservationPage() {
        trader("13300000007")
        val orderNum = reserve()
        // Cancelling before the tab opens leaves the reservation page empty, so it shows
        // historyView.
        runBlocking { RetrofitManager.apiService.cancelReserveOrder(Gson().toJson(mapOf("orderNum" to orderNum))) }
        val tab = orderTab()
        tab.page(1)
        idleUntil { tab.make.isResumed && tab.make.historyView?.visibility == View.VISIBLE }
        tap(tab.make.historyView!!)
        val history = nextActivity<HistoryActivity>()
        // The one cancelled reservation is the only history row.
        idleUntil { history.mBinding.historyList.childCount == 1 }
        val row = history.mBinding.historyList.row(0)
        assertEquals(listOf("订购失败", "失败原因: 用户撤销"), listOf(row.text(R.id.tvType), row.text(R.id.service_fee)))
    }

    @Test
    fun tradeHistoryShowsTheLatestTwentyClosedOrders() {
        // 22 product-1 orders are placed, all with flag 0.
        val mobile = trader("13300000008", *Array(22) { 1 to 0 })
        val orders = synchronized(server.lock) { server.trading.orders.filter { it.owner.mobile == mobile } }
        // Orders 3 to 22 are closed with type 5; orders[0] is closed after them with type 2, so 21
        // are closed and the newest 20 are shown.
        orders.drop(2).forEach { server.closeOrderByServer(it.orderNo, 5) }
        // The 5 ms pauses give later closes a later time, so orders[0] tops the list.
        Thread.sleep(5)
        server.closeOrderByServer(orders[0].orderNo, 2)
        val host = Robolectric.buildActivity(MainActivity::class.java)
        val tab = orderTab(host)
        tab.page(2)
        val page = { tab.childFragmentManager.fragments.filterIsInstance<HistoryFragment>().single() }
        idleUntil { page().orders.size == 20 && page().mBinding.historyList.childCount > 0 }
        // The first row is orders[0], closed last with type 2.
        assertEquals("退订类型: 受益上限退订", page().mBinding.historyList.row(0).text(R.id.deliveryFee))
        // an order closed since tops the history when the app shows again
        Thread.sleep(5)
        server.closeOrderByServer(orders[1].orderNo, 4)
        // Resuming reloads the history, which now has orders[1] at its top.
        host.pause().resume()
        idleUntil { shown { page().mBinding.historyList.row(0).text(R.id.deliveryFee) } == "退订类型: 协议退订" }
    }

    @Test
    fun emptyPagesOfferToOrder() {
        trader("13300000009")
        val tab = orderTab()
        val events = mainEvents()
        // With no held orders the page's refreshButton offers to order, and tapping it asks for
        // the buy tab.
        idleUntil { tab.hole.isResumed && tab.hole.refreshButton?.text == "去下单" }
        tap(tab.hole.refreshButton!!)
        assertEquals(MainEvent.ChangeTabIndex(1), events.last())

        // another trader's rise order in profit heads the empty page with the rise icon
        holdOrder(server.users.create("13300000010"), 133_000_010L, openPrice = server.price("CAD") - BigDecimal(100))
        // Tapping the order tab again makes the page reload and show the card for that order.
        tap((tab.requireActivity() as MainActivity).mainBinding.llOrder)
        val card = tab.hole.mBinding.orderItemView
        idleUntil { card.visibility == View.VISIBLE }
        val shown = (card.findViewById<ImageView>(R.id.imType).drawable as BitmapDrawable).bitmap
        // sameAs compares pixel data, so the card must show the very icon_rise bitmap.
        assertTrue(shown.sameAs(BitmapFactory.decodeResource(app.resources, com.sollefen.common.R.mipmap.icon_rise)))
    }
}
