/*
 * One page of GoodsListBean items together with a total count.
 */
package com.sollefen.common.bean

data class GoodsPageBean(
    val `data`: List<GoodsListBean>,
    val total: Int
)
