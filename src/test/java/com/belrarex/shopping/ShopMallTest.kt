/*
 * Robolectric tests that drive the mall's main screen through the MallTest helpers against the
 * in-process test server: the home floors and banner, the category tab, search, goods detail with
 * sku switching, and the cart. Each test opens screens by route or by tapping, uses idleUntil to
 * wait for server answers to render, then checks both the views and the state the server stores,
 * such as cart rows. The goods ids, names and prices in the assertions depend on the goods data
 * the test server holds, so they change together with it.
 */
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
import com.sollefen.shopping.R
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.youth.banner.Banner
import com.zenmelor.tehuitaobcf.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Mall home, categories, search, goods and cart from ShopMainActivity (/shopping/mainActivity). */
class ShopMallTest : MallTest() {

    @Test
    fun homeFloorsOpenGoodsAndCategoriesOpenTheirTab() {
        val main = openMall()
        val home = main.homeFragment.requireView()
        // Waits until both the floor title and the four category icons have rendered, so the price
        // checks below never read views that are still empty.
        idleUntil { home.find<TextView>(R.id.tvShopTitle).text == "蓝牙耳机" && home.find<RecyclerView>(R.id.rcvList).count() == 4 }
        assertEquals("199", home.find<TextView>(R.id.tvShopMoney).text.toString())
        assertEquals("¥59", home.find<TextView>(R.id.tvPrice1).text.toString())
        // the home banner (bannerType 0) opens its goods
        val banner = home.find<Banner<*, *>>(R.id.banner)
        // The banner's adapter counts its real items only once banner data has arrived.
        idleUntil { (banner.adapter?.realCount ?: 0) > 0 }
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so tapping that
        // RecyclerView's first child taps the first banner page.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        idleUntil { pages.childCount > 0 }
        tap(pages.getChildAt(0))
        // nextStartedActivity pops the queued intent, so the next assertion sees only the activity
        // that calZx starts.
        assertEquals(1, shadowOf(app).nextStartedActivity.extras!!.getInt("goodsId"))
        click(home.find(R.id.calZx))
        assertEquals(1, shadowOf(app).nextStartedActivity.extras!!.getInt("goodsId"))

        // the category icon "家居" opens the category tab on its type, whose page lists that type's goods
        val order = main.shopOrderFragment
        idleUntil { order.goodsTypes.size == 4 }
        // Category icon 1 belongs to the type whose goods page index 1 of the category tab shows.
        click(home.find<RecyclerView>(R.id.rcvList).item(1))
        // Both pagers must reach index 1: the outer one has switched to the category tab, the
        // inner one to the tapped type.
        idleUntil { main.find<ViewPager2>(R.id.vp2).currentItem == 1 && order.requireView().find<ViewPager2>(R.id.vp2).currentItem == 1 }
        val page = order.pageFragments[1].requireView()
        // That type's page lists 2 entries and 8 goods; the second entry opens goods 4.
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
        // Waits for the initial goods list of 8 before typing, so the search results start from a
        // known state.
        idleUntil { search.find<RecyclerView>(R.id.rcvGoodsList).count() == 8 }
        // Setting the text alone starts the search; no button is pressed.
        search.find<EditText>(R.id.edInput).setText("茶")
        idleUntil { results.count() == 1 }
        assertEquals("龙井茶", results.item(0).find<TextView>(R.id.tvShopTitle).text.toString())
        // a blank query sends nothing and keeps the last results
        search.find<EditText>(R.id.edInput).setText("  ")
        // idleUntil { true } only runs the pending work once, giving the blank query its chance to
        // change the results.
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
        // Waits for the title and the single spec row, so the price read below belongs to goods
        // 2's default sku.
        idleUntil { info.find<TextView>(R.id.tvTitle).text == "充电宝" && info.find<RecyclerView>(R.id.rcvGg).count() == 1 }
        assertEquals("89", info.find<TextView>(R.id.tvMoney).text.toString())
        // Choosing the second colour switches the sku, which changes the price from 89 to 129 and
        // leaves two images in the pager.
        click(info.find<RecyclerView>(R.id.rcvColor).item(1))
        assertEquals("129", info.find<TextView>(R.id.tvMoney).text.toString())
        assertEquals(2, info.find<ViewPager2>(R.id.vp2).adapter!!.itemCount)
        // imAdd raises the quantity from 1 to 2, and the server's cart row then holds sku 22 with
        // quantity 2.
        click(info.find(R.id.imAdd))
        click(info.find(R.id.tvAddGwc))
        idleUntil { ShadowToast.getTextOfLatestToast() == "添加购物车成功" }
        assertEquals(listOf(22 to 2), cartOf(mobile).map { it.sku.id to it.num })
    }

    @Test
    fun cartChangesQuantitiesChecksOutAndDeletes() {
        val mobile = "13500000002"
        mallSignIn(mobile)
        // One each of goods 1 and goods 3; the cart list follows the server's order, so row 0 here
        // is cartOf(mobile)[0].
        fillCart(mobile, 1 to 1, 3 to 1)
        val main = openMall()
        click(main.find(R.id.llOrder))
        val cart = main.shoppingCartFragment.requireView()
        val list = cart.find<RecyclerView>(R.id.rcShoppingCart)
        idleUntil { list.count() == 2 }
        val first = list.item(0)
        // at 1 the minus button changes nothing
        click(first.find(R.id.imSubtract))
        assertEquals("1", first.find<TextView>(R.id.tvWcNum).text.toString())
        click(first.find(R.id.imAdd))
        idleUntil { cartOf(mobile)[0].num == 2 }
        assertEquals(1, cartOf(mobile)[1].num)
        // No row is selected yet, so settling only toasts.
        click(cart.find(R.id.settlement))
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast())

        click(cart.find(R.id.llSelectAll))
        // Select all totals both rows at their current quantities: two of goods 1 plus one of
        // goods 3.
        assertEquals("457", cart.find<TextView>(R.id.tvAmount).text.toString())
        click(cart.find(R.id.settlement))
        // The confirm screen is compared by class name through the companion constant; both
        // selected rows travel in the serialized confirmOrderList.
        val confirm = shadowOf(app).nextStartedActivity
        assertEquals(ShopConfirmOrderActivityName, confirm.component!!.className)
        assertEquals(2, (confirm.extras!!.getSerializable("confirmOrderList") as List<*>).size)

        // Edit mode turns the same settlement button into delete, which asks for confirmation in a
        // dialog.
        click(cart.find(R.id.tvEdit))
        click(cart.find(R.id.settlement))
        click(ShadowDialog.getLatestDialog().findViewById<View>(com.sollefen.common.R.id.btn_dialog_custom_ok)!!)
        // The empty-state view appears once the deletion has emptied the list.
        idleUntil { cart.find<View>(R.id.conMessageShow).visibility == View.VISIBLE }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, cartOf(mobile).size)
    }

    companion object {
        /**
         * Class name of the confirm order screen, checked against the component of the started
         * intent.
         */
        const val ShopConfirmOrderActivityName = "com.belrarex.shopping.activity.ShopConfirmOrderActivity"
    }
}
