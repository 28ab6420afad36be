/*
 * Shows the first three goods held by GoodsManager as selectable cards, each with a name, flag
 * icons and the latest price. loadShops maps goods index 0–2 onto the three card bindings, records
 * contract-to-card in shopViewMap and the price in shopLastPrice, and keeps one contract in
 * selectContrac, marked with the selected background. A tap on a card changes selectContrac and
 * notifies the BuyTopSelectShop listener, while updateSelection repaints the selection without
 * notifying anyone. updateQuote finds a card through shopViewMap and flashes a rise or fall
 * background against shopLastPrice, so it only reaches contracts placed by the latest loadShops or
 * refreshShops call.
 */
package com.sollefen.buy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sollefen.buy.R
import com.sollefen.buy.databinding.ViewBuyShopItemBinding
import com.sollefen.buy.databinding.ViewBuyShopTopBinding
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.common.ext.updatePriceChange
import com.sollefen.common.manager.GoodsManager
import java.math.BigDecimal

class ViewBuyTopView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle) {
    private val viewBinding: ViewBuyShopTopBinding
    private val calShop1Binding: ViewBuyShopItemBinding
    private val calShop2Binding: ViewBuyShopItemBinding
    private val calShop3Binding: ViewBuyShopItemBinding
    /**
     * Receives the contract chosen by a tap; it stays null until one of the setters is called.
     */
    private var buyTopSelectShop: BuyTopSelectShop? = null

    /**
     * Contracts of every goods entry with a non-null contract, in GoodsManager order, including
     * entries past the third that get no card.
     */
    var shopList = mutableListOf<String>()
    /**
     * Contract to card binding for at most three goods; updateSelection and updateQuote only see
     * contracts present here.
     */
    var shopViewMap = hashMapOf<String, ViewBuyShopItemBinding>()
    /**
     * The selected contract, where an empty string means none; loadShops picks the first goods
     * entry while it is empty.
     */
    var selectContrac = ""

    /**
     * Last known price per contract; loadShops and every updateQuote write it, and updateQuote
     * compares new prices against it. loadShops does not clear it.
     */
    var shopLastPrice = hashMapOf<String, BigDecimal>()
    /**
     * Each of these is set once, from the first quote seen for its card, while it still equals
     * BigDecimal.ZERO.
     */
    var lastPriceShop1: BigDecimal? = BigDecimal.ZERO
    var lastPriceShop2: BigDecimal? = BigDecimal.ZERO
    var lastPriceShop3: BigDecimal? = BigDecimal.ZERO
    init {
        // Passing this with attachToRoot true makes the inflated layout a child of this
        // FrameLayout.
        viewBinding = ViewBuyShopTopBinding.inflate(LayoutInflater.from(context), this, true)
        // Wraps each included card root in the shared item binding so all three cards are handled
        // through one binding type.
        calShop1Binding = ViewBuyShopItemBinding.bind(viewBinding.calShop1.root)
        calShop2Binding = ViewBuyShopItemBinding.bind(viewBinding.calShop2.root)
        calShop3Binding = ViewBuyShopItemBinding.bind(viewBinding.calShop3.root)

        // Builds the cards at construction from whatever GoodsManager holds, with a callback that
        // ignores the result.
        loadShops { _ -> }
    }

