/*
 * Data holder grouping a named, sorted, typed entry with its PageConfRsp list.
 */
package com.sollefen.common.bean

data class ReturnBean(
        val goodsType: Int,
        val id: Int,
        val merNo: String,
        val name: String,
        val pageConfRspList: List<PageConfRsp>,
        val sort: Int
)
