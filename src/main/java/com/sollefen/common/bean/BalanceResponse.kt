/*
 * Serializable balance result holding a coupon count and a BigDecimal balance, both zero until
 * set.
 */
package com.sollefen.common.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * 展示余额返回对象
 *
 */

class BalanceResponse : Serializable{
    var couponNum:Int = 0

    /**
     * 可余 现余额
     */
    var balance: BigDecimal = BigDecimal.ZERO

}
