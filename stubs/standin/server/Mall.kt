// Stand-in for the app's backends: the shopping mall - SMS/password login, goods, floors, search,
// cart, addresses, orders from cart or direct, refund, comment, and payment by Alipay link or bank
// card with SMS (payments stay unpaid until a test calls markPaid). Prices are whole yuan, as the
// app reads some totals as Int.
package standin.server

import com.google.gson.JsonObject
import java.math.BigDecimal

class MallSku(val id: Int, val mainName: String, val mainValue: String, val specName: String, val specValue: String, val price: Int)

class MallGoods(val id: Int, val typeId: Int, val title: String, val originPrice: Int, val skus: List<MallSku>) {
    val price get() = skus.minOf { it.price }
}

class CartItem(val id: Int, val owner: Account, val goods: MallGoods, val sku: MallSku, var num: Int)

class MallLine(val id: Int, val goods: MallGoods, val sku: MallSku, val num: Int)

class MallAddress(val id: Int, val owner: Account, val created: Long) {
    var province = ""
    var city = ""
    var area = ""
    var detail = ""
    var phone = ""
    var realName = ""
    var updated = created
}

class MallOrder(val id: Int, val owner: Account, val lines: List<MallLine>, val address: MallAddress, val created: Long) {
    var status = 0
    var refundStatus = 0
    var refundMsg = ""
    var comment = ""
    var expressNo = ""
    val total get() = lines.sumOf { it.sku.price * it.num }
}

class Mall(s: StandInServer) : Area(s) {
    private val types = listOf(1 to "数码", 2 to "家居", 3 to "食品", 4 to "服饰")
    val goods = listOf(
        MallGoods(1, 1, "蓝牙耳机", 259, listOf(MallSku(11, "颜色", "白色", "版本", "标准版", 199), MallSku(12, "颜色", "黑色", "版本", "标准版", 199))),
        MallGoods(2, 1, "充电宝", 159, listOf(MallSku(21, "容量", "10000mAh", "接口", "Type-C", 89), MallSku(22, "容量", "20000mAh", "接口", "Type-C", 129))),
        MallGoods(3, 2, "保温杯", 99, listOf(MallSku(31, "颜色", "白色", "容量", "500ml", 59), MallSku(32, "颜色", "蓝色", "容量", "500ml", 59))),
        MallGoods(4, 2, "四件套", 499, listOf(MallSku(41, "尺寸", "1.5m", "材质", "纯棉", 299), MallSku(42, "尺寸", "1.8m", "材质", "纯棉", 339))),
        MallGoods(5, 3, "坚果礼盒", 168, listOf(MallSku(51, "规格", "1kg", "口味", "混合", 128))),
        MallGoods(6, 3, "龙井茶", 258, listOf(MallSku(61, "规格", "250g", "等级", "特级", 168))),
        MallGoods(7, 4, "纯棉T恤", 99, listOf(MallSku(71, "尺码", "M", "颜色", "白色", 69), MallSku(72, "尺码", "L", "颜色", "白色", 69))),
        MallGoods(8, 4, "运动鞋", 599, listOf(MallSku(81, "尺码", "41", "颜色", "黑色", 399), MallSku(82, "尺码", "42", "颜色", "黑色", 399))))
    val cart = ArrayList<CartItem>()
    val orders = ArrayList<MallOrder>()
    val addresses = HashMap<Account, MallAddress>()
    private val started = now

    private fun goods(id: Int) = goods.firstOrNull { it.id == id } ?: fail("商品不存在")
    private fun sku(g: MallGoods, id: Int) = g.skus.firstOrNull { it.id == id } ?: fail("请选择商品规格")
    private fun order(c: Call, key: String) =
        orders.firstOrNull { it.owner === c.user && it.id.toString() == c.str(key) } ?: fail("订单不存在")

    fun paid(orderId: Int) {
        orders.firstOrNull { it.id == orderId }?.takeIf { it.status == 0 }?.status = 1
    }

