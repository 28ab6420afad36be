/*
 * Stores opening and closing times as separate hour and minute strings and formats each pair as
 * HH:mm.
 */
package com.sollefen.common.bean

data class CloseTimeBean(
    var openHour: String = "",
    var openMinute: String = "",
    var closeHour: String = "",
    var closeMinute: String = "",
    var code: String = "",
) {
    /**
     * Each part must parse as an Int because padTwoDigits calls toInt, so hour "9" with minute "5"
     * gives "09:05".
     */
    fun getCloseTime(): String {
        return "${closeHour.padTwoDigits()}:${closeMinute.padTwoDigits()}"
    }

    fun getOpenTime(): String {
        return "${openHour.padTwoDigits()}:${openMinute.padTwoDigits()}"
    }
}
