// Stand-in for the app's backends: the products (contracts), prices moved by a seeded random walk,
// quotes, K-lines and minute charts built from those ticks, business hours and order limits.
package standin.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

class Tick(val time: Long, val price: BigDecimal)

class Product(val contract: String, val name: String, val typeCode: Int, val tick: BigDecimal, val scale: Int,
              var last: BigDecimal) {
    val ticks = ArrayList<Tick>()
    val goodsName get() = "${name}商品"
}

/** One buyable size of a product: deposit and fee per unit, money per price point per unit, and the goods it delivers. */
class Spec(val id: Int, val contract: String, val price: BigDecimal, val fee: BigDecimal, val plRatio: BigDecimal,
           val goodsId: Int)

class Session(val open: BigDecimal, val prevClose: BigDecimal, val high: BigDecimal, val low: BigDecimal)

class Market(s: StandInServer) : Area(s) {
    val products = listOf(
        Product("CAD", "铜", 1, BigDecimal("10"), 0, BigDecimal("68000")),
        Product("XAG", "白银", 2, BigDecimal("1"), 0, BigDecimal("5800")),
        Product("XPT", "铂金", 3, BigDecimal("0.05"), 2, BigDecimal("230.00")))

    val specs: List<Spec> = products.flatMapIndexed { i, p ->
        val perPoint = when (p.contract) { "CAD" -> "0.005"; "XAG" -> "0.05"; else -> "1" }.toBigDecimal()
        listOf("10", "50", "100", "500").mapIndexed { k, d ->
            val deposit = BigDecimal(d).money()
            Spec(i * 4 + k + 1, p.contract, deposit, (deposit * BigDecimal("0.08")).money(),
                (deposit * perPoint).stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }, 101 + i)
        }
    }

    val limits = mapOf("maxProfitLimit" to 300, "minProfitLimit" to 10, "defaultProfitLimit" to 100,
        "maxLossLimit" to 90, "minLossLimit" to 10, "defaultLossLimit" to 50).mapValues { BigDecimal(it.value) }

    fun product(contract: String) = products.firstOrNull { it.contract == contract } ?: fail("商品不存在")
    fun spec(id: Int) = specs.firstOrNull { it.id == id } ?: fail("商品规格不存在")
    fun isOpen(contract: String) = s.businessOpen && contract !in s.closedContracts

    /** One step of every product's walk, at time (kept strictly increasing). */
    fun step(time: Long = now) {
        for (p in products) {
            val t = maxOf(time, (p.ticks.lastOrNull()?.time ?: 0L) + 1)
            val move = p.tick * BigDecimal(s.random.nextInt(5) - 2)
            var next = p.last + move
            if (next < p.tick * BigDecimal(100)) next = p.last - move
            p.last = next.setScale(p.scale, RoundingMode.HALF_UP)
            p.ticks.add(Tick(t, p.last))
            if (p.ticks.size > MAX_TICKS) p.ticks.subList(0, p.ticks.size - MAX_TICKS + 1000).clear()
        }
    }

    fun session(p: Product): Session {
        val day = dayStart(now)
        var open: BigDecimal? = null
        var prev: BigDecimal? = null
        var high = p.last
        var low = p.last
        for (t in p.ticks.asReversed()) {
            if (t.time < day) { prev = t.price; break }
            open = t.price
            if (t.price > high) high = t.price
            if (t.price < low) low = t.price
        }
        val o = open ?: p.last
        return Session(o, prev ?: o, high, low)
    }

    private fun dayStart(ms: Long): Long {
        val off = StandInServer.zoneOffsetMillis(ms)
        return (ms + off) / DAY * DAY - off
    }

    private fun change(p: Product, ss: Session): Pair<String, String> {
        val d = p.last - ss.prevClose
        val pct = if (ss.prevClose.signum() == 0) BigDecimal.ZERO
        else d.multiply(BigDecimal(100)).divide(ss.prevClose, 2, RoundingMode.HALF_UP)
        return d.toPlainString() to pct.toPlainString() + "%"
    }

    /** KlineSocketBean: what the quote socket pushes. */
    fun socketQuote(p: Product): JsonObject {
        val ss = session(p)
        val (d, pct) = change(p, ss)
        return j("close" to ss.prevClose.toPlainString(), "contract" to p.contract, "decline" to d, "declinePercent" to pct,
            "flag" to 1, "high" to ss.high.toPlainString(), "hot" to if (p.contract == "CAD") 1 else 0,
            "isHaved" to false, "isRemd" to 0, "low" to ss.low.toPlainString(), "name" to p.goodsName,
            "open" to ss.open.toPlainString(), "price" to p.last.toPlainString(),
            "quoteTimeStr" to StandInServer.time(p.ticks.last().time), "xPTProductShowColseText" to false)
    }

    /** GoodsEntity: a product with its quote, as home/page/listProductTypes gives it. */
    fun goodsEntity(p: Product, user: Account?): JsonObject {
        val ss = session(p)
        val (d, pct) = change(p, ss)
        val t = p.ticks.last().time
        val quote = j("open" to ss.open.toPlainString(), "close" to ss.prevClose.toPlainString(),
            "high" to ss.high.toPlainString(), "low" to ss.low.toPlainString(), "last" to p.last.toPlainString(),
            "time" to t.toString(), "flag" to "1", "contract" to p.contract, "decline" to d, "declinePercent" to pct,
            "periodWithDate" to StandInServer.time(t))
        return j("quote" to quote, "contract" to p.contract, "name" to p.goodsName, "periodWithDate" to StandInServer.time(t),
            "noBusinessTimeDoc" to j("businessTimeDoc" to "${p.goodsName}休市中", "bottomDoc" to "开市后可订购"),
            "couponFlag" to (user != null && s.trading.hasOrderCoupon(user, p.contract)),
            "holdFlag" to (user != null && s.trading.holds(user, p.contract)),
            "hotFlag" to (p.contract == "CAD"), "closeFlag" to !isOpen(p.contract))
    }

    private class Bar(val start: Long, val open: BigDecimal, var high: BigDecimal, var low: BigDecimal,
                      var close: BigDecimal, val prevClose: BigDecimal) {
        var sum: BigDecimal = BigDecimal.ZERO
        var count = 0
    }

    private fun bars(p: Product, period: Long, from: Long = 0): List<Bar> {
        val out = ArrayList<Bar>()
        var prev = p.ticks.first().price
        for (t in p.ticks) {
            val off = StandInServer.zoneOffsetMillis(t.time)
            val start = (t.time + off) / period * period - off
            val bar = out.lastOrNull()?.takeIf { it.start == start }
                ?: Bar(start, t.price, t.price, t.price, t.price, prev).also { out.add(it) }
            if (t.price > bar.high) bar.high = t.price
            if (t.price < bar.low) bar.low = t.price
            bar.close = t.price
            bar.sum += t.price
            bar.count++
            prev = t.price
        }
        return out.filter { it.start >= from }
    }

    private fun period(type: String): Long = when (type) {
        "kline_five" -> 5 * MINUTE
        "kline_quarter" -> 15 * MINUTE
        "kline_halfhour" -> 30 * MINUTE
        "kline_hour" -> 60 * MINUTE
        "kline_fourHour" -> 240 * MINUTE
        "kline_day" -> DAY
        "kline_week" -> 7 * DAY
        else -> MINUTE
    }

    init {
        val start = now - HISTORY_MINUTES * MINUTE
        for (m in 0 until HISTORY_MINUTES) step(start + m * MINUTE)

        api("home/page/listProductTypes") { c -> products.map { goodsEntity(it, s.tokens[c.token]) } }
        api("home/page/getBusinessTime") { _ ->
            j("businessTime" to products.map {
                j("openHour" to "0", "openMinute" to "0", "closeHour" to "23", "closeMinute" to "59", "code" to it.contract)
            })
        }
        api("home/page/product/business/time") { c ->
            val p = product(c.str("productType", "contract").ifEmpty { "CAD" })
            j("businessTimes" to isOpen(p.contract), "closeHour" to 23, "closeMinute" to 59, "code" to p.contract,
                "openHour" to 0, "openMinute" to 0)
        }
        api("order/business/time") { c -> isOpen(c.str("productType")) }
        api("order/limit/conf") { _ -> limits }
        api("reserve/order/conf") { _ ->
            products.map {
                j("minPoints" to it.tick * BigDecimal(2), "productName" to it.goodsName, "productType" to it.contract,
                    "unitPoints" to it.tick)
            }
        }
        api("kline/klineData") { c ->
            val p = product(c.str("contract"))
            val after = c.long("lastTimestamp")
            bars(p, period(c.str("type"))).filter { it.start > after }.takeLast(KLINE_BARS).map {
                j("open" to it.open.toPlainString(), "high" to it.high.toPlainString(), "low" to it.low.toPlainString(),
                    "last" to it.close.toPlainString(), "close" to it.prevClose.toPlainString(),
                    "period" to StandInServer.minute(it.start), "time" to it.start.toString())
            }
        }
        api("kline/minuteChartData") { c ->
            val p = product(c.str("contract"))
            var total = BigDecimal.ZERO
            bars(p, MINUTE, dayStart(now)).ifEmpty { bars(p, MINUTE).takeLast(1) }.mapIndexed { i, b ->
                total += b.close
                val avg = total.divide(BigDecimal(i + 1), p.scale + 2, RoundingMode.HALF_UP)
                j("last" to b.close.toPlainString(), "price" to b.close.toPlainString(), "period" to StandInServer.hm(b.start),
                    "time" to b.start, "average" to avg, "total" to total)
            }
        }
        api("flash/momentousReport") { _ ->
            val p = products[0]
            val ss = session(p)
            val up = p.last >= ss.prevClose
            j("actual" to p.last.toPlainString(), "affect" to if (up) "利多${p.name}" else "利空${p.name}",
                "consensus" to ss.open.toPlainString(), "content" to "${p.goodsName}今日开盘${ss.open}，现报${p.last}",
                "desc" to "行情速递", "direction" to if (up) 0 else 1, "directionDesc" to if (up) "利多" else "利空",
                "formula" to "", "freq" to "日", "name" to "${p.goodsName}行情", "previous" to ss.prevClose.toPlainString(),
                "showFlag" to true, "source" to "行情中心", "time" to StandInServer.time(now + 30 * MINUTE), "unit" to "元")
        }
    }

    companion object {
        const val MINUTE = 60_000L
        const val DAY = 86_400_000L
        const val HISTORY_MINUTES = 7 * 1440
        const val MAX_TICKS = 40_000
        const val KLINE_BARS = 300
    }
}
