// Stand-in for the app's backends: accounts (register, log in, passwords, profile, cancel), device
// activation, app configuration, dictionary, banners, version and the in-app inbox.
package standin.server

import java.math.BigDecimal

class Account(val id: Int, val mobile: String) {
    var password = ""
    var nickName = "用户" + mobile.takeLast(4)
    var headImageId = 1
    var balance: BigDecimal = BigDecimal.ZERO.money()
    val createdAt = System.currentTimeMillis()
    var trading = false
    var mall = false
    var cancelled = false
    var oaid = ""
    var device = ""
    var position = ""
    var realName = ""
    var idCard = ""
    var needsPerformance = false
    var quickCloses = 0
    var newbieRetryGiven = false
    var rechargeNum = 0
    var unionRechargeNum = 0
    var lastAccess = 0L
    val messages = ArrayList<Message>()
}

class Message(val id: Long, val title: String, val content: String, val time: Long) {
    var read = false
}

/** Shared base of the areas: route registration and JSON building. */
abstract class Area(val s: StandInServer) {
    protected fun api(vararg paths: String, h: Handler) = paths.forEach { s.api[it] = h }
    protected fun shop(vararg paths: String, h: Handler) = paths.forEach { s.shop[it] = h }
    protected fun j(vararg pairs: Pair<String, Any?>) = s.j(*pairs)
    protected val now get() = System.currentTimeMillis()
}

class Accounts(s: StandInServer) : Area(s) {
    private val avatars = (1..6).map { it to "头像$it" }

    fun find(mobile: String): Account? = s.accounts[mobile]

    fun create(mobile: String): Account = s.accounts.getOrPut(mobile) { Account(s.accounts.size + 1, mobile) }

    fun notify(a: Account, title: String, content: String) {
        a.messages.add(0, Message(s.nextId(), title, content, now))
    }

    fun avatarUrl(id: Int) = s.img("avatar$id")

    fun loginBean(a: Account, token: String) = j("accessToken" to token, "headImageId" to a.headImageId,
        "headImageUrl" to avatarUrl(a.headImageId), "mobile" to a.mobile, "nickName" to a.nickName)

    fun userBean(a: Account, token: String) = loginBean(a, token).also {
        it.add("unreadNum", s.toJson(a.messages.count { m -> !m.read }))
        it.add("couponNum", s.toJson(s.trading.couponCount(a)))
        it.add("mallName", s.toJson(MALL_NAME))
        it.add("createTime", s.toJson(StandInServer.time(a.createdAt)))
        it.add("registerSecond", s.toJson((now - a.createdAt) / 1000))
        it.add("points", s.toJson(s.trading.points(a).toPlainString()))
        it.add("availablePoints", s.toJson(s.trading.points(a)))
    }

    private fun password(p: String) {
        if (p.length < 6) fail("密码至少6位")
    }

    private fun messageBean(m: Message) = j("id" to m.id, "title" to m.title, "content" to m.content,
        "createTime" to StandInServer.time(m.time), "isRead" to if (m.read) 1 else 0)

