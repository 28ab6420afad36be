/*
 * Holds a package name and two flags, plus a reassignable pointsSetting field.
 */
package com.sollefen.common.bean

data class PackConfigBean(
    val packageName: String,
    val shield: Boolean,
    val shopShield: Boolean,
    var pointsSetting: PointsSetting
)
