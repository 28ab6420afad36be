/*
 * Sealed events, each a data class holding one var, so events with equal values compare equal.
 */
package com.sollefen.common.event

sealed class MainEvent {
    data class ChangeTabIndex(var index: Int) : MainEvent();
    data class ChangeOrderSelectShop(var index: Int) : MainEvent();
    data class ChangeBuySelectShop(var contract: String) : MainEvent();
    data class NinetyFiveChangeBuySelectShop(var contract: Int) : MainEvent();
}
