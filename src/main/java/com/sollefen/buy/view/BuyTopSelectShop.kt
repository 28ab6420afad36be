/*
 * Callback for reporting which shop was selected, given as a contrac string.
 */
package com.sollefen.buy.view

interface BuyTopSelectShop {
    fun onShopSelected(contrac: String)
}
