/*
 * Groups one product's held orders with its close, last and open prices.
 */
package com.sollefen.common.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
data class HoldOrderListBean(
    var closePrice: BigDecimal? = BigDecimal.ZERO,
    var lastPrice: BigDecimal? = BigDecimal.ZERO,
    var openPrice: BigDecimal? = BigDecimal.ZERO,
    val orders: List<Order>,
    val productType: String,
    val productTypeName: String,
    val productUrl:String
) : Parcelable
