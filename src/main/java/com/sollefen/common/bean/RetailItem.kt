/*
 * Immutable retail product record with image, name, price, weight, freight, coupon and order
 * fields, all kept as strings; delivery and isPreformance have defaults.
 */
package com.sollefen.common.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RetailItem(
        val id: String,// 商品的id
        val image: String,// 商品图片
        val detailImage: String,// 详情图片
        val retailName: String,// 商品名称
        val price: String,// 商品价格
        val weight: String,// 商品重量
        val freight: String,// 运费
        val delivery: String = "零售",// 运送方式
        val isPreformance: Boolean = false,
        val couponFaceValue: String,
        val userCouponId: String?,
        val orderNo: String,
        val quantity: String
) : Parcelable
