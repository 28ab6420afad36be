// Stand-in for the app's backends: the quote socket (pushes every product's quote after each price
// move) and the user socket (answers the heartbeat; pushes event 1 order closed by the server,
// 2 reservation filled, 3 recharge recorded).
package standin.server

import com.google.gson.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class Sockets(s: StandInServer) : Area(s) {
    private val quotes = HashSet<WebSocket>()
    private val users = HashMap<WebSocket, Account>()

    /** Path after /<env>/ws/: quote/<androidId>/<sign(androidId+productKey)>/<productKey> or user/<token>/<sign(token)>/<productKey>. */
    fun upgrade(parts: List<String>): MockResponse {
        if (parts.size != 4 || parts[3] != Keys.PRODUCT_KEY) return s.plain(404, "no such socket")
        val (kind, id, sig) = parts
        return when (kind) {
            "quote" -> if (sig != Keys.sign(id + Keys.PRODUCT_KEY)) s.plain(403, "bad signature")
            else MockResponse().withWebSocketUpgrade(listener { ws -> quotes.add(ws); ws.send(snapshot()) })
            "user" -> {
                val a = synchronized(s.lock) { s.tokens[id]?.takeIf { !it.cancelled } }
                if (sig != Keys.sign(id) || a == null) s.plain(403, "bad token")
                else MockResponse().withWebSocketUpgrade(listener(a) { ws -> users[ws] = a })
            }
            else -> s.plain(404, "no such socket")
        }
    }

    private fun listener(owner: Account? = null, opened: (WebSocket) -> Unit) = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(s.lock) { opened(webSocket) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (owner == null) return
            val msg = StandInServer.parseObject(text)
            if (msg.get("msgType")?.asInt == 0 || msg.get("type")?.asInt == 0) webSocket.send(event(owner, 0, ""))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            drop(webSocket)
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            drop(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            drop(webSocket)
        }
    }

    private fun drop(ws: WebSocket) {
        synchronized(s.lock) { quotes.remove(ws); users.remove(ws) }
    }

    private fun snapshot(): String = s.gson.toJson(s.market.products.map { s.market.socketQuote(it) })

    private fun event(a: Account, type: Int, data: String) = s.gson.toJson(j("mobile" to a.mobile, "type" to type, "data" to data))

    fun pushQuotes() {
        if (quotes.isEmpty()) return
        val text = snapshot()
        quotes.forEach { it.send(text) }
    }

    fun pushUser(a: Account, type: Int, data: JsonObject) {
        val text = event(a, type, data.toString())
        users.filterValues { it === a }.keys.forEach { it.send(text) }
    }

    fun openUserSockets(a: Account) = users.values.count { it === a }

    fun closeAll() {
        val all = synchronized(s.lock) { (quotes + users.keys).also { quotes.clear(); users.clear() } }
        all.forEach { it.close(1001, "server stopping") }
    }
}
