// Stand-in for the app's backends: trading - orders paid from balance or a voucher, profit and loss
// from the current quote, closing, take-profit/stop-loss, reservations, vouchers, the performance
// (履约) rule, order square and rankings, and the retail goods sold inside the trading app.
package standin.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

class Coupon(val userCouponId: Long, val owner: Account, val couponId: Int, val name: String, val sceneType: String,
             val type: Int, val typeName: String, val faceValue: BigDecimal, val productId: Int, val contract: String,
             val lowerLimit: Int, val upperLimit: Int, val created: Long) {
    var status = 0
    var useTime = 0L
    val expires = created + 7 * Market.DAY
    fun usable(now: Long) = status == 0 && now < expires
}

class Order(val id: Int, val orderNo: Long, val owner: Account, val spec: Spec, val flag: Int, val quantity: Int,
            val openPrice: BigDecimal, val coupon: Coupon?, val holdNight: Boolean, val created: Long) {
    val amount: BigDecimal = coupon?.faceValue?.money() ?: (spec.price * BigDecimal(quantity)).money()
    val fee: BigDecimal = if (coupon != null) BigDecimal.ZERO.money() else (spec.fee * BigDecimal(quantity)).money()
    var profitLimitPrice: BigDecimal = openPrice
    var lossLimitPrice: BigDecimal = openPrice
    var closed = false
    var closePrice: BigDecimal = BigDecimal.ZERO
    var closeProfit: BigDecimal = BigDecimal.ZERO.money()
    var closeTime = 0L
    var closeType = 0
    val isNewbie get() = coupon?.type == Trading.NEWBIE_TYPE
}

class Reserve(val orderNum: Long, val owner: Account, val spec: Spec, val flag: Int, val quantity: Int,
              val orderPrice: BigDecimal, val deviation: BigDecimal, val overnight: Boolean, val coupon: Coupon?,
              val above: Boolean, val created: Long) {
    var topPrice: BigDecimal = orderPrice
    var bottomPrice: BigDecimal = orderPrice
    var status = 0
    var failMsg = ""
    var updated = created
    var order: Order? = null
    val cost: BigDecimal = if (coupon != null) BigDecimal.ZERO.money() else ((spec.price + spec.fee) * BigDecimal(quantity)).money()
}

class RetailGoods(val id: Int, val name: String, val contract: String, val price: BigDecimal, val weight: String,
                  val freight: BigDecimal, val listed: Boolean = true)

class RetailOrder(val orderNo: String, val owner: Account, val goods: RetailGoods, val quantity: Int,
                  val coupon: Coupon?, val couponAmount: BigDecimal, val amount: BigDecimal, val receiver: String,
                  val mobile: String, val city: String, val detail: String, val remark: String, val created: Long) {
    var status = "1"
    var logisticsNo = ""
}

class TradeAddress(val id: Long, val owner: Account, var name: String, var mobile: String, var city: String, var detail: String)

class Trading(s: StandInServer) : Area(s) {
    val coupons = ArrayList<Coupon>()
    val orders = ArrayList<Order>()
    val reserves = ArrayList<Reserve>()
    val retailOrders = ArrayList<RetailOrder>()
    val addresses = ArrayList<TradeAddress>()
    private var orderSeq = 0

    val goods = listOf(
        RetailGoods(101, "铜制茶盘", "CAD", BigDecimal("68.00"), "500g", BigDecimal("0.00")),
        RetailGoods(102, "足银手镯", "XAG", BigDecimal("298.00"), "30g", BigDecimal("0.00")),
        RetailGoods(103, "铂金吊坠", "XPT", BigDecimal("520.00"), "2g", BigDecimal("0.00")),
        RetailGoods(104, "铜香炉", "CAD", BigDecimal("128.00"), "800g", BigDecimal("10.00")),
        RetailGoods(105, "银筷子", "XAG", BigDecimal("168.00"), "50g", BigDecimal("0.00")),
        RetailGoods(PERFORMANCE_GOODS, "履约保证商品", "CAD", BigDecimal("10.00"), "100g", BigDecimal("0.00"), listed = false))

    private val market get() = s.market

    fun goods(id: Int) = goods.firstOrNull { it.id == id } ?: fail("商品不存在")

    fun couponCount(a: Account) = coupons.count { it.owner === a && it.usable(now) }
    fun hasOrderCoupon(a: Account, contract: String) = coupons.any { it.owner === a && it.usable(now) && it.sceneType == "1" && it.contract == contract }
    fun holds(a: Account, contract: String) = orders.any { it.owner === a && !it.closed && it.spec.contract == contract }
    fun points(a: Account): BigDecimal = orders.filter { it.owner === a }.fold(BigDecimal.ZERO.money()) { t, o -> t + o.fee }
    fun cashOrders(a: Account) = orders.count { it.owner === a && it.coupon == null }
    fun usedNewbie(a: Account) = coupons.count { it.owner === a && it.type == NEWBIE_TYPE && it.status == 1 }

