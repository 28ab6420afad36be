// Stand-in for the app's backends: money - assets, recharge amounts/routes, quick pay, UnionPay with
// SMS, bank cards (bind with or without SMS signing, unbind, default), withdrawals and records. The
// payment channel is a plain stand-in: every payment stays unpaid until a test calls markPaid.
package standin.server

import java.math.BigDecimal

class Card(val accNo: String, val owner: Account, val accName: String, val accIdCard: String, val accPhone: String,
           val bankCode: String, val bankName: String) {
    val signed = HashSet<String>()
    var defaultFor = HashSet<String>()
}

class Payment(val orderNum: String, val owner: Account, val amount: BigDecimal, val type: Int, val channelCode: String,
              val created: Long, val card: Card? = null, val mallOrderId: Int = 0) {
    var status = "APPLY"
    var finished = 0L
}

class Withdrawal(val orderNum: String, val owner: Account, val amount: BigDecimal, val card: Card, val created: Long) {
    var status = "APPLY"
    var finished = created + 2 * 3_600_000L
}

class Money(s: StandInServer) : Area(s) {
    val cards = ArrayList<Card>()
    val payments = LinkedHashMap<String, Payment>()
    val withdrawals = ArrayList<Withdrawal>()
    private val signRequests = HashMap<String, Map<String, String>>()

    private class Route(val id: Int, val name: String, val code: String, val type: Int, val min: Int, val max: Int)

    private val routes = listOf(Route(1, "微信支付", "WXPAY", 1, 10, 5000), Route(2, "支付宝", "ALIPAY", 2, 10, 50000),
        Route(3, "银联快捷", UNION, 3, 100, 50000), Route(4, "网页支付", "H5PAY", 4, 10, 50000))
    private val amounts = listOf(100, 200, 500, 1000, 2000, 5000)
    private val banks = listOf(Triple("ICBC", "工商银行", listOf("622202", "621226")), Triple("CCB", "建设银行", listOf("621700", "622700")),
        Triple("ABC", "农业银行", listOf("622848", "622845")), Triple("BOC", "中国银行", listOf("621661", "456351")),
        Triple("CMB", "招商银行", listOf("622588", "621483")))

    fun bankOf(accNo: String): Pair<String, String> {
        if (!Regex("\\d{12,19}").matches(accNo)) fail("请输入正确的银行卡号")
        banks.firstOrNull { b -> b.third.any { accNo.startsWith(it) } }?.let { return it.first to it.second }
        if (accNo.startsWith("62")) return "UPOP" to "银联借记卡"
        fail("暂不支持该银行卡")
    }

    private fun route(code: String) = routes.firstOrNull { it.code == code } ?: fail("支付渠道不可用")

    private fun orderNum(prefix: String) = prefix + System.currentTimeMillis() + s.nextId()

    private fun amount(c: Call, r: Route?): BigDecimal {
        val v = c.dec("amount").money()
        if (v.signum() <= 0) fail("请选择充值金额")
        if (r != null && (v < BigDecimal(r.min) || v > BigDecimal(r.max))) fail("单笔充值金额为${r.min}-${r.max}元")
        return v
    }

    private fun myCard(c: Call, key: String) = cards.firstOrNull { it.owner === c.user && it.accNo == c.str(key) } ?: fail("银行卡不存在")

    private fun cardBean(cd: Card, channel: String, queryType: String) = j("accIdCard" to cd.accIdCard, "accName" to cd.accName,
        "accNo" to cd.accNo, "accPhone" to cd.accPhone, "bankCode" to cd.bankCode, "bankLogo" to s.img("bank_${cd.bankCode.lowercase()}"),
        "bankName" to cd.bankName, "isDefault" to if (queryType in cd.defaultFor) 1 else 0,
        "signStatus" to if (channel.isEmpty() || channel in cd.signed) "1" else "0")

