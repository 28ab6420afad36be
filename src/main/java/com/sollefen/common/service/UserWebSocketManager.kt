/*
 * Keeps one process-wide OkHttp WebSocket to the user push endpoint, drives a 5-second heartbeat
 * on the main looper, and turns incoming JSON frames into OrderEvent posts on a LiveEventBus
 * channel. scheduleConnect builds a signed URL from the user token and opens the socket after a
 * 1-second delay. onOpen then sets connected, builds the heartbeat payload and starts the repeat
 * loop. Each heartbeat tick either sends the payload or, when not connected, calls
 * scheduleConnect, so the loop also acts as the reconnect mechanism. disconnect ends the loop
 * through stopHeartbeat, and state is shared through plain vars touched by both OkHttp callbacks
 * and the main thread.
 */
package com.sollefen.common.service

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.Constants
import com.sollefen.common.bean.Data
import com.sollefen.common.bean.SendSocketBean
import com.sollefen.common.bean.SocketBean
import com.sollefen.common.event.OrderEvent
import com.sollefen.common.ext.getUserToken
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.network.HmacSha256Util

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

/**
 * Desc websocket连接。 同时设置接口返回监听。 方便获取 推送消息。
 *
 */
object UserWebSocketManager{
    /**
     * Gates both sending and reconnecting; it is set in onOpen and cleared in onClosed, in
     * onFailure for the current socket, and in disconnect.
     */
    var connected = false
    var socketUrl = ""
    /**
     * While this is null, a heartbeat tick reconnects instead of sending.
     */
    var socketBean: SendSocketBean? = null
    private const val reconnectDelayMillis = 1000L
    /**
     * Compared by identity in onFailure, so a failure from an older socket does not clear
     * connected.
     */
    private var webSocket: WebSocket? = null
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()
    /**
     * Lets onOpen see that a loop already exists, so a reconnect does not start a second one.
     */
    private val heartbeatRunning = AtomicBoolean(false)
    /**
     * Each tick captures this value when it is scheduled and runs only if the value is unchanged,
     * so ticks queued before a stop die even if heartbeatRunning is later set true again.
     */
    private val heartbeatGeneration = AtomicInteger(0)
    /**
     * Builds a chain rather than a fixed-rate timer: each tick reschedules itself after running,
     * so the run time adds to the period. Called off the main thread, it first posts to the main
     * looper and only then delays. Example: with a 5000 ms interval and stopHeartbeat at 7 s, the
     * tick due at 10 s sees a changed generation and the chain ends.
     */
    fun scheduleRepeat(intervalMillis: Long, task: Runnable) {
        val generation = heartbeatGeneration.get()
        if (isMainThread()) {
            // 在主线程中，延迟执行任务
            Handler(Looper.getMainLooper()).postDelayed({
                if (heartbeatRunning.get() && generation == heartbeatGeneration.get()) {
                    task.run()
                    scheduleRepeat(intervalMillis, task)
                }
            }, intervalMillis)
        } else {
            // 如果在非主线程中，将任务转移到主线程执行
            Handler(Looper.getMainLooper()).post {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (heartbeatRunning.get() && generation == heartbeatGeneration.get()) {
                        task.run()
                        scheduleRepeat(intervalMillis, task)
                    }
                }, intervalMillis)
            }
        }
    }
    /**
     * A thread without a looper gets null here and counts as not main.
     */
    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    fun stopHeartbeat() {
        heartbeatRunning.set(false)
        heartbeatGeneration.incrementAndGet()
    }

    val gson = Gson()
    /**
     * OkHttp invokes these callbacks off the main thread.
     */
    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Rebuilt with the token at each connection, so a changed token is used from the next
            // connection on.
            socketBean = SendSocketBean(0, getUserToken())

            Log.e("mark", "连接成功")
            connected = true
            // 开始心跳任务
            if (!heartbeatRunning.get()) {
                heartbeatRunning.set(true)
                // After a reconnect, the loop that is already running carries on and finds
                // connected true again.
                scheduleRepeat(5000) {
                        sendHeartbeat()
                    }
            }
        }

        // Dispatches on type: 0 is ignored, 1 cancels, 2 books and 3 recharges, and other types do
        // nothing. Malformed JSON or a failing handler is caught and only logged.
        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            try {
                Log.e("mark", "收到消息: $text")
                val message = gson.fromJson(text, SocketBean::class.java)
                when (message.type) {
                    0 -> {}
                    1 -> {
                        // The message's data field is parsed a second time into Data, and a null
                        // result posts nothing.
                        val data = gson.fromJson(message.data, Data::class.java)
                        // isNewbie true gives BeginnerCouponCancellation with plAmount, orderNo
                        // and flag; false gives OrderCancellation with orderNo only.
                        data?.let { data1 ->
                            // 判断订单取消类型
                            val event = if (data1.isNewbie) {
                                OrderEvent.BeginnerCouponCancellation(
                                    data1.plAmount, data1.orderNo, data1.flag
                                )
                            } else {
                                OrderEvent.OrderCancellation(data1.orderNo)
                            }
                            postEvent(event)
                        }
                    }
                    2 -> {
                        val data = gson.fromJson(message.data, Data::class.java)
                        data?.let {
                            postEvent(OrderEvent.AppointmentSuccess(it.orderNo))
                        }
                    }
                    // This type carries no data; the flag is set before the event is posted.
                    3 -> {
                        // 更新充值
                        AccountManager.isFirstCharge = true
                        postEvent(OrderEvent.RechargeSuccess)
                    }
                }
            } catch (e: Exception) {
                Log.e("mark", "收到异常消息 : ${e.message}")
            }
        }


        // Binary frames are only logged, never dispatched.
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            Log.e("mark", "error=${bytes}")
        }

        // Unlike onFailure, this has no identity check; a running heartbeat loop reconnects on its
        // next tick.
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            connected = false
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            Log.e("mark", "连接关闭  reason = ${reason}code = $code")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            Log.e("mark", "意外关闭${t.message}")
            // An earlier socket, such as one cancelled in scheduleConnect, can still fail after it
            // has been replaced, and must not mark the new connection down.
            if (webSocket === UserWebSocketManager.webSocket) {
                connected = false
            }

        }

    }

    /**
     * Every event shares the key order_transaction_event, so subscribers tell OrderEvent subtypes
     * apart themselves.
     */
    private fun postEvent(event: OrderEvent) {
        LiveEventBus.get<Any>("order_transaction_event").post(event)
    }

    /**
     * Returns early when no token is stored or while connected. The recheck after the 1000 ms
     * delay skips connecting if onOpen ran during the wait.
     */
    fun scheduleConnect() {
        // 若本地未保存token则不连接socket
        if (!hasAnyLoginToken()) {
            return
        }
        if (!connected) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!connected) {
                    // For token t the URL is userWebSocketUrl + t + "/" + HmacSha256Util.sign(t) +
                    // "/" + productKey.
                    socketUrl = Constants.userWebSocketUrl + getUserToken() + "/" + HmacSha256Util.sign(getUserToken()) + "/" + Constants.productKey
                    Log.e("mark", "开始连接 socket")
                    val request = Request.Builder().url(socketUrl).build()
                    // Drops any earlier socket before its reference is overwritten.
                    webSocket?.cancel()
                    webSocket = httpClient.newWebSocket(request, socketListener)
                }
            }, reconnectDelayMillis)
        }
    }

    /**
     * A null payload or a dropped connection makes the tick reconnect; scheduleConnect itself
     * bails out when no token is stored.
     */
    private fun sendHeartbeat() {
        if (connected) {
            socketBean?.let {
                val heartbeatMessage = gson.toJson(it)
                sendMessage(heartbeatMessage)
            } ?: run {
                // 处理重连逻辑
                scheduleConnect()
            }
        } else {
            // 处理重连逻辑
            scheduleConnect()
        }
    }

    private fun sendMessage(message: String) {
        if (connected) {
            Log.e("mark", "发心跳")
            // The !! relies on connected only becoming true after scheduleConnect has assigned
            // webSocket.
            webSocket!!.send(message)
        }
    }

    /**
     * Uses normal-closure code 1000 and clears connected at once rather than waiting for onClosed.
     * The heartbeat stops even when not connected, so queued ticks no longer reconnect.
     */
    fun disconnect() {
        if (connected) {
            webSocket!!.close(1000, null)
            connected = false
        }
        stopHeartbeat()
    }
}
