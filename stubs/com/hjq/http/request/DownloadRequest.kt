// Stand-in for the EasyHttp library (com.hjq.http), not served here: downloads a URL to a file
// with OkHttp on a background thread, reporting to an OnDownloadListener on the main thread. A file
// already there whose MD5 matches md5(...) is not downloaded again. The call is cancelled when the
// lifecycle owner is destroyed.
package com.hjq.http.request

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.hjq.http.listener.OnDownloadListener
import com.hjq.http.model.HttpMethod
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest

class DownloadRequest(private val lifecycleOwner: LifecycleOwner?, private val client: OkHttpClient) {

    private var method = HttpMethod.GET
    private var file: File? = null
    private var url: String? = null
    private var md5: String? = null
    private var listener: OnDownloadListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun method(method: HttpMethod): DownloadRequest = apply { this.method = method }

    fun file(file: File): DownloadRequest = apply { this.file = file }

    fun url(url: String?): DownloadRequest = apply { this.url = url }

    fun md5(md5: String?): DownloadRequest = apply { this.md5 = md5 }

    fun listener(listener: OnDownloadListener?): DownloadRequest = apply { this.listener = listener }

    fun start(): DownloadRequest {
        val target = file ?: throw IllegalArgumentException("The download file is not set")
        val request = try {
            Request.Builder().url(url ?: "")
                .method(method.name, if (method == HttpMethod.GET) null else RequestBody.create(null, ByteArray(0)))
                .build()
        } catch (e: IllegalArgumentException) {
            post { listener?.onStart(target) }
            finish(target, e)
            return this
        }
        val newCall = client.newCall(request)
        lifecycleOwner?.lifecycle?.let { lifecycle ->
            post {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) newCall.cancel()
                })
            }
        }
        post { listener?.onStart(target) }
        Thread({ run(newCall, target) }, "EasyHttp-download").start()
        return this
    }

    private fun run(call: Call, target: File) {
        val expected = md5
        try {
            if (!expected.isNullOrEmpty() && target.isFile && expected.equals(md5Of(target), ignoreCase = true)) {
                post { listener?.onProgress(target, 100) }
                finish(target, null)
                return
            }
            call.execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) throw IOException("HTTP " + response.code())
                target.parentFile?.mkdirs()
                val total = body.contentLength()
                var done = 0L
                var lastProgress = -1
                body.byteStream().use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val progress = if (total > 0) (done * 100 / total).toInt() else 0
                            if (progress != lastProgress) {
                                lastProgress = progress
                                post { listener?.onProgress(target, progress) }
                            }
                        }
                    }
                }
            }
            if (!expected.isNullOrEmpty() && !expected.equals(md5Of(target), ignoreCase = true)) {
                throw IOException("MD5 mismatch")
            }
            finish(target, null)
        } catch (e: Exception) {
            finish(target, e)
        }
    }

    private fun finish(target: File, error: Exception?) = post {
        if (error == null) listener?.onComplete(target) else listener?.onError(target, error)
        listener?.onEnd(target)
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    private fun md5Of(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
