/*
 * Shows a product detail screen: it asks the view model for the goods by id, then fills in the
 * image, title and price, and builds a two-level picker where a main option filters `allSkuList`
 * into a row of specs that each name one SKU. The chosen SKU is kept in the fields `skuId`,
 * `skuValues` and `price`, and the add-to-cart and order buttons read them; `skuId == -1` means
 * nothing is chosen and blocks both. Quantity stays at 1 or more. A ViewPager2 holds a details
 * page and a reviews page, and its height is set to the current page's measured content height.
 * Cart, order and tab-jump actions open the login route when no login token exists.
 */
package com.belrarex.shopping.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrarex.shopping.adapter.GoodsStyleAdapter
import com.belrarex.shopping.viewmode.GoodsInfoViewModel
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.AllSku
import com.sollefen.common.bean.ConfirmOrderBean
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.UtilsApp
import com.sollefen.home.fragment.EvaluateFragment
import com.sollefen.home.fragment.ShopInfoFragment
import com.sollefen.shopping.R
import com.sollefen.shopping.databinding.ActivityGoodsInfoBinding
import java.math.BigDecimal

/**
 * @Description: 商品信息
 */
@Route(path = "/shopping/goodsInfoActivity")
class GoodsInfoActivity :BaseMvvmActivity<ActivityGoodsInfoBinding, GoodsInfoViewModel>() {

    /**
     * Read from the intent in initView and sent with both the cart request and the order item.
     */
    var goodsId = 0
    /**
     * The minus handler keeps this at 1 or more; nothing here sets an upper bound.
     */
    var quantity = 1
    /**
     * -1 means no SKU is chosen. It stays -1 when the goods have no spec groups, so add-to-cart
     * and order then only show a toast.
     */
    var skuId = -1
    var skuValues = ""
    /**
     * Held as a string for ConfirmOrderBean, and the format depends on which path set it. A price
     * of 12.50 becomes "12.5" after a row click (stripTrailingZeros) but "12.50" after
     * auto-selection (toString).
     */
    var price = ""
    /**
     * Rebuilt on every goodsDetail emission. The pager adapter and the height updates index into
     * it by page position.
     */
    val fragments = mutableListOf<Fragment>()