    private fun dictionary(): List<Triple<String, String, String>> = listOf(
        Triple("customer_service_phone_number", "客服电话", "400-000-0000"),
        Triple("customer_service_time", "客服时间", "09:00-21:00"),
        Triple("mall_name", "商城名称", MALL_NAME),
        Triple("recharge_channel_code", "充值渠道", Money.UNION),
        Triple("withdraw_channel_code", "提现渠道", Money.WITHDRAW),
        Triple("home_page_not_login_doc", "首页未登录文案", "登录后即可订购"),
        Triple("home_page_not_recharge_doc", "首页未充值文案", "首次充值即可现金订购"),
        Triple("home_page_recharge_doc", "首页充值文案", "充值秒到账"),
        Triple("recharge_page_doc", "充值页文案", "充值金额将实时到账"),
        Triple("reminder_for_withdrawals", "提现须知", "提现预计2小时内到账"),
        Triple("add_card_new_card_doc", "新增银行卡", "请绑定本人银行卡"),
        Triple("add_card_not_name_doc", "未实名", "首次绑卡将完成实名认证"),
        Triple("add_card_not_support_doc", "不支持该卡", "暂不支持该银行卡"),
        Triple("add_card_not_bind_doc", "暂无可用银行卡", "暂无可用银行卡，请先绑卡"),
        Triple("add_card_down_doc", "银行维护", "部分银行维护中"),
        Triple("my_card_not_use_doc", "不可用银行卡", "该卡暂不可用"),
        Triple("unionpay_card_payment_header_copywriting", "银联页头", "银联快捷支付"),
        Triple("unionpay_card_payment_tips", "银联提示", "请填写银行预留手机号收到的验证码"),
        Triple("closed_doc_cad", "铜休市", "铜商品已休市"),
        Triple("closed_doc_xag", "白银休市", "白银商品已休市"),
        Triple("closed_doc_xpt", "铂金休市", "铂金商品已休市"),
        Triple("register_not_recharged_first_activity_doc", "注册未充值1", "充值领好礼"),
        Triple("register_not_recharged_second_activity_doc", "注册未充值2", "充值领好礼"),
        Triple("register_not_recharged_third_activity_doc", "注册未充值3", "充值领好礼"),
        Triple("un_recharge_doc_10", "未充值10分钟", "注册10分钟内充值有礼"),
        Triple("un_recharge_doc_20", "未充值20分钟", "注册20分钟内充值有礼"),
        Triple("un_recharge_doc_30", "未充值30分钟", "注册30分钟内充值有礼"),
        Triple("un_recharge_doc_40", "未充值40分钟", "注册40分钟内充值有礼"),
        Triple("vip_question_1", "VIP问题1", "什么是VIP？"),
        Triple("vip_answer_1", "VIP答案1", "VIP可享专属规格"),
        Triple("vip_question_2", "VIP问题2", "如何成为VIP？"),
        Triple("vip_answer_2", "VIP答案2", "累计订购即可"),
        Triple("login_msg", "登录帮助", "如遇问题请联系客服"),
        Triple("square_product_img", "广场商品图", ""),
        Triple("welfare_center_link", "福利中心", ""))

