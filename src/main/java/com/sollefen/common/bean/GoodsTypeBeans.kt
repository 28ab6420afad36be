/*
 * Value record of a goods type's id, merNo and name.
 */
package com.sollefen.common.bean

data class GoodsTypeBeans(val id: Int, val merNo: String, val name: String)
