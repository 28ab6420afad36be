package com.sollefen.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.GoodsEntity

/** Hosts the Buy tab as MainActivity does (tab 1): the fragment, fed by the quote socket. */
class BuyHostActivity : BaseMvvmActivity<BuyHostActivity.HostBinding, BaseViewModel>() {
    val buyFragment = BuyFragment()

    class HostBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot() = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater) =
                HostBinding(FrameLayout(inflater.context).apply { id = View.generateViewId() })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction().add(mBinding.root.id, buyFragment).commitNow()
    }

    override fun observeViewModel() {
        viewModel.socketMsg.observe(this) {
            if (it is GoodsEntity.QuoteBean) buyFragment.updateQuote(it)
        }
    }
}
