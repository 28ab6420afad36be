/*
 * Tests that tapping an order voucher in the voucher list asks the main screen to open the buy tab
 * on that voucher's product. A newbie coupon is given on the server, and events posted on the
 * main_event bus are collected to catch that request.
 */
package com.sollefen.user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.event.MainEvent
import com.sollefen.user.activity.VoucherActivity
import com.sollefen.user.fragment.VoucherFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class VoucherTest : UserTest() {

    @Test
    fun anOrderVoucherOpensTheBuyTabProduct() {
        startSignedIn("13400000061")
        val coupon = synchronized(server.lock) { server.trading.giveNewbieCoupon(server.account("13400000061")!!) }
        val events = mutableListOf<Any>()
        // observeForever collects every event without needing a lifecycle owner.
        LiveEventBus.get<Any>("main_event").observeForever { events += it }
        tap(mine().requireView().findViewById(R.id.rlVouchersBt))
        val vouchers = nextActivity<VoucherActivity>()
        idleUntil { vouchers.fragment<VoucherFragment>()?.view?.findViewById<RecyclerView>(R.id.rcvHistory)?.adapter?.itemCount == 1 }
        val row = vouchers.fragment<VoucherFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rcvHistory).row(0)
        // The coupon given on the server must appear as the single row, showing its newbie title.
        assertEquals("新人体验券", row.findViewById<TextView>(R.id.textView).text)
        tap(row)
        idleUntil { events.isNotEmpty() }
        // Exactly one event must arrive, and it must carry the coupon's contract.
        assertEquals(MainEvent.ChangeBuySelectShop(coupon.contract), events.single())
    }
}
