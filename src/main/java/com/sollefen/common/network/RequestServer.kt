/*
 * Points the request library at the host from AppConfig, adds an "api/" path and sends
 * form-encoded bodies.
 */
package com.sollefen.common.network

import com.hjq.http.config.IRequestServer
import com.hjq.http.model.BodyType

class RequestServer : IRequestServer {
    override fun getHost(): String {
        return AppConfig.getBaseUrl()
    }

    override fun getPath(): String {
        return "api/"
    }

    override fun getType(): BodyType {
        return BodyType.FORM
    }

}
