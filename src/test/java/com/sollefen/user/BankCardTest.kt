package com.sollefen.user

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class BankCardTest : UserTest() {

    @Test
    fun bindsACardWithRealNameAndSmsCode() {
        startSignedIn("13400000011")
        val add = openAddBankCard()
        val dialog = submitCard(add, "110101199001011234", "6222020000000011", "13400000011")
        enterCode(dialog, "000000")
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        enterCode(dialog, server.lastSmsCode("13400000011")!!)
        idleUntil { ShadowToast.getTextOfLatestToast() == "绑卡成功" }
        val card = server.money.cards.single { it.owner.mobile == "13400000011" }
        assertEquals("张三", card.accName)
        assertTrue(add.isFinishing || add.fragment<com.sollefen.common.dialog.TipContentDialog>() != null)
    }

    @Test
    fun aMalformedIdNumberIsRefused() {
        startSignedIn("13400000012")
        val dialog = submitCard(openAddBankCard(), "11010119900101", "6222020000000012", "13400000012")
        enterCode(dialog, server.lastSmsCode("13400000012")!!)
        idleUntil { ShadowToast.getTextOfLatestToast() == "请输入正确的身份证号" }
        assertTrue(server.money.cards.none { it.owner.mobile == "13400000012" })
    }
}
