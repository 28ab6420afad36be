/*
 * Holds reservation orders as an optional history list and an optional map from string keys to
 * held-order lists, both null until set. Each Order is a mutable record whose fields default to
 * "0", 0, false, empty or null, and whose display type name is worked out from productType on
 * every read.
 */
package com.sollefen.common.bean

class ReservationBean {
    var historyOrder :List<Order>?= null
    var holdOrder :Map<String,List<Order>>?= null

    class Order {
        var productType:String = "0"
        var select:Boolean = false
        var orderNum = "0" //订单号
        var orderPrice = "0"
        var orderTime = "0"//时间
        var productNumber = 0
        var status = 0
        var productCode :Any ? = null
        var topRatio :String = "0"
        var bottomRatio :String = "0"
        var productId = 0
        var couponFlag :Int = 0
        var expiredTime :Any? = null
        var deviationPoints :String = "0"
        var couponId :String = "0"
        var updateTime: String = "0"//时间
        var channel: Any? = null
        var overnightFlag = 0
        var isSpread: Boolean = false
        var createTime: String = "0"//时间
        var price: String = ""//参考金额
        // 按商品类型代码得出展示名称，未知类型保留原值
        var productTypeName:String = "0"
            get(){
                // Only a known code overwrites the stored name, so reading after "S" and then an
                // unknown code still returns the soybean name.
                when(productType){
                    "S" -> field = "大豆商品"
                    "CAD" -> field = "铜商品"
                    "XAG" -> field = "白银商品"
                    "XPT" -> field = "铂金商品"
                    "COFFEE" -> field = "咖啡商品"
                }
                return field
            }
            private set
        var orderFailMsg = "0"//错误信息
        var fee: String = ""//手续费
        var realOrderPrice: String = ""
        var direction = 0
    }

}