    private fun stamp(ms: Long = started) = StandInServer.time(ms)

    private fun listBean(g: MallGoods) = j("addedTime" to stamp(), "carousel" to s.img("mall${g.id}_1"), "createTime" to stamp(),
        "detailImgUrl" to s.img("mall${g.id}_detail"), "discountPrice" to g.originPrice - g.price, "goodsTypeId" to g.typeId,
        "id" to g.id, "mainImgUrl" to s.img("mall${g.id}"), "merNo" to Keys.APP_SECRET, "originPrice" to g.originPrice,
        "realPrice" to g.price, "status" to 1, "title" to g.title, "updateTime" to stamp())

    private fun bannerBean(id: Int, bannerType: Int, jumpType: Int, jumpUrl: String, title: String) =
        j("bannerType" to bannerType, "createTime" to stamp(), "endTime" to stamp(started + 365 * Market.DAY), "id" to id,
            "imgUrl" to s.img("mall_banner$id"), "jumpType" to jumpType, "jumpUrl" to jumpUrl,
            "merNo" to Keys.APP_SECRET, "startTime" to stamp(), "status" to 1, "title" to title, "updateTime" to stamp())

    private fun smsBean(a: Account, token: String) = j("headImg" to s.users.avatarUrl(a.headImageId), "mobile" to a.mobile,
        "nickName" to a.nickName, "openId" to "open${a.id}", "token" to token)

    private fun addressBean(ad: MallAddress) = j("area" to ad.area, "city" to ad.city, "province" to ad.province,
        "createTime" to stamp(ad.created), "detailAddress" to ad.detail, "id" to ad.id, "merNo" to Keys.APP_SECRET,
        "phone" to ad.phone, "realName" to ad.realName, "updateTime" to stamp(ad.updated), "userId" to ad.owner.id)

    private fun orderBean(o: MallOrder, withGoods: Boolean): JsonObject {
        val ad = o.address
        return j("area" to ad.area, "city" to ad.city, "comment" to o.comment, "createTime" to stamp(o.created),
            "detailAddress" to ad.detail, "expressCompany" to if (o.expressNo.isEmpty()) "" else "顺丰速运",
            "expressNo" to o.expressNo, "id" to o.id, "merNo" to Keys.APP_SECRET, "phone" to ad.phone, "province" to ad.province,
            "realName" to ad.realName, "refundMsg" to o.refundMsg, "refundStatus" to o.refundStatus, "status" to o.status,
            "totalAmount" to o.total, "userId" to o.owner.id).also {
            if (withGoods) it.add("goodsList", s.toJson(o.lines.map { l ->
                j("goodsId" to l.goods.id, "goodsTitle" to l.goods.title, "id" to l.id, "mainImgUrl" to s.img("mall${l.goods.id}"),
                    "mainSkuName" to l.sku.mainName, "mainSkuValue" to l.sku.mainValue, "num" to l.num, "orderId" to o.id,
                    "realPrice" to l.sku.price, "skuValues" to "${l.sku.mainValue},${l.sku.specValue}",
                    "specSkuName" to l.sku.specName, "specSkuValue" to l.sku.specValue)
            }))
        }
    }

    /** The order's shipping address, a snapshot of what the request carries. */
    private fun shipTo(c: Call): MallAddress {
        if (c.str("realName").isEmpty() || c.str("detailAddress").isEmpty() || c.str("city").isEmpty()) fail("请先添加收货地址")
        if (!Regex("1\\d{10}").matches(c.str("phone"))) fail("请输入正确的手机号")
        return MallAddress(s.nextId().toInt(), c.user, now).also {
            it.province = c.str("province"); it.city = c.str("city"); it.area = c.str("area")
            it.detail = c.str("detailAddress"); it.phone = c.str("phone"); it.realName = c.str("realName")
        }
    }

