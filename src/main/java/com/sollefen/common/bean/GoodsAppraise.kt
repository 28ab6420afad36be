/*
 * Holds one text appraisal of a goods item; Serializable, so Java serialization can write it
 * whole.
 */
package com.sollefen.common.bean

import java.io.Serializable

data class GoodsAppraise(
    val appraise: String,
    val createTime: String,
    val goodsId: Int,
    val id: Int,
    val merNo: String,
    val nickname: String,
    val updateTime: String
): Serializable
