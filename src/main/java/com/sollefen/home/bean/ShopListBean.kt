/*
 * Immutable holder for one listed item, with its amount kept as a BigDecimal.
 */
package com.sollefen.home.bean

import java.math.BigDecimal

class ShopListBean (
    val id: String,
    val title: String,
    val description: String,
    val amount: BigDecimal
)