    fun giveNewbieCoupon(a: Account): Coupon {
        val spec = market.specs.first()
        return Coupon(s.nextId(), a, 1, "新人体验券", "1", NEWBIE_TYPE, "新人券", spec.price, spec.id, spec.contract,
            50, 100, now).also { coupons.add(it) }
    }

    private fun nextOrderNo(): Long = System.currentTimeMillis() / 1000 * 1000 + (++orderSeq % 1000)

    private fun pl(o: Order, price: BigDecimal): BigDecimal {
        val diff = if (o.flag == 0) price - o.openPrice else o.openPrice - price
        return (diff * BigDecimal(o.quantity) * o.spec.plRatio).money().max(o.amount.negate())
    }

    private fun points(spec: Spec, pct: BigDecimal): BigDecimal {
        val tick = market.product(spec.contract).tick
        val raw = spec.price * pct / BigDecimal(100) / spec.plRatio
        return raw.divide(tick, 0, RoundingMode.DOWN).max(BigDecimal.ONE) * tick
    }

    private fun pct(o: Order, limit: BigDecimal): BigDecimal =
        ((limit - o.openPrice).abs() * o.spec.plRatio * BigDecimal(100)).divide(o.spec.price, 2, RoundingMode.HALF_UP)

    private fun limitPrices(spec: Spec, flag: Int, open: BigDecimal, profitPct: BigDecimal, lossPct: BigDecimal): Pair<BigDecimal, BigDecimal> {
        val up = points(spec, profitPct)
        val down = points(spec, lossPct)
        return if (flag == 0) (open + up) to (open - down) else (open - up) to (open + down)
    }

    private fun checkLimits(spec: Spec, flag: Int, open: BigDecimal, profit: BigDecimal, loss: BigDecimal) {
        val sign = if (flag == 0) BigDecimal.ONE else BigDecimal.ONE.negate()
        if ((profit - open) * sign <= BigDecimal.ZERO || (open - loss) * sign <= BigDecimal.ZERO) fail("止盈止损价格设置错误")
        fun pctOf(p: BigDecimal) = ((p - open).abs() * spec.plRatio * BigDecimal(100)).divide(spec.price, 2, RoundingMode.HALF_UP)
        val l = market.limits
        if (pctOf(profit) !in l.getValue("minProfitLimit")..l.getValue("maxProfitLimit") ||
            pctOf(loss) !in l.getValue("minLossLimit")..l.getValue("maxLossLimit")) fail("超出可设置范围")
    }

    /** Takes what an order needs: the voucher (marked used) or balance (charged). */
    private fun pay(a: Account, spec: Spec, quantity: Int, couponId: Long, holdNight: Boolean): Coupon? {
        if (quantity < 1) fail("请选择订购数量")
        if (couponId > 0) {
            val cp = coupons.firstOrNull { it.owner === a && it.userCouponId == couponId && it.sceneType == "1" } ?: fail("代金券不存在")
            if (!cp.usable(now)) fail("代金券已使用或已过期")
            if (cp.productId != spec.id) fail("该代金券不适用于此规格")
            if (quantity != 1) fail("代金券仅限订购1份")
            if (holdNight) fail("代金券暂不支持跨日")
            cp.status = 1
            cp.useTime = now
            return cp
        }
        if (a.needsPerformance) fail("需要履约", "200027")
        val cost = ((spec.price + spec.fee) * BigDecimal(quantity)).money()
        if (a.balance < cost) fail("余额不足，请先充值")
        a.balance = (a.balance - cost).money()
        return null
    }

    private fun open(a: Account, spec: Spec, flag: Int, quantity: Int, coupon: Coupon?, holdNight: Boolean,
                     price: BigDecimal = market.product(spec.contract).last): Order {
        if (flag != 0 && flag != 1) fail("请选择订购方向")
        val o = Order(orders.size + 1, nextOrderNo(), a, spec, flag, quantity, price, coupon, holdNight, now)
        val l = market.limits
        val profitPct = coupon?.upperLimit?.toBigDecimal() ?: l.getValue("defaultProfitLimit")
        val lossPct = coupon?.lowerLimit?.toBigDecimal() ?: l.getValue("defaultLossLimit")
        limitPrices(spec, flag, price, profitPct, lossPct).let { (p, q) -> o.profitLimitPrice = p; o.lossLimitPrice = q }
        orders.add(o)
        return o
    }

