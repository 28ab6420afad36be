package com.torlavik.common.utlis

import com.tencent.mmkv.MMKV

object AppMkHelper : MkHelper() {

    override fun getKvStore(): MMKV {
        // Multi-process mode lets every process of the app read and write the same "app" store.
        return MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)
    }

}

/** The app store, where the start-up flags such as whetherOrNotToRegisterForOaid are kept. */
val mkCache: MkHelper get() = AppMkHelper
