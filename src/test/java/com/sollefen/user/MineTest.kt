/*
 * Tests the Mine tab's entries end to end: nickname and avatar edits, the about page, messages,
 * the funds flow, the update check and the customer service call. Each test signs in its own
 * mobile number and reaches MineFragment through UserTest.mine. It taps an entry, then waits for
 * the next activity, a dialog fragment, a toast or the server's record. Outgoing intents, such as
 * the download and the phone call, are read from the Robolectric application shadow rather than
 * run.
 */
package com.sollefen.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollefen.common.Constants
import com.sollefen.home.activity.WebViewActivity
import com.sollefen.main.MainActivity
import com.sollefen.user.activity.FlowActivity
import com.sollefen.user.activity.MessageActivity
import com.sollefen.user.activity.SelectYourProfilePictureActivity
import com.sollefen.user.dialog.EditYourProfileDialog
import com.sollefen.user.dialog.TelephoneCustomerServiceDialog
import com.sollefen.user.fragment.RechargeHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.Payment
import java.math.BigDecimal

class MineTest : UserTest() {

    /**
     * Short form for tapping the child view with the given id.
     */
    private fun View.click(id: Int) = tap(findViewById(id))

    /**
     * Waits until exactly count fragments of type D are attached to the host activity, then
     * returns the last of them once its view has been created. With the default count of 1, a
     * second attached dialog keeps the wait going.
     */
    private inline fun <reified D : androidx.fragment.app.Fragment> androidx.fragment.app.Fragment.shown(count: Int = 1): D {
        idleUntil { requireActivity().supportFragmentManager.fragments.filterIsInstance<D>().size == count }
        return requireActivity().supportFragmentManager.fragments.filterIsInstance<D>().last().also { d -> idleUntil { d.view != null } }
    }

    @Test
    fun showsTheAccountAndEditsTheNickname() {
        startSignedIn("13400000001")
        val mine = mine()
        val name = mine.requireView().findViewById<TextView>(R.id.tvName)
        // Waits for the account's default nickname before editing, so the later name check cannot
        // match an earlier label.
        idleUntil { name.text == "用户0001" }
        mine.requireView().click(R.id.ivEditYourProfile)
        val dialog = mine.shown<EditYourProfileDialog>()
        // An empty name must be refused with the 1-12 character toast; the dialog is then opened
        // again for a valid save.
        dialog.requireView().findViewById<EditText>(R.id.etName).setText("")
        dialog.requireView().click(R.id.tvEnd)
        idleUntil { ShadowToast.getTextOfLatestToast() == "昵称长度为1-12个字符" }
        mine.requireView().click(R.id.ivEditYourProfile)
        val again = mine.shown<EditYourProfileDialog>()
        again.requireView().findViewById<EditText>(R.id.etName).setText("新昵称")
        again.requireView().click(R.id.tvEnd)
        idleUntil { name.text == "新昵称" }
        // The new name must reach the server's account record, not just the label.
        assertEquals("新昵称", server.account("13400000001")!!.nickName)
    }