    init {
        api("activate") { c -> j("isregister" to registeredOaid(c.str("oaId", "oaid"))) }
        api("activate/last/access/app") { c ->
            s.tokens[c.token]?.let { it.lastAccess = now; it.position = c.str("position") }
            j("isregister" to registeredOaid(c.header("x-wlj-mer-oaid")))
        }
        api("user/check/oaid/register") { c -> j("isregister" to registeredOaid(c.str("oaid"))) }
        api("position/info") { c ->
            val known = s.tokens[c.token]?.position?.isNotEmpty() == true || c.header("x-wlj-position").isNotEmpty()
            if (s.askPosition && !known) 0 else 1
        }
        api("package/conf/list") { c ->
            j("packageName" to c.header("x-wlj-package-name"), "shield" to s.shield, "shopShield" to s.shopShield,
                "pointsSetting" to j("enable" to s.pointsEnable,
                    "targetUrl" to if (s.pointsEnable == 1) "${s.url}/${c.env}/h5/points" else "",
                    "pointsScale" to BigDecimal("100")))
        }
        api("dict/data/list") { c ->
            val type = c.str("dictType")
            dictionary().filter { type.isEmpty() || it.first == type }
                .map { (t, d, v) -> j("dictType" to t, "desc" to d, "description" to d, "value" to v) }
        }
        // One banner for each (type, bannerType) of BannerEnums that a view shows; jumpType 0 a route,
        // 1 a tab of the main screen, 2 a web page (BannerClickHandler). Types 2-5 are the countdown rounds.
        api("banner/home/list") { c ->
            val h5 = "${s.url}/${c.env}/h5/"
            listOf(banner(0, 0, 2, h5 + "how_to_make_money", "首页指南"), banner(0, 1, 0, REGISTER, "注册有礼"),
                banner(0, 3, 0, PAY, "订单页充值"), banner(0, 4, 2, h5 + "help_center", "银联首充"),
                banner(0, 5, 0, REGISTER, "注册胶囊"), banner(0, 6, 0, PAY, "我的充值"),
                banner(0, 7, 1, "BUY_" + s.market.specs.first().contract, "新手下单"),
                banner(0, 8, 1, "ORDER_HOLE", "新手退订未盈利"), banner(0, 9, 1, "ORDER_HISTORY", "新手退订盈利")) +
                (2..5).flatMap { round -> (1..4).map { place -> banner(round, place, 0, PAY, "充值倒计时") } }
        }
        api("version/update") { c ->
            if (c.int("versionNo") >= s.latestVersionCode) null
            else j("channelName" to c.header("x-wlj-channel"), "description" to "修复已知问题",
                "downloadLink" to "${s.url}/static/app.apk", "iteratedVersionNo" to "${s.latestVersionCode}",
                "type" to "0", "updateVersionNo" to s.latestVersionCode, "versionName" to "1.0.${s.latestVersionCode}")
        }

        api("user/register/sms") { c ->
            val mobile = c.str("mobile")
            val a = find(mobile)
            when (c.str("type")) {
                "0" -> if (a?.trading == true) fail(if (a.cancelled) "该账号已注销" else "该手机号已注册，请直接登录")
                "2", "3" -> if (c.user.mobile != mobile) fail("请输入当前登录的手机号")
                else -> if (a?.trading != true || a.cancelled) fail("该手机号未注册")
            }
            s.sendSms(mobile, "type " + c.str("type"))
            null
        }
        api("user/checkRegister") { c -> j("isregister" to (find(c.str("mobile"))?.trading == true)) }
        api("user/register") { c ->
            val mobile = c.str("mobile")
            if (find(mobile)?.trading == true) fail("该手机号已注册，请直接登录")
            password(c.str("password"))
            s.checkSms(mobile, c.str("verifyCode"))
            val a = create(mobile)
            a.trading = true
            a.password = c.str("password")
            a.device = c.str("registerDevice")
            a.position = c.str("registerPosition")
            a.oaid = c.header("x-wlj-mer-oaid")
            s.trading.giveNewbieCoupon(a)
            notify(a, "注册成功", "欢迎加入$MALL_NAME，已送您一张代金券")
            loginBean(a, s.issueToken(a))
        }
        api("user/login") { c ->
            val a = find(c.str("mobile"))?.takeIf { it.trading } ?: fail("该手机号未注册")
            if (a.cancelled) fail("账号已注销，无法使用", "200002")
            if (a.password != c.str("password")) fail("账号或密码错误")
            loginBean(a, s.issueToken(a))
        }
        api("user/forget/password") { c ->
            val a = find(c.str("mobile"))?.takeIf { it.trading && !it.cancelled } ?: fail("该手机号未注册")
            password(c.str("newPassword"))
            s.checkSms(a.mobile, c.str("smsCode"))
            a.password = c.str("newPassword")
            s.tokens.values.removeIf { it === a }
            null
        }
        api("user/logout/sms") { c ->
            val a = c.user
            if (a.mobile != c.str("mobile")) fail("请输入当前登录的手机号")
            s.checkSms(a.mobile, c.str("smsCode"))
            a.cancelled = true
            null
        }
        api("user/user/info") { c -> userBean(c.user, c.token) }
        api("user/update/user") { c ->
            val a = c.user
            val name = c.str("nickName").trim()
            if (name.isEmpty() || name.length > 12) fail("昵称长度为1-12个字符")
            val head = c.int("headImageId")
            if (avatars.none { it.first == head }) fail("请选择头像")
            a.nickName = name
            a.headImageId = head
            userBean(a, c.token)
        }
        api("user/head/portrait") { _ ->
            listOf(j("desc" to "默认头像", "type" to "1", "list" to avatars.map { (id, d) ->
                j("id" to id, "imageUrl" to avatarUrl(id), "type" to "1", "desc" to d)
            }))
        }
        api("inner/message/list") { c ->
            val (p, n) = c.page()
            c.user.messages.page(p, n).map { messageBean(it) }
        }
        api("inner/message/read") { c ->
            val m = c.user.messages.firstOrNull { it.id.toString() == c.str("messageId") } ?: fail("消息不存在")
            m.read = true
            messageBean(m)
        }
    }

    private fun banner(type: Int, bannerType: Int, jumpType: Int, jumpUrl: String, title: String) =
        j("bannerType" to bannerType, "jumpType" to jumpType, "jumpUrl" to jumpUrl,
            "picture" to s.img("banner${type}_$bannerType"), "title" to title, "type" to type)

    private fun registeredOaid(oaid: String) = oaid.isNotEmpty() && s.accounts.values.any { it.trading && it.oaid == oaid }

    companion object {
        const val MALL_NAME = "商城"
        private const val PAY = "/user/payActivity"
        private const val REGISTER = "/login/registerActivity"
    }
}
