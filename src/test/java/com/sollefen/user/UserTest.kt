package com.sollefen.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.main.MainActivity
import com.sollefen.user.activity.AddBankCardActivity
import com.sollefen.user.activity.BankCardActivity
import com.sollefen.user.dialog.EditCodeDialog
import com.sollefen.user.fragment.BankCardRechargeFragment
import com.sollefen.user.fragment.MineFragment
import com.zenmelor.tehuitaobcf.AppTest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

abstract class UserTest : AppTest() {

    /** Signs in and loads the start-up data (dictionary, banners, ...) as the app does after login. */
    fun startSignedIn(mobile: String) {
        signIn(mobile)
        var done = false
        BaseViewModel().fetchInitialData { done = true }
        idleUntil { done && DictionaryManager.findEntryByDescription("recharge_channel_code") != null }
    }

    /** The Mine tab as a user reaches it: the main screen, then 我的 in its bottom bar. */
    fun mine(host: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)): MineFragment {
        val main = host.setup().get()
        tap(main.mainBinding.llMine)
        return main.mineFragment.also { idleUntil { it.view != null } }
    }

    /** Mine → 银行卡 → 立即绑卡 (添加银行卡 once a card is bound): the add-card screen for the recharge channel. */
    fun openAddBankCard(): AddBankCardActivity {
        tap(mine().requireView().findViewById(R.id.tvBankCard))
        val cards = nextActivity<BankCardActivity>()
        val bindNow = { cards.fragment<BankCardRechargeFragment>()?.view?.findViewById<View>(R.id.tvBindNow) }
        val addCard = { cards.fragment<BankCardRechargeFragment>()?.view?.findViewById<View>(R.id.constraintLayout16) }
        idleUntil { bindNow() != null && bindNow()!!.isShown != addCard()!!.isShown }
        tap(if (bindNow()!!.isShown) bindNow()!! else addCard()!!)
        return nextActivity()
    }

    /** Fills the add-card form and submits it; the SMS-code dialog opens. */
    fun submitCard(add: AddBankCardActivity, idCard: String, accNo: String, phone: String): EditCodeDialog {
        idleUntil { add.bindType == 1 }
        add.findViewById<EditText>(R.id.etName).setText("张三")
        add.findViewById<EditText>(R.id.etBank).setText(idCard)
        add.findViewById<EditText>(R.id.etBankCardNumber).setText(accNo)
        add.findViewById<EditText>(R.id.etPhone).setText(phone)
        tap(add.findViewById(R.id.tvSure))
        idleUntil { add.fragment<EditCodeDialog>() != null }
        return add.fragment()!!
    }

    fun enterCode(dialog: EditCodeDialog, code: String) {
        dialog.requireView().findViewById<EditText>(R.id.etCode).setText(code)
        tap(dialog.requireView().findViewById(R.id.tvEnd))
    }

    /** A signed-in account with one card bound through the app. */
    fun startWithCard(mobile: String, accNo: String = "6222020000" + mobile.takeLast(6)) {
        startSignedIn(mobile)
        enterCode(submitCard(openAddBankCard(), "110101199001011234", accNo, mobile), server.lastSmsCode(mobile)!!)
        idleUntil { ShadowToast.getTextOfLatestToast() == "绑卡成功" }
    }

    /** Like idleUntil, letting frames pass so that lists lay out their new rows. */
    fun framesUntil(done: () -> Boolean) = idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** The next activity the app starts, once the answer it waits for has come. */
    fun <T : Activity> awaitActivity(): T {
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        return nextActivity()
    }

    /** The row at [position] as the list shows it on screen. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        framesUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The view under this one that shows [text], such as a tab title. */
    fun View.withText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.single { (it as? TextView)?.text?.toString() == text }
    }

    inline fun <reified F : Fragment> AppCompatActivity.fragment(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
}
