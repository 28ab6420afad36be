/*
 * Robolectric tests of mall checkout and after-sale flows built on MallTest: buying now or from
 * the cart, paying through a browser link or by bank card with an SMS code, adding an address, my
 * orders by status, refunds, reviews, sign-out, account cancellation and the mine tab. Server
 * state is set up directly under server.lock with giveAddress, giveOrder and fillCart. The confirm
 * screen is then brought up to date by pausing and resuming its controller, which makes it reload.
 * Each test uses its own mobile number, so rows stored on the server never mix between tests.
 */
package com.belrarex.shopping

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import android.content.ClipboardManager
import android.content.Context
import com.belrarex.shopping.activity.AboutUsActivity
import com.belrarex.shopping.activity.AddressActivity
import com.belrarex.shopping.activity.AgreementActivity
import com.belrarex.shopping.activity.AppraiseActivity
import com.belrarex.shopping.activity.MessageActivity
import com.belrarex.shopping.activity.MyOrdersActivity
import com.belrarex.shopping.activity.RefundRequestsActivity
import com.belrarex.shopping.activity.SetUpActivity
import com.belrarex.shopping.fragment.MerchandiseOrdersFragment
import com.sollefen.home.fragment.EvaluateFragment
import com.torlavik.common.utlis.UserMKHelper
import com.belrarex.shopping.activity.GoodsInfoActivity
import com.belrarex.shopping.activity.ShopAddCardActivity
import com.belrarex.shopping.activity.ShopConfirmOrderActivity
import com.belrarex.shopping.dialog.PayErrorDialog
import com.belrarex.shopping.dialog.PaySuccessDialog
import com.sollefen.shopping.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Mall checkout, payment, addresses, orders, refund, review and settings. */
class ShopOrderTest : MallTest() {

    /** "立即购买" on the detail of [goodsId] opens the confirm order screen. */
    private fun buyNow(goodsId: Int): ActivityController<ShopConfirmOrderActivity> {
        // Opens the goods detail by its route and waits for its spec list before tapping tvXd
        // (立即购买).
        ARouter.getInstance().build("/shopping/goodsInfoActivity").withInt("goodsId", goodsId).navigation(app)
        val info = nextActivity<GoodsInfoActivity>()
        idleUntil { info.find<RecyclerView>(R.id.rcvGg).count() > 0 }
        click(info.find(R.id.tvXd))
        // Uses nextController rather than nextActivity so callers can pause and resume the confirm
        // screen, and returns only once both payment methods are listed.
        return nextController<ShopConfirmOrderActivity>().also { c ->
            idleUntil { c.get().find<RecyclerView>(R.id.rcvPayMethod).count() == 2 }
        }
    }

    /**
     * The pay dialogs are fragments, so this looks for an instance among the activity's fragments
     * instead of asking ShadowDialog.
     */
    private fun FragmentActivity.hasDialog(type: Class<*>) = supportFragmentManager.fragments.any { type.isInstance(it) }

    @Test
    fun confirmOrderPaysByLinkAndShowsSuccessOnlyOncePaid() {
        val mobile = "13500000011"
        mallSignIn(mobile)
        val controller = buyNow(5)
        val confirm = controller.get()
        // No address exists yet, so paying stops at a toast.
        click(confirm.find(R.id.tvPay))
        assertEquals("请先添加地址", ShadowToast.getTextOfLatestToast())

        giveAddress(mobile)
        // Pausing and resuming makes the confirm screen fetch the address the server now holds,
        // shown as name plus phone.
        controller.pause().resume()
        idleUntil { confirm.find<TextView>(R.id.tvAddress).text == "张三 $mobile" }
        click(confirm.find(R.id.tvPay))
        // The default payment method opens an ACTION_VIEW intent whose URL contains /h5/pay/. peek
        // leaves the intent queued, so the next line can still pop it.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.contains("/h5/pay/"))

        // back from the payment page: the order is still unpaid
        controller.pause().resume()
        // Each resume checks the payment again: while it is unpaid there is a toast and no success
        // dialog.
        idleUntil { ShadowToast.getTextOfLatestToast() == "订单未支付" }
        assertTrue(!confirm.hasDialog(PaySuccessDialog::class.java))
        // markPaid returns whether it found and marked the last payment; after it, the next resume
        // shows PaySuccessDialog.
        assertTrue(server.markPaid(server.lastPayment(mobile)!!))
        controller.pause().resume()
        idleUntil { confirm.hasDialog(PaySuccessDialog::class.java) }
    }

