/*
 * Wraps a nullable, mutable list of CloseTimeBean entries under businessTime.
 */
package com.sollefen.common.bean

data class CloseTimeBeanResponse(
    var businessTime: MutableList<CloseTimeBean>?,
)