    /**
     * Rebuilds the lists and cards from GoodsManager, then hands the final selection to callback;
     * with no goods that selection is an empty string.
     */
    private fun loadShops(callback: (String) -> Unit) {
        shopList.clear()
        shopViewMap.clear()
        // A stale selection is dropped so card 0 becomes the default; e.g. selected "B" with goods
        // now A, C gives "" and then "A".
        if (GoodsManager.getAllGoods().none { it.contract == selectContrac }) {
            selectContrac = ""
        }
        // Only positions 0, 1 and 2 have branches, so a fourth goods entry gets no card.
        GoodsManager.getAllGoods().forEachIndexed { position, goodsEntity ->
            goodsEntity.contract?.let { shopList.add(it) }
            when (position) {
                0 -> {
                    // A default is picked only while selectContrac is empty: the first goods entry
                    // becomes selected.
                    if (selectContrac == "") {
                        selectContrac = goodsEntity.contract.toString()
                        viewBinding.calShop1.calShop.setBackgroundResource(R.drawable.bg_shop_select)
                    } else {
                        // A selection kept from an earlier load highlights this card only when its
                        // contract matches.
                        if (selectContrac == goodsEntity.contract) {
                            viewBinding.calShop1.calShop.setBackgroundResource(R.drawable.bg_shop_select)
                        } else {
                            viewBinding.calShop1.calShop.setBackgroundResource(R.drawable.bg_shop_back)
                        }
                    }
                    shopViewMap[goodsEntity.contract!!] = calShop1Binding
                    // Listeners are set again on each load, so a tap uses the goods entry from the
                    // latest load; it clears the other cards, marks this one and notifies the
                    // listener.
                    viewBinding.calShop1.root.setOnFastClickListener {
                        shopViewMap.forEach {
                            it.value.calShop.setBackgroundResource(R.drawable.bg_shop_back)
                        }
                        viewBinding.calShop2.calShop.setBackgroundResource(R.drawable.bg_shop_back)
                        viewBinding.calShop3.calShop.setBackgroundResource(R.drawable.bg_shop_back)
                        selectContrac = goodsEntity.contract!!
                        viewBinding.calShop1.calShop.setBackgroundResource(R.drawable.bg_shop_select)
                        buyTopSelectShop?.onShopSelected(selectContrac)
                    }
                    viewBinding.calShop1.root.setVisible()
                    calShop1Binding.tvHot.setVisibleOrGone(goodsEntity.hotFlag)
                    calShop1Binding.tvCadName.text = goodsEntity.name
                    // Without a login token the coupon icon is shown whatever couponFlag says.
                    if (hasAnyLoginToken()) {
                        calShop1Binding.imJ.setVisibleOrGone(goodsEntity.couponFlag)
                    } else {
                        calShop1Binding.imJ.setVisibleOrGone(true)
                    }
                    calShop1Binding.imC.setVisibleOrGone(goodsEntity.holdFlag)
                    calShop1Binding.imX.setVisibleOrGone(goodsEntity.closeFlag)
                    // 未登录
                    if (!hasAnyLoginToken()) {
                        calShop1Binding.imX.setGone()
                    }

                    // With no quote, the card keeps its earlier price text and shopLastPrice keeps
                    // its earlier entry.
                    goodsEntity.quote?.let {
                        shopLastPrice[goodsEntity.contract!!] = BigDecimal(it.last)
                        // stripTrailingZeros with toPlainString turns "1850.500" into "1850.5" and
                        // "100.00" into "100" rather than "1E+2".
                        calShop1Binding.tvPrice.text =
                            BigDecimal(it.last).stripTrailingZeros().toPlainString()
                        if (lastPriceShop1 == BigDecimal.ZERO) {
                            lastPriceShop1 = BigDecimal(it.last)
                        }
                        calShop1Binding.tvPrice.updatePriceChange(
                            it.last,
                            it.close,
                            calShop1Binding.tvFloatPrice,
                            calShop1Binding.tvFloatRatio,
                            goodsEntity.closeFlag
                        )
                    }
                }
                // Works like card 0, except that it never picks a default selection.
                1 -> {
                    if (selectContrac == goodsEntity.contract) {
                        viewBinding.calShop2.calShop.setBackgroundResource(R.drawable.bg_shop_select)
                    } else {
                        viewBinding.calShop2.calShop.setBackgroundResource(R.drawable.bg_shop_back)
                    }
                    shopViewMap[goodsEntity.contract!!] = calShop2Binding
                    // The other two cards are reset through their fixed views rather than through
                    // shopViewMap.
                    viewBinding.calShop2.root.setOnFastClickListener {
                        viewBinding.calShop1.calShop.setBackgroundResource(R.drawable.bg_shop_back)
                        viewBinding.calShop3.calShop.setBackgroundResource(R.drawable.bg_shop_back)
                        selectContrac = goodsEntity.contract!!
                        viewBinding.calShop2.calShop.setBackgroundResource(R.drawable.bg_shop_select)
                        buyTopSelectShop?.onShopSelected(goodsEntity.contract!!)
                    }
                    viewBinding.calShop2.root.setVisible()
                    calShop2Binding.tvHot.setVisibleOrGone(goodsEntity.hotFlag)
                    calShop2Binding.tvCadName.text = goodsEntity.name
                    if (hasAnyLoginToken()) {
                        calShop2Binding.imJ.setVisibleOrGone(goodsEntity.couponFlag)
                    } else {
                        calShop2Binding.imJ.setVisibleOrGone(true)
                    }
                    calShop2Binding.imC.setVisibleOrGone(goodsEntity.holdFlag)
                    // The closed icon follows closeFlag only with a login token; without one it is
                    // hidden below.
                    if (hasAnyLoginToken()) {
                        calShop2Binding.imX.setVisibleOrGone(goodsEntity.closeFlag)
                    }
                    // 未登录
                    if (!hasAnyLoginToken()) {
                        calShop2Binding.imX.setGone()
                    }
                    goodsEntity.quote?.let {
                        shopLastPrice[goodsEntity.contract!!] = BigDecimal(it.last)
                        calShop2Binding.tvPrice.text =
                            BigDecimal(it.last).stripTrailingZeros().toPlainString()
                        if (lastPriceShop2 == BigDecimal.ZERO) {
                            lastPriceShop2 = BigDecimal(it.last)
                        }
                        calShop2Binding.tvPrice.updatePriceChange(
                            it.last,
                            it.close,
                            calShop2Binding.tvFloatPrice,
                            calShop2Binding.tvFloatRatio,
                            goodsEntity.closeFlag
                        )
                    }
                }
                // Third card, handled the same way as card 1.
                2 -> {
                    if (selectContrac == goodsEntity.contract) {
                        viewBinding.calShop3.calShop.setBackgroundResource(R.drawable.bg_shop_select)
                    } else {
                        viewBinding.calShop3.calShop.setBackgroundResource(R.drawable.bg_shop_back)
                    }
                    shopViewMap[goodsEntity.contract!!] = calShop3Binding
                    viewBinding.calShop3.root.setOnFastClickListener {
                        viewBinding.calShop2.calShop.setBackgroundResource(R.drawable.bg_shop_back)
                        viewBinding.calShop1.calShop.setBackgroundResource(R.drawable.bg_shop_back)
                        selectContrac = goodsEntity.contract!!
                        viewBinding.calShop3.calShop.setBackgroundResource(R.drawable.bg_shop_select)
                        buyTopSelectShop?.onShopSelected(goodsEntity.contract!!)
                    }

                    viewBinding.calShop3.root.setVisible()
                    calShop3Binding.tvHot.setVisibleOrGone(goodsEntity.hotFlag)
                    calShop3Binding.tvCadName.text = goodsEntity.name
                    if (hasAnyLoginToken()) {
                        calShop3Binding.imJ.setVisibleOrGone(goodsEntity.couponFlag)
                    } else {
                        calShop3Binding.imJ.setVisibleOrGone(true)
                    }
                    calShop3Binding.imC.setVisibleOrGone(goodsEntity.holdFlag)
                    if (hasAnyLoginToken()) {
                        calShop3Binding.imX.setVisibleOrGone(goodsEntity.closeFlag)
                    }
                    // 未登录
                    if (!hasAnyLoginToken()) {
                        calShop3Binding.imX.setGone()
                    }
                    goodsEntity.quote?.let {
                        shopLastPrice[goodsEntity.contract!!] = BigDecimal(it.last)
                        calShop3Binding.tvPrice.text =
                            BigDecimal(it.last).stripTrailingZeros().toPlainString()
                        if (lastPriceShop3 == BigDecimal.ZERO) {
                            lastPriceShop3 = BigDecimal(it.last)
                        }
                        calShop3Binding.tvPrice.updatePriceChange(
                            it.last,
                            it.close,
                            calShop3Binding.tvFloatPrice,
                            calShop3Binding.tvFloatRatio,
                            goodsEntity.closeFlag
                        )
                    }
                }
            }
        }
        // Runs synchronously once all cards are drawn, so callers get the settled selection.
        callback.invoke(selectContrac)
    }

