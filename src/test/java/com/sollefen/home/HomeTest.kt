/*
 * Drives MainActivity's home tab, and the pages it opens, against the AppTest server. It covers
 * the greeting and product labels, the order-square pager, the banner, the news card, the info
 * entries, the hot list, customer service and product details. Each test builds the screen, waits
 * with idleUntil for data that arrives asynchronously, taps a view and takes the started activity
 * with nextActivity. Some tests change server data under server.lock before homeTab is called, so
 * the first load already sees the change. A test that sets AccountManager.isShield sets it back at
 * its end.
 */
package com.sollefen.home

import android.graphics.BitmapFactory
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import android.widget.TextView
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.GoodsManager
import com.sollefen.home.activity.ImportantInformationActivity
import com.sollefen.home.activity.OrderShopDetailsActivity
import com.sollefen.home.activity.OrderShopDetailsImageActivity
import com.sollefen.home.activity.MarketDynamicsActivity
import com.sollefen.home.activity.ShopDetailsActivity
import com.sollefen.home.activity.ShopListActivity
import com.sollefen.home.activity.WebViewActivity
import com.sollefen.home.fragment.MarketDynamicsFragment
import com.sollefen.home.fragment.ShopListFragment
import com.sollefen.home.fragment.HomeFragment
import com.sollefen.home.databinding.ItemEarningsBroadcastBinding
import com.sollefen.main.MainActivity
import com.zenmelor.tehuitaobcf.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import com.makeramen.roundedimageview.RoundedDrawable
import com.qiyukf.unicorn.api.Unicorn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

class HomeTest : AppTest() {

    /** The home tab, the first page of MainActivity. */
    private fun homeTab(): HomeFragment = Robolectric.buildActivity(MainActivity::class.java).setup().get().homeFragment

    @Test
    fun homeDashboardShowsGreetingLabelsNewsAndPager() {
        signIn("13100000001")
        // a rise order held for two and a half minutes and an older fall order, for the order square page of the pager
        val orders = listOf(0 to 150_000, 1 to 200_000).map { (flag, held) ->
            holdOrder(server.account("13100000001")!!, 131_000_001L + flag, flag, created = System.currentTimeMillis() - held)
        }
        // The screen is built only after the orders exist, so the pager's first load includes both
        // of them.
        val home = homeTab()
        val b = home.mBinding
        // Waits for three separately loaded parts: the greeting that appears once signed in, the
        // product labels, and the pager adapter.
        idleUntil { b.tvLogin.text.startsWith("你好") && b.viewHomeShopLabe.shopList.isNotEmpty() && b.vp2.adapter != null }
        assertEquals(View.VISIBLE, b.includeHomeNews.containerLayout.visibility)
        val firstLabel = b.viewHomeShopLabe.findViewById<View>(R.id.calShop1)
        assertTrue(firstLabel.findViewById<TextView>(R.id.tvCadName).text.isNotEmpty())
        assertTrue(firstLabel.findViewById<TextView>(R.id.tvPrice).text.isNotEmpty())
        lateinit var square: RecyclerView
        // Finds the child ShopListFragment whose MARK_BIT_KEY argument is 订购广场 and keeps its list.
        // It waits until the list has at least two rows, one for each held order.
        idleUntil {
            home.childFragmentManager.fragments.filterIsInstance<ShopListFragment>()
                .firstOrNull { it.arguments?.getString(ShopListFragment.MARK_BIT_KEY) == "订购广场" }
                ?.also { square = it.mBinding.rcApply }?.let { (square.adapter?.itemCount ?: 0) > 1 } == true
        }
        // The orders are removed from the server after they are shown; the rows already loaded
        // must stay on screen for the checks below.
        synchronized(server.lock) { server.trading.orders.removeAll(orders) }
        idleUntil { square.findViewHolderForAdapterPosition(1) != null }
        val row = square.findViewHolderForAdapterPosition(0)!!.itemView
        val texts = listOf(R.id.tvProfitability, R.id.tvUnavailable).map { row.findViewById<TextView>(it).text.toString() }
        // Row 0 is the rise order, held for 150 000 ms, which is 2.5 minutes; it must read 用时2分钟,
        // so 2.5 shows as 2 and not 3. Its profit must be a percentage with two decimals and an
        // optional minus sign.
        assertTrue(texts.toString(), Regex("-?\\d+\\.\\d{2}%").matches(texts[0]) && texts[1] == "用时2分钟")
        // Row 0, the newer rise order, must carry the rise icon and row 1 the fall icon. Each is
        // compared with the decoded mipmap using Bitmap.sameAs.
        listOf(com.sollefen.common.R.mipmap.icon_rise, com.sollefen.common.R.mipmap.icon_fall).forEachIndexed { i, icon ->
            val shown = ItemEarningsBroadcastBinding.bind(square.findViewHolderForAdapterPosition(i)!!.itemView).headPortrait.background as RoundedDrawable?
            assertTrue(shown?.sourceBitmap?.sameAs(BitmapFactory.decodeResource(app.resources, icon)) == true)
        }
    }

