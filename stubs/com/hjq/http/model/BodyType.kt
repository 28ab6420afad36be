// Stand-in for the EasyHttp library (com.hjq.http), not served here: how a request body is sent.
package com.hjq.http.model

enum class BodyType {
    FORM,
    JSON
}
