/*
 * Builds the shop home screen from three view-model requests that startOperate fires and
 * observeViewModel renders. Banners fill a carousel, goods types fill a four-column category grid,
 * and location entries fill up to six fixed product sections. Each product tap opens the goods
 * detail route with a goodsId, banner taps branch on jumpType, and the search row opens the search
 * route. Category taps and each section's more button post the same MainEvent type on the
 * "shop_main_event" channel, carrying a goodsType. The two adapter fields are shared by setup and
 * the observers, so every emission reuses them.
 */
package com.belrarex.shopping.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.kotlin.dip
import com.belrarex.shopping.viewmode.ShopHomeViewModel
import com.sollefen.common.Constants
import com.sollefen.common.R
import com.sollefen.common.adapter.ImageAdapter
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.utils.DeviceUtils
import com.sollefen.shopping.databinding.FragmentHomeShopBinding

/**
 * 首页
 */
class HomeFragment :
    BaseFragment<FragmentHomeShopBinding, ShopHomeViewModel>() {

    /**
     * Created once per fragment instance and bound to rcvList in startOperate. goodsTypes
     * emissions replace its items through submitList, and the click listener set in startOperate
     * reads items[position] from it.
     */
    private val shopTypeAdapter = ShopTypeAdapter()

    /**
     * Attached to rcvView only when a section 6 entry arrives. It holds that entry's whole
     * pageConfRspList with no cap on count, unlike sections 1 to 5, which fill fixed slots.
     */
    private val shopAdapter = ShopAdapter()

    /**
     * Names ShopHomeViewModel as the view model type, matching the generic argument given to
     * BaseFragment.
     */
    override fun getViewModelClass(): Class<ShopHomeViewModel> {
        return ShopHomeViewModel::class.java
    }

    /**
     * Lays out the title, starts the three data loads and sets up the category grid. The loaded
     * data is rendered later, by the observers in observeViewModel.
     */
    override fun startOperate() {
        // The cast needs tvTitle's parent to be a ConstraintLayout, or it throws
        // ClassCastException. Assigning layoutParams back, instead of only changing the object,
        // makes the view request a new layout so the new margin takes effect.
        mBinding.tvTitle.layoutParams  = (mBinding.tvTitle.layoutParams  as ConstraintLayout.LayoutParams).apply {
            // Pushes the title below the status bar. For example, a 63 px status bar plus dp_8
            // resolving to 21 px gives a topMargin of 84 px.
            topMargin = DeviceUtils.getStatusBarHeight(requireActivity()) + resources.getDimensionPixelSize(R.dimen.dp_8)
        }
        // No result is read here. The observers of locationList, goodsTypes and banners in
        // observeViewModel render whatever these calls produce.
        viewModel.getGoodeLocationList(Constants.appSecret)
        viewModel.getGoodeType(Constants.appSecret)
        viewModel.getBannerList(Constants.appSecret)
        // Four categories per row, so eight goods types fill two rows.
        mBinding.rcvList.layoutManager = GridLayoutManager(requireActivity(),4)
        mBinding.rcvList.adapter = shopTypeAdapter

        // Posts the tapped category's goodsType on the "shop_main_event" channel. The more buttons
        // of sections 2 to 6 post the same event type with their entry's goodsType, so a listener
        // on that channel gets both alike. position indexes the adapter's current items, which
        // each goodsTypes emission replaces.
        shopTypeAdapter.setOnItemClickListener { adapter, view, position ->
            LiveEventBus.get<MainEvent>("shop_main_event")
                .post(
                    MainEvent.NinetyFiveChangeBuySelectShop(
                    contract = shopTypeAdapter.items[position].goodsType))
        }
    }

    /**
     * Only the search row is wired here. Banner and section listeners are attached in
     * observeViewModel once data arrives.
     */
    override fun clickListener() {
        // Opens the search page by its route path. No search text or other argument is passed.
        mBinding.llSearch.setOnFastClickListener {
            //搜索
            ARouterHelper.navigateWithBundle(requireActivity(),"/shopping/searchActivity")
        }
    }
    override fun onResume() {
        super.onResume()
    }

    /**
     * Renders the three data streams. Listeners are set inside each callback, so every emission
     * replaces them with ones that close over the newest data.
     */
    override fun observeViewModel() {
        // Only entries with bannerType 0 become slides, and the others are dropped before the
        // adapter sees them. Example: types [0, 1, 0] give two slides, taken from the first and
        // third entries.
        viewModel.banners.observe(this){
            //轮播
            val listBanner = it.filter { it.bannerType == 0 }
            // The adapter and the click handler both use listBanner, so a slide's position points
            // to the same entry in both. Every emission builds a new ImageAdapter, replacing the
            // slides shown before.
            mBinding.banner.addBannerLifecycleObserver(requireActivity())//添加生命周期观察者
                .setAdapter(ImageAdapter(listBanner.toMutableList()))
                .setBannerRound(dip(10f).toFloat())
                .setOnBannerListener { data, position ->
                    //跳转
                    when(listBanner[position].jumpType){
                        // In this case jumpUrl must hold an integer string. toInt() throws
                        // NumberFormatException on anything else, such as a web address.
                        1->{
                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to listBanner[position].jumpUrl.toInt()))
                        }
                        // Passes the banner's title and jumpUrl to the web view route. jumpType
                        // values other than 1 and 2 match no branch, so the tap does nothing.
                        2->{//跳相应地址
                            ARouter.getInstance().build("/home/webViewActivity")
                                .with(Bundle().apply {
                                    putString("title",listBanner[position].title)
                                    putString("url",listBanner[position].jumpUrl)
                                }).navigation(context)
                        }
                    }

                }
        }
        // Replaces the whole category list on each emission. The click listener from startOperate
        // reads the adapter's items, so it sees the new list without being set again.
        viewModel.goodsTypes.observe(this) {
            shopTypeAdapter.submitList(it)
        }
        // Nothing here hides a section again. A section shown by an earlier emission stays shown
        // if a later list leaves out its id. When two entries share an id, the later one
        // overwrites the same views and listeners.
        viewModel.locationList.observe(this){
            // Each entry's id chooses which fixed home section it fills, from 1 to 6. Other ids
            // are ignored. A section is made visible only when its id arrives with a non-null
            // pageConfRspList, which section 1 also needs to be non-empty.
            it.forEachIndexed { index, locationShopBean ->
                when(locationShopBean.id){
                    1->{
                        if (!locationShopBean.pageConfRspList.isNullOrEmpty()){
                            mBinding.calCard.setVisible()
                            // The entry's name becomes the card heading. The card then shows only
                            // the first product, and any further items in the list are ignored.
                            mBinding.tvCardTitle.text = locationShopBean.name
                            // first() needs a non-empty list. The check above skips both a null
                            // and an empty list, so first() always has an item here.
                            val item0 = locationShopBean.pageConfRspList.first()
                            mBinding.imShopImg.loadImage(item0.mainImgUrl)
                            mBinding.tvShopTitle.text = item0.title
                            // stripTrailingZeros then toPlainString turn 12.50 into "12.5" and
                            // 100.00 into "100" rather than "1E+2". Section 1 shows the bare
                            // number with no currency text.
                            mBinding.tvShopMoney.text = item0.realPrice.stripTrailingZeros().toPlainString()
                            // goodsId is read into a local so that the listener below keeps the id
                            // from this emission.
                            val goodsId = item0.goodsId
                            mBinding.calZx.setOnFastClickListener {
                                //界面跳转
                                ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to goodsId))
                            }
                        }
                    }
                    // Section 2 fills up to five fixed slots from list indexes 0 to 4, and further
                    // items are ignored. Slots past the end of the list are not written, so they
                    // keep what they showed before. A list that is non-null but empty still shows
                    // the header and the more button, with no products.
                    2->{
                        if (locationShopBean.pageConfRspList != null){
                            mBinding.tvRqsj.setVisible()
                            mBinding.tvRqGd.setVisible()
                            // The lambda captures this entry, so the goodsType it posts comes from
                            // the latest emission that reached this branch.
                            mBinding.tvRqGd.setOnFastClickListener {
                                LiveEventBus.get<MainEvent>("shop_main_event")
                                    .post(
                                        MainEvent.NinetyFiveChangeBuySelectShop(
                                            contract = locationShopBean.goodsType
                                    ))
                            }
                            mBinding.calRqsj.setVisible()
                            mBinding.tvRqsj.text = locationShopBean.name
                            // The index picks the slot: item 0 goes to slot 1, item 1 to slot 2,
                            // and so on. A three-item list fills only slots 1 to 3.
                            locationShopBean.pageConfRspList.forEachIndexed { index, pageConfRsp ->
                                when(index){
                                    0->{
                                        mBinding.tvRqName1.text = pageConfRsp.title
                                        // Slots 1 and 2 show a "¥" prefix, so 59.00 becomes "¥59".
                                        // Slots 3 to 5 use the "低至…元起" form instead.
                                        mBinding.tvPrice1.text = "¥${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}"
                                        mBinding.imImg1.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.calRq1.setOnFastClickListener {
                                            // Each slot's listener captures its own pageConfRsp,
                                            // so a tap opens that slot's goodsId.
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }

                                    }
                                    1->{
                                        mBinding.tvRqName2.text = pageConfRsp.title
                                        mBinding.tvPrice2.text = "¥${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}"
                                        mBinding.imImg2.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.calRq2.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                    2->{
                                        mBinding.tvRqName3.text = pageConfRsp.title
                                        // Example: a realPrice of 9.90 renders as "低至9.9元起".
                                        mBinding.tvPrice3.text = "低至${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}元起"
                                        mBinding.imImg3.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.calRq3.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                    3->{
                                        mBinding.tvRqName4.text = pageConfRsp.title
                                        mBinding.tvPrice4.text = "低至${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}元起"
                                        mBinding.imImg4.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.calRq4.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                    4->{
                                        mBinding.tvRqName5.text = pageConfRsp.title
                                        mBinding.tvPrice5.text = "低至${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}元起"
                                        mBinding.imImg5.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.calRq5.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // Section 3 fills four slots from indexes 0 to 3 with the bare price and no
                    // currency text. A fifth or later item is ignored.
                    3->{
                        if (locationShopBean.pageConfRspList != null){
                            mBinding.tvPbzq.setVisible()
                            mBinding.tvPbzq.text = locationShopBean.name
                            mBinding.tvPbGd.setVisible()
                            // Like the other more buttons, this one posts this entry's goodsType
                            // on the shared channel.
                            mBinding.tvPbGd.setOnFastClickListener {
                                LiveEventBus.get<MainEvent>("shop_main_event")
                                    .post(MainEvent.NinetyFiveChangeBuySelectShop(
                                        contract = locationShopBean.goodsType
                                    ))
                            }
                            mBinding.calPbzq.setVisible()
                            // Uses the same index-to-slot mapping as section 2, stopping at index
                            // 3.
                            locationShopBean.pageConfRspList.forEachIndexed { index, pageConfRsp ->
                                when(index){
                                    0->{
                                        mBinding.imPb1.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.tvPbName1.text = pageConfRsp.title
                                        // The string template only wraps the formatted value, so
                                        // 15.80 shows as "15.8".
                                        mBinding.tvPbMoney1.text = "${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}"
                                        mBinding.llPb1.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                    1->{
                                        mBinding.imPb2.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.tvPbName2.text = pageConfRsp.title
                                        mBinding.tvPbMoney2.text = "${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}"
                                        mBinding.llPb2.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                    2->{
                                        mBinding.imPb3.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.tvPbName3.text = pageConfRsp.title
                                        mBinding.tvPbMoney3.text = "${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}"
                                        mBinding.llPb3.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                    3->{
                                        mBinding.imPb4.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.tvPbName4.text = pageConfRsp.title
                                        mBinding.tvPbMoney4.text = "${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}"
                                        mBinding.llPb4.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                }
                            }

                        }
                    }

                    // Section 4 follows the same pattern as section 3: a title and a more button,
                    // then four slots from indexes 0 to 3, with further items ignored.
                    4->{
                        if (locationShopBean.pageConfRspList != null){
                            mBinding.tvDnzq.text = locationShopBean.name
                            mBinding.tvDnzq.setVisible()
                            mBinding.tvDngd.setVisible()
                            mBinding.tvDngd.setOnFastClickListener {
                                LiveEventBus.get<MainEvent>("shop_main_event")
                                    .post(MainEvent.NinetyFiveChangeBuySelectShop(
                                        contract = locationShopBean.goodsType
                                    ))
                            }
                            mBinding.calDnzq.setVisible()
                            // Indexes 0 to 3 map to the Dn slots 1 to 4. Each price is the bare
                            // stripped number.
                            locationShopBean.pageConfRspList.forEachIndexed { index, pageConfRsp ->
                                when(index){
                                    0->{
                                        mBinding.imDnImg1.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.tvDnName1.text = pageConfRsp.title
                                        mBinding.tvDnModey1.text = "${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}"
                                        mBinding.llDn1.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                    1->{
                                        mBinding.imDnImg2.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.tvDnName2.text = pageConfRsp.title
                                        mBinding.tvDnModey2.text = "${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}"
                                        mBinding.llDn2.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                    2->{
                                        mBinding.imDnImg3.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.tvDnName3.text = pageConfRsp.title
                                        mBinding.tvDnModey3.text = "${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}"
                                        mBinding.llDn3.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                    3->{
                                        mBinding.imDnImg4.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.tvDnName4.text = pageConfRsp.title
                                        mBinding.tvDnModey4.text = "${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}"
                                        mBinding.llDn4.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Section 5 fills three slots from indexes 0 to 2, each price in the "低至…元起"
                    // form. Items from index 3 on are ignored.
                    5->{
                        if (locationShopBean.pageConfRspList != null){
                            mBinding.tvYpzq.text = locationShopBean.name
                            mBinding.tvYpzq.setVisible()

                            mBinding.tvYpgd.setVisible()
                            mBinding.tvYpgd.setOnFastClickListener {
                                LiveEventBus.get<MainEvent>("shop_main_event")
                                    .post(MainEvent.NinetyFiveChangeBuySelectShop(
                                    contract = locationShopBean.goodsType
                                ))
                            }
                            mBinding.llYp.setVisible()
                            // Indexes 0 to 2 map to the Yp slots 1 to 3.
                            locationShopBean.pageConfRspList.forEachIndexed { index, pageConfRsp ->
                                when(index){
                                    0->{
                                        mBinding.tvYpImg1.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.tvYpTitle1.text = pageConfRsp.title
                                        mBinding.tvYpName1.text = "低至${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}元起"
                                        mBinding.llYp1.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                    1->{
                                        mBinding.tvYpImg2.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.tvYpTitle2.text = pageConfRsp.title
                                        mBinding.tvYpContent2.text = "低至${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}元起"
                                        mBinding.llYp2.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                    2->{
                                        mBinding.tvYpImg3.loadImage(pageConfRsp.mainImgUrl)
                                        mBinding.tvYpTitle3.text = pageConfRsp.title
                                        mBinding.tvYpContent3.text = "低至${pageConfRsp.realPrice.stripTrailingZeros().toPlainString()}元起"
                                        mBinding.llYp3.setOnFastClickListener {
                                            ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to pageConfRsp.goodsId))
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // Section 6 is the only section with no item cap. The whole list goes into a
                    // two-column grid through shopAdapter.
                    6->{
                        if (locationShopBean.pageConfRspList != null){
                            mBinding.tvJx.text = locationShopBean.name
                            mBinding.tvJx.setVisible()
                            mBinding.tvJxgd.setVisible()
                            mBinding.tvJxgd.setOnFastClickListener {
                                LiveEventBus.get<MainEvent>("shop_main_event")
                                    .post(MainEvent.NinetyFiveChangeBuySelectShop(
                                        contract = locationShopBean.goodsType
                                    ))
                            }
                            mBinding.rcvView.setVisible()
                            // A new GridLayoutManager and the adapter are set again each time this
                            // branch runs, not just once.
                            mBinding.rcvView.layoutManager = GridLayoutManager(requireActivity(),2)
                            mBinding.rcvView.adapter = shopAdapter
                            shopAdapter.submitList(locationShopBean.pageConfRspList)
                            // position indexes pageConfRspList directly. This lines up with the
                            // adapter only because this same list was just submitted to it. Each
                            // emission replaces the earlier listener.
                            shopAdapter.setOnItemClickListener { adapter, view, position ->
                                ARouterHelper.navigateWithParams(requireActivity() ,"/shopping/goodsInfoActivity",mapOf("goodsId" to locationShopBean.pageConfRspList[position].goodsId))
                            }
                        }
                    }
                }
            }
        }
    }

}
