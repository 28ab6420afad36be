package com.belrarex.shopping

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.zenmelor.tehuitaobcf.AppTest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.CartItem
import standin.server.MallAddress
import standin.server.MallLine
import standin.server.MallOrder

/** Helpers of the mall tests: a mall user, the mall from its route, taps, and server state. */
abstract class MallTest : AppTest() {

    /** A mall account on the server, logged in on this device with a shop token. */
    fun mallSignIn(mobile: String) {
        val token = synchronized(server.lock) {
            server.users.create(mobile).let { it.mall = true; it.password = "abc12345"; server.issueToken(it) }
        }
        UserMKHelper.put(UserMKHelper.shopTokenKey, token)
        AppMkHelper.put(AppMkHelper.mobilePhoneKey, mobile)
    }

    fun openMall(): ShopMainActivity {
        ARouter.getInstance().build("/shopping/mainActivity").navigation(app)
        return nextActivity()
    }

    /** A tap as the user makes it (AppTest.tap), then the answers it starts. */
    fun click(v: View) {
        tap(v)
        idleUntil { true }
    }

    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    fun RecyclerView.count() = adapter?.itemCount ?: 0
    fun RecyclerView.item(i: Int): View {
        idleUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    /** Puts goods in the account's cart on the server, as an earlier "加入购物车" would. */
    fun fillCart(mobile: String, vararg goodsAndNum: Pair<Int, Int>) = synchronized(server.lock) {
        goodsAndNum.forEach { (id, num) ->
            val g = server.mall.goods.first { it.id == id }
            server.mall.cart.add(CartItem(server.nextId().toInt(), server.account(mobile)!!, g, g.skus[0], num))
        }
    }

    fun cartOf(mobile: String) = synchronized(server.lock) { server.mall.cart.filter { it.owner.mobile == mobile } }

    /** A saved shipping address of the account on the server. */
    fun giveAddress(mobile: String) = synchronized(server.lock) {
        val a = server.account(mobile)!!
        server.mall.addresses[a] = MallAddress(server.nextId().toInt(), a, 0).apply {
            province = "广东省"; city = "深圳市"; area = "南山区"; detail = "科技园1号"; phone = mobile; realName = "张三"
        }
    }

    /** An order of one goods on the server, moved on to [status] (0 unpaid, 1 paid, 2 shipped, 3 completed). */
    fun giveOrder(mobile: String, goodsId: Int, status: Int): Int {
        val id = synchronized(server.lock) {
            val a = server.account(mobile)!!
            val g = server.mall.goods.first { it.id == goodsId }
            MallOrder(server.nextId().toInt(), a, listOf(MallLine(server.nextId().toInt(), g, g.skus[0], 1)), server.mall.addresses[a]!!, 0)
                .also { server.mall.orders.add(it) }.id
        }
        if (status > 0) synchronized(server.lock) { server.mall.paid(id) }
        if (status > 1) server.setMallOrderStatus(id, status)
        return id
    }

    /** The activity the app last asked to start, with its controller to leave and come back to it. */
    fun <T : Activity> nextController(): ActivityController<T> {
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup()
    }
}
