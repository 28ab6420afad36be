package com.sollefen.order

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.event.MainEvent
import com.sollefen.common.network.RetrofitManager
import com.sollefen.order.dialog.UnsubscribeDialog
import com.sollefen.order.dialog.UnsubscribedWithoutRechargingDialog
import com.sollefen.order.fragment.HoleFragment
import com.zenmelor.tehuitaobcf.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** A tall screen: the tab's plain layouts stack their views in one column. */
@Config(qualifiers = "w360dp-h1400dp")
class OrderTabTest : AppTest() {

    /** A signed-in user with [balance] who holds the orders placed through the app's API (productId to flag). */
    private fun trader(mobile: String, vararg orders: Pair<Int, Int>, balance: String = "1000.00"): String {
        signIn(mobile)
        synchronized(server.lock) { server.account(mobile)!!.balance = BigDecimal(balance) }
        orders.forEach { (productId, flag) ->
            val r = runBlocking {
                RetrofitManager.apiService.createOrder(Gson().toJson(mapOf("productId" to productId, "flag" to flag, "quantity" to 1)))
            }
            check(r.isSuccess()) { r.message ?: "" }
        }
        return mobile
    }

    /** The Order tab in a plain activity (MainActivity hosts it in the app). */
    private fun orderTab(): OrderFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = OrderFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private val OrderFragment.hole get() = holeFragment!!
    private val HoleFragment.groups get() = holdOrders.size

    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView
    private fun HoleFragment.order(group: Int, i: Int = 0): View =
        mBinding.orderList.row(group).findViewById<RecyclerView>(R.id.rcvChint).row(i)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps as a user would: half a second after the last tap, past the app's double-tap guard. */
    private fun click(view: View) {
        Thread.sleep(510)
        shadowOf(Looper.getMainLooper()).idle()
        check(view.performClick())
    }

    private fun mainEvents() = mutableListOf<MainEvent>().also { list ->
        LiveEventBus.get<MainEvent>("main_event").observeForever { list.add(it) }
    }

    private inline fun <reified T : Fragment> OrderFragment.dialog(): T? =
        requireActivity().supportFragmentManager.fragments.firstOrNull { it is T && it.isAdded } as T?

    @Test
    fun heldOrdersShowBalanceAndFollowQuotes() {
        trader("13300000001", 1 to 0, 5 to 1)
        val tab = orderTab()
        val info = tab.mBinding.vOrderAccountInfo.getViewBind()
        idleUntil { tab.hole.groups == 2 && info.tvBalance.text.toString() == "978.40" }
        val cad = tab.hole.holdOrders.first { it.productType == "CAD" }
        assertEquals("10元 | 1份", tab.hole.order(tab.hole.holdOrders.indexOf(cad)).text(R.id.orderAmount))

        // a quote 100 points above the opening price: 100 × 1 × 0.05 = +5.00 on the CAD row and in the account
        val quote = GoodsEntity.QuoteBean().apply { contract = "CAD"; last = (cad.orders[0].openPrice + BigDecimal(100)).toPlainString() }
        tab.onQuoteUpdated(quote)
        idleUntil { tab.hole.order(tab.hole.holdOrders.indexOf(cad)).text(R.id.tvMoney) == "+5.00" }
        assertEquals("+5.00", info.tvFloatingProfitValue.text.toString())
        assertEquals("1003.40", info.tvTotalAssetsValue.text.toString())
    }

    @Test
    fun closeHeldOrderLeadsToHistoryOrRecharge() {
        val mobile = trader("13300000002", 1 to 0)
        val tab = orderTab()
        idleUntil { tab.hole.groups == 1 }
        click(tab.hole.order(0).findViewById(R.id.cancel_button))
        idleUntil { tab.dialog<UnsubscribeDialog>() != null }
        click(tab.dialog<UnsubscribeDialog>()!!.binding.endText)

        idleUntil { tab.dialog<UnsubscribedWithoutRechargingDialog>() != null }
        assertTrue(synchronized(server.lock) { server.trading.orders.single { it.owner.mobile == mobile }.closed })
        idleUntil { tab.hole.groups == 0 }
        val events = mainEvents()
        click(tab.dialog<UnsubscribedWithoutRechargingDialog>()!!.requireView().findViewById(com.sollefen.common.R.id.tvStart))
        assertEquals(MainEvent.ChangeOrderSelectShop(2), events.last())
    }

    @Test
    fun closeIsRefusedOutsideBusinessHours() {
        val mobile = trader("13300000003", 1 to 0)
        val tab = orderTab()
        idleUntil { tab.hole.groups == 1 }
        server.businessOpen = false
        try {
            click(tab.hole.order(0).findViewById(R.id.cancel_button))
            idleUntil { ShadowToast.getTextOfLatestToast() == "非营业时间无法退订" }
        } finally {
            server.businessOpen = true
        }
        assertNull(tab.dialog<UnsubscribeDialog>())
        assertFalse(synchronized(server.lock) { server.trading.orders.single { it.owner.mobile == mobile }.closed })
    }
}
