/*
 * Adds no members; all behaviour comes from BaseViewModel.
 */
package com.belrarex.shopping.viewmode

import com.sollefen.common.base.BaseViewModel

class ShopMainViewModel : BaseViewModel() {

}
