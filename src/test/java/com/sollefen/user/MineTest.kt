package com.sollefen.user

import android.widget.TextView
import com.sollefen.user.activity.FlowActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MineTest : UserTest() {

    @Test
    fun showsTheAccountAndOpensItsPages() {
        startSignedIn("13400000001")
        val mine = mine()
        val name = mine.requireView().findViewById<TextView>(R.id.tvName)
        idleUntil { name.text == "用户0001" }
        mine.requireView().findViewById<TextView>(R.id.tvCapitalFlow).tap()
        nextActivity<FlowActivity>()
    }
}
