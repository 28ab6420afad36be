package com.sollefen.common

import android.os.Handler
import android.os.Looper
import com.qiyukf.unicorn.api.Unicorn

/** After a login, the customer service SDK is started again for the new user, on the main thread. */
object CustomerServiceHelper {

    fun scheduleLogin() {
        Handler(Looper.getMainLooper()).post { Unicorn.initSdk() }
    }
}
