package com.belrarex.shopping

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.belrarex.shopping.activity.GoodsInfoActivity
import com.belrarex.shopping.activity.SearchActivity
import com.sollefen.common.ext.lastClickTime
import com.sollefen.shopping.R
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.zenmelor.tehuitaobcf.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Mall screens from ShopMainActivity (/shopping/mainActivity) against the stand-in server's mall API. */
open class ShopMallTest : AppTest() {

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

    /** A tap as the user makes it: the fast-click guard counts real time between taps. */
    fun click(v: View) {
        lastClickTime = 0
        v.performClick()
        idleUntil { true }
    }

    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    fun RecyclerView.count() = adapter?.itemCount ?: 0
    fun RecyclerView.item(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView
    fun cartOf(mobile: String) = synchronized(server.lock) { server.mall.cart.filter { it.owner.mobile == mobile } }

    @Test
    fun homeFloorsOpenGoodsAndCategoriesOpenTheirTab() {
        val main = openMall()
        val home = main.homeFragment.requireView()
        idleUntil { home.find<TextView>(R.id.tvShopTitle).text == "蓝牙耳机" && home.find<RecyclerView>(R.id.rcvList).count() == 4 }
        assertEquals("199", home.find<TextView>(R.id.tvShopMoney).text.toString())
        assertEquals("¥59", home.find<TextView>(R.id.tvPrice1).text.toString())
        click(home.find(R.id.calZx))
        assertEquals(1, shadowOf(app).nextStartedActivity.extras!!.getInt("goodsId"))

        // the category icon "家居" opens the category tab on its type, whose page lists that type's goods
        val order = main.shopOrderFragment
        idleUntil { order.goodsTypes.size == 4 }
        click(home.find<RecyclerView>(R.id.rcvList).item(1))
        idleUntil { main.find<ViewPager2>(R.id.vp2).currentItem == 1 && order.requireView().find<ViewPager2>(R.id.vp2).currentItem == 1 }
        val page = order.pageFragments[1].requireView()
        idleUntil { page.find<RecyclerView>(R.id.rcvList).count() == 2 && page.find<RecyclerView>(R.id.rcvGoodsList).count() == 8 }
        click(page.find<RecyclerView>(R.id.rcvList).item(1))
        assertEquals(4, shadowOf(app).nextStartedActivity.extras!!.getInt("goodsId"))
    }

    @Test
    fun searchListsGoodsByNameAndIgnoresBlankInput() {
        val main = openMall()
        click(main.homeFragment.requireView().find(R.id.llSearch))
        val search = nextActivity<SearchActivity>()
        val results = search.find<RecyclerView>(R.id.rcvSerach)
        idleUntil { search.find<RecyclerView>(R.id.rcvGoodsList).count() == 8 }
        search.find<EditText>(R.id.edInput).setText("茶")
        idleUntil { results.count() == 1 }
        assertEquals("龙井茶", results.item(0).find<TextView>(R.id.tvShopTitle).text.toString())
        // a blank query sends nothing and keeps the last results
        search.find<EditText>(R.id.edInput).setText("  ")
        idleUntil { true }
        assertEquals(1, results.count())
        click(results.item(0))
        assertEquals(6, shadowOf(app).nextStartedActivity.extras!!.getInt("goodsId"))
    }

    @Test
    fun goodsDetailShowsSkuPricesAndAddsToCart() {
        val mobile = "13500000001"
        mallSignIn(mobile)
        ARouter.getInstance().build("/shopping/goodsInfoActivity").withInt("goodsId", 2).navigation(app)
        val info = nextActivity<GoodsInfoActivity>()
        idleUntil { info.find<TextView>(R.id.tvTitle).text == "充电宝" && info.find<RecyclerView>(R.id.rcvGg).count() == 1 }
        assertEquals("89", info.find<TextView>(R.id.tvMoney).text.toString())
        click(info.find<RecyclerView>(R.id.rcvColor).item(1))
        assertEquals("129", info.find<TextView>(R.id.tvMoney).text.toString())
        assertEquals(2, info.find<ViewPager2>(R.id.vp2).adapter!!.itemCount)
        click(info.find(R.id.imAdd))
        click(info.find(R.id.tvAddGwc))
        idleUntil { ShadowToast.getTextOfLatestToast() == "添加购物车成功" }
        assertEquals(listOf(22 to 2), cartOf(mobile).map { it.sku.id to it.num })
    }
}
