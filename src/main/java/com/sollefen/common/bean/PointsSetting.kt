package com.sollefen.common.bean

import java.math.BigDecimal

/**
 * @Description 积分设置
 **/
data class PointsSetting(
    /**
     * 是否开启积分功能
     */
    val enable: Int,
    /**
     * 跳转链接
     */
    val targetUrl: String,
    /**
     * 兑换积分比例
     */
    var pointsScale: BigDecimal
)
