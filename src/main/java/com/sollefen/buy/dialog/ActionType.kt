/*
 * Names three actions: reservation, order and settlement.
 */
package com.sollefen.buy.dialog

enum class ActionType{
    RESERVATION,
    ORDER,
    SETTLEMENT;
}
