// Stand-in for the EasyHttp library (com.hjq.http), not served here: where requests go.
package com.hjq.http.config

import com.hjq.http.model.BodyType

interface IRequestServer {

    fun getHost(): String

    fun getPath(): String = ""

    fun getType(): BodyType = BodyType.FORM
}
