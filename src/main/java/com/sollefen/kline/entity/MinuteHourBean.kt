/*
 * Holds one minute of a price line, with time and price as text, the percent change, a running
 * total and an average, and can be serialized.
 */
package com.sollefen.kline.entity

import java.io.Serializable

class MinuteHourBean : Serializable {
    var time = "0"
    var price = "0"
    // 价格的百分比
    var percent = 0.0
    // 总金额
    var total = 0.0
    // 当前总价/总量
    var average = 0.0 // 均价

    /**
     * Parses price as a Double and returns 0.0 when the text is not numeric.
     */
    val price1: Double
        get() {
            var v: Double
            var ret = 0.0
            try {
                v = price.toDouble()
                ret = v
            } catch (e: Exception) {
            }
            return ret
        }

}
