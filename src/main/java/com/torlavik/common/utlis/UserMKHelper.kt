/*
 * Points the shared key-value helpers at the "user" MMKV store, opened in the default
 * single-process mode.
 */
package com.torlavik.common.utlis

import com.tencent.mmkv.MMKV

object UserMKHelper : MkHelper() {

    override fun getKvStore(): MMKV {
        return MMKV.mmkvWithID("user")
    }

}