    @Test
    fun bankCardPaymentConfirmsWithTheSmsCode() {
        val mobile = "13500000012"
        mallSignIn(mobile)
        giveAddress(mobile)
        val confirm = buyNow(6).get()
        // Payment method 1 is the bank card, which opens ShopAddCardActivity instead of a link.
        click(confirm.find<RecyclerView>(R.id.rcvPayMethod).item(1))
        idleUntil { confirm.find<TextView>(R.id.tvAddress).text.isNotEmpty() }
        click(confirm.find(R.id.tvPay))
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val card = nextActivity<ShopAddCardActivity>()
        // The card screen carries over the order amount, 168 for goods 6.
        assertEquals("168", card.find<TextView>(R.id.tvMoney).text.toString())
        card.find<EditText>(R.id.edName).setText("张三")
        card.find<EditText>(R.id.edCard).setText("440301199001011234")
        card.find<EditText>(R.id.edYhk).setText("6222020200112233445")
        // A ten-digit phone, one digit short: after asking for a code with it, the test expects
        // the button to stay enabled.
        card.find<EditText>(R.id.edPhoto).setText("1350000011")
        click(card.find(R.id.tvGetMsm))
        idleUntil { card.find<TextView>(R.id.tvGetMsm).isEnabled }
        card.find<EditText>(R.id.edPhoto).setText("13500000112")
        click(card.find(R.id.tvGetMsm))
        // orderNum fills in only after a successful code request, here with the eleven-digit
        // number.
        idleUntil { card.orderNum.isNotEmpty() }

        // A wrong code must end in PayErrorDialog. The code the server actually sent to that phone
        // then ends in PaySuccessDialog.
        card.find<EditText>(R.id.edEms).setText("000000")
        click(card.find(R.id.tvPay))
        idleUntil { card.hasDialog(PayErrorDialog::class.java) }
        card.find<EditText>(R.id.edEms).setText(server.lastSmsCode("13500000112"))
        click(card.find(R.id.tvPay))
        idleUntil { card.hasDialog(PaySuccessDialog::class.java) }
    }

    @Test
    fun addressIsAddedFromTheConfirmOrderScreen() {
        val mobile = "13500000013"
        mallSignIn(mobile)
        val controller = buyNow(7)
        // calAddLocation opens the address form from the confirm screen.
        click(controller.get().find(R.id.calAddLocation))
        val form = nextActivity<AddressActivity>()
        click(form.find(R.id.tvSure))
        // Submitting before a region is picked is refused first.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast())
        click(form.find(R.id.etRegion))
        val picker = ShadowDialog.getLatestDialog()
        // The region picker is a plain dialog, so its 确定 button is found by its text in the
        // window, which accepts the picker's default region.
        click(ArrayList<View>().also { picker.window!!.decorView.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }[0] as Button)
        // The name is typed with a space, but the saved realName checked below is 李四, so the space
        // is gone by the time it is saved.
        form.find<EditText>(R.id.etName).setText("李 四")
        form.find<EditText>(R.id.etPhone).setText(mobile)
        form.find<EditText>(R.id.etFullAddress).setText("科技园2号楼")
        click(form.find(R.id.tvSure))
        // A successful save finishes the form.
        idleUntil { form.isFinishing }
        val saved = synchronized(server.lock) { server.mall.addresses[server.account(mobile)!!]!! }
        // Checks the form's region text against the province, city and area the server stored, so
        // the assertion holds whatever default the picker offered.
        assertEquals("李四 ${saved.province}${saved.city}${saved.area}", "${saved.realName} ${form.find<TextView>(R.id.etRegion).text}")

        // Back on the confirm screen, resuming reloads the address and shows it as name plus
        // phone.
        controller.pause().resume()
        idleUntil { controller.get().find<TextView>(R.id.tvAddress).text == "李四 $mobile" }
    }

