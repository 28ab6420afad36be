// Stand-in for the app's backends: one plain H5 page per Constants.UrlPath page, the points page and
// a cashier page that shows a payment's state (it never pays; tests call markPaid).
package standin.server

import okhttp3.mockwebserver.MockResponse

class Pages(s: StandInServer) : Area(s) {
    private val titles = mapOf("user_agreement" to "用户协议", "privacy_policy" to "隐私政策", "help_center" to "帮助中心",
        "real_time_info" to "实时快讯", "finance_calendar" to "财经日历", "performance_system" to "履约制度",
        "about_us" to "关于我们", "how_to_make_money" to "新手指南", "points" to "积分中心")

    fun page(rest: String): MockResponse = synchronized(s.lock) {
        if (rest.startsWith("pay/")) {
            val p = s.money.payments[rest.removePrefix("pay/")] ?: return s.plain(404, "no such payment")
            return html("收银台", "<p>订单号 ${p.orderNum}</p><p>金额 ${p.amount.toPlainString()} 元</p>" +
                "<p id=\"status\">${if (p.status == "SUCCESS") "已支付" else "待支付"}</p>")
        }
        val title = titles[rest] ?: return s.plain(404, "no such page")
        val body = when (rest) {
            "real_time_info" -> s.market.products.joinToString("") {
                val q = s.market.socketQuote(it)
                "<p>${it.goodsName} ${q.get("price").asString} (${q.get("declinePercent").asString})</p>"
            }
            "how_to_make_money" -> s.market.specs.joinToString("") {
                "<p>${it.contract} 规格${it.price.toPlainString()}元：每波动1点盈亏${it.plRatio.toPlainString()}元/份</p>"
            }
            "performance_system" -> "<p>频繁预订并退订将触发履约限制，需完成履约订单后方可继续现金订购。</p>"
            else -> "<p>$title</p>"
        }
        html(title, body)
    }

    private fun html(title: String, body: String) = s.plain(200,
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>",
        "text/html; charset=utf-8")
}
