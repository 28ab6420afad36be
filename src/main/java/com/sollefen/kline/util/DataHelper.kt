package com.sollefen.kline.util

import com.sollefen.kline.entity.KLineEntity

/**
 * 计算K线的均线
 */
object DataHelper {
    /**
     * Sets each entity's ma5Price to the mean close of it and the four before it (fewer at the
     * start of the list).
     */
    fun calculate(entities: List<KLineEntity>) {
        var sum = 0f
        entities.forEachIndexed { index, entity ->
            sum += entity.close
            if (index >= 5) {
                sum -= entities[index - 5].close
            }
            entity.ma5Price = sum / minOf(index + 1, 5)
        }
    }
}
