/*
 * Gson maps the JSON key amount onto a BigDecimal, keeping exact decimal digits.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ShopDetailsBean(
	@SerializedName("amount") val amount : BigDecimal
)