    @Test
    fun cartItemsAreOrderedTogether() {
        val mobile = "13500000019"
        mallSignIn(mobile)
        giveAddress(mobile)
        // Two of goods 1 and one of goods 7; the confirm screen totals 467, and the server's new
        // order stores the same total.
        fillCart(mobile, 1 to 2, 7 to 1)
        val main = openMall()
        click(main.find(R.id.llOrder))
        val cart = main.shoppingCartFragment.requireView()
        idleUntil { cart.find<RecyclerView>(R.id.rcShoppingCart).count() == 2 }
        click(cart.find(R.id.llSelectAll))
        click(cart.find(R.id.settlement))
        val confirm = nextActivity<ShopConfirmOrderActivity>()
        idleUntil { confirm.find<TextView>(R.id.tvAddress).text.isNotEmpty() && confirm.find<RecyclerView>(R.id.rcvPayMethod).count() == 2 }
        assertEquals("467", confirm.find<TextView>(R.id.tvMoneys).text.toString())
        click(confirm.find(R.id.tvPay))
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals(467, synchronized(server.lock) { server.mall.orders.last { it.owner.mobile == mobile }.total })
        // Ordering from the cart removes those rows from the server's cart.
        assertEquals(0, cartOf(mobile).size)
    }

    /** The mine tab's entry [entry] (an order status) opens my orders on that tab; returns its order rows. */
    private fun ordersFromMine(entry: Int): RecyclerView {
        val main = openMall()
        click(main.find(R.id.llMine))
        // entry is one of the mine tab's order-status views, such as R.id.pendingPayment, and
        // opens my orders on that status.
        click(main.mineFragment.requireView().find(entry))
        val orders = nextActivity<MyOrdersActivity>()
        lateinit var page: MerchandiseOrdersFragment
        // MyOrdersActivity holds a page fragment for each status, and the page on screen is the
        // resumed one, captured here once it exists.
        idleUntil { orders.supportFragmentManager.fragments.filterIsInstance<MerchandiseOrdersFragment>().firstOrNull { it.isResumed }?.also { page = it } != null }
        // Returns only after at least one row is shown, so callers can read item(0) at once.
        return page.requireView().find<RecyclerView>(R.id.rcMerchandiseOrders).also { rows -> idleUntil { rows.count() > 0 } }
    }

    @Test
    fun myOrdersByStatusPayAnUnpaidOneAndCopyTheLogisticsNumber() {
        val mobile = "13500000014"
        mallSignIn(mobile)
        giveAddress(mobile)
        // Goods 1 stays unpaid (status 0) and goods 2 is moved on to shipped (status 2). The
        // pending-payment tab then holds just one row.
        val unpaid = giveOrder(mobile, 1, 0)
        val shipped = giveOrder(mobile, 2, 2)
        val toPay = ordersFromMine(R.id.pendingPayment)
        assertEquals(1, toPay.count())
        // On an unpaid row, the row button reads 立即支付 and starts payment with ORDER_ID set to that
        // order.
        assertEquals("立即支付", toPay.item(0).find<TextView>(R.id.tvViewTheOrder).text.toString())
        click(toPay.item(0).find(R.id.tvViewTheOrder))
        assertEquals(unpaid, shadowOf(app).nextStartedActivity.extras!!.getInt("ORDER_ID"))

        val toReceive = ordersFromMine(R.id.toBeReceived)
        assertEquals("订单编号：$shipped", toReceive.item(0).find<TextView>(R.id.tvOrderNumber).text.toString())
        click(toReceive.item(0).find(R.id.tvViewTheOrder))
        val dialog = ShadowDialog.getLatestDialog()
        // On a shipped row, the same button opens a dialog with the logistics number, which is SF
        // followed by 1,000,000,000 plus the order id; for example, order 42 gives SF1000000042.
        assertEquals("单号：SF${1_000_000_000L + shipped}", dialog.findViewById<TextView>(R.id.tvNumber)!!.text.toString())
        // Confirming copies the number to the clipboard and toasts.
        click(dialog.findViewById<View>(R.id.btn_dialog_custom_ok)!!)
        assertEquals("单号已复制", ShadowToast.getTextOfLatestToast())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("SF${1_000_000_000L + shipped}", clip.getItemAt(0).text.toString())
    }

