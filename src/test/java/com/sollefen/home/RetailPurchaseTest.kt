/*
 * Walks the retail buying flow from a product's detail page through ConfirmOrderActivity to
 * payment, against the AppTest server. buyer seeds the server account under server.lock with a
 * balance and, optionally, an address and a coupon, and copies the balance into AccountManager.
 * confirmOrder then opens the tea tray and waits for the order price. The tests cover paying with
 * a voucher, the voucher sheet surviving recreation, stopping on a missing address or a short
 * balance, and performance goods that ask for an address before the order is placed.
 */
package com.sollefen.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.sollefen.home.activity.AddressActivity
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.bean.RetailItem
import com.sollefen.common.manager.AccountManager
import com.sollefen.home.activity.ConfirmOrderActivity
import com.sollefen.home.activity.ShopDetailsActivity
import com.zenmelor.tehuitaobcf.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.Coupon
import standin.server.TradeAddress
import standin.server.Trading
import java.math.BigDecimal

class RetailPurchaseTest : AppTest() {

    /** A signed-in buyer with [balance] on the server (and as the Mine tab's getBalance leaves it locally). */
    private fun buyer(mobile: String, balance: String, address: Boolean = true, coupon: Boolean = false) {
        signIn(mobile)
        synchronized(server.lock) {
            val a = server.account(mobile)!!
            a.balance = BigDecimal(balance)
            // One saved address owned by the account, so the confirm screen can pay without going
            // through the address form.
            if (address) server.trading.addresses.add(TradeAddress(server.nextId(), a, "张三", mobile, "北京市北京市东城区", "东华门大街1号"))
            // A 10.00 coupon tied to goods 101, the tea tray confirmOrder opens, so that order can
            // use it.
            if (coupon) server.trading.coupons.add(Coupon(server.nextId(), a, 7, "零售券", "2", 3, "零售券", BigDecimal("10.00"),
                101, "CAD", 0, 0, System.currentTimeMillis()))
        }
        AccountManager.balance = BigDecimal(balance)
    }

    /** The tea tray (goods 101, 68 元) opened from the hot list, then 立即购买. */
    private fun confirmOrder(): ActivityController<ConfirmOrderActivity> {
        ARouterHelper.navigateToShopDetails(app, RetailItem("101", "", "", "铜制茶盘", "68.00", "500g", "0.00", "零售",
            false, "", "", "", ""))
        tap(nextActivity<ShopDetailsActivity>().mBinding.tvBuyNow)
        // nextScreen returns the controller rather than the activity, so callers can recreate,
        // pause or resume the screen.
        val screen = nextScreen<ConfirmOrderActivity>()
        // The price text is filled asynchronously; while it is empty, the order details have not
        // arrived yet.
        idleUntil { screen.get().mBinding.inquiryText.text.isNotEmpty() }
        return screen
    }

    private fun tip(activity: FragmentActivity): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag("TipContentDialog") as DialogFragment?

    private fun tipTitle(activity: FragmentActivity) =
        tip(activity)?.view?.findViewById<TextView>(com.sollefen.common.R.id.tvTitle)?.text?.toString()

