/*
 * Sealed login events, so a when over their types needs no else branch.
 */
package com.sollefen.common.event

sealed class LoginEvent {
    open class Refresh : LoginEvent()
    open class OutLogin : LoginEvent()
    data class LoginSuccsee(var isDialog: Boolean) : LoginEvent();
}
