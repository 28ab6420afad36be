/*
 * Tests the recharge screen's payment methods against the test server: a card channel with no
 * bound card, quick pay and the payment link, and a card recharge confirmed with an SMS code.
 * openPay reaches the screen from the Mine tab and selects a method. Each test then follows the
 * app to a dialog, the next activity, a browser intent or a toast, and checks the payment record's
 * status on the server.
 */
package com.sollefen.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sollefen.user.activity.AddBankCardActivity
import com.sollefen.user.activity.PayActivity
import com.sollefen.user.activity.UnionPayCardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

class PayTest : UserTest() {

    /** Mine → 充值, with the payment method at [method] chosen (0 WeChat, 1 Alipay, 2 UnionPay, 3 payment link). */
    private fun openPay(method: Int): PayActivity {
        tap(mine().requireView().findViewById(R.id.llTopUp))
        val pay = nextActivity<PayActivity>()
        val methods = pay.findViewById<RecyclerView>(R.id.rcSelectPaymentMethod)
        // Waits until all four methods are listed and the confirm button is enabled before
        // choosing one.
        framesUntil { methods.adapter!!.itemCount == 4 && pay.findViewById<View>(R.id.confirmRecharge).isEnabled }
        // Scrolling first lets the chosen row be laid out even when it starts off screen.
        methods.scrollToPosition(method)
        framesUntil { methods.findViewHolderForAdapterPosition(method) != null }
        tap(methods.findViewHolderForAdapterPosition(method)!!.itemView)
        // Returns only once amounts are listed for the chosen method.
        idleUntil { pay.findViewById<RecyclerView>(R.id.rcSelectMoney).adapter!!.itemCount > 0 }
        return pay
    }

    @Test
    fun unionPayWithoutACardAsksForRealNameCardBinding() {
        startSignedIn("13400000021")
        val pay = openPay(2)
        tap(pay.findViewById(R.id.confirmRecharge))
        // With no card bound, confirming opens a dialog whose OK button leads to the add-card
        // screen for the same channel.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_dialog_custom_ok) != null }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_custom_ok))
        // awaitActivity is used because the add-card screen starts only after the server has
        // answered.
        val add = awaitActivity<AddBankCardActivity>()
        assertEquals("UNIONPAY", add.channelCode)
    }

    @Test
    fun quickPayStaysUnpaidWithoutWeChatAndByLink() {
        startSignedIn("13400000022")
        tap(openPay(0).findViewById(R.id.confirmRecharge))
        // With method 0, quick pay reports failure in this environment, and the payment must stay
        // in APPLY.
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败~" }
        val order = server.lastPayment("13400000022")!!
        assertEquals("APPLY", server.money.payments[order]!!.status)
        // by link: the cashier page opens in the browser, and the payment stays unpaid
        tap(openPay(3).findViewById(R.id.confirmRecharge))
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val link = server.lastPayment("13400000022")!!
        // The browser opens the server's cashier page path, which ends in the new payment's order
        // number.
        assertEquals("${server.url}/release/h5/pay/$link", shadowOf(app).nextStartedActivity.dataString)
        assertEquals("APPLY", server.money.payments[link]!!.status)
    }

    @Test
    fun unionPayCardRechargeWithSmsCode() {
        startWithCard("13400000023")
        val pay = openPay(2)
        tap(pay.findViewById(R.id.confirmRecharge))
        val union = awaitActivity<UnionPayCardActivity>()
        // The bound card's number must be shown before a code is requested.
        idleUntil { union.findViewById<android.widget.TextView>(R.id.tvBankCardNumber).text.isNotEmpty() }
        tap(union.findViewById(R.id.tvGetCode))
        idleUntil { server.lastSmsCode("13400000023") != null }
        // The text is set again on each check until the confirm button is enabled, so the code
        // request has finished before the tap.
        idleUntil {
            union.findViewById<EditText>(R.id.codeInput).setText("111111")
            union.findViewById<View>(R.id.tvSure).isEnabled
        }
        tap(union.findViewById(R.id.tvSure))
        // The wrong code is refused first; the code sent to the phone then starts the recharge.
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        union.findViewById<EditText>(R.id.codeInput).setText(server.lastSmsCode("13400000023"))
        tap(union.findViewById(R.id.tvSure))
        idleUntil { ShadowToast.getTextOfLatestToast() == "发起充值成功，预计1～3分钟可到账" }
        val order = server.lastPayment("13400000023")!!
        // The payment stays DOING until the server marks it paid; the account's balance then reads
        // 100.00.
        assertEquals("DOING", server.money.payments[order]!!.status)
        server.markPaid(order)
        assertEquals(BigDecimal("100.00"), server.balanceOf("13400000023"))
    }
}
