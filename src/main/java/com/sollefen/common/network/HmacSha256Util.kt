package com.sollefen.common.network

import com.sollefen.common.Constants
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Signs request data: HmacSHA256 keyed with Constants.appSecret, as lower-case hex. */
object HmacSha256Util {

    fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(Constants.appSecret.toByteArray(), "HmacSHA256"))
        return mac.doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
