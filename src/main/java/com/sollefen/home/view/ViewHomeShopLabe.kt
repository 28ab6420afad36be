/*
 * Shows up to three goods from GoodsManager in three fixed slots, each with name, label, price and
 * change figures, and turns later quote pushes into price updates with a brief rise or fall flash.
 * initShopViews runs once from init. It fills shopList, shopViewMap and shopLastPrice for the
 * first three goods and then wires clicks. updateQuote later finds a slot by contract in
 * shopViewMap, compares the new price with shopLastPrice and then overwrites that stored price.
 * Tapping a slot posts ChangeBuySelectShop with that slot's contract on the "main_event" bus.
 */
package com.sollefen.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.updatePriceChange
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.manager.GoodsManager
import com.sollefen.home.R
import com.sollefen.home.databinding.ViewHomeShopItemBinding
import com.sollefen.home.databinding.ViewHomeShopItemLbsBinding
import com.sollefen.home.databinding.ViewHomeShopLabeBinding
import java.math.BigDecimal

/**
 * 首页头部商品标签（最多展示三个商品）
 */
class ViewHomeShopLabe @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Inflated straight into this FrameLayout. The first slot is bound with the plain item layout
     * and the other two with the Lbs layout, which is why updateQuote branches on binding type.
     */
    private val viewBinding = ViewHomeShopLabeBinding.inflate(LayoutInflater.from(context), this, true)
    private val firstShopBinding: ViewHomeShopItemBinding = ViewHomeShopItemBinding.bind(viewBinding.calShop1.root)
    private val secondShopBinding: ViewHomeShopItemLbsBinding = ViewHomeShopItemLbsBinding.bind(viewBinding.calShop2.root)
    private val thirdShopBinding: ViewHomeShopItemLbsBinding = ViewHomeShopItemLbsBinding.bind(viewBinding.calShop3.root)

    /**
     * Every non-null contract from GoodsManager, in order, including goods past the third that get
     * no slot.
     */
    var shopList: MutableList<String> = mutableListOf()
    // contract -> item binding
    var shopViewMap: HashMap<String, ViewBinding> = hashMapOf()
    /**
     * Last price seen per contract. It is seeded from the initial quote and replaced on every
     * matching update, so it decides the flash colour of the next one.
     */
    var shopLastPrice: HashMap<String, BigDecimal> = hashMapOf()

    private var firstBasePrice: BigDecimal? = BigDecimal.ZERO
    private var secondBasePrice: BigDecimal? = BigDecimal.ZERO
    private var thirdBasePrice: BigDecimal? = BigDecimal.ZERO

    /**
     * Only the entry's contract is sent; the tapped view is not used.
     */
    private fun postBuySelectEvent(entry: Map.Entry<String, ViewBinding>, view: View) {
        LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeBuySelectShop(entry.key))
    }

    private fun clearItemHighlight(itemBinding: ViewHomeShopItemBinding) {
        itemBinding.viewFloat.setBackgroundResource(0)
    }

    private fun clearLbsItemHighlight(itemBinding: ViewHomeShopItemLbsBinding) {
        itemBinding.viewFloat.setBackgroundResource(0)
    }

    /**
     * Must run after shopViewMap is filled, since only slots already in the map get a listener.
     */
    fun bindClickListeners() {
        shopViewMap.forEach { entry ->
            entry.value.root.apply {
                setOnFastClickListener { postBuySelectEvent(entry, it) }
            }
        }
    }

    /**
     * Initializers and init blocks run in declaration order, so the bindings above already exist
     * here.
     */
    init {
        initShopViews()
    }

    /**
     * Index 0, 1 and 2 map to the three slots; any later index matches no branch and only reaches
     * shopList.
     */
    fun initShopViews() {
        GoodsManager.getAllGoods().forEachIndexed { index, goodsEntity ->
            goodsEntity.contract?.let { shopList.add(it) }
            when (index) {
                0 -> {
                    // Each of the first three goods needs a non-null contract, because the !!
                    // throws otherwise.
                    shopViewMap[goodsEntity.contract!!] = viewBinding.calShop1
                    viewBinding.calShop1.root.setVisible()
                    firstShopBinding.tvCadName.text = goodsEntity.name
                    firstShopBinding.viewShopLabel.setInitView(goodsEntity)
                    goodsEntity.quote?.let {
                        shopLastPrice[goodsEntity.contract!!] = BigDecimal(it.last)
                        // toPlainString keeps plain notation, so a last of 12.50 shows as 12.5 and
                        // 100 stays 100 rather than 1E+2.
                        firstShopBinding.tvPrice.text = BigDecimal(it.last).stripTrailingZeros().toPlainString()
                        if (firstBasePrice == BigDecimal.ZERO) firstBasePrice = BigDecimal(it.last)
                        firstShopBinding.tvPrice.updatePriceChange(it.last, it.close, firstShopBinding.tvFloatPrice, firstShopBinding.tvFloatRatio, goodsEntity.closeFlag)
                    }
                }
                1 -> {
                    shopViewMap[goodsEntity.contract!!] = viewBinding.calShop2
                    viewBinding.calShop2.root.setVisible()
                    secondShopBinding.tvCadName.text = goodsEntity.name
                    secondShopBinding.viewShopLabel.setInitView(goodsEntity)
                    goodsEntity.quote?.let {
                        shopLastPrice[goodsEntity.contract!!] = BigDecimal(it.last)
                        secondShopBinding.tvPrice.text = BigDecimal(it.last).stripTrailingZeros().toPlainString()
                        if (secondBasePrice == BigDecimal.ZERO) secondBasePrice = BigDecimal(it.last)
                        secondShopBinding.tvPrice.updatePriceChange(it.last, it.close, secondShopBinding.tvFloatPrice, secondShopBinding.tvFloatRatio, goodsEntity.closeFlag)
                    }
                }
                2 -> {
                    shopViewMap[goodsEntity.contract!!] = viewBinding.calShop3
                    viewBinding.calShop3.root.setVisible()
                    thirdShopBinding.tvCadName.text = goodsEntity.name
                    thirdShopBinding.viewShopLabel.setInitView(goodsEntity)
                    goodsEntity.quote?.let {
                        shopLastPrice[goodsEntity.contract!!] = BigDecimal(it.last)
                        thirdShopBinding.tvPrice.text = BigDecimal(it.last).stripTrailingZeros().toPlainString()
                        if (thirdBasePrice == BigDecimal.ZERO) thirdBasePrice = BigDecimal(it.last)
                        thirdShopBinding.tvPrice.updatePriceChange(it.last, it.close, thirdShopBinding.tvFloatPrice, thirdShopBinding.tvFloatRatio, goodsEntity.closeFlag)
                    }
                }
            }
        }
        bindClickListeners()
    }

    /**
     * Only the slot whose contract equals the quote's contract changes. A quote for a contract
     * without a slot does nothing. The closing flag is derived here as flag != "1" rather than
     * read from a GoodsEntity.
     */
    fun updateQuote(goodsEntity: GoodsEntity.QuoteBean) {
        shopViewMap.forEach { entry ->
            val contract = entry.key
            val viewBinding = entry.value
            if (contract == goodsEntity.contract) {
                if (viewBinding is ViewHomeShopItemBinding) {
                    viewBinding.tvPrice.text = BigDecimal(goodsEntity.last).stripTrailingZeros().toPlainString()
                    viewBinding.tvPrice.updatePriceChange(goodsEntity.last, goodsEntity.close, viewBinding.tvFloatPrice, viewBinding.tvFloatRatio, goodsEntity.flag != "1")
                    // The > is compareTo based. With a stored 10 and a new 10.5 the rise drawable
                    // shows, while an equal or lower price gets the fall drawable.
                    val updateValue = BigDecimal(goodsEntity.last)
                    // This needs a last price recorded earlier, either from a quote in
                    // initShopViews or from a previous update. Without one, the new price is used.
                    val lastValue = shopLastPrice[contract] ?: updateValue
                    // 价格跳动时短暂显示涨跌背景
                    viewBinding.viewFloat.setBackgroundResource(if (updateValue > lastValue) R.drawable.bg_shop_rise else R.drawable.bg_shop_fall)
                    // Stored only after the comparison; storing first would compare the price with
                    // itself and always pick fall.
                    shopLastPrice[contract] = updateValue
                    // Clears the flash after 1000 ms. A clear posted by an earlier quote still
                    // fires, so a second update within that second can end early.
                    viewBinding.viewFloat.postDelayed({ clearItemHighlight(viewBinding) }, 1000)
                } else if (viewBinding is ViewHomeShopItemLbsBinding) {
                    viewBinding.tvPrice.text = BigDecimal(goodsEntity.last).stripTrailingZeros().toPlainString()
                    viewBinding.tvPrice.updatePriceChange(goodsEntity.last, goodsEntity.close, viewBinding.tvFloatPrice, viewBinding.tvFloatRatio, goodsEntity.flag != "1")
                    val updateValue = BigDecimal(goodsEntity.last)
                    val lastValue = shopLastPrice[contract] ?: updateValue
                    viewBinding.viewFloat.setBackgroundResource(if (updateValue > lastValue) R.drawable.bg_shop_rise else R.drawable.bg_shop_fall)
                    shopLastPrice[contract] = updateValue
                    viewBinding.viewFloat.postDelayed({ clearLbsItemHighlight(viewBinding) }, 1000)
                }
            }
        }
    }
}
