package com.sollefen.buy

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.service.WebSocketManager

/** Hosts the Buy tab as MainActivity does (tab 1): the fragment, fed by the quote socket. */
class BuyHostActivity : AppCompatActivity() {
    val buyFragment = BuyFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = View.generateViewId() })
        supportFragmentManager.beginTransaction().add(findViewById<View>(android.R.id.content).let {
            (it as FrameLayout).getChildAt(0).id
        }, buyFragment).commitNow()
        WebSocketManager.getInstance().quoteLiveData.observe(this) {
            if (it is GoodsEntity.QuoteBean) buyFragment.updateQuote(it)
        }
    }
}
