// Stand-in for ARouter (com.alibaba.android.arouter): a navigation to a route path, with the
// extras, flags and transition to start it with.
package com.alibaba.android.arouter.facade

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

class Postcard(val path: String?) {

    val extras = Bundle()
    var flags = 0
        private set
    var enterAnim = -1
        private set
    var exitAnim = -1
        private set

    /**
     * Merges the given bundle into the extras. ARouter's Postcard.with instead replaces its bundle
     * with the given one, so earlier extras are lost there.
     */
    fun with(bundle: Bundle?): Postcard = apply { if (bundle != null) extras.putAll(bundle) }

    fun withString(key: String?, value: String?): Postcard = apply { extras.putString(key, value) }

    fun withInt(key: String?, value: Int): Postcard = apply { extras.putInt(key, value) }

    fun withBoolean(key: String?, value: Boolean): Postcard = apply { extras.putBoolean(key, value) }

    fun withLong(key: String?, value: Long): Postcard = apply { extras.putLong(key, value) }

    fun withFloat(key: String?, value: Float): Postcard = apply { extras.putFloat(key, value) }

    fun withDouble(key: String?, value: Double): Postcard = apply { extras.putDouble(key, value) }

    fun withByte(key: String?, value: Byte): Postcard = apply { extras.putByte(key, value) }

    fun withChar(key: String?, value: Char): Postcard = apply { extras.putChar(key, value) }

    fun withShort(key: String?, value: Short): Postcard = apply { extras.putShort(key, value) }

    fun withParcelable(key: String?, value: Parcelable?): Postcard = apply { extras.putParcelable(key, value) }

    fun withSerializable(key: String?, value: Serializable?): Postcard = apply { extras.putSerializable(key, value) }

    fun withFlags(flag: Int): Postcard = apply { flags = flag }

    fun addFlags(flag: Int): Postcard = apply { flags = flags or flag }

    fun withTransition(enterAnim: Int, exitAnim: Int): Postcard = apply {
        this.enterAnim = enterAnim
        this.exitAnim = exitAnim
    }

    fun navigation(): Any? = navigation(null)

    fun navigation(context: Context?): Any? = ARouter.getInstance().navigation(context, this)
}
