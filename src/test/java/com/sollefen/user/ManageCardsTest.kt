/*
 * Tests the bank card list reached from the Mine tab: choosing a default card, unbinding a card,
 * and loading more rows with a pull-up gesture. Cards reach the test server either through the
 * app's own add-card flow or directly under server.lock. Each check reads the server's card
 * records as well as the RecyclerView rows.
 */
package com.sollefen.user

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sollefen.user.activity.BankCardActivity
import com.sollefen.user.fragment.BankCardRechargeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.Card

class ManageCardsTest : UserTest() {

    @Test
    fun setsTheDefaultCardAndUnbindsOne() {
        startWithCard("13400000041", "6222020000000041")
        // A second card is bound through the app, so the list holds two cards before the
        // management screen opens.
        enterCode(submitCard(openAddBankCard(), "110101199001011234", "6217000000000041", "13400000041"),
            server.lastSmsCode("13400000041")!!)
        idleUntil { server.money.cards.count { it.owner.mobile == "13400000041" } == 2 }
        tap(mine().requireView().findViewById(R.id.tvBankCard))
        val cards = nextActivity<BankCardActivity>()
        val list = cards.fragment<BankCardRechargeFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rcBank)
        idleUntil { list.adapter!!.itemCount == 2 }
        // Row 1 starts as the second card; confirming the dialog makes it the default, which the
        // server stores as defaultFor holding "0".
        tap(list.row(1).findViewById(R.id.llSetTheDefault))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_custom_ok))
        idleUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }
        assertEquals(setOf("0"), server.money.cards.single { it.accNo == "6217000000000041" }.defaultFor)
        // the new default card (建设银行) now leads the list
        idleUntil { list.row(0).findViewById<TextView>(R.id.tvBankName).text == "建设银行" }
        // With the new default now leading the list, row 1 is the first card. Unbinding it must
        // leave only the second card on the server.
        tap(list.row(1).findViewById(R.id.tvUnbind))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_custom_ok))
        idleUntil { ShadowToast.getTextOfLatestToast() == "解绑成功" }
        assertEquals(listOf("6217000000000041"), server.money.cards.filter { it.owner.mobile == "13400000041" }.map { it.accNo })
    }

    @Test
    fun pullingUpTheListAddsNoCopiesOfItsCards() {
        startWithCard("13400000043", "6222020000000043")
        val first = server.money.cards.single { it.owner.mobile == "13400000043" }
        synchronized(server.lock) {
            // Nine more cards, with account numbers ending 1 to 9, give the owner ten cards. They
            // skip the app and copy the first card's holder data.
            for (i in 1..9) server.money.cards.add(Card("621700000004300$i", first.owner, first.accName, first.accIdCard,
                first.accPhone, first.bankCode, first.bankName))
        }
        tap(mine().requireView().findViewById(R.id.tvBankCard))
        // its own screen, closed at the end: the list stays in its loading state, as it has no footer
        val screen = nextScreen<BankCardActivity>()
        val cards = screen.get().fragment<BankCardRechargeFragment>()!!.requireView()
        val list = cards.findViewById<RecyclerView>(R.id.rcBank)
        idleUntil { list.adapter!!.itemCount == 10 }
        val refresh = cards.findViewById<SmartRefreshLayout>(R.id.refresh)
        // a finger drawn up from the list's end asks for more
        list.scrollToPosition(9)
        // The drag below starts only after the list can scroll no further down, so it begins at
        // the list's end.
        framesUntil { !list.canScrollVertically(1) }
        val shown = (list.adapter as BaseQuickAdapter<*, *>).items
        val x = refresh.width / 2f
        // Each event goes to the refresh layout, with downTime and eventTime both 0 and x at the
        // layout's horizontal middle.
        val touch = { action: Int, y: Float -> refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)) }
        touch(MotionEvent.ACTION_DOWN, 500f)
        // The moves run from y 480 to 100 in steps of 20, which is 20 events; with the down at
        // 500, the finger travels 400 pixels upward.
        for (y in 480 downTo 100 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 100f)
        // A new items list object shows that the load has answered; the check compares object
        // identity, not contents.
        framesUntil { (list.adapter as BaseQuickAdapter<*, *>).items !== shown }
        // The count must still be ten, so the page that came back must not add cards the list
        // already shows.
        assertEquals(10, list.adapter!!.itemCount)
        screen.pause().stop().destroy()
    }
}
