/*
 * Holds an optional GoodsEntity list under productTypes, which stays null until assigned.
 */
package com.sollefen.common.bean

class GoodsDataEntity{
    var productTypes: List<GoodsEntity>? = null
}
