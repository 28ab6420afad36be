// Stand-in for the EasyHttp library (com.hjq.http), not served here: the download request, run
// with OkHttp.
package com.hjq.http

import androidx.lifecycle.LifecycleOwner
import com.hjq.http.request.DownloadRequest
import okhttp3.OkHttpClient

object EasyHttp {

    /** The client the requests use; replaceable (e.g. by a test). */
    @JvmStatic
    var client: OkHttpClient = OkHttpClient()

    /** The download is cancelled with [owner] when it is a LifecycleOwner. */
    @JvmStatic
    fun download(owner: Any?): DownloadRequest = DownloadRequest(owner as? LifecycleOwner, client)
}