    /** Closes at the current price; type 1 by hand, 2 take-profit, 3 stop-loss, 4 agreement/delivery, 5 market close. */
    fun close(o: Order, type: Int, delivered: Boolean = false): JsonObject {
        val a = o.owner
        val price = market.product(o.spec.contract).last
        val profit = if (delivered) BigDecimal.ZERO.money() else pl(o, price)
        o.closed = true
        o.closePrice = price
        o.closeProfit = profit
        o.closeTime = now
        o.closeType = type
        if (!delivered) a.balance = (a.balance + if (o.coupon == null) o.amount + profit else profit.max(BigDecimal.ZERO)).money()
        if (type == 1 && o.coupon == null && o.closeTime - o.created < s.quickCloseMillis &&
            ++a.quickCloses >= s.quickClosesForPerformance) a.needsPerformance = true
        if (o.isNewbie && profit.signum() <= 0 && !a.newbieRetryGiven) {
            a.newbieRetryGiven = true
            giveNewbieCoupon(a)
        }
        s.users.notify(a, "订单已退订", "订单${o.orderNo}已按${price.toPlainString()}退订，盈亏${profit.toPlainString()}元")
        val hasNext = coupons.any { it.owner === a && it.type == NEWBIE_TYPE && it.usable(now) }
        return j("isNewbieCouponOrder" to o.isNewbie, "hasNextNewbieCoupon" to hasNext, "amount" to o.amount,
            "bizTime" to StandInServer.iso(o.closeTime), "closePrice" to price, "closeProfit" to profit,
            "closeTime" to StandInServer.iso(o.closeTime), "couponId" to (o.coupon?.userCouponId?.toString() ?: ""),
            "delivery" to if (delivered) 1 else 0, "fee" to o.fee, "flag" to o.flag, "holdFee" to BigDecimal.ZERO,
            "id" to o.id, "openPrice" to o.openPrice, "openTime" to StandInServer.iso(o.created), "orderNo" to o.orderNo,
            "productName" to market.product(o.spec.contract).goodsName, "quantity" to o.quantity, "type" to type,
            "userid" to a.id)
    }

    /** Server side close (also by tests): the user socket then reports it as event type 1. */
    fun closeByServer(o: Order, type: Int) {
        close(o, type)
        s.sockets.pushUser(o.owner, 1, j("isNewbie" to o.isNewbie, "plAmount" to o.closeProfit, "orderNo" to o.orderNo, "flag" to o.flag))
    }

    /** After each price move: take-profit, stop-loss and reservations that the price reached. */
    fun onPrices() {
        for (o in orders.filter { !it.closed && market.isOpen(it.spec.contract) }) {
            val last = market.product(o.spec.contract).last
            val up = if (o.flag == 0) last >= o.profitLimitPrice else last <= o.profitLimitPrice
            val down = if (o.flag == 0) last <= o.lossLimitPrice else last >= o.lossLimitPrice
            if (up || down) closeByServer(o, if (up) 2 else 3)
        }
        for (r in reserves.filter { it.status == 0 }) {
            if (!market.isOpen(r.spec.contract)) continue
            val last = market.product(r.spec.contract).last
            val reached = if (r.above) last <= r.orderPrice + r.deviation else last >= r.orderPrice - r.deviation
            if (!reached) continue
            val o = open(r.owner, r.spec, r.flag, r.quantity, r.coupon, r.overnight, last)
            o.profitLimitPrice = r.topPrice + (last - r.orderPrice)
            o.lossLimitPrice = r.bottomPrice + (last - r.orderPrice)
            r.order = o
            r.status = 1
            r.updated = now
            s.users.notify(r.owner, "预约成交", "预约单${r.orderNum}已按${last.toPlainString()}成交")
            s.sockets.pushUser(r.owner, 2, j("orderNo" to o.orderNo, "flag" to o.flag))
        }
    }

    private fun orderBean(o: Order): JsonObject {
        val p = market.product(o.spec.contract)
        return j("amount" to o.amount, "coupon_id" to (o.coupon?.userCouponId?.toString() ?: ""),
            "createTime" to StandInServer.iso(o.created), "fee" to o.fee, "flag" to o.flag,
            "fluPrice" to (o.spec.plRatio * BigDecimal(o.quantity)), "holdFee" to BigDecimal.ZERO,
            "holdNight" to if (o.holdNight) 1 else 0, "id" to o.id, "lossLimit" to pct(o, o.lossLimitPrice),
            "lossLimitPrice" to o.lossLimitPrice, "name" to p.goodsName, "openPrice" to o.openPrice, "orderNo" to o.orderNo,
            "product_id" to o.spec.id, "profitLimit" to pct(o, o.profitLimitPrice), "profitLimitPrice" to o.profitLimitPrice,
            "quantity" to o.quantity, "price" to o.spec.price, "status" to if (o.closed) 1 else 0,
            "totalHoldFee" to BigDecimal.ZERO, "type" to if (o.coupon == null) 0 else 1, "userid" to o.owner.id,
            "plRatio" to o.spec.plRatio, "lastPrice" to p.last, "closePrice" to market.session(p).prevClose,
            "contract" to p.contract, "goodsId" to o.spec.goodsId)
    }

