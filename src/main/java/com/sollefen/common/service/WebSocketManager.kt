/*
 * Keeps one process-wide OkHttp WebSocket that streams quote updates, decodes each text frame as a
 * JSON list of KlineSocketBean and writes matching prices into the goods held by GoodsManager.
 * connect builds the URL from the device's Android ID, an HMAC-SHA256 signature of that ID plus
 * the product key, and the key itself. The listener keeps the connected flag current and retries
 * after a close or failure. disconnect sets stopped, so retries do nothing until connect runs
 * again. Quotes whose price changed are pushed to quoteLiveData on the main thread.
 */
package com.sollefen.common.service

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollefen.common.BaseApplication
import com.sollefen.common.Constants
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.KlineSocketBean
import com.sollefen.common.manager.GoodsManager
import com.sollefen.common.network.HmacSha256Util
import com.sollefen.common.utils.OSUtil
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketManager private constructor() {

    companion object {
        @Volatile
        private var instance: WebSocketManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside synchronized stops two threads from each building one.
         */
        fun getInstance(): WebSocketManager {
            return instance ?: synchronized(this) {
                instance ?: WebSocketManager().also { instance = it }
            }
        }
    }

    private val reconnectDelay = 5000L
    private lateinit var webSocket: WebSocket
    var quoteLiveData: MutableLiveData<Any> = MutableLiveData()
    val gson: Gson = Gson()

    /**
     * Pings every 5 s, so a dead link shows up as onFailure, which then schedules a reconnect.
     */
    private val client = OkHttpClient.Builder()
        .pingInterval(5, TimeUnit.SECONDS)
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()

    /**
     * Set true only in onOpen; connectIfDisconnected reads it to skip connect while a socket is
     * open.
     */
    private var connected = false
    /**
     * Volatile because it is written by callers of connect and disconnect and read from OkHttp's
     * listener threads and the delayed main-thread retry.
     */
    @Volatile
    private var stopped = false
    private var job: Job? = null

    private val webSocketListener = object : WebSocketListener() {
        // Connection closed
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            connected = false
            // Both this and onFailure retry after reconnectDelay (5 s), so the socket keeps
            // reconnecting until a connection opens or disconnect is called.
            scheduleReconnect()
        }

        // Connection closing
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            connected = false
            cancelJob()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            connected = false
            scheduleReconnect()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            //当接收到消息时，执行对应的操作
            val socketResult = fromJson<List<KlineSocketBean>>(text)
            // Each element is matched by contract against the stored goods; an empty list changes
            // nothing.
            socketResult.forEach { updateQuote(it) }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            connected = true
        }
    }

    fun connectIfDisconnected() {
        if (!connected) {
            connect()
        }
    }

    fun disconnect() {
        stopped = true
        if (::webSocket.isInitialized) {
            webSocket.close(1000, "Service Destroyed")
            connected = false
            cancelJob()
        }
    }

    /**
     * Clearing stopped here lets scheduleReconnect retry again after an earlier disconnect.
     */
    fun connect() {
        stopped = false
        var sn = OSUtil.getAndroidId(BaseApplication.getInstance()).toString()
        val token = HmacSha256Util.sign(sn + Constants.productKey)
        val url = Constants.webSocketUrl + sn + "/" + token + "/" + Constants.productKey
        val request = Request.Builder()
            .url(url)
            .build()
        // newWebSocket returns at once; the handshake runs in the background and ends in onOpen or
        // onFailure.
        webSocket = client.newWebSocket(request, webSocketListener)
    }

    /**
     * Reified T inside an anonymous TypeToken subclass keeps the generic argument, so Gson builds
     * a List<KlineSocketBean> rather than a list of raw maps.
     */
    inline fun <reified T> fromJson(json: String): T {
        return gson.fromJson(json, object : TypeToken<T>() {}.type)
    }

    /**
     * Only goods whose current quote flag is "1" and whose contract equals the frame's contract
     * are updated; goods with a null quote are skipped, since null?.flag is never "1". A fresh
     * QuoteBean replaces the old one: price goes to last, and quoteTimeStr is kept raw in
     * periodWithDate and stored as epoch millis text in time.
     */
    fun updateQuote(socketResult: KlineSocketBean) {
        try {
            val allGoods = GoodsManager.getAllGoods()
            allGoods.forEachIndexed { i, it ->
                if (it.quote?.flag == "1") {
                    if (it.contract == socketResult.contract) {
                        val oldLast = it.quote?.last
                        val quote = GoodsEntity.QuoteBean()
                        quote.open = socketResult.open
                        quote.close = socketResult.close
                        quote.high = socketResult.high
                        quote.low = socketResult.low
                        quote.last = socketResult.price
                        // Inside this branch the old flag is "1", so the new quote carries "1" as
                        // well.
                        quote.flag = it.quote?.flag ?: quote.flag
                        quote.decline = socketResult.decline
                        quote.declinePercent = socketResult.declinePercent
                        quote.time = parseTime(socketResult.quoteTimeStr).toString()
                        quote.contract = socketResult.contract
                        quote.periodWithDate = socketResult.quoteTimeStr
                        val g = it
                        g.quote = quote
                        // If the old last equals the new price by equals, nothing is posted; if
                        // the price differs, the quote is posted.
                        if (oldLast != socketResult.price) {
                            // Observers hear only of price changes. Each quote is set on the main
                            // thread on its own, so every product of a message is delivered.
                            Handler(Looper.getMainLooper()).post { quoteLiveData.value = quote }
                        }
                        allGoods[i].quote = quote
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * stopped is checked here and again when the task runs 5 s later, so a disconnect in that
     * window cancels the retry.
     */
    private fun scheduleReconnect() {
        if (stopped) return
        Handler(Looper.getMainLooper()).postDelayed({
            if (!stopped) connect()
        }, reconnectDelay)
    }

    private fun cancelJob() {
        job?.cancel()
    }


    /**
     * Reads "yyyy-MM-dd HH:mm:ss" in the default time zone as epoch millis; text that fails to
     * parse yields 0, so time becomes "0".
     */
    private fun parseTime(dateStr: String): Long {
        return try {
            val date = dateFormat.parse(dateStr)
            date?.time ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Declared after parseTime but set during construction, before any call can reach parseTime.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
}
