// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), not served here: where a
// consultation comes from.
package com.qiyukf.unicorn.api

class ConsultSource(
    @JvmField val uri: String?,
    @JvmField val title: String?,
    @JvmField val custom: String?
)