    private fun couponBean(cp: Coupon) = j("couponCode" to "C${cp.userCouponId}", "couponId" to cp.couponId,
        "couponName" to cp.name, "effectiveTime" to StandInServer.time(cp.created), "expireTime" to StandInServer.time(cp.expires),
        "useTime" to if (cp.useTime > 0) StandInServer.time(cp.useTime) else "", "productType" to cp.contract,
        "faceValue" to cp.faceValue, "lowerLimit" to cp.lowerLimit, "productId" to cp.productId, "sceneType" to cp.sceneType,
        "type" to cp.type, "typeName" to cp.typeName, "upperLimit" to cp.upperLimit, "userCouponId" to cp.userCouponId,
        "productTypeName" to (market.products.firstOrNull { it.contract == cp.contract }?.goodsName ?: ""))

    private fun reserveBean(r: Reserve): JsonObject {
        val p = market.product(r.spec.contract)
        return j("bottomPrice" to r.bottomPrice, "couponFlag" to if (r.coupon != null) 1 else 0,
            "couponId" to (r.coupon?.userCouponId?.toString() ?: ""), "createTime" to StandInServer.iso(r.created),
            "deviationPoints" to r.deviation, "flag" to r.flag, "expiredTime" to StandInServer.time(r.created + Market.DAY),
            "fee" to (r.spec.fee * BigDecimal(r.quantity)).money(), "orderFailMsg" to r.failMsg, "orderNum" to r.orderNum,
            "orderPrice" to r.orderPrice, "orderTime" to StandInServer.time(r.updated), "overnightFlag" to if (r.overnight) 1 else 0,
            "price" to (r.coupon?.faceValue ?: r.spec.price * BigDecimal(r.quantity)).money(), "productCode" to p.contract,
            "productId" to r.spec.id, "quantity" to r.quantity, "productType" to p.contract,
            "realOrderPrice" to (r.order?.openPrice ?: BigDecimal.ZERO), "status" to r.status, "lossLimitPrice" to r.bottomPrice,
            "topPrice" to r.topPrice, "updateTime" to StandInServer.iso(r.updated), "contract" to p.contract,
            "plRatio" to r.spec.plRatio, "profitLimitPrice" to r.topPrice, "productUrl" to s.img(p.contract.lowercase()))
    }

    /** OrderSquareBean of a retail goods item; userCouponId/couponFaceValue are filled by the app. */
    private fun goodsBean(g: RetailGoods) = j("deposit" to BigDecimal.ZERO, "goods" to g.name, "headImageId" to "",
        "nickname" to "", "orderType" to "", "productCode" to g.contract, "productUrl" to s.img(g.contract.lowercase()),
        "profitAmount" to BigDecimal.ZERO, "openPrice" to BigDecimal.ZERO, "profitRate" to "", "retreatPrice" to BigDecimal.ZERO,
        "retreatTime" to "", "spend" to g.price.toPlainString(), "amount" to g.price.toPlainString(),
        "detailImage" to s.img("goods${g.id}_detail"), "freight" to g.freight.toPlainString(), "id" to g.id.toString(),
        "image" to s.img("goods${g.id}"), "name" to g.name, "price" to g.price.toPlainString(), "recommend" to "1",
        "retaillName" to g.name, "retaillSort" to g.id.toString(), "sort" to g.id.toString(), "status" to "1",
        "type" to g.contract, "typeId" to g.contract, "weight" to g.weight, "userCouponId" to "", "couponFaceValue" to "",
        "headImageUrl" to "")

    private fun squareBean(o: Order): JsonObject {
        val p = market.product(o.spec.contract)
        val profit = if (o.closed) o.closeProfit else pl(o, p.last)
        return goodsBean(goods(o.spec.goodsId)).also {
            it.add("deposit", s.toJson(o.amount))
            it.add("headImageId", s.toJson(o.owner.headImageId.toString()))
            it.add("headImageUrl", s.toJson(s.users.avatarUrl(o.owner.headImageId)))
            it.add("nickname", s.toJson(mask(o.owner.nickName)))
            it.add("orderType", s.toJson(if (o.flag == 0) "1" else "2"))
            it.add("productCode", s.toJson(p.contract))
            it.add("profitAmount", s.toJson(profit))
            it.add("openPrice", s.toJson(o.openPrice))
            it.add("profitRate", s.toJson((profit * BigDecimal(100)).divide(o.amount, 2, RoundingMode.HALF_UP)))
            it.add("retreatPrice", s.toJson(if (o.closed) o.closePrice else p.last))
            it.add("retreatTime", s.toJson(if (o.closed) StandInServer.time(o.closeTime) else ""))
            it.add("spend", s.toJson(held((if (o.closed) o.closeTime else now) - o.created)))
        }
    }