    /**
     * Registered in observeViewModel; onPageSelected is the only callback here that does any work.
     */
    private val onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // 页面开始滑动时回调
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // 可用于处理滑动中的动画效果

        }

        // 页面选中（切换完成）时回调
        override fun onPageSelected(position: Int) {
            // Reads the view at currentItem; if that fragment has no view yet, updatePagerHeight
            // gets null and does nothing.
            updatePagerHeight(
                fragments[mBinding.viewPager.currentItem].view,
                mBinding.viewPager
            )
        }

        // 页面滚动状态改变时回调（如滑动中、停止等）
        override fun onPageScrollStateChanged(state: Int) {
            // state = 0：空闲状态；1：拖拽中；2：滑动中

        }
    }

    override fun getViewModelClass() = GoodsInfoViewModel::class.java
    /**
     * Starts the detail request and wires the quantity, back, cart and tab-jump buttons.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives -1, which is still passed to getGoodsList.
        goodsId = intent.extras?.getInt("goodsId", -1) ?: -1
        viewModel.getGoodsList(goodsId)
        mBinding.imAdd.setOnFastClickListener {
            // Any increment switches the minus button back to its icon_subtract1 image.
            quantity++
            mBinding.tvNum.text = quantity.toString()
            mBinding.imMinus.setImageResource(R.mipmap.icon_subtract1)
        }
        mBinding.imMinus.setOnFastClickListener {
            // Decrement first, then clamp: from 1 it goes to 0, snaps back to 1 and switches to
            // the icon_subtract2 image; from 3 it goes to 2 and the icon stays as it is.
            quantity--
            if (quantity <= 1) {
                quantity = 1
                mBinding.imMinus.setImageResource(R.mipmap.icon_subtract2)
            }

            mBinding.tvNum.text = quantity.toString()
        }

        mBinding.tvFh.setOnFastClickListener {
            finish()
        }
        mBinding.tvAddGwc.setOnFastClickListener {
            if (!hasAnyLoginToken()) {
                ARouterHelper.navigateWithBundle(this@GoodsInfoActivity, "/login/loginActivity")
                return@setOnFastClickListener
            }
            // The SKU must be picked first; add-to-cart sends goodsId, quantity and skuId
            // together.
            if (skuId == -1) {
                Toaster.show("请配置产品规格")
            } else {
                viewModel.addShoppingData(goodsId, quantity, skuId)
            }
        }
        mBinding.llView.setOnFastClickListener {
            // When logged in, returns to the main activity and posts a tab change to index 2 on
            // the "shop_main_event" channel.
            if (hasAnyLoginToken()){
                UtilsApp.returnToMainActivityIfNeeded()
                LiveEventBus.get<Any>("shop_main_event").post(MainEvent.ChangeTabIndex(2))
            }else{
                ARouterHelper.navigateWithBundle(this@GoodsInfoActivity, "/login/loginActivity")
            }
        }
    }

    override fun observeViewModel() {
        viewModel.buyResult.observe(this) {
            Toaster.show("添加购物车成功")
        }
        // Both adapters are created here, before any data arrives, so that the goodsDetail
        // observer below can refer to them.
        val goodsStyleAdapter = GoodsStyleAdapter()
        mBinding.rcvColor.adapter = goodsStyleAdapter
        mBinding.rcvColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val ggAdapter1 = GoodsStyleAdapter()
        mBinding.rcvGg.adapter = ggAdapter1
        // Clicking a spec row selects only that row and copies its SKU id, values and price into
        // the fields the buttons read.
        ggAdapter1.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            ggAdapter1.items.forEachIndexed { index, goodsTypeBean ->
                goodsTypeBean.select = i == index
            }
            ggAdapter1.notifyDataSetChanged()
            skuId = ggAdapter1.items[i].id
            skuValues = ggAdapter1.items[i].skuValues
            mBinding.tvMoney.text = ggAdapter1.items[i].price.stripTrailingZeros().toPlainString()
            price = ggAdapter1.items[i].price.stripTrailingZeros().toPlainString()
        }
        mBinding.rcvGg.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Each emission rebinds the order button to the new info and rebuilds the picker and the
        // pager from scratch.
        viewModel.goodsDetail.observe(this) { info ->
            price = info.realPrice.toString()
            mBinding.tvXd.setOnFastClickListener {
                if (!hasAnyLoginToken()) {
                    ARouterHelper.navigateWithBundle(this@GoodsInfoActivity, "/login/loginActivity")
                    return@setOnFastClickListener
                }
                if (skuId == -1) {
                    Toaster.show("请配置商品规格")
                } else {
                    val list = mutableListOf<ConfirmOrderBean>()
                    val bundle = Bundle()
                    // This rewrites the field itself, so the colon-to-space form is what stays
                    // stored after ordering.
                    skuValues = skuValues.replace(":", " ")
                    list.add(
                        ConfirmOrderBean(
                            goodsId,
                            info.title,
                            skuValues,
                            skuId,
                            quantity,
                            info.mainImgUrl,
                            price
                        )
                    )
                    // Copied into an ArrayList because putSerializable needs a Serializable value.
                    bundle.putSerializable("confirmOrderList", ArrayList(list))
                    ARouterHelper.navigateWithBundle(this, "/shopping/confirmOrderActivity", bundle)
                }

            }
            mBinding.imGoodsImg.loadImage(info.mainImgUrl)
            mBinding.tvTitle.text = info.title
            mBinding.tvMoney.text = info.realPrice.stripTrailingZeros().toPlainString()
            val goodsTypeBean = mutableListOf<GoodsTypeBean>()
            // Only the first spec group drives the main-option row; its values become rows with id
            // 0 and a zero price, because only the spec rows carry real SKU data.
            if (info.skuRspList.size > 0) {
                mBinding.tvColor.text = info.skuRspList[0].name
                for (datum in info.skuRspList[0].values){
                    goodsTypeBean.add(GoodsTypeBean(datum, 0, false, "", BigDecimal.ZERO))
                }
                val allSkuList = info.allSkuList
                // Keeps the AllSku entries whose mainSkuValue equals the clicked option's name;
                // the first match becomes the selected SKU.
                goodsStyleAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                    goodsTypeBean.forEachIndexed { index, colorBean ->
                        colorBean.select = i == index
                    }
                    goodsStyleAdapter.notifyDataSetChanged()
                    val msgList = mutableListOf<AllSku>()
                    allSkuList.forEach {
                        if (it.mainSkuValue == goodsTypeBean[i].name) {
                            msgList.add(it)
                        }
                    }
                    // With no AllSku matching the chosen option, no SKU is chosen and the rcvGg
                    // list is emptied.
                    if (msgList.size > 0) {
                        val dayaList = mutableListOf<GoodsTypeBean>()
                        msgList.forEach {
                            dayaList.add(
                                GoodsTypeBean(
                                    it.specSkuValue,
                                    it.id,
                                    false,
                                    skuValues = it.skuValues,
                                    it.price
                                )
                            )
                        }
                        if (dayaList.size > 0) {
                            dayaList[0].select = true
                            skuId = msgList[0].id
                            skuValues = msgList[0].skuValues
                            mBinding.tvMoney.text = msgList[0].price.stripTrailingZeros().toPlainString()
                            price = msgList[0].price.toString()
                        }
                        ggAdapter1.submitList(dayaList)
                    } else {
                        skuId = -1
                        ggAdapter1.submitList(emptyList())
                    }
                    // Submits the same list again so the changed select flags show.
                    goodsStyleAdapter.submitList(goodsTypeBean)
                }
                // Does what a click on the first option would do, so a SKU is chosen without user
                // input. With values ["Red","Blue"], the first AllSku whose mainSkuValue is "Red"
                // becomes skuId.
                goodsTypeBean[0].select = true
                val msgList = mutableListOf<AllSku>()
                allSkuList.forEach {
                    if (it.mainSkuValue == goodsTypeBean[0].name) {
                        msgList.add(it)
                    }
                }
                // Unlike the click path, finding no match here leaves skuId as it was instead of
                // setting it to -1.
                if (msgList.size > 0) {
                    val dayaList = mutableListOf<GoodsTypeBean>()
                    msgList.forEach {
                        dayaList.add(
                            GoodsTypeBean(
                                it.specSkuValue,
                                it.id,
                                false,
                                skuValues = it.skuValues,
                                it.price
                            )
                        )
                    }
                    if (dayaList.size > 0) {
                        dayaList[0].select = true
                        skuId = msgList[0].id
                        skuValues = msgList[0].skuValues
                        mBinding.tvMoney.text = msgList[0].price.stripTrailingZeros().toPlainString()
                        price = msgList[0].price.toString()
                    }
                    ggAdapter1.submitList(dayaList)

                }
                goodsStyleAdapter.submitList(goodsTypeBean)
            }else{
                // With no spec groups, both picker rows and their labels are hidden and skuId
                // stays -1.
                mBinding.rcvColor.setGone()
                mBinding.tvColor.setGone()

                mBinding.tvGg.setGone()
                mBinding.rcvGg.setGone()
            }

            // Titles and fragments are added in the same order, so title i labels fragments[i].
            val mTitles = mutableListOf<String>().apply {
                fragments.clear() // 重置数组
                add("商品详情")
                add("用户评价")
                fragments.add(ShopInfoFragment.newInstance(info.detailImgUrl))
                fragments.add(EvaluateFragment.newInstance(info.commentList))
            }
            // Set to 2, so both pages stay created and their views are there to be measured.
            mBinding.viewPager.offscreenPageLimit = fragments.size
            // Returns the prebuilt instances rather than creating new ones on each call.
            mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
            mBinding.goodsInfoIndicator.bindViewPager(mBinding.viewPager, mTitles)
        }

        // 注册监听器（ViewPager2专用回调）
        mBinding.viewPager.registerOnPageChangeCallback(onPageChangeListener)
        // A first height update after 500 ms, for the page shown at start; if fragments is still
        // empty the index throws and the exception is ignored, so no resize happens.
        mBinding.viewPager.postDelayed({
            try {
                val view = fragments[mBinding.viewPager.currentItem].view
                updatePagerHeight(view, mBinding.viewPager)
            } catch (e: Exception) {
            }
        }, 500)
    }

    /**
     * Posting to the view lets measuring wait until layout has given it a width. Measuring at that
     * exact width with an unspecified height gives the full content height, and the pager is only
     * relaid out when that height differs.
     */
    fun updatePagerHeight(view: View?, pager: ViewPager2) {
        view?.let {
            it.post {
                // 测量 Fragment 子View的真实高度
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // 更新 ViewPager2 高度
                if (pager.layoutParams.height != it.measuredHeight) {
                    pager.layoutParams =
                        pager.layoutParams.apply { height = it.measuredHeight }
                }
            }
        }
    }

    /**
     * One row model for both adapters. Main-option rows carry id 0 and a zero price; spec rows
     * carry the SKU id, values and price, and `select` is set by the click handlers.
     */
    data class GoodsTypeBean(var name: String, var id: Int, var select: Boolean,var skuValues:String,var price: BigDecimal)
}
