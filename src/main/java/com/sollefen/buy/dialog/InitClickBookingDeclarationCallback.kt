/*
 * A singleton no-op callback. Invoking the instance does nothing.
 */
package com.sollefen.buy.dialog

class InitClickBookingDeclarationCallback : () -> Unit{
    companion object {
        @get:JvmStatic
        val instance = InitClickBookingDeclarationCallback()
    }
    override fun invoke() {}

}