    /** How long an order was held, as the square shows it after "用时": 45秒, 12分钟, 2小时5分钟. */
    private fun held(ms: Long): String {
        val m = ms / 60_000
        return if (m >= 60) "${m / 60}小时${m % 60}分钟" else if (m > 0) "${m}分钟" else "${ms / 1000}秒"
    }

    private fun retailAmount(a: Account, g: RetailGoods, quantity: Int, couponId: Long, base: BigDecimal = BigDecimal.ZERO): Pair<BigDecimal, Coupon?> {
        if (quantity < 1) fail("请选择数量")
        val cp = coupons.firstOrNull {
            it.owner === a && it.userCouponId == couponId && it.usable(now) && (it.sceneType == "2" || it.sceneType == "3") &&
                (it.productId == g.id || it.productId == 0)
        }
        val amount = (g.price * BigDecimal(quantity) + g.freight - base - (cp?.faceValue ?: BigDecimal.ZERO)).max(BigDecimal.ZERO)
        return amount.money() to cp
    }

    private fun retailOrder(c: Call, g: RetailGoods, quantity: Int, base: BigDecimal, remark: String): RetailOrder {
        val a = c.user
        if (c.str("receiver").isEmpty() || c.str("mobile").isEmpty() || c.str("detail").isEmpty()) fail("请先添加收货地址")
        val (amount, cp) = retailAmount(a, g, quantity, c.long("couponId"), base)
        if (a.balance < amount) fail("支付失败 余额不足")
        a.balance = (a.balance - amount).money()
        cp?.let { it.status = 1; it.useTime = now }
        if (g.id == PERFORMANCE_GOODS || cp?.couponId == PERFORMANCE_COUPON) { a.needsPerformance = false; a.quickCloses = 0 }
        return RetailOrder("R${nextOrderNo()}", a, g, quantity, cp, cp?.faceValue ?: BigDecimal.ZERO.money(), amount,
            c.str("receiver"), c.str("mobile"), c.str("address"), c.str("detail"), remark, now).also { retailOrders.add(it) }
    }

    private fun retailResult(r: RetailOrder) = j("orderNo" to r.orderNo, "amount" to r.amount, "goodsId" to r.goods.id,
        "goodsName" to r.goods.name, "quantity" to r.quantity, "status" to r.status)

    private fun merchandiseBean(r: RetailOrder) = j("address" to r.city, "coupon" to (r.coupon?.name ?: ""),
        "couponAmount" to r.couponAmount.toPlainString(), "couponId" to (r.coupon?.userCouponId?.toString() ?: ""),
        "couponName" to (r.coupon?.name ?: ""), "detail" to r.detail, "fee" to "0", "freight" to r.goods.freight,
        "goodsAmount" to (r.goods.price * BigDecimal(r.quantity)).money(), "goodsId" to r.goods.id.toString(),
        "goodsName" to r.goods.name, "goodsUrl" to s.img("goods${r.goods.id}"), "id" to r.orderNo, "logisticsCompany" to
            if (r.logisticsNo.isEmpty()) "" else "顺丰速运", "logisticsNo" to r.logisticsNo, "mobile" to r.mobile,
        "orderNo" to r.orderNo, "quantity" to r.quantity.toString(), "receiver" to r.receiver, "remark" to r.remark,
        "status" to r.status, "userId" to r.owner.id.toString(), "userMobile" to r.owner.mobile, "price" to r.amount,
        "createTime" to StandInServer.time(r.created))

    private fun heldOrder(c: Call, key: String): Order {
        val id = c.str(key)
        return orders.firstOrNull { it.owner === c.user && !it.closed && (it.id.toString() == id || it.orderNo.toString() == id) }
            ?: fail("订单不存在或已退订")
    }

