// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb), not served here: the platform one.
package com.just.agentweb

open class WebChromeClient : android.webkit.WebChromeClient()
