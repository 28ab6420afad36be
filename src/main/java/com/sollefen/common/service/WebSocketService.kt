/*
 * Ties the shared socket to this unbound service: onCreate connects WebSocketManager if it is not
 * connected, and onDestroy disconnects it, which also halts reconnects.
 */
package com.sollefen.common.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class WebSocketService : Service() {
    private lateinit var webSocketManager: WebSocketManager

    override fun onCreate() {
        super.onCreate()
        webSocketManager = WebSocketManager.getInstance()
        webSocketManager.connectIfDisconnected()
    }

    override fun onDestroy() {
        super.onDestroy()
        webSocketManager.disconnect()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