    init {
        api("order/product/list", "order/product/list/v2") { c ->
            val a = c.user
            val p = market.product(c.str("productType"))
            if (a.needsPerformance && !hasOrderCoupon(a, p.contract)) fail("需要履约", "200027")
            market.specs.filter { it.contract == p.contract }.map { sp ->
                val mine = coupons.filter { it.owner === a && it.usable(now) && it.sceneType == "1" && it.productId == sp.id }
                j("id" to sp.id, "select" to false, "status" to 1, "productType" to sp.contract, "price" to sp.price,
                    "fee" to sp.fee, "plRatio" to sp.plRatio, "vip" to if (sp.price >= BigDecimal(500)) 1 else 0,
                    "coupon" to mine.ifEmpty { null }?.map { couponBean(it) })
            }
        }
        api("order/createOrder") { c ->
            val a = c.user
            val spec = market.spec(c.int("productId"))
            if (!market.isOpen(spec.contract)) fail("当前仅支持退订，暂无法订购，请稍后再试")
            val holdNight = c.bool("holdNight")
            val o = open(a, spec, c.int("flag"), c.int("quantity"), pay(a, spec, c.int("quantity"), c.long("couponId"), holdNight), holdNight)
            j("amount" to o.amount, "couponId" to (o.coupon?.userCouponId?.toString() ?: ""), "createTime" to o.created,
                "fee" to o.fee, "flag" to o.flag, "fluPrice" to spec.plRatio * BigDecimal(o.quantity), "holdNight" to o.holdNight,
                "id" to o.id, "lossLimit" to pct(o, o.lossLimitPrice).toPlainString(), "lossLimitPrice" to o.lossLimitPrice,
                "openPrice" to o.openPrice, "order_no" to o.orderNo.toString(), "productId" to spec.id,
                "productName" to market.product(spec.contract).goodsName, "productType" to market.product(spec.contract).typeCode,
                "profitLimit" to pct(o, o.profitLimitPrice).toPlainString(), "profitLimitPrice" to o.profitLimitPrice,
                "quantity" to o.quantity, "status" to 0, "userId" to a.id, "contract" to spec.contract)
        }
        api("order/hold/order/list") { c ->
            val mine = orders.filter { it.owner === c.user && !it.closed }
            mine.groupBy { it.spec.contract }.map { (contract, list) ->
                val p = market.product(contract)
                val ss = market.session(p)
                j("closePrice" to ss.prevClose, "lastPrice" to p.last, "openPrice" to ss.open,
                    "orders" to list.sortedByDescending { it.created }.map { orderBean(it) }, "productType" to contract,
                    "productTypeName" to p.goodsName, "productUrl" to s.img(contract.lowercase()))
            }
        }
        api("order/close") { c ->
            val o = heldOrder(c, "orderId")
            if (!market.isOpen(o.spec.contract)) fail("非营业时间无法退订")
            listOf(close(o, 1))
        }
        api("order/history") { c ->
            val (p, n) = c.page()
            orders.filter { it.owner === c.user && it.closed }.sortedByDescending { it.closeTime }.page(p, n).map { o ->
                val pr = market.product(o.spec.contract)
                j("amount" to o.amount, "closePrice" to o.closePrice, "closeProfit" to o.closeProfit,
                    "closeTime" to StandInServer.iso(o.closeTime), "couponId" to (o.coupon?.userCouponId?.toString() ?: ""),
                    "delivery" to if (o.closeType == 4) 1 else 0, "fee" to o.fee, "flag" to o.flag, "holdFee" to BigDecimal.ZERO,
                    "id" to o.id, "lossLimit" to pct(o, o.lossLimitPrice), "openPrice" to o.openPrice,
                    "openTime" to StandInServer.iso(o.created), "orderNo" to o.orderNo, "productName" to pr.goodsName,
                    "productid" to o.spec.id, "profitLimit" to pct(o, o.profitLimitPrice), "quantity" to o.quantity,
                    "type" to if (o.coupon == null) 0 else 1, "productType" to pr.contract, "productUrl" to s.img(pr.contract.lowercase()),
                    "closeType" to o.closeType)
            }
        }
        api("order/profit/loss/conf") { c ->
            val spec = market.spec(c.int("productId"))
            val l = market.limits
            j("lossMax" to l["maxLossLimit"], "lossMin" to l["minLossLimit"], "price" to spec.price, "productId" to spec.id,
                "productType" to spec.contract, "profitMax" to l["maxProfitLimit"], "profitMin" to l["minProfitLimit"], "status" to "1")
        }
        api("order/updateOrderLimiter") { c ->
            val o = heldOrder(c, "order_id")
            if (!market.isOpen(o.spec.contract)) fail("收市状态暂不允许修改上下限")
            val profit = c.dec("profitLimit")
            val loss = c.dec("lossLimit")
            checkLimits(o.spec, o.flag, o.openPrice, profit, loss)
            o.profitLimitPrice = profit
            o.lossLimitPrice = loss
            null
        }
        api("order/profit/list") { _ ->
            val day = now - Market.DAY
            orders.filter { it.closed && it.closeTime >= day }.groupBy { it.owner }
                .map { (a, list) -> a to list }.sortedByDescending { (_, l) -> l.fold(BigDecimal.ZERO) { t, o -> t + o.closeProfit } }
                .map { (a, list) ->
                    j("headImageId" to a.headImageId, "headImageUrl" to s.users.avatarUrl(a.headImageId), "nickName" to mask(a.nickName),
                        "orderNum" to list.size, "profit" to list.fold(BigDecimal.ZERO.money()) { t, o -> t + o.closeProfit })
                }
        }
        api("order/square") { c ->
            val (p, n) = c.page()
            val code = c.str("productCode")
            orders.filter { code.isEmpty() || it.spec.contract == code }.sortedByDescending { maxOf(it.created, it.closeTime) }
                .page(p, n).map { squareBean(it) }
        }
        api("order/topOnePlAmountOrder") { _ ->
            orders.filter { !it.closed }.map { it to pl(it, market.product(it.spec.contract).last) }
                .filter { it.second.signum() > 0 }.maxByOrNull { it.second }?.let { (o, profit) ->
                    val p = market.product(o.spec.contract)
                    j("nickName" to mask(o.owner.nickName), "productTypeName" to p.goodsName, "orderTime" to StandInServer.time(o.created),
                        "productType" to p.contract, "createPrice" to o.openPrice, "bottomRatio" to pct(o, o.lossLimitPrice),
                        "topRatio" to pct(o, o.profitLimitPrice), "price" to o.spec.price, "latestPrice" to p.last,
                        "plAmount" to profit, "plRatio" to o.spec.plRatio, "productUrl" to s.img(p.contract.lowercase()),
                        "direction" to if (o.flag == 0) 2 else 1, "productNumber" to o.quantity, "headImageUrl" to s.users.avatarUrl(o.owner.headImageId),
                        "bottomPrice" to o.lossLimitPrice, "topPrice" to o.profitLimitPrice, "closePrice" to market.session(p).prevClose)
                }
        }
        api("order/confirmOrderContract") { c ->
            val a = c.user
            val g = goods(PERFORMANCE_GOODS)
            val cp = coupons.firstOrNull { it.owner === a && it.couponId == PERFORMANCE_COUPON && it.usable(now) }
                ?: Coupon(s.nextId(), a, PERFORMANCE_COUPON, "履约券", "2", 3, "零售券", g.price, g.id, g.contract, 0, 0, now)
                    .also { coupons.add(it) }
            j("goodsId" to g.id.toString(), "userCouponId" to cp.userCouponId.toString(), "couponFaceValue" to cp.faceValue.toPlainString())
        }
        api("order/order/ratio") { c ->
            val held = orders.filter { !it.closed && it.spec.contract == c.str("productType") }
            val total = held.sumOf { it.quantity }
            val rise = if (total == 0) BigDecimal(50)
            else BigDecimal(held.filter { it.flag == 0 }.sumOf { it.quantity } * 100).divide(BigDecimal(total), 0, RoundingMode.HALF_UP)
            j("rise" to rise, "fall" to BigDecimal(100) - rise)
        }

        api("reserve/order") { c ->
            val a = c.user
            val spec = market.spec(c.int("productId"))
            if (!market.isOpen(spec.contract)) fail("当前仅支持退订，暂无法订购，请稍后再试")
            val p = market.product(spec.contract)
            val target = c.dec("orderPrice", "performance").setScale(p.scale, RoundingMode.HALF_UP)
            if (target.signum() <= 0) fail("请准确的输入预约订购价")
            val quantity = c.int("quantity", "purchaseNum")
            val overnight = c.bool("overnightFlag", "holdOvernight")
            val cp = pay(a, spec, quantity, c.long("couponId"), overnight)
            val flag = c.int("flag")
            val r = Reserve(nextOrderNo(), a, spec, flag, quantity, target, c.dec("deviationPoints", "bootPoints").abs(),
                overnight, cp, p.last > target, now)
            limitPrices(spec, flag, target, cp?.upperLimit?.toBigDecimal() ?: market.limits.getValue("defaultProfitLimit"),
                cp?.lowerLimit?.toBigDecimal() ?: market.limits.getValue("defaultLossLimit")).let { (t, b) -> r.topPrice = t; r.bottomPrice = b }
            reserves.add(r)
            r.orderNum.toString()
        }
        api("reserve/order/cancel") { c ->
            val r = reserves.firstOrNull { it.owner === c.user && it.orderNum.toString() == c.str("orderNum") && it.status == 0 }
                ?: fail("预约单不存在或已成交")
            r.status = 2
            r.failMsg = "用户撤销"
            r.updated = now
            if (r.coupon != null) r.coupon.status = 0 else r.owner.balance = (r.owner.balance + r.cost).money()
            JsonObject()
        }
        api("reserve/order/edit/order/limit") { c ->
            val r = reserves.firstOrNull { it.owner === c.user && it.orderNum.toString() == c.str("orderNum") && it.status == 0 }
                ?: fail("预约单不存在或已成交")
            val top = c.dec("topPrice")
            val bottom = c.dec("bottomPrice")
            checkLimits(r.spec, r.flag, r.orderPrice, top, bottom)
            r.topPrice = top
            r.bottomPrice = bottom
            r.updated = now
            JsonObject()
        }
        api("reserve/order/list") { c ->
            val (p, n) = c.page()
            val mine = reserves.filter { it.owner === c.user }
            val pending = mine.filter { it.status == 0 }.groupBy { it.spec.contract }.map { (contract, list) ->
                val pr = market.product(contract)
                j("closePrice" to market.session(pr).prevClose, "lastPrice" to pr.last, "productUrl" to s.img(contract.lowercase()),
                    "productType" to contract, "holdOrder" to list.sortedByDescending { it.created }.map { reserveBean(it) })
            }
            val done = mine.filter { it.status != 0 }.sortedByDescending { it.updated }.page(p, n).map { reserveBean(it) }
            j("holdOrder" to pending.ifEmpty { null }, "historyOrder" to done.ifEmpty { null })
        }

        api("coupon/newbie/conf") { c ->
            val a = c.user
            val cp = coupons.firstOrNull { it.owner === a && it.type == NEWBIE_TYPE && it.usable(now) }
            val p = market.product(cp?.contract ?: market.specs.first().contract)
            j("last" to p.last, "hasFirstNewbieCoupon" to (cp != null && usedNewbie(a) == 0), "newbieCoupon" to cp?.let { couponBean(it) },
                "productType" to p.contract, "close" to market.session(p).prevClose.toPlainString(), "flag" to 0)
        }
        api("coupon/list") { c -> couponList(c, false) }
        api("coupon/invalid/list") { c -> couponList(c, true) }

        api("order/retail/product/list") { c ->
            val type = c.str("productType")
            goods.filter { it.listed && (type.isEmpty() || it.contract == type) }.map { goodsBean(it) }
        }
        api("order/retail/good/detail") { c -> goodsBean(goods(c.int("goodsId"))) }
        api("order/retail/enquiry") { c ->
            j("amount" to retailAmount(c.user, goods(c.int("goodsId")), c.int("quantity"), c.long("couponId")).first)
        }
        api("order/delivery/enquiry") { c ->
            val o = heldOrder(c, "orderNo")
            j("amount" to retailAmount(c.user, goods(o.spec.goodsId), o.quantity, c.long("couponId"), o.amount).first)
        }
        api("order/retail/order") { c ->
            retailResult(retailOrder(c, goods(c.int("goodsId")), c.int("quantity"), BigDecimal.ZERO, "零售"))
        }
        api("order/receive") { c ->
            val o = heldOrder(c, "orderNo")
            if (!market.isOpen(o.spec.contract)) fail("非营业时间无法提货")
            val r = retailOrder(c, goods(o.spec.goodsId), o.quantity, o.amount, "提货 ${o.orderNo}")
            close(o, 4, delivered = true)
            retailResult(r)
        }
        api("order/retail/order/list") { c ->
            val st = c.list("status")
            retailOrders.filter { it.owner === c.user && (st.isEmpty() || it.status in st) }.sortedByDescending { it.created }
                .map { merchandiseBean(it) }
        }
        api("order/confirm/good") { c ->
            val r = retailOrders.firstOrNull { it.owner === c.user && it.orderNo == c.str("orderNo") } ?: fail("订单不存在")
            if (r.status != "4") fail("当前订单状态不可确认收货")
            r.status = "2"
            goodsBean(r.goods)
        }
        api("order/address/list") { c ->
            addresses.filter { it.owner === c.user }.map { addressBean(it) }
        }
        api("order/add/address") { c ->
            val a = c.user
            if (c.str("name").isEmpty() || c.str("city").isEmpty() || c.str("detail").isEmpty()) fail("请填写完整的收货信息")
            if (!Regex("1\\d{10}").matches(c.str("mobile"))) fail("请输入正确的手机号")
            val ad = addresses.firstOrNull { it.owner === a && it.id.toString() == c.str("id") }
                ?: TradeAddress(s.nextId(), a, "", "", "", "").also { addresses.add(it) }
            ad.name = c.str("name")
            ad.mobile = c.str("mobile")
            ad.city = c.str("city")
            ad.detail = c.str("detail")
            addressBean(ad)
        }
    }

    private fun couponList(c: Call, invalid: Boolean): List<JsonObject> {
        val (p, n) = c.page()
        val scene = c.str("sceneType")
        val product = c.str("productId")
        return coupons.filter { cp ->
            cp.owner === c.user && (scene.isEmpty() || cp.sceneType == scene || (scene == "2" && cp.sceneType == "3")) &&
                (product.isEmpty() || cp.productId.toString() == product) && when {
                invalid -> !cp.usable(now)
                c.str("status") == "1" -> cp.status == 1
                c.str("status") == "3" -> cp.status == 0 && now >= cp.expires
                else -> cp.usable(now)
            }
        }.sortedByDescending { it.created }.page(p, n).map { couponBean(it) }
    }

    private fun addressBean(ad: TradeAddress) = j("city" to ad.city, "detail" to ad.detail, "id" to ad.id.toString(),
        "mobile" to ad.mobile, "name" to ad.name, "userId" to ad.owner.id.toString())

    companion object {
        const val NEWBIE_TYPE = 1
        const val PERFORMANCE_GOODS = 199
        const val PERFORMANCE_COUPON = 9
    }
}
