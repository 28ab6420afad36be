/*
 * Robolectric tests of the trading Buy tab on MainActivity against the in-process test server.
 * They cover ordering from balance or with a voucher, settling only while business is open and
 * funds suffice, reserving at a price, the performance agreement, product switching with live
 * quotes, the minute and K-line charts, and the newbie voucher popup. openBuyTab does the loading
 * the splash and main screens would, opens the quote socket and reaches the tab through the bottom
 * bar. Tests then drive the order sheet (BuyDialogNew) and check both the views and the orders,
 * reserves and coupons the server stored. Server flags such as businessOpen and closedContracts
 * are restored in finally blocks.
 */
package com.sollefen.buy

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import androidx.fragment.app.DialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.buy.databinding.DialogBookingDeclarationBinding
import com.sollefen.buy.databinding.DialogBuyNewBinding
import com.sollefen.buy.databinding.DialogBuySuccessBinding
import com.sollefen.buy.databinding.DialogPerfomanceBinding
import com.sollefen.buy.dialog.BuyDialogNew
import com.sollefen.buy.dialog.BuySuccessDialog
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.NewbieRatioBean
import com.sollefen.common.databinding.DialogTipContentBinding
import com.sollefen.common.dialog.NewUserVoucherDialog
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.lastClickTime
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.GoodsManager
import com.sollefen.common.network.HmacSha256Util
import com.sollefen.common.network.RetrofitManager
import com.sollefen.common.network.getCommonParams
import com.sollefen.common.service.WebSocketManager
import com.sollefen.kline.KLineFragment
import com.sollefen.kline.KLineType
import com.sollefen.kline.MinuteHourFragmentNew
import com.sollefen.main.MainActivity
import com.torlavik.common.utlis.UserMKHelper
import com.zenmelor.tehuitaobcf.AppTest
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class BuyTabTest : AppTest() {

    /**
     * A signed-in user with [balance] on the Buy tab, after what the splash and main screens load
     * first (goods, limits, close times, the balance) and with the quote socket open, reached
     * through the main screen's bottom bar.
     */
    private fun openBuyTab(mobile: String, balance: String = "0"): ActivityController<MainActivity> {
        signIn(mobile)
        // Set on the server before the app reads it; setScale(2) stores "10000" as 10000.00.
        server.account(mobile)!!.balance = BigDecimal(balance).setScale(2)
        var loaded = false
        // A bare BaseViewModel runs the startup loading outside any screen, and its callback sets
        // loaded.
        val vm = BaseViewModel()
        vm.fetchInitialData { loaded = true }
        vm.getBalance()
        // Uses compareTo rather than equals because BigDecimal equals also compares scale:
        // 10000.00 and 10000 differ by equals but compare as 0.
        idleUntil { loaded && AccountManager.balance?.compareTo(BigDecimal(balance)) == 0 }
        WebSocketManager.getInstance().connectIfDisconnected()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainHost = it }
        // Taps the bottom bar's llBuy the way a user would.
        tap(controller.get().mainBinding.llBuy)
        // the tab's own goods list answered, so no older price lands after the test's quotes
        idleUntil { controller.get().buyFragment.let { it.isResumed && it.buyViewModel.goodsListLiveData.value != null } }
        return controller
    }

    /**
     * The order sheet is a child fragment of BuyFragment under dialogTag; null means no sheet is
     * showing.
     */
    private fun BuyFragment.dialog() = childFragmentManager.findFragmentByTag(dialogTag) as BuyDialogNew?

    @Test
    fun buyNowFromBalance() {
        val host = openBuyTab("13200000002", "10000").get()
        val fragment = host.buyFragment
        // llXd opens the order sheet for an order from balance.
        tap(fragment.mBinding.llXd)
        idleUntil { fragment.dialog()?.isResumed == true }
        val sheet = DialogBuyNewBinding.bind(fragment.dialog()!!.requireView())
        // A fresh account has no vouchers, and with a balance of 10000 the button reads 订购.
        assertEquals("(暂无代金券可用)", sheet.tvCouponCount.text.toString())
        assertEquals("订购", sheet.confirmOrder.binding.llBuy.binding.tvBuy.text.toString())
        // the second quantity of the list, then 订购
        idleUntil { sheet.rvNumber.findViewHolderForAdapterPosition(1) != null }
        val quantity = sheet.rvNumber.findViewHolderForAdapterPosition(1)!!.itemView
        // The quantity label reads like "N份"; stripping the suffix gives the count the order must
        // carry.
        val copies = quantity.findViewById<TextView>(R.id.tvSum).text.toString().removeSuffix("份").toInt()
        tap(quantity)
        val events = mutableListOf<Any>()
        // Registered before ordering, so the event posted when the success dialog closes is
        // caught.
        LiveEventBus.get<Any>("main_event").observeForever { events.add(it) }
        tap(sheet.confirmOrder.binding.llBuy)
        // The success dialog is shown under the tag RechargeDialog, though it is a
        // BuySuccessDialog.
        idleUntil { host.supportFragmentManager.findFragmentByTag("RechargeDialog") != null }
        // single() also proves that exactly one order reached the server.
        val order = synchronized(server.lock) { server.trading.orders.single { it.owner.mobile == "13200000002" } }
        // flag is 0 for llXd orders, while llJs and the newbie dialog's calFall give 1 in the
        // tests below.
        assertEquals(0, order.flag)
        assertEquals(copies, order.quantity)
        assertEquals(null, order.coupon)
        val done = DialogBuySuccessBinding.bind(
            (host.supportFragmentManager.findFragmentByTag("RechargeDialog") as BuySuccessDialog).requireView()
        )
        assertEquals("每涨一个点能受益", done.tvTip.text.toString())
        tap(done.tvEnd)
        // Closing the success dialog posts ChangeOrderSelectShop(0) on main_event.
        idleUntil { events.contains(MainEvent.ChangeOrderSelectShop(0)) }
    }

    @Test
    fun settleOnlyInBusinessHoursAndWithBalance() {
        val mobile = "13200000003"
        val host = openBuyTab(mobile).get()
        val fragment = host.buyFragment
        // With business closed, llJs must give a toast and no sheet; restoring the flag in finally
        // keeps a failure from leaving the server closed for later tests.
        server.businessOpen = false
        try {
            tap(fragment.mBinding.llJs)
            idleUntil { ShadowToast.getTextOfLatestToast() == "当前仅支持退订，暂无法订购，请稍后再试" }
            assertNull(fragment.dialog())
        } finally {
            server.businessOpen = true
        }
        // the main screen's other tabs may have loaded the goods while business was closed
        fragment.buyViewModel.getGoodsList()
        idleUntil { GoodsManager.getAllGoods().none { it.closeFlag } }
        tap(fragment.mBinding.llJs)
        idleUntil { fragment.dialog()?.isResumed == true }
        var sheet = DialogBuyNewBinding.bind(fragment.dialog()!!.requireView())
        // openBuyTab left the balance at 0, so the sheet offers recharge instead of ordering.
        assertEquals("余额不足", sheet.tvRecharge.text.toString())
        assertNotEquals("订购", sheet.confirmOrder.binding.llBuy.binding.tvBuy.text.toString())
        // that label leads to the pay screen (/user/payActivity) and closes the sheet
        tap(sheet.confirmOrder.binding.llBuy)
        idleUntil { fragment.dialog() == null }

        // The new balance reaches the app only through getBalance, and signum() == 1 shows that
        // AccountManager now holds a positive amount.
        server.account(mobile)!!.balance = BigDecimal("10000.00")
        fragment.buyViewModel.getBalance()
        idleUntil { AccountManager.balance?.signum() == 1 }
        tap(fragment.mBinding.llJs)
        idleUntil { fragment.dialog()?.isResumed == true }
        sheet = DialogBuyNewBinding.bind(fragment.dialog()!!.requireView())
        tap(sheet.confirmOrder.binding.llBuy)
        idleUntil { host.supportFragmentManager.findFragmentByTag("RechargeDialog") != null }
        val order = synchronized(server.lock) { server.trading.orders.single { it.owner.mobile == mobile } }
        // An order started from llJs carries flag 1.
        assertEquals(1, order.flag)
    }

    @Test
    fun reserveAtAPrice() {
        val mobile = "13200000005"
        val host = openBuyTab(mobile, "10000").get()
        val fragment = host.buyFragment
        // tvMake opens the same sheet for a reservation, with a price field and the declaration
        // link.
        tap(fragment.mBinding.tvMake)
        idleUntil { fragment.dialog()?.isResumed == true }
        val sheet = DialogBuyNewBinding.bind(fragment.dialog()!!.requireView())
        // the sheet's link 《预约订购声明》 opens that declaration
        assertTrue(sheet.tvAgreement.isShown)
        (sheet.tvAgreement.text as Spanned).getSpans(0, sheet.tvAgreement.length(), ClickableSpan::class.java).single().onClick(sheet.tvAgreement)
        // The span's onClick above stands in for a tap on the link and opens
        // BookingDeclarationDialog.
        idleUntil { host.supportFragmentManager.findFragmentByTag("BookingDeclarationDialog")?.isResumed == true }
        val declaration = DialogBookingDeclarationBinding.bind((host.supportFragmentManager.findFragmentByTag("BookingDeclarationDialog") as DialogFragment).requireView())
        assertEquals("预约订购声明", declaration.titleText.text.toString())
        tap(declaration.closeIcon)
        tap(sheet.confirmOrder.binding.llBuy)
        // An empty price is refused at once with a toast, with no idling needed.
        assertEquals("请准确的输入预约订购价", ShadowToast.getTextOfLatestToast())
        // A price 10 below the server's current CAD price, so 123.45 becomes 113.45; toPlainString
        // keeps it out of exponent form.
        val target = server.price("CAD") - BigDecimal.TEN
        sheet.edMakePrice.setText(target.toPlainString())
        tap(sheet.confirmOrder.binding.llBuy)
        idleUntil { host.supportFragmentManager.findFragmentByTag("TipContentDialog") != null }
        val reserve = synchronized(server.lock) { server.trading.reserves.single { it.owner.mobile == mobile } }
        // compareTo ignores scale, so 113.45 and 113.450 match.
        assertEquals(0, reserve.orderPrice.compareTo(target))
        val events = mutableListOf<Any>()
        LiveEventBus.get<Any>("main_event").observeForever { events.add(it) }
        val tip = DialogTipContentBinding.bind(
            (host.supportFragmentManager.findFragmentByTag("TipContentDialog") as DialogFragment).requireView()
        )
        assertEquals("成功发起预约订购", tip.tvTitle.text.toString())
        tap(tip.tvEnd)
        // Closing the tip posts ChangeOrderSelectShop(1), while the orders above post 0.
        idleUntil { events.contains(MainEvent.ChangeOrderSelectShop(1)) }
    }

    @Test
    fun reservePriceOfADotAlone() {
        val mobile = "13200000021"
        val fragment = openBuyTab(mobile, "10000").get().buyFragment
        // Switches to XPT through its card in the top view before opening the reservation sheet.
        tap(fragment.mBinding.viewBuyTopView.shopViewMap["XPT"]!!.root)
        tap(fragment.mBinding.tvMake)
        idleUntil { fragment.dialog()?.isResumed == true }
        val sheet = DialogBuyNewBinding.bind(fragment.dialog()!!.requireView())
        // A lone "." has no digits, so it is refused like an empty field, and no reserve for this
        // account reaches the server.
        sheet.edMakePrice.setText(".")
        tap(sheet.confirmOrder.binding.llBuy)
        assertEquals("请准确的输入预约订购价", ShadowToast.getTextOfLatestToast())
        assertTrue(synchronized(server.lock) { server.trading.reserves.none { it.owner.mobile == mobile } })
    }

    @Test
    fun payWithVoucherNotOvernight() {
        val mobile = "13200000006"
        val host = openBuyTab(mobile, "10000").get()
        val fragment = host.buyFragment
        // Given after the tab loaded; the sheet still counts it below, so it reads the vouchers
        // when it opens.
        val coupon = synchronized(server.lock) { server.trading.giveNewbieCoupon(server.account(mobile)!!) }
        tap(fragment.mBinding.llXd)
        idleUntil { fragment.dialog()?.isResumed == true }
        val sheet = DialogBuyNewBinding.bind(fragment.dialog()!!.requireView())
        val vm = fragment.buyViewModel
        assertEquals("(1张代金券可用)", sheet.tvCouponCount.text.toString())
        // Choosing balance sets paymentMethod true and holds overnight by default; imTomorrow then
        // turns overnight holding off.
        tap(sheet.imSelectBalance)
        assertTrue(vm.paymentMethod && vm.isHoldNight)
        tap(sheet.imTomorrow)
        assertFalse(vm.isHoldNight)
        // Choosing the voucher sets paymentMethod false, and turning overnight holding back on is
        // refused with a toast.
        tap(sheet.imCoupons)
        assertFalse(vm.paymentMethod)
        tap(sheet.imTomorrow)
        assertEquals("代金券暂不支持跨日", ShadowToast.getTextOfLatestToast())
        tap(sheet.confirmOrder.binding.llBuy)
        // The voucher order leads to the same RechargeDialog success dialog as a balance order.
        idleUntil { host.supportFragmentManager.findFragmentByTag("RechargeDialog") != null }
        val order = synchronized(server.lock) { server.trading.orders.single { it.owner.mobile == mobile } }
        assertEquals(coupon.userCouponId, order.coupon!!.userCouponId)
        assertFalse(order.holdNight)
        // Paid by voucher, so the balance stays at 10000; compareTo ignores the 10000.00 scale.
        assertEquals(0, server.account(mobile)!!.balance.compareTo(BigDecimal("10000")))
    }

    @Test
    fun signPerformanceAgreementOn200027() {
        val mobile = "13200000007"
        val host = openBuyTab(mobile, "10000").get()
        // With the performance agreement required for this account, llXd shows PerformanceDialog
        // instead of the order sheet.
        server.requirePerformance(mobile)
        tap(host.buyFragment.mBinding.llXd)
        idleUntil { host.supportFragmentManager.findFragmentByTag("PerformanceDialog")?.isResumed == true }
        val dialog = host.supportFragmentManager.findFragmentByTag("PerformanceDialog") as DialogFragment
        val sheet = DialogPerfomanceBinding.bind(dialog.requireView())
        // The agreement starts checked, so this tap unchecks it and tvEnd is refused; the second
        // tap checks it again.
        tap(sheet.imReservation)
        tap(sheet.tvEnd)
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast())
        tap(sheet.imReservation)
        tap(sheet.tvEnd)
        idleUntil { host.supportFragmentManager.findFragmentByTag("PerformanceDialog") == null }
        // Signing leaves a coupon named 履约券 for the account on the server.
        assertTrue(synchronized(server.lock) { server.trading.coupons.any { it.owner.mobile == mobile && it.name == "履约券" } })
    }

    @Test
    fun pickProductFollowQuotesDimWhenClosed() {
        val controller = openBuyTab("13200000001")
        val fragment = controller.get().buyFragment
        val top = fragment.mBinding.viewBuyTopView
        val goods = GoodsManager.getAllGoods()[1]
        val card = top.shopViewMap[goods.contract]!!
        assertEquals(goods.name, card.tvCadName.text.toString())
        tap(card.root)
        // After the tap, tvOpen shows the chosen product's opening price.
        assertEquals(goods.quote!!.open, fragment.requireView().findViewById<TextView>(R.id.tvOpen).text.toString())
        // every product's card follows its own quotes, not only the last product of a message
        val before = top.shopViewMap.mapValues { it.value.tvPrice.text.toString() }
        // Recomputes the server prices on every call, formatted as the cards show them: 12.50
        // becomes 12.5 after stripTrailingZeros and toPlainString.
        val prices = { before.mapValues { server.price(it.key).stripTrailingZeros().toPlainString() } }
        // Ticks until every card's shown price differs from the server's, so the wait below can
        // pass only once new quotes arrive.
        while (prices().any { before[it.key] == it.value }) server.tick()
        idleUntil { top.shopViewMap.all { it.value.tvPrice.text.toString() == prices()[it.key] } }
        // a quote with no previous close moves the price and keeps the change shown
        val change = card.tvFloatPrice.text.toString()
        // A hand-built quote with an empty close: the last price must still update, and the shown
        // change must stay as it was.
        top.updateQuote(Gson().fromJson("""{"contract":"${goods.contract}","last":"12.5","close":"","flag":"0"}""", GoodsEntity.QuoteBean::class.java))
        assertEquals("12.5", card.tvPrice.text.toString())
        assertEquals(change, card.tvFloatPrice.text.toString())

        // Closing the contract and resuming reloads the goods, after which llXd dims to 0.5 and
        // opens no sheet; the finally block reopens the contract for later tests.
        server.closedContracts.add(goods.contract!!)
        try {
            controller.pause().resume()
            idleUntil { fragment.mBinding.llXd.alpha == 0.5f }
            tap(fragment.mBinding.llXd)
            assertNull(fragment.dialog())
        } finally {
            server.closedContracts.remove(goods.contract!!)
        }
    }

    @Test
    fun minuteChartExtendedByQuotes() {
        val fragment = openBuyTab("13200000008").get().buyFragment
        val contract = GoodsManager.getAllGoods()[0].contract!!
        // tvQh switches to the minute chart, which is the pager's current page.
        tap(fragment.requireView().findViewById(R.id.tvQh))
        val page = fragment.fragments[fragment.mBinding.viewPager.currentItem] as MinuteHourFragmentNew
        val chart = page.mBinding.chartLayout
        idleUntil { chart.mLineChar!!.lineData?.entryCount ?: 0 > 0 }
        // The chart shows one entry for each item in otherKlineBean.
        assertEquals(chart.otherKlineBean.size, chart.mLineChar!!.lineData.entryCount)
        val last = { chart.mLineChar!!.lineData.getDataSetByIndex(0).let { it.getEntryForIndex(it.entryCount - 1).y } }
        val before = last()
        // Ticks on each round of the wait until the last point moves to the server's current price
        // as a float.
        idleUntil { server.tick(); last() != before && last() == server.price(contract).toFloat() }
    }

    @Test
    fun kLineByPeriodCachedPerContract() {
        val fragment = openBuyTab("13200000009").get().buyFragment
        val contract = GoodsManager.getAllGoods()[0].contract!!
        val tabs = fragment.mBinding.recycleViewMarketTab
        // Tab 2 is the five-minute K-line, the period whose cache key is read below.
        tap(tabs.findViewHolderForAdapterPosition(2)!!.itemView)
        val page = fragment.fragments[fragment.mBinding.viewPager.currentItem] as KLineFragment
        idleUntil { page.entities.isNotEmpty() }
        // a finger on the chart shows that bar's prices at once, as they fade in
        val chart = page.mBinding.kChartView
        // The info panel is checked right after ACTION_DOWN, with no idling in between.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.calShopInfoIng).visibility)
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The cache key is the contract plus the period's typeCode. The cache holds one bar fewer
        // than the chart, and the chart's last close is the live price.
        val cached = UserMKHelper.getString(contract + KLineType.FIVE_MINUTE.typeCode)
        assertEquals(page.entities.size - 1, JsonParser.parseString(cached).asJsonArray.size())
        assertEquals(server.price(contract).toFloat(), page.entities.last().close)
        // opened again with two bars newer than its cache: the newest bar stays on the chart
        val bars = JsonParser.parseString(cached).asJsonArray.apply { remove(size() - 1) }
        UserMKHelper.put(contract + KLineType.FIVE_MINUTE.typeCode, bars.toString())
        val shown = page.entities
        // Lets 10 seconds of main-looper time pass before the reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        page.loadData()
        // loadData swaps in a new list, and this identity check waits for the swap; the size then
        // matches the earlier chart, and the last close is still the live price.
        idleUntil { page.entities !== shown }
        assertEquals(shown.size, page.entities.size)
        assertEquals(server.price(contract).toFloat(), page.entities.last().close)
    }

    @Test
    fun newbieVoucherOrder() {
        val mobile = "13200000010"
        val host = openBuyTab(mobile).get()
        val coupon = synchronized(server.lock) { server.trading.giveNewbieCoupon(server.account(mobile)!!) }
        // what the main screen loads for its newbie popup (MainViewModel.fetchNewbieConfig, fetchOrderRatio)
        val api = RetrofitManager.apiService
        // Fetches the newbie config, then asks for the ratio info with the config's productType
        // added to the common params, and builds the popup's bean from the two.
        val bean = runBlocking {
            val config = api.getNewbieCouponConfig(HmacSha256Util.sign("")).data!!
            val params = getCommonParams().apply { put("productType", config.productType) }
            NewbieRatioBean(api.getOrderRatioInfo(Gson().toJson(params)).data!!, config)
        }
        var closed = false
        // The close callback sets closed.
        val dialog = NewUserVoucherDialog(bean) { closed = true }
        dialog.show(host.supportFragmentManager, "NewUserVoucherDialog")
        idleUntil { dialog.isResumed }
        val events = mutableListOf<Any>()
        LiveEventBus.get<Any>("main_event").observeForever { events.add(it) }
        // calFall is picked before buttonText places the order, which carries flag 1 and the
        // newbie voucher.
        tap(dialog.binding.calFall)
        tap(dialog.binding.buttonText)
        idleUntil { closed && events.contains(MainEvent.ChangeOrderSelectShop(0)) }
        val order = synchronized(server.lock) { server.trading.orders.single { it.owner.mobile == mobile } }
        assertEquals(coupon.userCouponId, order.coupon!!.userCouponId)
        assertEquals(1, order.flag)
    }
}
