/*
 * Tests a shipped retail order from the Mine tab's product orders: finding it under the
 * awaiting-receipt tab, the logistics number and its clipboard copy on the details screen, and
 * confirming receipt. The order is created on the test server under server.lock and shipped there
 * before the app opens the list.
 */
package com.sollefen.user

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollefen.user.activity.MerchandiseOrdersActivity
import com.sollefen.user.activity.OrderDetailsActivity
import com.sollefen.user.fragment.MerchandiseOrdersFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.server.RetailOrder
import java.math.BigDecimal

class OrdersTest : UserTest() {

    @Test
    fun confirmsReceiptAndCopiesTheLogisticsNumber() {
        startSignedIn("13400000071")
        val order = synchronized(server.lock) {
            // A retail order for the first goods item, quantity 1, totalling 100.00, added
            // straight to the server's order list.
            RetailOrder("R13400000071", server.account("13400000071")!!, server.trading.goods.first(), 1, null,
                BigDecimal.ZERO, BigDecimal("100.00"), "张三", "13400000071", "北京", "长安街1号", "", System.currentTimeMillis())
                .also { server.trading.retailOrders.add(it) }
        }
        server.shipRetailOrder(order.orderNo)
        tap(mine().requireView().findViewById(R.id.tvProductOrder))
        val orders = nextActivity<MerchandiseOrdersActivity>()
        // Selects the tab whose title is the awaiting-receipt label.
        tap(orders.findViewById<View>(R.id.indicatior).withText("待收货"))
        lateinit var list: RecyclerView
        framesUntil {
            // Several order fragments may be attached, one per tab. The check returns false until
            // a list holding exactly one order exists, so list is read only after it has been
            // assigned.
            list = orders.supportFragmentManager.fragments.filterIsInstance<MerchandiseOrdersFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rcMerchandiseOrders) }.firstOrNull { it.adapter!!.itemCount == 1 }
                ?: return@framesUntil false
            true
        }
        val row = list.row(0)
        tap(row)
        val details = nextActivity<OrderDetailsActivity>()
        // The details screen must show the logistics number the server set when shipping.
        assertEquals(order.logisticsNo, details.findViewById<TextView>(R.id.tvOrderNumber).text)
        tap(details.findViewById(R.id.tvCopy))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(order.logisticsNo, clipboard.primaryClip!!.getItemAt(0).text)
        // The confirm-receipt button is on the order list's row, not on the details screen.
        tap(row.findViewById(R.id.viewOrderText))
        idleUntil { ShadowToast.getTextOfLatestToast() == "确认收货成功" }
        // The server's order status must become "2" once receipt is confirmed.
        assertEquals("2", order.status)
    }
}
