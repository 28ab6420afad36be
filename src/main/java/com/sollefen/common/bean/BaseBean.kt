/*
 * Holds a single merNo String, declared var so it can be reassigned.
 */
package com.sollefen.common.bean

data class BaseBean(
    var merNo: String
)
