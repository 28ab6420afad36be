package com.sollefen.common.bean

import java.math.BigDecimal

/**
 * Holds one order record: most fields are fixed at construction, but contract, plRatio and
 * profitLimitPrice are var and can be reassigned later, and contract is the only parameter with a
 * default, an empty string.
 */
data class HoldOrder(
    val bottomPrice: BigDecimal,
    val couponFlag: Int,
    val couponId: String,
    val createTime: String,
    val deviationPoints: BigDecimal,
    val flag: Int,
    val expiredTime: String,
    val fee: BigDecimal,
    val orderFailMsg: Any,
    val orderNum: Long,
    val orderPrice: BigDecimal,
    val orderTime: Any,
    val overnightFlag: Any,
    val price: BigDecimal,
    val productCode: Any,
    val productId: Int,
    val quantity: BigDecimal,
    val productType: String,
    val realOrderPrice: BigDecimal,
    val status: Int,
    val lossLimitPrice: BigDecimal,
    val topPrice: BigDecimal,
    val updateTime: String,
    var contract:String = "",
    var plRatio:BigDecimal,//盈亏比例
    var profitLimitPrice:BigDecimal,
    val productUrl:String
){
    /**
     * Recomputed on each read from productType using exact, case-sensitive codes, so "xag" or any
     * unlisted code yields an empty string, never null; being declared in the body, it stays out
     * of equals, hashCode, toString and copy.
     */
    val productName: String
        get() = when(productType){
            "XAG" ->{
                "白银商品"
            }
            "XPT" ->{
                "铂金商品"
            }
            "CAD" ->{
                "铜商品"
            }
            "S" ->{
                "大豆商品"
            }
            "COFFEE" ->{
                "咖啡商品"
            }
            else ->{""}
        }
}
