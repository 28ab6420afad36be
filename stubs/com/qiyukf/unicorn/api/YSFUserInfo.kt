// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), not served here: the
// signed-in user handed to the service.
package com.qiyukf.unicorn.api

class YSFUserInfo {
    @JvmField
    var userId: String? = null

    @JvmField
    var data: String? = null
}