    @Test
    fun homeBannerOpensItsWebPageWithQueryParams() {
        val b = homeTab().mBinding
        idleUntil { (b.banner.adapter?.realCount ?: 0) > 0 }
        // ViewPager2 holds its pages in an inner RecyclerView, its first child; the first page is
        // that list's first child.
        val pager = b.banner.viewPager2.getChildAt(0) as RecyclerView
        idleUntil { pager.childCount > 0 }
        tap(pager.getChildAt(0))
        val web = nextActivity<WebViewActivity>()
        val url = web.mBinding.webView.url!!
        // The opened URL must be the how-to page with a channel query parameter added.
        assertTrue(url, url.contains("/h5/how_to_make_money") && url.contains("x-wlj-channel="))
        // its links to other sites open in the browser, away from the page's AndroidInterface
        follow(web.mBinding.webView, "https://example.com/offer")
        // A link to another site loaded in the WebView must start a separate activity whose data
        // is that URL.
        assertEquals("https://example.com/offer", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun newsCardOpensImportantEconomicData() {
        // a falling figure
        synchronized(server.lock) { server.market.products[0].let { it.last = server.market.session(it).prevClose - BigDecimal(100) } }
        val b = homeTab().mBinding
        idleUntil { b.includeHomeNews.textView7.text.isNotEmpty() }
        assertTrue(b.includeHomeNews.tvBottomTipe.text.startsWith("利空"))
        assertTrue(b.includeHomeNews.tvPreviousValue.text.startsWith("前值："))
        tap(b.includeHomeNews.containerLayout)
        val info = nextActivity<ImportantInformationActivity>().mBinding
        // The detail page names the figure as a market quote and gives the market centre as its
        // source.
        assertTrue(info.nameText.text.endsWith("行情"))
        assertEquals("数据来源：行情中心", info.sourceText.text.toString())
    }

    @Test
    fun infoEntriesOpenTheirPagesAndMarketDynamicsHasTwoPages() {
        val b = homeTab().mBinding
        // Each entry opens a WebViewActivity; the URL path tells which one: real-time news first,
        // then the help centre.
        tap(b.llRealTimeNews)
        val web = nextActivity<WebViewActivity>()
        assertTrue(web.mBinding.webView.url!!.contains("/h5/real_time_info?"))
        tap(b.llWelfare)
        assertTrue(nextActivity<WebViewActivity>().mBinding.webView.url!!.contains("/h5/help_center?"))
        // The dynamics screen is opened by its route, using the earlier web activity as context.
        ARouter.getInstance().build("/home/marketDynamicsActivity").navigation(web)
        val dynamics = nextActivity<MarketDynamicsActivity>()
        // Two pager pages are expected. The first is the news fragment, whose WebView loads
        // real_time_info with x-wlj-mer-no as its first query parameter.
        assertEquals(2, dynamics.mBinding.vp2.adapter!!.itemCount)
        idleUntil { dynamics.supportFragmentManager.fragments.isNotEmpty() }
        val news = dynamics.supportFragmentManager.fragments[0] as MarketDynamicsFragment
        assertTrue(news.mBinding.webView.url!!.contains("/h5/real_time_info?x-wlj-mer-no="))
    }

    @Test
    fun hotProductsOpenTheFullListAndAProductsDetails() {
        val home = homeTab()
        lateinit var hot: ShopListFragment
        idleUntil {
            // The first child ShopListFragment found is treated as the hot list; it must hold at
            // least two rows before the test scrolls it.
            home.childFragmentManager.fragments.filterIsInstance<ShopListFragment>().firstOrNull()?.also { hot = it }
                ?.let { (it.mBinding.rcApply.adapter?.itemCount ?: 0) > 1 } == true
        }
        val list = hot.mBinding.rcApply
        // scrolled again while answers still arriving reload the list
        val last = { list.adapter!!.itemCount - 1 }
        // The scroll and the check share one loop. If more rows arrive, the last position moves
        // and the scroll is repeated until the actual last row is bound.
        idleUntil { list.scrollToPosition(last()); list.findViewHolderForAdapterPosition(last()) != null }
        // The last row's textView opens the full list, which must receive 热销商品 as its markBit
        // extra.
        tap(list.findViewHolderForAdapterPosition(last())!!.itemView.findViewById<View>(R.id.textView))
        val all = nextActivity<ShopListActivity>()
        assertEquals("热销商品", all.intent.getStringExtra("markBit"))
        list.scrollToPosition(0)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Row 0 is a product, and tapping it opens that product's detail page.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = nextActivity<ShopDetailsActivity>()
        assertTrue(details.mBinding.tvRetailName.text.isNotEmpty())
        // a shielded account has no 全部 tab: its first tab lists the first goods
        AccountManager.isShield = true
        ARouterHelper.navigateWithParams(app, "/home/shopListActivity", mapOf("markBit" to "热销商品"))
        val shielded = nextActivity<ShopListActivity>()
        idleUntil { shielded.supportFragmentManager.fragments.isNotEmpty() }
        val first = shielded.supportFragmentManager.fragments.filterIsInstance<ShopListFragment>().first()
        // With the shield on, the first tab's PRODUCT_TYPE_KEY argument must be the contract of
        // the first goods in GoodsManager.
        assertEquals(GoodsManager.getAllGoods().first().contract, first.arguments!!.getString(ShopListFragment.PRODUCT_TYPE_KEY))
        // Set back so the flag does not carry over into other tests.
        AccountManager.isShield = false
    }

    @Test
    fun customerServiceShowsTheNoticeOnceThenOpensTheChat() {
        val b = homeTab().mBinding
        // lastOpened is compared by identity, so each opening of the chat must produce a new
        // value.
        val before = Unicorn.lastOpened
        tap(b.ivKefu)
        val notice = ShadowDialog.getLatestDialog()
        // The first tap shows a notice dialog; its confirm button opens the chat titled 在线客服.
        tap(notice.findViewById<View>(com.sollefen.common.R.id.btn_dialog_custom_no_ok))
        val opened = Unicorn.lastOpened
        assertTrue(opened !== before && opened?.first == "在线客服")
        tap(b.ivKefu)
        // The second tap shows no new dialog, since the latest one is still the first notice, but
        // it opens the chat again.
        assertEquals(notice, ShadowDialog.getLatestDialog())
        assertTrue(Unicorn.lastOpened !== opened)
    }

    @Test
    fun productDetailListOpensTheDetailImagePage() {
        ARouterHelper.navigateWithParams(app, "/home/orderShopDetailsActivity", mapOf("contract" to "XAG"))
        val details = nextActivity<OrderShopDetailsActivity>()
        val list = details.mBinding.recyclerView
        // The detail list opened for contract XAG must show exactly two goods, and its first row
        // must be bound before it is read.
        idleUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("足银手镯", row.findViewById<TextView>(R.id.textView2).text.toString())
        tap(row)
        val image = nextActivity<OrderShopDetailsImageActivity>()
        // Tapping the row passes that product's detail image URL in the detailImage extra.
        assertTrue(image.intent.getStringExtra("detailImage")!!.endsWith("/static/goods102_detail.png"))
    }
}
