// Stand-in for the EasyHttp library (com.hjq.http), not served here: HTTP request methods.
package com.hjq.http.model

enum class HttpMethod {
    GET,
    POST
}
