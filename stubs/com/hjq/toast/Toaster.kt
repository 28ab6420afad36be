// Stand-in for the Toaster library (com.hjq.toast), not served here: shows a plain Toast.
package com.hjq.toast

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toaster {

    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        showToast(text, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showShort(text: CharSequence?) {
        showToast(text, Toast.LENGTH_SHORT)
    }

    private fun showToast(text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        val context = currentApplication() ?: application ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, duration).show() }
        }
    }

    // The running application first (the one init was given, unless a test made a new one).
    @SuppressLint("PrivateApi")
    private fun currentApplication(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: Exception) {
        null
    }
}