    /** Validates card holder data and binds (or re-signs) the card for a channel. */
    private fun bind(a: Account, f: Map<String, String>, channel: String): Card {
        val name = f["accName"].orEmpty().trim()
        val id = f["accIdCard"].orEmpty().trim()
        val no = f["accNo"].orEmpty().trim()
        val phone = f["accPhone"].orEmpty().trim()
        if (name.isEmpty()) fail("请输入持卡人姓名")
        if (!Regex("\\d{17}[\\dXx]").matches(id)) fail("请输入正确的身份证号")
        if (!Regex("1\\d{10}").matches(phone)) fail("请输入正确的预留手机号")
        if (a.realName.isNotEmpty() && (a.realName != name || a.idCard != id)) fail("请绑定本人银行卡")
        val (code, bank) = bankOf(no)
        val other = cards.firstOrNull { it.accNo == no }
        if (other != null && other.owner !== a) fail("该银行卡已被其他账号绑定")
        a.realName = name
        a.idCard = id
        val cd = other ?: Card(no, a, name, id, phone, code, bank).also { cards.add(it) }
        if (cards.none { it.owner === a && it !== cd }) cd.defaultFor.addAll(listOf("0", "1"))
        cd.signed.add(channel.ifEmpty { UNION })
        return cd
    }

    private fun fields(c: Call) = listOf("accIdCard", "accName", "accNo", "accPhone").associateWith { c.str(it) }

    fun markPaid(orderNum: String): Boolean {
        val p = payments[orderNum] ?: return false
        if (p.status == "SUCCESS") return true
        p.status = "SUCCESS"
        p.finished = now
        if (p.mallOrderId != 0) {
            s.mall.paid(p.mallOrderId)
            return true
        }
        val a = p.owner
        a.balance = (a.balance + p.amount).money()
        a.rechargeNum++
        if (p.type == 3) a.unionRechargeNum++
        s.users.notify(a, "充值成功", "您充值的${p.amount.toPlainString()}元已到账")
        s.sockets.pushUser(a, 3, j("orderNum" to p.orderNum, "amount" to p.amount))
        return true
    }

    fun markWithdrawn(orderNum: String, ok: Boolean): Boolean {
        val w = withdrawals.firstOrNull { it.orderNum == orderNum && it.status == "APPLY" } ?: return false
        w.status = if (ok) "SUCCESS" else "FAIL"
        w.finished = now
        if (!ok) w.owner.balance = (w.owner.balance + w.amount).money()
        return true
    }

    /** A mall order's payment: same unpaid-until-marked channel. */
    fun mallPayment(a: Account, amount: BigDecimal, type: Int, mallOrderId: Int, card: Card? = null): Payment =
        Payment(orderNum("M"), a, amount, type, "MALL", now, card, mallOrderId).also { payments[it.orderNum] = it }

    private fun recordBean(amount: BigDecimal, status: String, type: Int, card: Card?, created: Long, finished: Long, updated: Long) =
        j("amount" to amount, "payeeName" to Accounts.MALL_NAME, "status" to status, "type" to type,
            "updateTime" to StandInServer.time(updated), "visibleBankAccount" to (card?.let { "**** " + it.accNo.takeLast(4) } ?: ""),
            "finishTime" to if (finished > 0) StandInServer.time(finished) else "", "createTime" to StandInServer.time(created))

