// Stand-in for the app's backends: one in-memory server answering the trading API, the chart API,
// the mall API, both sockets and the H5 pages, on MockWebServer. Not the real service.
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The server's own merchant keys; they must equal com.sollefen.common.Constants.productKey/appSecret. */
object Keys {
    const val PRODUCT_KEY = "tehuitaobcf"
    const val APP_SECRET = "tehuitaobcf-app-secret"

    fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(APP_SECRET.toByteArray(), "HmacSHA256"))
        return mac.doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}

/** A refused request: code and message go into the envelope. */
class ApiError(val code: String, message: String) : RuntimeException(message)

fun fail(message: String, code: String = "1"): Nothing = throw ApiError(code, message)

/** One request as a handler sees it: the JSON fields (bizContent or the mall body) and the caller's token. */
class Call(val server: StandInServer, val env: String, val biz: JsonObject, val form: Map<String, String>,
           val token: String, private val request: RecordedRequest) {
    val user: Account by lazy { server.userOf(token) }

    fun header(name: String): String = request.getHeader(name) ?: ""

    fun str(vararg keys: String): String {
        for (k in keys) {
            val e = biz.get(k) ?: continue
            if (e.isJsonNull) continue
            return if (e.isJsonPrimitive) e.asString else e.toString()
        }
        return ""
    }

    fun dec(vararg keys: String): BigDecimal = str(*keys).trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
    fun int(vararg keys: String): Int = dec(*keys).toInt()
    fun long(vararg keys: String): Long = dec(*keys).toLong()
    fun bool(vararg keys: String): Boolean = str(*keys).let { it == "true" || it == "1" }
    fun page(): Pair<Int, Int> = maxOf(1, int("pageNum")) to (int("pageSize").takeIf { it > 0 } ?: 10)

    fun list(key: String): List<String> {
        val e = biz.get(key) ?: return emptyList()
        return if (e.isJsonArray) e.asJsonArray.filter { !it.isJsonNull }.map { it.asString }
        else listOf(str(key)).filter { it.isNotEmpty() }
    }
}

typealias Handler = (Call) -> Any?

class StandInServer(val seed: Long = 20240601L) {
    internal val gson = Gson()
    private val web = MockWebServer()
    internal val lock = Any()
    internal val api = HashMap<String, Handler>()
    internal val shop = HashMap<String, Handler>()
    internal val random = java.util.Random(seed)
    private val smsRandom = java.util.Random(seed * 31 + 7)
    private var ticker: Thread? = null
    private val note = ThreadLocal<String>()
    private var seq = 1000L
    internal fun nextId(): Long = ++seq

