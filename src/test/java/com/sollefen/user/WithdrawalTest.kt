/*
 * Drives one withdrawal end to end against the test server, from sign-in to the server's balance.
 * The account starts with 500.00; the withdrawal screen is opened from Mine and has no card, so a
 * card is bound on the add-card screen it opens. Then the amount limits are checked through their
 * toasts, an SMS code is requested and entered, and 100 is withdrawn. The test waits on the
 * screens and the server's state, never on fixed delays.
 */
package com.sollefen.user

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sollefen.common.dialog.TipContentDialog
import androidx.recyclerview.widget.RecyclerView
import com.sollefen.user.activity.AddBankCardActivity
import com.sollefen.user.activity.WithdrawalActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

class WithdrawalTest : UserTest() {

    @Test
    fun withdrawsToTheBoundCardWithinTheLimits() {
        startSignedIn("13400000031")
        server.account("13400000031")!!.balance = BigDecimal("500.00")
        tap(mine().requireView().findViewById(R.id.textView2))
        val withdraw = nextActivity<WithdrawalActivity>()
        // The card-number row is hidden until a card is bound, so waiting for GONE means the
        // screen has loaded the no-card state that the next toast checks.
        idleUntil { withdraw.findViewById<View>(R.id.rlBankCardNumber).visibility == View.GONE }
        tap(withdraw.findViewById(R.id.tvReplacementBanks))
        assertEquals("请先绑定提现银行卡", ShadowToast.getTextOfLatestToast())
        tap(withdraw.findViewById(R.id.rlAddACard))
        val add = nextActivity<AddBankCardActivity>()
        // Here bindType is 0, unlike the recharge path in UserTest.submitCard, which waits for 1.
        // The supported-banks list must also have rows before the form is filled.
        idleUntil { add.bindType == 0 && add.findViewById<RecyclerView>(R.id.rvBankCardsAreSupported).adapter!!.itemCount > 0 }
        add.findViewById<EditText>(R.id.etName).setText("李四")
        add.findViewById<EditText>(R.id.etBank).setText("110101199001011235")
        add.findViewById<EditText>(R.id.etBankCardNumber).setText("6222020000000031")
        add.findViewById<EditText>(R.id.etPhone).setText("13400000031")
        tap(add.findViewById(R.id.tvSure))
        // Binding from the withdrawal screen opens no SMS dialog; the new card shows up back on
        // the withdrawal screen, ending in the last four digits of 6222020000000031.
        idleUntil { withdraw.findViewById<TextView>(R.id.tvBankCardNumber).text.endsWith("0031") }
        val amount = withdraw.findViewById<EditText>(R.id.etTheAmountToBeWithdrawn)
        // The amount is typed again on every round, so the check runs after each idle until the
        // toast for 5, which is below the 10.00 minimum, appears.
        idleUntil {
            amount.setText("5")
            ShadowToast.getTextOfLatestToast() == "最小提现金额为10.00元"
        }
        // 60000 is over the 50000.00 maximum, and the toast is asserted at once, without waiting.
        amount.setText("60000")
        assertEquals("最大提现金额为50000.00元", ShadowToast.getTextOfLatestToast())
        amount.setText("100")
        tap(withdraw.findViewById(R.id.tvGetCode))
        idleUntil { server.lastSmsCode("13400000031") != null }
        withdraw.findViewById<EditText>(R.id.etCode).setText(server.lastSmsCode("13400000031"))
        tap(withdraw.findViewById(R.id.tvSure))
        idleUntil { withdraw.fragment<TipContentDialog>() != null }
        // 500.00 minus 100 gives 400.00. BigDecimal.equals also compares scale, so the expected
        // value must be written as "400.00", not "400".
        assertEquals(BigDecimal("400.00"), server.balanceOf("13400000031"))
    }
}
