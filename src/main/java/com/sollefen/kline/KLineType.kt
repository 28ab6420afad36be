/*
 * Maps a chart tab position to the period code that is used in K-line requests and in the cache
 * key.
 */
package com.sollefen.kline

enum class KLineType(val typeCode: String) {
    ONE_MINUTE("kline_one"),
    FIVE_MINUTE("kline_five"),
    QUARTER_HOUR("kline_quarter"),
    HALF_HOUR("kline_halfhour"),
    ONE_HOUR("kline_hour"),
    FOUR_HOUR("kline_fourHour"),
    DAILY("kline_day"),
    WEEKLY("kline_week"),
    DEFAULT("2");

    companion object {
        fun fromPosition(position: Int): KLineType {
            // Positions 1 to 8 select the periods in declaration order; 0, negative or larger
            // positions give DEFAULT.
            return when (position) {
                1 -> ONE_MINUTE
                2 -> FIVE_MINUTE
                3 -> QUARTER_HOUR
                4 -> HALF_HOUR
                5 -> ONE_HOUR
                6 -> FOUR_HOUR
                7 -> DAILY
                8 -> WEEKLY
                else -> DEFAULT
            }
        }
    }
}
