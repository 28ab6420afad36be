/*
 * Holds a response's status code, message and payload, with checks for codes 200 and 1001.
 */
package com.sollefen.common.network

class HttpData<T> {
    var code: Int = 0
    var message: String? = null
    var data: T? = null
    
    fun isSuccess(): Boolean = code == 200
    
    fun isTokenExpired(): Boolean = code == 1001
}