    @Test
    fun refundNeedsAReason() {
        val mobile = "13500000015"
        mallSignIn(mobile)
        giveAddress(mobile)
        // Status 1 is paid, so the order is listed under toBeShipped, where its row button opens
        // the refund request.
        val paid = giveOrder(mobile, 3, 1)
        val rows = ordersFromMine(R.id.toBeShipped)
        click(rows.item(0).find(R.id.tvViewTheOrder))
        val refund = nextActivity<RefundRequestsActivity>()
        // An empty reason is refused with a toast, and the form stays open.
        click(refund.find(R.id.tvSubmit))
        idleUntil { ShadowToast.getTextOfLatestToast() == "请填写退款原因" }
        refund.find<EditText>(R.id.reasonForRefund).setText("不想要了")
        click(refund.find(R.id.tvSubmit))
        idleUntil { refund.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // The server records refundStatus 1 together with the typed reason.
        assertEquals(1 to "不想要了", synchronized(server.lock) { server.mall.orders.first { it.id == paid }.let { it.refundStatus to it.refundMsg } })
    }

    @Test
    fun completedOrderIsReviewedAndTheReviewShowsOnTheGoods() {
        val mobile = "13500000016"
        mallSignIn(mobile)
        giveAddress(mobile)
        // Status 3 is completed; that row shows tvAppraise for a review.
        val done = giveOrder(mobile, 4, 3)
        val rows = ordersFromMine(R.id.done)
        val review = rows.item(0).find<TextView>(R.id.tvAppraise)
        assertEquals(View.VISIBLE, review.visibility)
        click(review)
        val appraise = nextActivity<AppraiseActivity>()
        // The review form reuses the reasonForRefund field id for its text.
        appraise.find<EditText>(R.id.reasonForRefund).setText("质量很好")
        click(appraise.find(R.id.tvSubmit))
        idleUntil { appraise.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertEquals("质量很好", synchronized(server.lock) { server.mall.orders.first { it.id == done }.comment })
        ARouter.getInstance().build("/shopping/goodsInfoActivity").withInt("goodsId", 4).navigation(app)
        val info = nextActivity<GoodsInfoActivity>()
        // The goods detail lists reviews in an EvaluateFragment, which has to have a view before
        // its list can be read.
        idleUntil { info.supportFragmentManager.fragments.any { it is EvaluateFragment && it.view != null } }
        val reviews = info.supportFragmentManager.fragments.first { it is EvaluateFragment }.requireView().find<RecyclerView>(R.id.rcvList)
        // Goods 4 lists exactly the one review just submitted.
        assertEquals(1, reviews.count())
    }

    @Test
    fun setUpSignsOutAndCancelsTheMallAccount() {
        val mobile = "13500000017"
        mallSignIn(mobile)
        val main = openMall()
        click(main.find(R.id.llMine))
        click(main.mineFragment.requireView().find(R.id.setUp))
        click(nextActivity<SetUpActivity>().find(R.id.signOut))
        // Sign-out clears the shop token on the device; a null token and an empty one both count
        // as cleared.
        assertEquals("", UserMKHelper.getString(UserMKHelper.shopTokenKey) ?: "")

        // Signs in again, so the cancellation below runs for a logged-in account.
        mallSignIn(mobile)
        ARouter.getInstance().build("/shopping/setUpActivity").navigation(app)
        val setUp = nextActivity<SetUpActivity>()
        click(setUp.find(R.id.cancelYourAccount))
        // After the confirmation, the server flags the account as cancelled, the token is cleared
        // and the screen finishes.
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_custom_ok)!!)
        idleUntil { ShadowToast.getTextOfLatestToast() == "注销成功" }
        assertTrue(setUp.isFinishing)
        assertTrue(server.account(mobile)!!.cancelled)
        assertEquals("", UserMKHelper.getString(UserMKHelper.shopTokenKey) ?: "")
    }

    @Test
    fun mineTabOpensItsPages() {
        val main = openMall()
        click(main.find(R.id.llMine))
        val mine = main.mineFragment.requireView()
        // With no mall sign-in, the mine tab shows 请登录, and 我的订单 does not reach MyOrdersActivity.
        assertEquals("请登录", mine.find<TextView>(R.id.tvName).text.toString())
        click(mine.find(R.id.myOrders))
        assertNotEquals(MyOrdersActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // The version check and the agreements both work while signed out.
        click(mine.find(R.id.versionUpdates))
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        click(mine.find(R.id.relatedAgreements))
        nextActivity<AgreementActivity>()

        // After signing in, the messages and about-us pages open from the same mine view, without
        // reopening the mall.
        mallSignIn("13500000018")
        click(mine.find(R.id.myMessage))
        nextActivity<MessageActivity>()
        click(mine.find(R.id.aboutUs))
        nextActivity<AboutUsActivity>()
    }
}
