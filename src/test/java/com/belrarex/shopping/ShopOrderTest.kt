package com.belrarex.shopping

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belrarex.shopping.activity.AddressActivity
import com.belrarex.shopping.activity.GoodsInfoActivity
import com.belrarex.shopping.activity.ShopAddCardActivity
import com.belrarex.shopping.activity.ShopConfirmOrderActivity
import com.belrarex.shopping.dialog.PayErrorDialog
import com.belrarex.shopping.dialog.PaySuccessDialog
import com.sollefen.shopping.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Mall checkout, payment, addresses, orders, refund, review and settings (a tall screen shows every row). */
@Config(qualifiers = "h2000dp")
class ShopOrderTest : MallTest() {

    /** "立即购买" on the detail of [goodsId] opens the confirm order screen. */
    private fun buyNow(goodsId: Int): ActivityController<ShopConfirmOrderActivity> {
        ARouter.getInstance().build("/shopping/goodsInfoActivity").withInt("goodsId", goodsId).navigation(app)
        val info = nextActivity<GoodsInfoActivity>()
        idleUntil { info.find<RecyclerView>(R.id.rcvGg).count() > 0 }
        click(info.find(R.id.tvXd))
        return nextController<ShopConfirmOrderActivity>().also { c ->
            idleUntil { c.get().find<RecyclerView>(R.id.rcvPayMethod).count() == 2 }
        }
    }

    private fun FragmentActivity.hasDialog(type: Class<*>) = supportFragmentManager.fragments.any { type.isInstance(it) }

    @Test
    fun confirmOrderPaysByLinkAndShowsSuccessOnlyOncePaid() {
        val mobile = "13500000011"
        mallSignIn(mobile)
        val controller = buyNow(5)
        val confirm = controller.get()
        click(confirm.find(R.id.tvPay))
        assertEquals("请先添加地址", ShadowToast.getTextOfLatestToast())

        giveAddress(mobile)
        controller.pause().resume()
        idleUntil { confirm.find<TextView>(R.id.tvAddress).text == "张三 $mobile" }
        click(confirm.find(R.id.tvPay))
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.contains("/h5/pay/"))

        // back from the payment page: the order is still unpaid
        controller.pause().resume()
        idleUntil { ShadowToast.getTextOfLatestToast() == "订单未支付" }
        assertTrue(!confirm.hasDialog(PaySuccessDialog::class.java))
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
        click(confirm.find<RecyclerView>(R.id.rcvPayMethod).item(1))
        idleUntil { confirm.find<TextView>(R.id.tvAddress).text.isNotEmpty() }
        click(confirm.find(R.id.tvPay))
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val card = nextActivity<ShopAddCardActivity>()
        assertEquals("168", card.find<TextView>(R.id.tvMoney).text.toString())
        card.find<EditText>(R.id.edName).setText("张三")
        card.find<EditText>(R.id.edCard).setText("440301199001011234")
        card.find<EditText>(R.id.edYhk).setText("6222020200112233445")
        card.find<EditText>(R.id.edPhoto).setText("13500000112")
        click(card.find(R.id.tvGetMsm))
        idleUntil { card.orderNum.isNotEmpty() }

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
        click(controller.get().find(R.id.calAddLocation))
        val form = nextActivity<AddressActivity>()
        click(form.find(R.id.tvSure))
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast())
        click(form.find(R.id.etRegion))
        val picker = ShadowDialog.getLatestDialog()
        click(ArrayList<View>().also { picker.window!!.decorView.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }[0] as Button)
        form.find<EditText>(R.id.etName).setText("李 四")
        form.find<EditText>(R.id.etPhone).setText(mobile)
        form.find<EditText>(R.id.etFullAddress).setText("科技园2号楼")
        click(form.find(R.id.tvSure))
        idleUntil { form.isFinishing }
        val saved = synchronized(server.lock) { server.mall.addresses[server.account(mobile)!!]!! }
        assertEquals("李四 ${saved.province}${saved.city}${saved.area}", "${saved.realName} ${form.find<TextView>(R.id.etRegion).text}")

        controller.pause().resume()
        idleUntil { controller.get().find<TextView>(R.id.tvAddress).text == "李四 $mobile" }
    }
}
