/*
 * Not a data class, so two instances with equal name and select are still unequal.
 */
package com.sollefen.common.bean

class ShopLabelBean(
    var name: String,
    var select: Boolean
)
