/*
 * A no-op singleton. BookingDeclarationSpan passes it, so confirming the declaration only closes
 * it.
 */
package com.sollefen.buy.dialog

class ReservationSpanBookingDeclarationCallback : () -> Unit{
    companion object {
        @get:JvmStatic
        val instance = ReservationSpanBookingDeclarationCallback()
    }
    override fun invoke() {}

}