    private fun newOrder(c: Call, lines: List<MallLine>): MallOrder {
        if (lines.isEmpty()) fail("请选择商品")
        return MallOrder(s.nextId().toInt(), c.user, lines, shipTo(c), now).also { orders.add(it) }
    }

    private fun payable(c: Call): MallOrder {
        val o = order(c, "orderId")
        if (o.status != 0) fail("订单已支付")
        return o
    }

    private fun login(a: Account): JsonObject {
        if (a.cancelled) fail("账号已注销，无法使用", "200002")
        a.mall = true
        return smsBean(a, s.issueToken(a))
    }

    init {
        shop("service/login/login/send/sms") { c -> s.sendSms(c.str("mobile"), "mall"); null }
        shop("service/login/register/sms") { c ->
            val mobile = c.str("mobile")
            if (c.str("password").isNotEmpty() && c.str("password").length < 6) fail("密码至少6位")
            s.checkSms(mobile, c.str("smsCode"))
            val a = s.users.create(mobile)
            if (a.password.isEmpty()) a.password = c.str("password")
            login(a)
        }
        shop("service/login/login/password") { c ->
            val a = s.users.find(c.str("mobile")) ?: fail("该手机号未注册")
            if (a.password.isEmpty() || a.password != c.str("password")) fail("账号或密码错误")
            login(a)
        }
        shop("service/login/reset/password") { c ->
            val a = s.users.find(c.str("mobile")) ?: fail("该手机号未注册")
            if (c.str("password").length < 6) fail("密码至少6位")
            s.checkSms(a.mobile, c.str("smsCode"))
            a.password = c.str("password")
            s.tokens.values.removeIf { it === a }
            smsBean(a, "")
        }
        shop("service/login/logout") { c ->
            c.user.cancelled = true
            smsBean(c.user, "")
        }

        // bannerType 0 shows on the mall home, 1 on the category tab; jumpType 1 opens goods (jumpUrl its id), 2 a web page.
        shop("service/home/banner/v2") { c ->
            goods.take(3).mapIndexed { i, g -> bannerBean(i + 1, 0, 1, g.id.toString(), g.title) } +
                bannerBean(4, 1, 2, "${s.url}/${c.env}/h5/help_center", "帮助中心")
        }
        shop("service/home/king/kong/v2") { _ ->
            types.map { (id, name) -> j("goodsType" to id, "id" to id, "imgUrl" to s.img("type$id"), "merNo" to Keys.APP_SECRET, "title" to name) }
        }
        shop("service/goods/type/list/v2") { _ -> types.map { (id, name) -> j("id" to id, "merNo" to Keys.APP_SECRET, "name" to name) } }
        shop("service/goods/more/list") { _ -> goods.sortedByDescending { it.originPrice - it.price }.map { listBean(it) } }
        shop("service/goods/list") { c ->
            val name = c.str("goodsName").trim()
            val type = c.int("goodsTypeId", "id")
            val found = goods.filter { (name.isEmpty() || it.title.contains(name)) && (type == 0 || it.typeId == type) }
            j("data" to found.map { listBean(it) }, "total" to found.size)
        }
        shop("service/goods/location/list") { _ ->
            types.mapIndexed { i, (id, name) ->
                j("goodsType" to id, "id" to id, "merNo" to Keys.APP_SECRET, "name" to name, "sort" to i,
                    "pageConfRspList" to goods.filter { it.typeId == id }.map { g ->
                        j("goodsId" to g.id, "locationId" to id, "locationName" to name, "mainImgUrl" to s.img("mall${g.id}"),
                            "realPrice" to g.price, "title" to g.title)
                    })
            }
        }
        shop("service/goods/detail") { c ->
            val g = goods(c.int("goodsId"))
            val reviews = orders.filter { o -> o.comment.isNotEmpty() && o.lines.any { it.goods === g } }
            j("addedTime" to stamp(), "carousel" to s.img("mall${g.id}_1"), "carouselList" to listOf(s.img("mall${g.id}_1"), s.img("mall${g.id}_2")),
                "createTime" to stamp(), "detailImgUrl" to s.img("mall${g.id}_detail"), "discountPrice" to (g.originPrice - g.price).toString(),
                "goodsTypeId" to g.typeId, "id" to g.id, "mainImgUrl" to s.img("mall${g.id}"), "merNo" to Keys.APP_SECRET,
                "originPrice" to g.originPrice.toString(), "realPrice" to g.price, "status" to 1, "title" to g.title, "updateTime" to stamp(),
                "allSkuList" to g.skus.map {
                    j("id" to it.id, "mainSkuName" to it.mainName, "mainSkuValue" to it.mainValue, "price" to it.price,
                        "skuValues" to "${it.mainValue},${it.specValue}", "specSkuName" to it.specName, "specSkuValue" to it.specValue)
                },
                "skuRspList" to listOf(g.skus[0].mainName to g.skus.map { it.mainValue }, g.skus[0].specName to g.skus.map { it.specValue })
                    .map { (n, v) -> j("name" to n, "values" to v.distinct()) },
                "goodsAppraiseList" to reviews.map { o ->
                    j("appraise" to o.comment, "createTime" to stamp(o.created), "goodsId" to g.id, "id" to o.id,
                        "merNo" to Keys.APP_SECRET, "nickname" to mask(o.owner.nickName), "updateTime" to stamp(o.created))
                },
                "commentList" to reviews.map { o -> j("comment" to o.comment, "createTime" to stamp(o.created), "nickName" to mask(o.owner.nickName)) })
        }

        shop("service/shopping/cart/add") { c ->
            val g = goods(c.int("goodsId"))
            val k = sku(g, c.int("skuId"))
            val n = c.int("num")
            if (n < 1) fail("请选择数量")
            cart.firstOrNull { it.owner === c.user && it.sku === k }?.let { it.num += n }
                ?: cart.add(CartItem(s.nextId().toInt(), c.user, g, k, n))
            null
        }
        shop("service/shopping/cart/edit") { c ->
            val item = cart.firstOrNull { it.owner === c.user && it.id == c.int("id") } ?: fail("购物车商品不存在")
            if (c.int("num") < 1) fail("数量不能小于1")
            item.num = c.int("num")
            null
        }
        shop("service/shopping/cart/delete") { c ->
            val ids = c.list("ids").mapNotNull { it.toBigDecimalOrNull()?.toInt() }
            if (ids.isEmpty()) fail("请选择要删除的商品")
            cart.removeIf { it.owner === c.user && it.id in ids }
            null
        }
        shop("service/shopping/cart/list") { c ->
            cart.filter { it.owner === c.user }.map {
                j("goodsId" to it.goods.id, "id" to it.id, "mainImgUrl" to s.img("mall${it.goods.id}"), "mainSkuName" to it.sku.mainName,
                    "mainSkuValue" to it.sku.mainValue, "num" to it.num, "price" to it.sku.price,
                    "skuValues" to "${it.sku.mainValue},${it.sku.specValue}", "specSkuName" to it.sku.specName,
                    "specSkuValue" to it.sku.specValue, "title" to it.goods.title)
            }
        }
        shop("service/order") { c ->
            val picked = c.biz.getAsJsonArray("goodsList")?.map { it.asJsonObject } ?: emptyList()
            val items = picked.map { p ->
                val item = cart.firstOrNull { it.owner === c.user && it.id == p.get("shoppingCartId")?.asInt } ?: fail("购物车商品不存在")
                MallLine(s.nextId().toInt(), item.goods, item.sku, p.get("num")?.asInt?.takeIf { it > 0 } ?: item.num) to item
            }
            val o = newOrder(c, items.map { it.first })
            cart.removeAll(items.map { it.second }.toSet())
            orderBean(o, false)
        }
        shop("service/order/buy") { c ->
            val g = goods(c.int("goodsId"))
            if (c.int("num") < 1) fail("请选择数量")
            orderBean(newOrder(c, listOf(MallLine(s.nextId().toInt(), g, sku(g, c.int("skuId")), c.int("num")))), false)
        }
        shop("service/order/list") { c ->
            if (c.str("id").isNotEmpty()) {
                val o = order(c, "id")
                if (o.status == 0) fail("订单未支付")
                orderBean(o, true)
            } else {
                val (p, n) = c.page()
                val st = c.str("status")
                orders.filter { it.owner === c.user && (st.isEmpty() || it.status.toString() == st) }
                    .sortedByDescending { it.created }.page(p, n).map { orderBean(it, true) }
            }
        }
        shop("service/order/refund") { c ->
            val o = order(c, "orderId")
            if (o.status != 1 && o.status != 3 || o.refundStatus != 0) fail("该订单不可申请退款")
            if (c.str("msg").isBlank()) fail("请填写退款原因")
            o.refundStatus = 1
            o.refundMsg = c.str("msg")
            null
        }
        shop("service/order/comment") { c ->
            val o = order(c, "orderId")
            if (o.status != 3 || o.comment.isNotEmpty()) fail("该订单不可评价")
            if (c.str("comment").isBlank()) fail("请填写评价内容")
            o.comment = c.str("comment")
            null
        }
        shop("service/user/address") { c -> addresses[c.user]?.let { addressBean(it) } ?: fail("请先添加收货地址") }
        shop("service/user/address/save") { c ->
            val a = c.user
            val ad = shipTo(c)
            val kept = addresses[a]?.takeIf { c.int("id") == 0 || it.id == c.int("id") }
            val saved = kept ?: MallAddress(ad.id, a, now)
            saved.province = ad.province; saved.city = ad.city; saved.area = ad.area
            saved.detail = ad.detail; saved.phone = ad.phone; saved.realName = ad.realName; saved.updated = now
            addresses[a] = saved
            addressBean(saved)
        }
        shop("service/pay/method") { _ ->
            listOf(1, 2).map { j("id" to it, "merNo" to Keys.APP_SECRET, "status" to 1, "type" to it, "select" to false) }
        }
        shop("service/pay/alipay") { c ->
            val o = payable(c)
            val p = s.money.mallPayment(c.user, BigDecimal(o.total), c.int("type"), o.id)
            j("extInfo" to "", "orderNum" to p.orderNum, "payCorpName" to if (c.int("type") == 0) "微信支付" else "支付宝",
                "url" to "${s.url}/${c.env}/h5/pay/${p.orderNum}")
        }
        shop("service/pay/bank/code") { c -> s.money.bankOf(c.str("accNo")).first }
        shop("service/pay/union/pay/sms") { c ->
            val o = payable(c)
            val (code, bank) = s.money.bankOf(c.str("accNo"))
            if (c.str("accName").isEmpty()) fail("请输入持卡人姓名")
            if (!Regex("1\\d{10}").matches(c.str("accPhone"))) fail("请输入正确的预留手机号")
            val card = Card(c.str("accNo"), c.user, c.str("accName"), c.str("accIdCard"), c.str("accPhone"), code, bank)
            val p = s.money.mallPayment(c.user, BigDecimal(o.total), 3, o.id, card)
            s.sendSms(card.accPhone, "mall pay ${p.orderNum}")
            j("extInfo" to "", "orderNum" to p.orderNum, "payCorpName" to "银联", "url" to "")
        }
        shop("service/pay/union/pay/confirm") { c ->
            val p = s.money.payments[c.str("orderNum")]?.takeIf { it.owner === c.user && it.card != null } ?: fail("支付订单不存在")
            if (p.status != "APPLY") fail("该订单已提交")
            s.checkSms(p.card!!.accPhone, c.str("smsCode"))
            p.status = "DOING"
            j("extInfo" to "", "orderNum" to p.orderNum, "payCorpName" to "银联", "url" to "")
        }
    }
}