    init {
        api("user/assets") { c -> j("couponNum" to s.trading.couponCount(c.user), "balance" to c.user.balance) }
        api("user/charge/order/statistics") { c ->
            val a = c.user
            val minutes = (now - a.createdAt) / 60_000
            val doc = if (a.rechargeNum > 0) "" else "un_recharge_doc_" + (minOf(4L, minutes / 10 + 1) * 10)
            j("cashOrderNum" to s.trading.cashOrders(a), "rechargeNum" to a.rechargeNum,
                "useNewbieCouponNum" to s.trading.usedNewbie(a), "unionRechargeNum" to a.unionRechargeNum,
                "registerSecond" to (now - a.createdAt) / 1000,
                "hasFirstNewbieCoupon" to (s.trading.usedNewbie(a) == 0 && s.trading.coupons.any {
                    it.owner === a && it.type == Trading.NEWBIE_TYPE && it.usable(now)
                }), "unRechargeDoc" to doc)
        }
        api("recharge/amt") { c ->
            val r = routes.firstOrNull { it.id.toString() == c.str("routerId") }
            amounts.filter { r == null || it in r.min..r.max }.mapIndexed { i, v ->
                j("amount" to BigDecimal(v).money(), "doc" to if (v >= 1000) "大额推荐" else "", "id" to amounts.indexOf(v) + 1,
                    "priority" to i, "status" to "1", "type" to "1")
            }
        }
        api("recharge/router") { c ->
            val amt = amounts.getOrNull(c.int("amtId") - 1)
            routes.filter { amt == null || amt in it.min..it.max }.mapIndexed { i, r ->
                j("amtType" to "1", "beginTime" to "00:00", "channel" to r.name, "channelCode" to r.code,
                    "channelType" to r.type.toString(), "chargeTime" to "实时到账", "description" to "${r.name}充值",
                    "endTime" to "23:59", "hiddenRegisterDay" to 0, "id" to r.id, "max" to r.max, "maxFreq" to 0, "min" to r.min,
                    "oneDayTimes" to 0, "priority" to i, "recommend" to if (i == 0) "1" else "0", "singleAmountMax" to r.max,
                    "singleAmountMin" to r.min, "status" to "1", "tagContent" to "", "totalAmount" to BigDecimal.ZERO,
                    "totalTimes" to 0, "type" to r.type.toString(), "userVisibleName" to r.name)
            }
        }
        api("recharge/confirm") { c ->
            val r = route(c.str("channelCode"))
            amount(c, r)
            val mine = cards.filter { it.owner === c.user }
            val status = when {
                r.code != UNION -> 3
                mine.isEmpty() -> 0
                mine.none { UNION in it.signed } -> 1
                else -> 2
            }
            j("status" to status)
        }
        api("recharge/quick/payment") { c ->
            val r = route(c.str("channelCode"))
            if (r.code == UNION) fail("请使用银联卡支付")
            val p = Payment(orderNum("Q"), c.user, amount(c, r), r.type, r.code, now).also { payments[it.orderNum] = it }
            // Type 4 pays by link: the app opens url (the cashier page) in the browser and needs no extInfo.
            val ext = when (r.type) {
                1 -> j("appId" to "wxstandin", "partnerId" to "standin", "prepayId" to p.orderNum,
                    "nonceStr" to Keys.sign(p.orderNum).take(16), "timeStamp" to (now / 1000).toString(), "sign" to Keys.sign(p.orderNum))
                2 -> j("payScenario" to "APP", "payBiz" to "out_trade_no=${p.orderNum}&total_amount=${p.amount.toPlainString()}")
                else -> ""
            }
            j("orderNum" to p.orderNum, "type" to r.type, "url" to "${s.url}/${c.env}/h5/pay/${p.orderNum}", "extInfo" to ext.toString())
        }
        api("recharge/union/pay/apply") { c ->
            val cd = myCard(c, "accNo")
            if (UNION !in cd.signed) fail("请先签约该银行卡")
            val p = Payment(orderNum("U"), c.user, amount(c, route(UNION)), 3, UNION, now, cd).also { payments[it.orderNum] = it }
            s.sendSms(cd.accPhone, "recharge ${p.orderNum}")
            j("orderNum" to p.orderNum, "payCorpName" to "银联")
        }
        api("recharge/union/pay/confirm") { c ->
            val p = payments[c.str("orderNum")]?.takeIf { it.owner === c.user && it.card != null } ?: fail("支付订单不存在")
            if (p.status != "APPLY") fail("该订单已提交")
            s.checkSms(p.card!!.accPhone, c.str("smsCode"))
            p.status = "DOING"
            j("orderNum" to p.orderNum, "payCorpName" to "银联")
        }
        api("recharge/record") { c ->
            val (pn, n) = c.page()
            payments.values.filter { it.owner === c.user && it.mallOrderId == 0 }.sortedByDescending { it.created }.page(pn, n)
                .map { recordBean(it.amount, it.status, it.type, it.card, it.created, it.finished, maxOf(it.created, it.finished)) }
        }
        api("withdraw/amount/conf") { _ -> j("max" to BigDecimal(50000).money(), "min" to BigDecimal(10).money()) }
        api("withdraw/sms") { c ->
            val cd = myCard(c, "bankAccount")
            val v = c.dec("amount")
            if (v < BigDecimal(10) || v > BigDecimal(50000)) fail("单笔提现金额为10-50000元")
            if (v > c.user.balance) fail("可提现余额不足")
            s.sendSms(c.str("phone").ifEmpty { cd.accPhone }, "withdraw")
            null
        }
        api("withdraw") { c ->
            val a = c.user
            val cd = myCard(c, "bankAccount")
            val v = c.dec("amount").money()
            if (v < BigDecimal(10) || v > BigDecimal(50000)) fail("单笔提现金额为10-50000元")
            s.checkSms(c.str("phone").ifEmpty { cd.accPhone }, c.str("smsCode"))
            if (v > a.balance) fail("可提现余额不足")
            a.balance = (a.balance - v).money()
            val w = Withdrawal(orderNum("W"), a, v, cd, now).also { withdrawals.add(it) }
            s.users.notify(a, "提现申请已提交", "提现${v.toPlainString()}元至${cd.bankName}(${cd.accNo.takeLast(4)})")
            j("orderNum" to w.orderNum)
        }
        api("withdraw/record") { c ->
            val (pn, n) = c.page()
            withdrawals.filter { it.owner === c.user }.sortedByDescending { it.created }.page(pn, n)
                .map { recordBean(it.amount, it.status, 3, it.card, it.created, it.finished, it.created) }
        }
        api("bank/list") { _ ->
            banks.map { (code, name, _) ->
                j("accIdCard" to "", "accName" to "", "accNo" to "", "accPhone" to "", "bankCode" to code,
                    "bankLogo" to s.img("bank_${code.lowercase()}"), "bankName" to name, "isDefault" to 0, "signStatus" to "1")
            }
        }
        api("bank/bind/type") { c ->
            val a = c.user
            j("bindType" to if (c.str("channelCode") == UNION) 1 else 0, "certNo" to a.idCard, "name" to a.realName,
                "realNameStatus" to if (a.realName.isEmpty()) 0 else 1)
        }
        api("bank/bind/status") { c -> cards.any { it.owner === c.user && it.accNo == c.str("cardNo") } }
        api("bank/bind") { c ->
            val cd = bind(c.user, fields(c), c.str("channel"))
            j("signStatus" to if (c.str("channel").ifEmpty { UNION } in cd.signed) "1" else "0")
        }
        api("bank/sign/status") { c ->
            val cd = cards.firstOrNull { it.owner === c.user && it.accNo == c.str("accNo") }
            j("signStatus" to if (cd != null && c.str("channel").ifEmpty { UNION } in cd.signed) "1" else "0")
        }
        api("bank/sign/verify/code") { c ->
            val f = fields(c)
            bankOf(f.getValue("accNo"))
            if (!Regex("1\\d{10}").matches(f.getValue("accPhone"))) fail("请输入正确的预留手机号")
            val no = orderNum("S")
            signRequests[no] = f + ("channel" to c.str("channel")) + ("mobile" to c.user.mobile)
            s.sendSms(f.getValue("accPhone"), "bank sign $no")
            j("orderNum" to no, "signUrl" to "")
        }
        api("bank/sign/confirm") { c ->
            val f = signRequests[c.str("orderNum")]?.takeIf { it["mobile"] == c.user.mobile } ?: fail("签约申请不存在，请重新获取验证码")
            if (listOf("accNo", "accName", "accIdCard").any { f[it] != c.str(it) }) fail("银行卡信息已变更，请重新获取验证码")
            s.checkSms(f.getValue("accPhone"), c.str("smsCode"))
            bind(c.user, f, f["channel"].orEmpty())
            signRequests.remove(c.str("orderNum"))
            j("orderNum" to c.str("orderNum"), "signUrl" to "")
        }
        api("bank/bind/card/list") { c ->
            // The default card first: the card lists style the first row as the default.
            cards.filter { it.owner === c.user }.sortedByDescending { c.str("queryType") in it.defaultFor }
                .map { cardBean(it, c.str("channelCode"), c.str("queryType")) }
        }
        api("bank/card/edit/default") { c ->
            val cd = myCard(c, "bankAccount")
            val q = c.str("queryType").ifEmpty { "0" }
            cards.filter { it.owner === c.user }.forEach { it.defaultFor.remove(q) }
            cd.defaultFor.add(q)
            null
        }
        api("bank/unbind") { c ->
            val cd = myCard(c, "accNo")
            if (payments.values.any { it.card === cd && it.status == "APPLY" }) fail("该卡有进行中的支付，暂不能解绑")
            cards.remove(cd)
            cd.defaultFor.forEach { q -> cards.firstOrNull { it.owner === cd.owner }?.defaultFor?.add(q) }
            true
        }
    }

    companion object {
        const val UNION = "UNIONPAY"
        const val WITHDRAW = "WITHDRAW"
    }
}
