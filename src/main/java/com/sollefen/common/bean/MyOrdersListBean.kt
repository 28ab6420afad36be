/*
 * Holds one order and its goods as read from JSON with Gson, where each @SerializedName binds a
 * property to the JSON key of the same name. The recipient's name, phone and address (province,
 * city, area, detailAddress) sit directly on the order rather than in a nested object. The nested
 * Goods type holds the line items in goodsList. Money values use BigDecimal, so decimal amounts
 * are kept exactly rather than rounded to a binary double. Status and refundStatus arrive as bare
 * Int codes that are not interpreted here.
 */
package com.sollefen.common.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field is a read-only val, so an instance keeps the values it was parsed with; id is a
 * numeric key separate from merNo, the string order number.
 */
data class MyOrdersListBean(
        @SerializedName("area") // 区
        val area: String,
        @SerializedName("city") // 市
        val city: String,
        @SerializedName("createTime") // 下单时间
        val createTime: String,
        @SerializedName("comment")
        val comment: String,
        @SerializedName("detailAddress") // 详细地址
        val detailAddress: String,
        @SerializedName("expressCompany")
        val expressCompany: String,
        @SerializedName("expressNo")
        val expressNo: String,
        @SerializedName("goodsList")
        val goodsList: List<Goods>,
        @SerializedName("id")
        val id: Int,
        @SerializedName("merNo") // 订单号
        val merNo: String,
        @SerializedName("phone") // 手机号
        val phone: String,
        @SerializedName("province") // 省
        val province: String,
        @SerializedName("realName") // 姓名
        val realName: String,
        @SerializedName("refundStatus") // 退款状态
        val refundStatus: Int,
        @SerializedName("status") // 订单状态
        val status: Int,
        @SerializedName("totalAmount")
        val totalAmount: BigDecimal,
        @SerializedName("userId")
        val userId: Int
) {
    /**
     * One line item: goodsId refers to the product while id is the item's own key, and the item
     * carries its own orderId. The SKU name and value fields are kept as raw strings, with no
     * parsing into attributes here.
     */
    data class Goods(
            @SerializedName("goodsId")
            val goodsId: Int,
            @SerializedName("goodsTitle")
            val goodsTitle: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("mainImgUrl")
            val mainImgUrl: String,
            @SerializedName("mainSkuName")
            val mainSkuName: String,
            @SerializedName("mainSkuValue")
            val mainSkuValue: String,
            @SerializedName("num")
            val num: Int,
            @SerializedName("orderId")
            val orderId: Int,
            @SerializedName("realPrice")
            val realPrice: BigDecimal,
            @SerializedName("skuValues")
            val skuValues: String,
            @SerializedName("specSkuName")
            val specSkuName: String,
            @SerializedName("specSkuValue")
            val specSkuValue: String
    )
}
