/*
 * Sealed payment events; WeChatPayResult carries the payment result's errCode as an Int.
 */
package com.sollefen.common.event

sealed class PayEvent {
    data class WeChatPayResult(var errCode: Int) : PayEvent();
}