    /** Name-only saves send the avatar the user has: right after login, and after a change in the avatar screen. */
    @Test
    fun nameOnlySavesKeepTheAvatar() {
        startSignedIn("13400000006")
        // The controller is built here and passed to mine, so the host can be paused and restarted
        // while the avatar picker is in front.
        val host = Robolectric.buildActivity(MainActivity::class.java)
        val mine = mine(host)
        val name = mine.requireView().findViewById<TextView>(R.id.tvName)
        idleUntil { name.text == "用户0006" }
        // Each call opens the edit dialog, picks the avatar at grid position pick if one is given,
        // then saves nick and waits for the name label to show it.
        fun save(nick: String, pick: Int? = null, confirm: Boolean = true) {
            tap(mine.requireView().findViewById(R.id.ivEditYourProfile))
            val dialog = mine.shown<EditYourProfileDialog>().requireView()
            if (pick != null) { // an avatar, confirmed or left with back, while the dialog waits behind
                tap(dialog.findViewById(R.id.tvStart))
                // The host is paused and stopped while the picker is in front, then restarted and
                // resumed with the edit dialog still attached.
                host.pause().stop()
                val picker = nextActivity<SelectYourProfilePictureActivity>()
                val list = picker.mBinding.recyclerView
                // The avatar grid sits in the first row of the picker's outer list; frames must
                // pass before either list has rows to tap.
                framesUntil { list.findViewHolderForAdapterPosition(0) != null }
                val grid = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rcAvtar)
                framesUntil { grid.findViewHolderForAdapterPosition(pick) != null }
                tap(grid.findViewHolderForAdapterPosition(pick)!!.itemView)
                // Confirming keeps the picked avatar; going back leaves the avatar the user
                // already had.
                if (confirm) tap(picker.mBinding.tvSure) else picker.onBackPressedDispatcher.onBackPressed()
                host.restart().resume()
            }
            dialog.findViewById<EditText>(R.id.etName).setText(nick)
            tap(dialog.findViewById(R.id.tvEnd))
            idleUntil { name.text == nick }
        }
        save("新昵称")
        save("换头像", pick = 4)
        save("只改名")
        save("不换头像", pick = 2, confirm = false)
        // Expects 5 after position 4 was confirmed, so neither the later name-only save nor the
        // cancelled pick of position 2 may change it.
        assertEquals(5, server.account("13400000006")!!.headImageId)
    }

    @Test
    fun opensThePolicyPageOfTheServer() {
        startSignedIn("13400000081")
        mine().requireView().click(R.id.constraintLayout15)
        val page = nextActivity<WebViewActivity>()
        assertEquals("关于我们", page.title)
        // Any query string on the loaded URL is cut off before the comparison with the built page
        // address.
        assertEquals(Constants.buildPageUrl(Constants.UrlPath.ABOUT_US), page.mBinding.webView.url.substringBefore("?"))
    }

    @Test
    fun listsMessagesAndMarksThemRead() {
        startSignedIn("13400000002")
        mine().requireView().click(R.id.tvMessage)
        val empty = nextActivity<MessageActivity>()
        // With no messages yet, the empty-state view becomes visible.
        idleUntil { empty.findViewById<View>(R.id.conMessageShow).visibility == View.VISIBLE }
        val account = server.account("13400000002")!!
        // The message is added only after the first visit, so opening the screen a second time
        // must fetch it again.
        server.users.notify(account, "充值成功", "您充值的100元已到账")
        mine().requireView().click(R.id.tvMessage)
        val messages = nextActivity<MessageActivity>()
        val list = messages.findViewById<RecyclerView>(R.id.rcMessage)
        idleUntil { list.adapter!!.itemCount == 1 }
        val row = list.row(0)
        // A new message shows as unread; tapping its row must mark it read on the server.
        assertEquals("未读", row.findViewById<TextView>(R.id.typeText).text)
        tap(row)
        idleUntil { account.messages.single().read }
    }

    @Test
    fun showsTheFundsFlow() {
        startSignedIn("13400000003")
        val account = server.account("13400000003")!!
        // The payment of 100.00 is stored directly under server.lock, then marked paid so it
        // appears as one row in the recharge history.
        synchronized(server.lock) { server.money.payments["Q13400000003"] = Payment("Q13400000003", account, BigDecimal("100.00"), 1, "WXPAY", System.currentTimeMillis()) }
        server.markPaid("Q13400000003")
        mine().requireView().click(R.id.tvCapitalFlow)
        val flow = nextActivity<FlowActivity>()
        idleUntil { flow.fragment<RechargeHistoryFragment>()?.view?.findViewById<RecyclerView>(R.id.rcOrder)?.adapter?.itemCount == 1 }
        val row = flow.fragment<RechargeHistoryFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rcOrder).row(0)
        // The amount must show with its two decimal places, as stored.
        assertEquals("100.00", row.findViewById<TextView>(R.id.amountText).text)
    }

    @Test
    fun checksForAnUpdateAndDownloadsIt() {
        startSignedIn("13400000004")
        val mine = mine()
        idleUntil { mine.requireView().findViewById<TextView>(R.id.tvVersionNumber).text.isNotEmpty() }
        mine.requireView().click(R.id.constraintLayout11)
        // The toast is read straight after the tap, with no wait, once the version number has been
        // shown.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        // Raising the server's latest version code means a fresh Mine tab gets update info;
        // versionBean being set shows that info has arrived.
        server.latestVersionCode = 2
        val newer = mine()
        idleUntil { newer.versionBean != null }
        newer.requireView().click(R.id.constraintLayout11)
        tap(ShadowDialog.getLatestDialog().findViewById(com.sollefen.common.R.id.tv_update_update))
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The update button must start an ACTION_VIEW intent whose type is the Android package
        // archive type.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).nextStartedActivity.type)
    }

    @Test
    fun callsCustomerService() {
        startSignedIn("13400000005")
        val mine = mine()
        // The phone number comes from the server, so the dialog is opened only after it has
        // loaded.
        idleUntil { mine.customerServicePhone == "400-000-0000" }
        mine.requireView().click(R.id.constraintLayout10)
        val dialog = mine.shown<TelephoneCustomerServiceDialog>()
        // CALL_PHONE is granted before confirming, so the tap starts an ACTION_CALL intent with
        // the tel URI of that number.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        dialog.requireView().click(R.id.tvEnd)
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:400-000-0000", call.data.toString())
    }
}
