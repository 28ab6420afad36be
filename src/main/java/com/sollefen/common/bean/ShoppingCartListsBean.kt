/*
 * Gson fills these fields from matching JSON keys. Only num and isSelected are var, so quantity
 * and selection can change in place while every other field stays fixed.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The generated equals and hashCode include num and isSelected, so both results change whenever
 * either field is edited.
 */
data class ShoppingCartListsBean(
    @SerializedName("goodsId") val goodsId : Int,
    @SerializedName("id") val id : Int,
    @SerializedName("mainImgUrl") val mainImgUrl : String,
    @SerializedName("mainSkuName") val mainSkuName : String,
    @SerializedName("mainSkuValue") val mainSkuValue : String,
    @SerializedName("num") var num : Int,
    @SerializedName("price") val price : BigDecimal,
    @SerializedName("skuValues") val skuValues : String,
    @SerializedName("specSkuName") val specSkuName : String,
    @SerializedName("specSkuValue") val specSkuValue : String,
    @SerializedName("title") val title : String,
    var isSelected : Boolean =false
)
