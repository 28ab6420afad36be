/*
 * Tests binding a bank card from the add-card screen against the in-process test server, which
 * holds cards, SMS codes and signing state under server.lock. Each test signs in its own mobile
 * number, so that looking up cards by owner finds only that test's cards. The tests fill the form
 * through the UserTest helpers, then check the toast the app shows and the server's card list.
 */
package com.sollefen.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.user.activity.AddBankCardActivity
import com.sollefen.user.dialog.EditCodeDialog
import com.sollefen.user.dialog.SelectBankCardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.server.Card

class BankCardTest : UserTest() {

    @Test
    fun bindsACardWithRealNameAndSmsCode() {
        startSignedIn("13400000011")
        val add = openAddBankCard()
        // submitCard always fills the same holder name into the form, which is why the bound
        // card's accName is compared with that name afterwards.
        val dialog = submitCard(add, "110101199001011234", "6222020000000011", "13400000011")
        // A wrong code goes in first: the invalid-or-expired toast must appear before the real
        // code is typed into the same dialog.
        enterCode(dialog, "000000")
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        enterCode(dialog, server.lastSmsCode("13400000011")!!)
        idleUntil { ShadowToast.getTextOfLatestToast() == "绑卡成功" }
        val card = server.money.cards.single { it.owner.mobile == "13400000011" }
        assertEquals("张三", card.accName)
        // After binding, the screen may be finishing or may show a tip dialog, and either outcome
        // passes.
        assertTrue(add.isFinishing || add.fragment<com.sollefen.common.dialog.TipContentDialog>() != null)
    }

    @Test
    fun aCardPickedOnTheLockedFormIsTheOneSigned() {
        startWithCard("13400000013")
        // the card bound above now needs signing again; a second card of the holder is signed
        val (first, second) = synchronized(server.lock) {
            // Clearing signed makes the first card need signing again; the second card is created
            // already signed for the channel code the navigation below passes.
            val a = server.money.cards.single { it.owner.mobile == "13400000013" }.also { it.signed.clear() }
            a to Card("6222020000990013", a.owner, a.accName, a.accIdCard, "13400990013", a.bankCode, a.bankName)
                .also { it.signed.add("UNIONPAY"); server.money.cards.add(it) }
        }
        // as the card picker's row of a card to sign opens it: card and phone locked
        ARouterHelper.navigateWithParams(app, "/user/addBankCardActivity", mapOf("channelCode" to "UNIONPAY", "backNumber" to 1,
            "accNo" to first.accNo, "accPhone" to first.accPhone, "supportCardPopUps" to "支持卡弹窗", "paymentPageJump" to true))
        val add = nextActivity<AddBankCardActivity>()
        // bindType 1 together with a disabled phone field shows the form opened in its locked mode
        // from the navigation params.
        idleUntil { add.bindType == 1 && !add.findViewById<View>(R.id.etPhone).isEnabled }
        // 选择银行卡 opens the picker once the card list has come
        idleUntil {
            // The tap is repeated on each check until the picker fragment exists, since the picker
            // opens only once the card list has loaded.
            if (add.fragment<SelectBankCardDialog>() == null) tap(add.findViewById(R.id.tvSelectTheCard))
            add.fragment<SelectBankCardDialog>()?.view != null
        }
        val picker = add.fragment<SelectBankCardDialog>()!!.requireView()
        val rows = picker.findViewById<RecyclerView>(R.id.rcHistory)
        // The second card's row is found by account number rather than by position, so the test
        // does not depend on list order.
        tap(rows.row((rows.adapter as SelectBankCardDialog.VoucherAdapter).items.indexOfFirst { it.accNo == second.accNo }))
        tap(picker.findViewById(R.id.tvEnd))
        // Clearing the toasts means the success toast awaited next can only come from this submit,
        // not from the binding done in startWithCard.
        ShadowToast.reset()
        tap(add.findViewById(R.id.tvSure))
        // the signed second card binds at once; the first would have asked for an SMS code
        idleUntil { ShadowToast.getTextOfLatestToast() == "绑卡成功" }
        // No code dialog, and first.signed still empty, together show that the presigned second
        // card was the one bound.
        assertTrue(add.fragment<EditCodeDialog>() == null && first.signed.isEmpty())
    }

    @Test
    fun aMalformedIdNumberIsRefused() {
        startSignedIn("13400000012")
        // The ID number has 14 digits instead of 18. A valid code is entered so the refusal comes
        // at submission, and no card may reach the server.
        val dialog = submitCard(openAddBankCard(), "11010119900101", "6222020000000012", "13400000012")
        enterCode(dialog, server.lastSmsCode("13400000012")!!)
        idleUntil { ShadowToast.getTextOfLatestToast() == "请输入正确的身份证号" }
        assertTrue(server.money.cards.none { it.owner.mobile == "13400000012" })
    }
}
