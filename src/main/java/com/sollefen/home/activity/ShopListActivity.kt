/*
 * Hosts a ViewPager2 of ShopListFragment pages, one per goods category, under a title taken from
 * the "markBit" extra. In observeViewModel two parallel lists are filled, the names shown as tabs
 * and the contract value given to each page, with a leading "全部" tab holding an empty contract
 * when the account is not shielded. setupPager turns the lists into pages and binds the indicator
 * to them.
 */
package com.sollefen.home.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.GoodsManager
import com.sollefen.home.databinding.ActivityShopListBinding
import com.sollefen.home.fragment.ShopListFragment
import com.sollefen.home.model.HomeViewModel

@Route(path = "/home/shopListActivity")
class ShopListActivity : BaseMvvmActivity<ActivityShopListBinding, HomeViewModel>() {

    private var markBit: String? = ""
    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        markBit = intent.getStringExtra("markBit")
        // A markBit other than the two listed leaves the title unchanged.
        if (markBit == "订购广场") {
            mBinding.titles.setTitle(markBit.toString())
        } else if (markBit == "热销商品") {
            mBinding.titles.setTitle("热销商品")
        }
        showDialog()
    }

    /**
     * names and contracts must be the same length, since the contract is looked up by the name's
     * index; markBit must be non-null or the !! throws.
     */
    fun setupPager(names: List<String>, contracts: List<String>) {
        // 1. 创建 Fragment 列表
        val fragments = names.mapIndexed { index, _ ->
            ShopListFragment.newInstance(
                contracts[index],
                markBit!!,
                false
            )
        }

        // 2. 设置 ViewPager2 adapter
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            // The adapter returns the already-built instances held in the captured list.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

        // 3. 绑定自定义 ShopIndicator
        mBinding.indicatior.bind(mBinding.vp2, names)

    }

    val names = mutableListOf<String>()
    val contracts = mutableListOf<String>()

    override fun observeViewModel() {

        // 未屏蔽时才显示“全部”标签
        if (!AccountManager.isShield) {
            names.add("全部")
            contracts.add("")
        }

        // setupPager runs once per goods entry, each time installing a new adapter for the names
        // gathered so far; with no goods it is never called.
        GoodsManager.getAllGoods().forEach { entity ->
            names.add(entity.name.toString())
            contracts.add(entity.contract.toString())
            setupPager(names, contracts)
        }
    }
}
