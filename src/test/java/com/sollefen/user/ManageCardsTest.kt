package com.sollefen.user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollefen.user.activity.BankCardActivity
import com.sollefen.user.fragment.BankCardRechargeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ManageCardsTest : UserTest() {

    @Test
    fun setsTheDefaultCardAndUnbindsOne() {
        startWithCard("13400000041", "6222020000000041")
        enterCode(submitCard(openAddBankCard(), "110101199001011234", "6217000000000041", "13400000041"),
            server.lastSmsCode("13400000041")!!)
        idleUntil { server.money.cards.count { it.owner.mobile == "13400000041" } == 2 }
        tap(mine().requireView().findViewById(R.id.tvBankCard))
        val cards = nextActivity<BankCardActivity>()
        val list = cards.fragment<BankCardRechargeFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rcBank)
        idleUntil { list.adapter!!.itemCount == 2 }
        tap(list.row(1).findViewById(R.id.llSetTheDefault))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_custom_ok))
        idleUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }
        assertEquals(setOf("0"), server.money.cards.single { it.accNo == "6217000000000041" }.defaultFor)
        // the new default card (建设银行) now leads the list
        idleUntil { list.row(0).findViewById<TextView>(R.id.tvBankName).text == "建设银行" }
        tap(list.row(1).findViewById(R.id.tvUnbind))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_custom_ok))
        idleUntil { ShadowToast.getTextOfLatestToast() == "解绑成功" }
        assertEquals(listOf("6217000000000041"), server.money.cards.filter { it.owner.mobile == "13400000041" }.map { it.accNo })
    }
}