    /** Settings a test may change: market open, review cloak, mall-first mode, points tab, location prompt, newest version code. */
    @Volatile var businessOpen = true
    val closedContracts: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())
    @Volatile var shield = false
    @Volatile var shopShield = false
    @Volatile var pointsEnable = 0
    @Volatile var askPosition = false
    @Volatile var latestVersionCode = 1
    /** Cash orders closed by hand this soon after opening count as "frequent"; this many of them require the performance agreement. */
    var quickCloseMillis = 60_000L
    var quickClosesForPerformance = 3

    internal val accounts = LinkedHashMap<String, Account>()
    internal val tokens = HashMap<String, Account>()
    internal val smsCodes = HashMap<String, String>()

    internal val users = Accounts(this)
    internal val market = Market(this)
    internal val trading = Trading(this)
    internal val money = Money(this)
    internal val mall = Mall(this)
    internal val sockets = Sockets(this)
    private val pages = Pages(this)

    init {
        JUL.level = Level.WARNING
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                while (web.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
                return handle(request)
            }
        }
    }

    /** Starts on the loopback address; port 0 picks a free one. */
    fun start(port: Int = 0): StandInServer {
        web.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    /** The address the app takes as system property "tehuitaobcf.server", without a trailing slash. */
    val url: String get() = web.url("/").toString().trimEnd('/')

    /** Moves prices on its own every periodMillis, as a live feed would. */
    fun startTicker(periodMillis: Long = 1000L) {
        if (ticker != null) return
        ticker = Thread({
            try {
                while (!Thread.currentThread().isInterrupted) { Thread.sleep(periodMillis); tick() }
            } catch (_: InterruptedException) {
            }
        }, "stand-in-ticker").apply { isDaemon = true; start() }
    }

    fun shutdown() {
        ticker?.interrupt()
        ticker = null
        sockets.closeAll()
        web.shutdown()
    }

    // ---- test hooks ----

    /** The last SMS code "sent" to this number (the stand-in gateway keeps it). */
    fun lastSmsCode(mobile: String): String? = synchronized(lock) { smsCodes[mobile] }

    fun account(mobile: String): Account? = synchronized(lock) { accounts[mobile] }

    fun balanceOf(mobile: String): BigDecimal? = account(mobile)?.balance

    fun requirePerformance(mobile: String) = synchronized(lock) { accounts[mobile]?.needsPerformance = true }

    /** Moves every price one step (n times); take-profit, stop-loss and reservations follow, and the quote socket pushes. */
    fun tick(n: Int = 1) = repeat(n) {
        synchronized(lock) {
            market.step()
            trading.onPrices()
            sockets.pushQuotes()
        }
    }

    fun price(contract: String): BigDecimal = synchronized(lock) { market.product(contract).last }

    /** Marks a payment (recharge or mall order) paid: balance or order updated, user socket event 3 for a recharge. */
    fun markPaid(orderNum: String): Boolean = synchronized(lock) { money.markPaid(orderNum) }

    /** The newest payment order number of this account (recharge or mall), to pass to markPaid. */
    fun lastPayment(mobile: String): String? = synchronized(lock) {
        money.payments.values.lastOrNull { it.owner.mobile == mobile }?.orderNum
    }

    /** Finishes a withdrawal: ok pays out, otherwise it fails and the amount returns to the balance. */
    fun markWithdrawn(orderNum: String, ok: Boolean = true): Boolean = synchronized(lock) { money.markWithdrawn(orderNum, ok) }

    /** Closes a held order (by orderNo or id) as the server would; closeType 4 agreement, 5 market close. Sends user event 1. */
    fun closeOrderByServer(orderNo: Long, closeType: Int = 4): Boolean = synchronized(lock) {
        val o = trading.orders.firstOrNull { !it.closed && (it.orderNo == orderNo || it.id.toLong() == orderNo) } ?: return false
        trading.closeByServer(o, closeType)
        true
    }

    /** Ships a retail order of the trading app (status 1 -> 4, awaiting receipt) with a logistics number. */
    fun shipRetailOrder(orderNo: String): Boolean = synchronized(lock) {
        val r = trading.retailOrders.firstOrNull { it.orderNo == orderNo && it.status == "1" } ?: return false
        r.status = "4"
        r.logisticsNo = "SF" + orderNo.filter { it.isDigit() }.takeLast(10)
        true
    }

    /** Moves a mall order on: 2 shipped (gets an express number), 3 completed. */
    fun setMallOrderStatus(id: Int, status: Int): Boolean = synchronized(lock) {
        val o = mall.orders.firstOrNull { it.id == id } ?: return false
        o.status = status
        if (status >= 2 && o.expressNo.isEmpty()) o.expressNo = "SF${1_000_000_000L + id}"
        true
    }

    internal fun sendSms(mobile: String, purpose: String): String {
        if (!Regex("1\\d{10}").matches(mobile)) fail("请输入正确的手机号")
        val code = (100000 + smsRandom.nextInt(900000)).toString()
        smsCodes[mobile] = code
        println("[stand-in] SMS to $mobile ($purpose): $code")
        return code
    }

    internal fun checkSms(mobile: String, code: String) {
        if (code.isEmpty() || smsCodes[mobile] != code) fail("验证码错误或已失效")
        smsCodes.remove(mobile)
    }

    internal fun userOf(token: String): Account {
        val a = tokens[token] ?: fail("登录已失效!", "200001")
        if (a.cancelled) fail("账号已注销，无法使用", "200002")
        return a
    }

    internal fun issueToken(a: Account): String {
        val t = Keys.sign("token:${a.mobile}:${nextId()}").take(32)
        tokens[t] = a
        return t
    }

    // ---- HTTP plumbing ----

    private fun handle(r: RecordedRequest): MockResponse {
        val path = (r.path ?: "/").substringBefore('?')
        val parts = path.trim('/').split('/')
        val resp = try {
            when {
                parts[0] == "static" -> image(if (parts.last().startsWith("banner")) WIDE else PNG)
                parts.size < 3 || parts[0] !in ENVS -> plain(404, "not found")
                else -> {
                    val rest = parts.drop(2).joinToString("/")
                    when (parts[1]) {
                        "api", "kline" -> trading(r, parts[0], rest)
                        "shop" -> mall(r, parts[0], rest)
                        "ws" -> sockets.upgrade(parts.drop(2))
                        "h5" -> pages.page(rest)
                        else -> plain(404, "not found")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            plain(500, e.toString())
        }
        val code = note.get() ?: resp.status.split(' ').getOrElse(1) { "" }
        note.remove()
        println("[stand-in] ${r.method} $path $code")
        return resp
    }

    private fun trading(r: RecordedRequest, env: String, endpoint: String): MockResponse {
        val form = parseForm(r.body.readUtf8())
        val bizText = form["bizContent"] ?: ""
        val token = r.getHeader("x-wlj-token") ?: ""
        val stamp = r.getHeader("x-wlj-timestamp") ?: ""
        val given = r.getHeader("x-wlj-sign") ?: ""
        val base = Keys.PRODUCT_KEY + token + stamp
        val signed = r.getHeader("x-wlj-mer-no") == Keys.PRODUCT_KEY && stamp.isNotEmpty() &&
            (given == Keys.sign(base + bizText) || given == Keys.sign(base + decode(bizText)))
        val handler = api[endpoint] ?: return plain(404, "no such endpoint")
        return envelope {
            if (!signed) fail("签名校验失败", "400001")
            handler(Call(this, env, parseObject(bizText), form, token, r))
        }
    }

    private fun mall(r: RecordedRequest, env: String, endpoint: String): MockResponse {
        val body = parseObject(r.body.readUtf8())
        val handler = shop[endpoint] ?: return plain(404, "no such endpoint")
        return envelope {
            if (body.get("merNo")?.takeIf { it.isJsonPrimitive }?.asString != Keys.APP_SECRET) fail("商户号错误", "400002")
            val token = body.get("token")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
            handler(Call(this, env, body, emptyMap(), token, r))
        }
    }

    private fun envelope(block: () -> Any?): MockResponse {
        val out = JsonObject()
        try {
            val data = synchronized(lock) { block() }
            out.addProperty("code", "0")
            out.addProperty("message", "success")
            out.add("data", toJson(data))
        } catch (e: ApiError) {
            out.addProperty("code", e.code)
            out.addProperty("message", e.message)
        }
        note.set(if (out.get("code").asString == "0") "0" else "${out.get("code").asString} ${out.get("message").asString}")
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(out))
    }

    internal fun toJson(v: Any?): JsonElement = when (v) {
        null, Unit -> JsonNull.INSTANCE
        is JsonElement -> v
        is BigDecimal -> JsonPrimitive(v)
        is Number -> JsonPrimitive(v)
        is String -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(toJson(it)) } }
        is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), toJson(x)) } }
        else -> gson.toJsonTree(v)
    }

    internal fun plain(code: Int, text: String, type: String = "text/plain; charset=utf-8"): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", type).setBody(text)

    private fun image(png: ByteArray): MockResponse =
        MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(png))

    internal fun img(name: String) = "$url/static/$name.png"

    companion object {
        private val JUL: Logger = Logger.getLogger(MockWebServer::class.java.name)
        val ENVS = setOf("prev", "debug", "release", "gy", "yfb")
        private val PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        /** Banner and capsule pictures (files named banner*): a strip six times as wide as high, the shape of those views. */
        private val WIDE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAYAAAABCAYAAAD9yd/wAAAAD0lEQVR42mP4v5nhPzYMAMwNECeXWzvGAAAAAElFTkSuQmCC")
        private val ZONE: ZoneId = ZoneId.systemDefault()
        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE)
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZONE)
        private val HM = DateTimeFormatter.ofPattern("HH:mm").withZone(ZONE)
        private val MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZONE)

        fun time(ms: Long): String = TIME.format(Instant.ofEpochMilli(ms))
        fun iso(ms: Long): String = ISO.format(Instant.ofEpochMilli(ms))
        fun hm(ms: Long): String = HM.format(Instant.ofEpochMilli(ms))
        fun minute(ms: Long): String = MINUTE.format(Instant.ofEpochMilli(ms))
        fun zoneOffsetMillis(ms: Long): Long = ZONE.rules.getOffset(Instant.ofEpochMilli(ms)).totalSeconds * 1000L

        fun decode(s: String): String = try { URLDecoder.decode(s, "UTF-8") } catch (_: Exception) { s }

        fun parseForm(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
            decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
        }

        fun parseObject(text: String): JsonObject = try {
            JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        } catch (_: Exception) {
            JsonObject()
        }
    }
}

/** Builds a JSON object from name/value pairs (values as StandInServer.toJson takes them). */
internal fun StandInServer.j(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, toJson(v)) } }

internal fun BigDecimal.money(): BigDecimal = setScale(2, RoundingMode.HALF_UP)

internal fun <T> List<T>.page(pageNum: Int, pageSize: Int): List<T> =
    drop((pageNum - 1) * pageSize).take(pageSize)

internal fun mask(mobile: String) = if (mobile.length >= 11) mobile.take(3) + "****" + mobile.takeLast(4) else mobile

/**
 * Starts the stand-in beside the app on a port (default 8080); prices then move every second. After a build:
 * `mvn -q exec:java -Dexec.mainClass=standin.server.StandInServerKt -Dexec.arguments=8080`
 * (not -Dexec.args, which would replace the android-prepare arguments).
 */
fun main(args: Array<String>) {
    val server = StandInServer().start(args.firstOrNull()?.toIntOrNull() ?: 8080)
    server.startTicker()
    println("[stand-in] listening at ${server.url} - run the app with -Dtehuitaobcf.server=${server.url}")
    Runtime.getRuntime().addShutdownHook(Thread { server.shutdown() })
    Thread.currentThread().join()
}