    @Test
    fun buyWithBalanceAndVoucher() {
        buyer("13100000011", "100.00", coupon = true)
        val confirm = confirmOrder().get()
        val b = confirm.mBinding
        // 68.00 minus the 10.00 voucher leaves 58.00 to pay.
        idleUntil { b.inquiryText.text.toString() == "58.00" }
        assertEquals("-￥10.00", b.selectVouchersText.text.toString())
        tap(b.voucherSelector)
        // The sheet's view exists only after the fragment has been shown, so the test waits for it
        // before looking up the button.
        idleUntil { confirm.supportFragmentManager.findFragmentByTag("SelectCoupon")?.view != null }
        val dialog = confirm.supportFragmentManager.findFragmentByTag("SelectCoupon") as DialogFragment
        tap(dialog.requireView().findViewById<TextView>(R.id.tvEnd))
        tap(b.payNowText)
        idleUntil { tipTitle(confirm) == "支付成功" }
        // The server balance drops from 100.00 by the 58.00 paid, to 42.00.
        assertEquals(BigDecimal("42.00"), server.balanceOf("13100000011"))
        // 查看订单 opens /user/merchandiseOrdersActivity (routed once com.sollefen.user compiles) and closes this screen
        tap(tip(confirm)!!.requireView().findViewById<TextView>(com.sollefen.common.R.id.tvEnd))
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun theVoucherSheetOutlivesARotation() {
        buyer("13100000014", "100.00", coupon = true)
        val screen = confirmOrder()
        // A lambda, because after recreate the activity and its fragment manager are new objects
        // that must be looked up again.
        val sheet = { screen.get().supportFragmentManager.findFragmentByTag("SelectCoupon") as DialogFragment? }
        tap(screen.get().mBinding.voucherSelector)
        idleUntil { sheet()?.view != null }
        // After recreation the sheet must be present again under the same tag.
        screen.recreate()
        idleUntil { sheet()?.view != null }
        tap(sheet()!!.requireView().findViewById<TextView>(R.id.tvEnd))
        // tvEnd must dismiss the restored sheet and remove it from the fragment manager.
        idleUntil { sheet() == null }
    }

    /** Fills in AddressActivity (region from the picker) and saves it. */
    private fun addAddress(name: String, mobile: String) {
        val form = nextActivity<AddressActivity>()
        val f = form.mBinding
        f.nameInput.setText(name)
        f.phoneInput.setText(mobile)
        f.fullAddressInput.setText("东华门大街1号")
        tap(f.regionText)
        // Taps the third child of the picker title bar's parent; that tap must set the region to
        // 广东省深圳市南山区.
        tap(((ShadowDialog.getLatestDialog() as AddressPicker).titleView.parent as ViewGroup).getChildAt(2))
        assertEquals("广东省深圳市南山区", f.regionText.text.toString())
        tap(f.submitButton)
        // The form finishes only after the save is answered.
        idleUntil { form.isFinishing }
    }

    @Test
    fun noAddressOrTooLittleBalanceStopsThePurchase() {
        // A 20.00 balance is short of the 138.00 total, and no address is stored.
        buyer("13100000012", "20.00", address = false)
        ARouterHelper.navigateToShopDetails(app, RetailItem("104", "", "", "铜香炉", "128.00", "800g", "10.00", "零售",
            false, "", "", "", ""))
        tap(nextActivity<ShopDetailsActivity>().mBinding.tvBuyNow)
        val screen = nextScreen<ConfirmOrderActivity>()
        val confirm = screen.get()
        // 128.00 plus the item's 10.00 field gives 138.00; the tea tray has 0.00 there and shows
        // its plain 68.00.
        idleUntil { confirm.mBinding.inquiryText.text.toString() == "138.00" }
        // This buyer has no coupon, so the no-voucher text is shown.
        assertEquals(View.VISIBLE, confirm.mBinding.noVouchersText.visibility)
        tap(confirm.mBinding.payNowText)
        // Without an address, the pay tap stops at this toast.
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast())
        tap(confirm.mBinding.addAddressTip)
        addAddress("李四", "13100000012")
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Pausing and resuming the screen makes it show the address just saved in AddressActivity.
        screen.pause().resume()
        // Name and phone are joined by two spaces, and the full address is the region followed by
        // the street.
        idleUntil { confirm.mBinding.addAddressText.text.toString() == "李四  13100000012" }
        assertEquals("广东省深圳市南山区东华门大街1号", confirm.mBinding.fullAddressText.text.toString())
        tap(confirm.mBinding.payNowText)
        idleUntil { tipTitle(confirm) == "支付失败" }
        // A failed payment must leave the 20.00 balance unchanged.
        assertEquals(BigDecimal("20.00"), server.balanceOf("13100000012"))
    }

    @Test
    fun performancePurchaseAsksForAnAddressThenPlacesTheOrder() {
        buyer("13100000013", "0.00", address = false)
        // The coupon's userCouponId is passed in the RetailItem below, and its amount of 10.00
        // matches the 10.00 price of the performance goods.
        val cp = synchronized(server.lock) {
            Coupon(server.nextId(), server.account("13100000013")!!, Trading.PERFORMANCE_COUPON, "履约券", "2", 3, "零售券",
                BigDecimal("10.00"), Trading.PERFORMANCE_GOODS, "CAD",
                0, 0, System.currentTimeMillis()).also { server.trading.coupons.add(it) }
        }
        ARouterHelper.navigateToShopDetails(app, RetailItem("${Trading.PERFORMANCE_GOODS}", "", "", "履约保证商品", "10.00", "100g", "0.00", "零售",
            true, "10.00", cp.userCouponId.toString(), "", ""))
        tap(nextActivity<ShopDetailsActivity>().mBinding.tvBuyNow)
        // With no address saved, buying opens AddressActivity first; the order screen opens only
        // after the address is saved.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        addAddress("王五", "13100000013")
        val confirm = nextActivity<ConfirmOrderActivity>()
        idleUntil { confirm.mBinding.nameText.text.toString() == "王五  13100000013" }
        // Tapping mcIcon places the order even with a zero balance. The tip must read 解除成功 and the
        // server must hold exactly one retail order for this buyer.
        tap(confirm.mBinding.mcIcon)
        idleUntil { tipTitle(confirm) == "解除成功" }
        assertEquals(1, synchronized(server.lock) { server.trading.retailOrders.count { it.owner.mobile == "13100000013" } })
    }
}
