/*
 * Holds process-wide account and wallet state as mutable fields on one object, which other code
 * such as the countdown logic reads and overwrites directly. The balance and button-text setters
 * normalize null. outLogin tears down the session in order: the popup flag, the socket, the user
 * cache, the customer-service identity, a logout event, and then the stored profile fields.
 */
package com.sollefen.common.manager

import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiyukf.unicorn.api.Unicorn
import com.sollefen.common.event.LoginEvent
import com.sollefen.common.service.UserWebSocketManager
import com.sollefen.common.utils.GetChannelUtils
import com.sollefen.common.utils.NoviceDialogManager
import java.math.BigDecimal

object AccountManager {

    var couponNum: Int = 0 // 我的优惠券数量

    var newbieCouponNum: Int = 0 // 新手优惠券数量

    var cashOrderNum: Boolean = false // 现金订单是否已支付

    var isFirstCharge: Boolean = false // 用户首充订单是否已完成

    var isShopFirstCharge: Boolean = false // 商家首充订单是否已完成

    var useNewbieCouponNum: Boolean = false // 是否使用了新手专享券

    var isShield: Boolean = false // 系统屏蔽 隐藏菜单

    var isConfig: Boolean = false // 系统是否更新了配置

    var rechargeNum: Int = 0 // 充电值订单数量

    var unionRechargeNum: Int = 0 // 我的联盟订单数量 （充电值）

    var balance: BigDecimal? = BigDecimal.ZERO // 钱包页余额
        get() = field ?: BigDecimal.ZERO
        set(value) {
            // Null is stored as zero, so readers never see null even though the type is nullable.
            field = value ?: BigDecimal.ZERO
        }

    var pointsScale: BigDecimal = BigDecimal.ZERO // 钱包页积分数

    var targetUrl: String = ""

    var isOpenAffair: Boolean = false // 点击卡券上的去充电触发的快捷事务

    /**
     * 判断是否为特定的渠道
     */
    fun isSpecialChannel(): Boolean {
        // The result is true only for channels that start with "vivo" but not "vivo501", ignoring
        // case: "VIVO_A" gives true, while "vivo5012" and "huawei" give false.
        val channel = GetChannelUtils.getChannel()

        // 判断是否以 "vivo501" 开头且大小写不敏感
        val startsWithVivo501 = channel.startsWith("vivo501", ignoreCase = true)

        // 判断是否以 "vivo" 开头但不是 "vivo501"，大小写不敏感
        val startsWithVivoExceptVivo501 = !startsWithVivo501 && channel.startsWith("vivo", ignoreCase = true)

        // 返回结果：如果是 vivo501，返回 false；如果以 vivo 开头且不是 vivo501，返回 true
        return !startsWithVivo501 && startsWithVivoExceptVivo501
    }

    // 充值按钮文案
    var buttonChargeDoc: String? = null
        get() = if (isFirstCharge) {
            "充值" // 如果 isFirstCharge 为 true，返回默认值
        } else {
            field ?: "未充值" // 否则返回已设置的文案，未设置时返回 "未充值"
        }
        set(value) {
            // Null becomes an empty string, so the "未充值" fallback shows only before the first
            // assignment; when a dictionary lookup yields null, the getter returns "" unless
            // isFirstCharge is true.
            field = value ?: ""
        }

    /**
     * 退出登录
     */
    fun outLogin() {
        // 用于标记是否允许弹开机弹窗 在登录后才可弹起弹窗
        NoviceDialogManager.shouldShowPopups = true

        // 断开长链接
        UserWebSocketManager.disconnect()

        // 清空用户缓存
        UserMKHelper.clear()
        Unicorn.setUserInfo(null)
        Unicorn.logout()
        LiveEventBus.get<LoginEvent>("login_event").post(LoginEvent.OutLogin())
        AppMkHelper?.let {
            // Phone and nickname are overwritten with empty strings rather than removed.
            it.put(it.mobilePhoneKey, "")
            it.put(it.nickNameKey, "")
        }
    }
}
