/*
 * Wraps one MMKV store, chosen by each subclass through getKvStore, with typed put and get helpers
 * and a shared set of key names. Every call asks getKvStore for the store again, so the subclass
 * decides which store and mode are used. Null writes are skipped rather than stored. Reads fall
 * back to a default (empty string, 0, false, empty set) when the key is missing.
 */
package com.torlavik.common.utlis

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

abstract class MkHelper {

    /**
     * These key names are var, so changing one on an object redirects all its later reads and
     * writes; AppMkHelper and UserMKHelper each hold their own copy.
     */
    var accessTokenKey = "accessToken"

    var shopTokenKey = "shopToken"

    var isAgreePrivacyKey = "isAgreePrivacy"

    var whetherOrNotToRegisterForOaidKey = "whetherOrNotToRegisterForOaid"

    var homePageScanningKey = "homePageScanning"

    var mobilePhoneKey = "mobilePhone"

    var nickNameKey = "nickName"

    var idKey = "id"

    var oaidKey = "oaid"

    val over5Key: String = "over5"

    val getConfig: String = "config"

    val shopConfigKey: String = "shopconfig"

    val phonePermissionsKey: String = "phonePermissions"

    val denyPhonePermissionsKey: String = "denyPhonePermissions"

    val switchButtonKey: String = "switchButton"

    val userAddressKey: String = "userSAddress"

    val selectProfilePictureIdKey: String = "selectYourProfilePictureId"

    val selectPictureUrlKey: String = "selectPictureUrl"

    val isCustomerKey: String = "isCustomer"

    val dynamicSpacingKey: String = "dynamicSpacing"

    val locationKey: String = "location"

    val debugKey: String = "debug"

    val rememberCardsPayoutsKey: String = "rememberYourCardsPayouts"

    abstract fun getKvStore(): MMKV

    /**
     * Wipes every key in this subclass's store, not only the keys named here.
     */
    fun clear() {
        getKvStore().clearAll()
    }

    fun remove(key: String) {
        getKvStore().removeValueForKey(key)
    }

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return getKvStore().decodeParcelable(key, tClass)
    }

    fun <T : Parcelable> putParcelable(key: String, t: T?) {
        // Null is ignored, so the old value stays; use remove to delete a key.
        if (t == null) {
            return
        }
        getKvStore().encode(key, t)
    }

    /**
     * 将值编码到MMKV
     */
    fun put(key: String, value: Any?) {
        // Null and any type not listed fall through without writing anything. Smart casts pick the
        // matching encode overload, e.g. an Int 5 is stored as an int, not a long.
        when (value) {
            is String -> getKvStore().encode(key, value)
            is Float -> getKvStore().encode(key, value)
            is Boolean -> getKvStore().encode(key, value)
            is Int -> getKvStore().encode(key, value)
            is Long -> getKvStore().encode(key, value)
            is Double -> getKvStore().encode(key, value)
            is ByteArray -> getKvStore().encode(key, value)
            is Parcelable -> getKvStore().encode(key, value)
        }
    }

    /**
     * 获取String值，默认值为空串
     */
    fun getString(key: String): String {
        // toString turns the nullable decode result into a non-null String.
        return getKvStore().decodeString(key, "").toString()
    }

    /**
     * 获取Integer值，默认值为0
     */
    fun getInt(key: String, defValue: Int? = 0): Int {
        // A null defValue falls back to 0, so getInt(key, null) behaves like getInt(key).
        return getKvStore().decodeInt(key, defValue ?: 0)
    }

    /**
     * 获取Long值，默认值为0
     */
    fun getLong(key: String): Long {
        return getKvStore().decodeLong(key, 0)
    }

    /**
     * 获取Float值，默认值为0f
     */
    fun getFloat(key: String): Float {
        return getKvStore().decodeFloat(key, 0f)
    }

    /**
     * 获取Double值，默认值为0.0
     */
    fun getDouble(key: String): Double {
        return getKvStore().decodeDouble(key, 0.0)
    }

    /**
     * 获取Boolean值，默认值为false
     */
    fun getBoolean(key: String): Boolean {
        return getKvStore().decodeBool(key, false)
    }

    /**
     * 获取Boolean值，默认值为传入的值
     */
    fun getBooleanOrDefault(key: String, value: Boolean): Boolean {
        return getKvStore().decodeBool(key, value)
    }

    /**
     * 获取ByteArray值，默认值为null
     */
    fun getBytes(key: String): ByteArray? {
        return getKvStore().decodeBytes(key)
    }

    /**
     * 将String集合编码到MMKV
     */
    fun putStringSet(key: String, sets: Set<String>?) {
        // Null is skipped, leaving any stored set in place.
        if (sets == null) {
            return
        }
        getKvStore().encode(key, sets)
    }

    /**
     * 获取String集合，默认值为空Set
     */
    fun getStringSet(key: String): Set<String>? {
        // Returns the empty set when the key is missing.
        return getKvStore().decodeStringSet(key, Collections.emptySet())
    }

}
