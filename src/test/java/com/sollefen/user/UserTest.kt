package com.sollefen.user

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.ext.lastClickTime
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.user.activity.AddBankCardActivity
import com.sollefen.user.activity.BankCardActivity
import com.sollefen.user.dialog.EditCodeDialog
import com.sollefen.user.fragment.BankCardRechargeFragment
import com.sollefen.user.fragment.MineFragment
import com.zenmelor.tehuitaobcf.AppTest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Hosts the Mine tab until MainActivity compiles; its tests will move there. */
class MineHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment(), "mine").commitNow()
    }
}

abstract class UserTest : AppTest() {

    /** Signs in and loads the start-up data (dictionary, banners, ...) as the app does after login. */
    fun startSignedIn(mobile: String) {
        signIn(mobile)
        var done = false
        BaseViewModel().fetchInitialData { done = true }
        idleUntil { done && DictionaryManager.findEntryByDescription("recharge_channel_code") != null }
    }

    fun mine(): MineFragment {
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        return host.supportFragmentManager.findFragmentByTag("mine") as MineFragment
    }

    /** Mine → 银行卡 → 立即绑卡: the add-card screen for the recharge channel. */
    fun openAddBankCard(): AddBankCardActivity {
        mine().requireView().findViewById<View>(R.id.tvBankCard).tap()
        val cards = nextActivity<BankCardActivity>()
        idleUntil { cards.fragment<BankCardRechargeFragment>()?.view?.findViewById<View>(R.id.tvBindNow)?.isShown == true }
        cards.fragment<BankCardRechargeFragment>()!!.requireView().findViewById<View>(R.id.tvBindNow).tap()
        return nextActivity()
    }

    /** Fills the add-card form and submits it; the SMS-code dialog opens. */
    fun submitCard(add: AddBankCardActivity, idCard: String, accNo: String, phone: String): EditCodeDialog {
        idleUntil { add.bindType == 1 }
        add.findViewById<EditText>(R.id.etName).setText("张三")
        add.findViewById<EditText>(R.id.etBank).setText(idCard)
        add.findViewById<EditText>(R.id.etBankCardNumber).setText(accNo)
        add.findViewById<EditText>(R.id.etPhone).setText(phone)
        add.findViewById<View>(R.id.tvSure).tap()
        idleUntil { add.fragment<EditCodeDialog>() != null }
        return add.fragment()!!
    }

    fun enterCode(dialog: EditCodeDialog, code: String) {
        dialog.requireView().findViewById<EditText>(R.id.etCode).setText(code)
        dialog.requireView().findViewById<View>(R.id.tvEnd).tap()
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

    /** The row at [position] as the list's adapter binds it. */
    fun RecyclerView.row(position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(this, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /** A user's tap, after the app's half-second double-tap guard has passed. */
    @JvmName("tapView")
    fun View.tap() {
        lastClickTime = 0
        performClick()
    }

    inline fun <reified F : Fragment> AppCompatActivity.fragment(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
}
