package com.sollefen.common.bean

import java.math.BigDecimal

//预约订单请求
data class ReserveRequest(
    var couponFlag:Int,
    var deviationPoints:BigDecimal,
    var flag:Int,
    var fee:BigDecimal,
    var orderPrice:BigDecimal,
    var overnightFlag:Boolean,
    var price:BigDecimal,
    var productId:Long,
    var quantity:Long,
    var productType:String,
    var couponId:Long,
    var plRatio:BigDecimal
)
