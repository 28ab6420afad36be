/*
 * Defines named banner and pop-up slots, each a pair of integer codes (type, bannerType) plus a
 * Chinese description. Type 0 covers page banners and capsule images and type 1 covers pop-ups.
 * Types 2 to 5 are four successive countdown rounds, where bannerType 0 is that round's
 * guide-to-pay dialog and bannerType 1 to 4 are the home, order, personal-center and recharge
 * capsules. Every (type, bannerType) pair declared here is distinct.
 */
package com.sollefen.common.utils

/**
 * As a data class, equality and hashCode include desc, so an instance built with the same codes
 * but different text is not equal to these constants; compare type and bannerType to match a slot.
 */
data class BannerEnums(val type: Int, val bannerType: Int, val desc: String) {
    /**
     * Declaration order does not follow the code values; for example, REGISTRATION_PAGE (0, 1) is
     * declared after bannerType 7.
     */
    companion object {
        //首页banner
        val HOME = BannerEnums(0, 0, "首页banner")

        //充值胶囊图
        val RECHARGE_CAPSULE_DIAGRAM = BannerEnums(0, 2, "充值胶囊图")

        //订单页充值图
        val ORDER_PAGE_TOP_UP_IMAGE = BannerEnums(0, 3, "订单页充值图")

        //充值页-未完成银联首充时
        val RECHARGE_PAGE = BannerEnums(0, 4, "充值页-未完成银联首充时")

        //首页-注册胶囊图
        val HOME_REGISTRATION = BannerEnums(0, 5, "首页-注册胶囊图")

        //我的-充值胶囊图
        val MINE_TOP_UP = BannerEnums(0, 6, "我的-充值胶囊图")

        //新手下单胶囊图
        val NEW_USER_BUG_IMAGE = BannerEnums(0, 7, "新手下单胶囊图")

        //注册页banner
        val REGISTRATION_PAGE = BannerEnums(0, 1, "注册页banner")

        //注册页上方banner
        val REGISTRATION_PAGE_UP = BannerEnums(0, 10, "注册页上方banner")

        //新手退订未盈利
        val NEW_USER_UNPROFITABLE_UNSUBSCRIBE = BannerEnums(0, 8, "新手退订未盈利")

        //新手退订盈利
        val NEW_USER_PROFITABLE_UNSUBSCRIBE = BannerEnums(0, 9, "新手退订盈利")

        //第一次倒计时
        val FIRST_COUNTDOWN_HOME = BannerEnums(2, 1, "首页第一次倒计时胶囊图")
        /**
         * For example, (2, 2) reads as round type 2, the first countdown, shown in slot 2, the
         * order page.
         */
        val FIRST_COUNTDOWN_ORDER = BannerEnums(2, 2, "订单页第一次倒计时胶囊图")
        val FIRST_COUNTDOWN_MINE = BannerEnums(2, 3, "个人中心第一次倒计时胶囊图")
        val FIRST_COUNTDOWN_RECHARGE = BannerEnums(2, 4, "充值页第一次倒计时胶囊图")

        //第二次倒计时
        val SECOND_COUNTDOWN_HOME = BannerEnums(3, 1, "首页第二次倒计时胶囊图")
        /**
         * The round number is type minus one, so the second countdown uses type 3 with the same
         * slot numbers 1 to 4.
         */
        val SECOND_COUNTDOWN_ORDER = BannerEnums(3, 2, "订单页第二次倒计时胶囊图")
        val SECOND_COUNTDOWN_MINE = BannerEnums(3, 3, "个人中心第二次倒计时胶囊图")
        val SECOND_COUNTDOWN_RECHARGE = BannerEnums(3, 4, "充值页第二次倒计时胶囊图")

        //第三次倒计时
        val THIRD_COUNTDOWN_HOME = BannerEnums(4, 1, "首页第三次倒计时胶囊图")
        val THIRD_COUNTDOWN_ORDER = BannerEnums(4, 2, "订单页第三次倒计时胶囊图")
        val THIRD_COUNTDOWN_MINE = BannerEnums(4, 3, "个人中心第三次倒计时胶囊图")
        val THIRD_COUNTDOWN_RECHARGE = BannerEnums(4, 4, "充值页第三次倒计时胶囊图")

        //第四次倒计时
        val FOURTH_COUNTDOWN_HOME = BannerEnums(5, 1, "首页第四次倒计时胶囊图")
        /**
         * Type 5 is the highest round type here, shared by the fourth countdown capsules and
         * FOURTH_GUIDE_DIALOG.
         */
        val FOURTH_COUNTDOWN_ORDER = BannerEnums(5, 2, "订单页第四次倒计时胶囊图")
        val FOURTH_COUNTDOWN_MINE = BannerEnums(5, 3, "个人中心第四次倒计时胶囊图")
        val FOURTH_COUNTDOWN_RECHARGE = BannerEnums(5, 4, "充值页第四次倒计时胶囊图")


        //第一次引导付费弹窗
        val FIRST_GUIDE_DIALOG = BannerEnums(2, 0, "第一次引导付费弹窗")
        //第二次引导付费弹窗
        val SECOND_GUIDE_DIALOG = BannerEnums(3, 0, "第二次引导付费弹窗")
        //第三次引导付费弹窗
        val THIRD_GUIDE_DIALOG = BannerEnums(4, 0, "第三次引导付费弹窗")
        //第四次引导付费弹窗
        val FOURTH_GUIDE_DIALOG = BannerEnums(5, 0, "第四次引导付费弹窗")


        //弹窗类型
        //注册弹窗
        val REGISTER_POP_UP = BannerEnums(1, 2, "注册弹窗")
        //未充值第一个弹窗
        val NOT_RECHARGED_ONE_POP_UP = BannerEnums(1, 3, "未充值第一个弹窗")
        //未充值第二个弹窗
        val NOT_RECHARGED_TWO_POP_UP = BannerEnums(1, 4, "未充值第二个弹窗")
        //未充值第三个弹窗
        val NOT_RECHARGED_THREE_POP_UP = BannerEnums(1, 5, "未充值第三个弹窗")
        //未充值第四个弹窗
        val NOT_RECHARGED_FIVE_POP_UP = BannerEnums(1, 6, "未充值第四个弹窗")
        //运营弹窗
        val NOT_OPERATE_POP_UP = BannerEnums(1, 7, "运营弹窗")
        //是否放弃赚钱
        val CANCEL_PROFIT_POP_UP = BannerEnums(1, 8, "是否放弃赚钱")

        //新手劵盈利弹窗背景
        val NEW_USER_VOUCHER_PROFIT_POP_UP = BannerEnums(1, 9, "新手劵盈利弹窗背景")


    }
}