    /**
     * Hiding all three slots first keeps slots with no goods hidden, because loadShops only shows
     * slots it fills.
     */
    fun refreshShops(callback: (String) -> Unit) {
        viewBinding.calShop1.root.setGone()
        viewBinding.calShop2.root.setGone()
        viewBinding.calShop3.root.setGone()
        loadShops(callback)
    }

    /**
     * Repaints the selection without calling the listener. The assignment is inside the loop, so
     * when shopViewMap is empty selectContrac stays unchanged.
     */
    fun updateSelection(selectContrac: String) {
        shopViewMap.forEach { entry ->
            entry.value.calShop.setBackgroundResource(R.drawable.bg_shop_back)
            this.selectContrac = selectContrac
            entry.value.calShop.setBackgroundResource(if (entry.key == selectContrac) {
                R.drawable.bg_shop_select
            } else {
                R.drawable.bg_shop_back
            })
        }
    }

    /**
     * Applies one quote to the card whose contract matches and ignores quotes for contracts that
     * have no card.
     */
    fun updateQuote(goodsEntity: GoodsEntity.QuoteBean) {
        shopViewMap.forEach {
            if (it.key == goodsEntity.contract) {
                it.value.tvPrice.text =
                    BigDecimal(goodsEntity.last).stripTrailingZeros().toPlainString()
                // The last argument is flag != "1", passed where loadShops passes closeFlag.
                it.value.tvPrice.updatePriceChange(
                    goodsEntity.last,
                    goodsEntity.close,
                    it.value.tvFloatPrice,
                    it.value.tvFloatRatio,
                    goodsEntity.flag != "1"
                )
                // Rise is shown only when the new price is strictly higher than the stored one.
                // Stored 100.5 and new 100.7 gives rise, while new 100.5 gives fall. With no
                // stored price the new price is compared with itself, giving 0 and so fall.
                it.value.viewFloat.setBackgroundResource(
                    if (BigDecimal(goodsEntity.last).compareTo(shopLastPrice[it.key] ?: BigDecimal(goodsEntity.last)) > 0)
                    {
                        R.drawable.bg_shop_rise
                    } else {
                        R.drawable.bg_shop_fall
                    }
                )
                // Stored after the comparison so the next quote compares against this one.
                shopLastPrice[it.key] = BigDecimal(goodsEntity.last)

                // 清除背景，1秒后
                it.value.viewFloat.postDelayed({
                    it.value.viewFloat.setBackgroundResource(0)
                }, 1000)
            }
        }
    }

    /**
     * Returns the listener set by either setter below.
     */
    fun getBuyTopSelectShop(): BuyTopSelectShop? {
        return buyTopSelectShop
    }

    /**
     * This setter and setBUyTopSelectInterface write the same field, so the last call wins.
     */
    fun setBuyTopSelectShop(buyTopSelectShop: BuyTopSelectShop?) {
        this.buyTopSelectShop = buyTopSelectShop
    }

    fun setBUyTopSelectInterface(buyTopSelectShop: BuyTopSelectShop?) {
        this.buyTopSelectShop = buyTopSelectShop
    }
}
