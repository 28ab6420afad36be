/*
 * Shows six price figures for a goods entry (open, close, high, low, change and change percentage)
 * in an inflated layout. setPrices fills them in one call and applies no formatting.
 */
package com.sollefen.buy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sollefen.buy.databinding.ViewBuyShopInfoIngBinding

class ViewShopInfoIng @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle) {
    private val viewBinding: ViewBuyShopInfoIngBinding

    init {
        viewBinding = ViewBuyShopInfoIngBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each string is shown exactly as given in its own text view. All six parameters are plain
     * strings, so arguments passed in the wrong order appear under the wrong labels without any
     * error.
     */
    fun setPrices(openPrice: String, closePrice: String, highPrice: String, lowPrice: String, changePrice: String, changePercentage: String) {
        viewBinding.openPriceValue.text = openPrice
        viewBinding.closePriceValue.text = closePrice
        viewBinding.highestPriceValue.text = highPrice
        viewBinding.lowestPriceValue.text = lowPrice
        viewBinding.changeValue.text = changePrice
        viewBinding.changePercentageValue.text = changePercentage
    }
}
