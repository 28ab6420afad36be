package com.sollefen.common.bean

import java.math.BigDecimal

/*
 * 委托比列
 **/
data class OrderRatioBean(
    val fall: BigDecimal,
    val rise: BigDecimal
)
