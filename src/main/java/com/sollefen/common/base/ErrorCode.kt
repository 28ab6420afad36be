/*
 * Maps server error code strings to known errors. fromCode returns null for unknown codes.
 */
package com.sollefen.common.base

enum class ErrorCode (val code:String,val message:String){
    LOGIN_INVALID( "200001", "登录已失效!"),
    ACCOUNT_LOGOUT( "200002", "账号已注销，无法使用") ,
    BUY_PERFORMANCE( "200027", "需要履约"),
    ;

    companion object {
        fun fromCode(code: String): ErrorCode? {
            return ErrorCode.entries.find { it.code == code }
        }
    }
}
