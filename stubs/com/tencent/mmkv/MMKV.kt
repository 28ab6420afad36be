// Stand-in for MMKV (com.tencent.mmkv), whose native library does not load on the JVM: a key-value
// store over SharedPreferences (one file per id). Doubles are kept as their bits, byte arrays and
// Parcelables as Base64 text; a value read as another type than it was written gives the default.
package com.tencent.mmkv

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = put { putBoolean(key, value) }

    fun encode(key: String, value: Int): Boolean = put { putInt(key, value) }

    fun encode(key: String, value: Long): Boolean = put { putLong(key, value) }

    fun encode(key: String, value: Float): Boolean = put { putFloat(key, value) }

    fun encode(key: String, value: Double): Boolean = put { putLong(key, value.toRawBits()) }

    fun encode(key: String, value: String?): Boolean = put { if (value == null) remove(key) else putString(key, value) }

    fun encode(key: String, value: Set<String>?): Boolean = put { if (value == null) remove(key) else putStringSet(key, value) }

    fun encode(key: String, value: ByteArray?): Boolean =
        put { if (value == null) remove(key) else putString(key, Base64.encodeToString(value, Base64.NO_WRAP)) }

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return put { remove(key) }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return encode(key, parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = read(defaultValue) { prefs.getBoolean(key, defaultValue) }

    fun decodeInt(key: String, defaultValue: Int = 0): Int = read(defaultValue) { prefs.getInt(key, defaultValue) }

    fun decodeLong(key: String, defaultValue: Long = 0L): Long = read(defaultValue) { prefs.getLong(key, defaultValue) }

    fun decodeFloat(key: String, defaultValue: Float = 0f): Float = read(defaultValue) { prefs.getFloat(key, defaultValue) }

    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double =
        read(defaultValue) { if (prefs.contains(key)) Double.fromBits(prefs.getLong(key, 0L)) else defaultValue }

    fun decodeString(key: String, defaultValue: String? = null): String? = read(defaultValue) { prefs.getString(key, defaultValue) }

    fun decodeStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? =
        read(defaultValue) { prefs.getStringSet(key, defaultValue)?.toSet() }

    fun decodeBytes(key: String): ByteArray? =
        read(null) { prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = decodeBytes(key) ?: return null
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            creator.createFromParcel(parcel)
        } catch (e: Exception) {
            null
        } finally {
            parcel.recycle()
        }
    }

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun removeValueForKey(key: String) {
        put { remove(key) }
    }

    fun clearAll() {
        put { clear() }
    }

    /**
     * Always reports true, and apply() writes to disk later; MMKV's encode returns whether its own
     * write succeeded.
     */
    private inline fun put(edit: SharedPreferences.Editor.() -> Unit): Boolean {
        prefs.edit().apply(edit).apply()
        return true
    }

    private inline fun <T> read(defaultValue: T, get: () -> T): T = try {
        get()
    } catch (e: ClassCastException) {
        defaultValue
    } catch (e: IllegalArgumentException) {
        defaultValue
    }

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2

        private var appContext: Context? = null

        /** Returns the folder the stores live in. */
        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext ?: context
            // Gives the SharedPreferences folder; MMKV's initialize returns its own root folder,
            // by default mmkv under the app's files folder.
            return appContext!!.filesDir.parent + "/shared_prefs"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV = mmkvWithID(mmapID, SINGLE_PROCESS_MODE)

        /** [mode] makes no difference here: SharedPreferences serve every process alike. */
        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int): MMKV {
            val context = currentApplication() ?: appContext
                ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(context.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
        }

        // The running application first (the one initialize was given, unless a test made a new one).
        @SuppressLint("PrivateApi")
        private fun currentApplication(): Context? = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: Exception) {
            null
        }
    }
}
