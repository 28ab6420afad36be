/*
 * A serializable address record that AddressActivity reads from its "AddressBean" intent extra to
 * fill in its form.
 */
package com.belrarex.shopping.activity

import java.io.Serializable

data class AddressBean(
    val id: Int,
    var city: String,
    var area: String,
    var province: String,
    val detail: String?, // 详细地址
    val mobile: String?,
    val name: String?
) : Serializable
