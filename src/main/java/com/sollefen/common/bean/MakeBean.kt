/*
 * Holds two order lists from one response; either list may be null rather than empty.
 */
package com.sollefen.common.bean

data class MakeBean(
    val historyOrder: List<HoldOrder>?,
    val holdOrder: List<HistoryOrder>?
)
