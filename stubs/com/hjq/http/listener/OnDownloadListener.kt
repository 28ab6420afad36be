// Stand-in for the EasyHttp library (com.hjq.http), not served here: download callbacks, called on
// the main thread in the order onStart, onProgress..., onComplete or onError, onEnd.
package com.hjq.http.listener

import java.io.File

interface OnDownloadListener {

    fun onStart(file: File?) {
    }

    /** [progress] is a percentage, 0..100. */
    fun onProgress(file: File, progress: Int)

    fun onComplete(file: File)

    fun onError(file: File, e: Exception)

    fun onEnd(file: File) {
    }
}
