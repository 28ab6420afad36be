/*
 * Hosts the shop's four main pages in a ViewPager2 and drives them from a bottom bar of four
 * icon-and-label tabs. Tab clicks and events posted on the "shop_main_event" bus both go through
 * selectTab, which recolors every label, swaps every icon and jumps to the page at the same index
 * without animation. The order tab first checks for a login token and opens the login route
 * instead when none is found. Back presses use a two-step exit: the first press arms a flag that a
 * delayed runnable clears after 1.5 seconds, and only a second press inside that window leaves.
 */
package com.belrarex.shopping

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrarex.shopping.fragment.HomeFragment
import com.belrarex.shopping.fragment.ShopMineFragment
import com.belrarex.shopping.fragment.ShopOrderFragment
import com.belrarex.shopping.fragment.ShoppingCartFragment
import com.belrarex.shopping.viewmode.ShopMainViewModel
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.shopping.R
import com.sollefen.shopping.databinding.ShopActivityMainBinding

@Route(path = "/shopping/mainActivity")
class ShopMainActivity : BaseMvvmActivity<ShopActivityMainBinding, ShopMainViewModel>() {

    /**
     * Built in initView and handed to the pager adapter; the bus handler calls shopOrderFragment
     * directly, so these must be assigned before the observer is registered.
     */
    lateinit var homeFragment: HomeFragment
    lateinit var shopOrderFragment: ShopOrderFragment
    lateinit var shoppingCartFragment: ShoppingCartFragment
    lateinit var mineFragment: ShopMineFragment

    /**
     * Resolved color ints from loadTabColors; both stay 0 until initView runs, so selectTab must
     * not be called earlier.
     */
    private var selectedColor = 0
    private var unselectedColor = 0
    /**
     * True from the first back press until exitRunnable clears it 1500 ms later.
     */
    private var exitPending = false

    // 创建一个包含所有ImageView的列表（lazy定义）
    private val imageViewList: List<ImageView> by lazy {
        // Order matters: position i here, in textViewList and in the pager's fragment list all
        // refer to the same tab.
        listOf(
            mBinding.imHome,
            mBinding.imBuy,
            mBinding.imOrder,
            mBinding.imMine
        )
    }

    // 创建一个包含所有TextView的列表（lazy定义）
    private val textViewList: List<TextView> by lazy {
        listOf(
            mBinding.tvHome,
            mBinding.tvBuy,
            mBinding.tvOrder,
            mBinding.tvMine
        )
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Kept as one instance so onDestroy can cancel exactly the reset that onBackPressed posted.
     */
    private val exitRunnable = Runnable { resetExitPending() }

    /**
     * Loops over all four labels rather than only the given index, so icons are only looked up for
     * 0 to 3. For example, selectTab(2) paints label 2 with selectedColor and icon 2 with its
     * _sel_ image, resets the other three, then shows page 2. An index outside 0..3 leaves every
     * tab unselected.
     */
    private fun selectTab(viewIndex: Int) {
        textViewList.forEachIndexed { index, textView ->
            textView.setTextColor(if (index == viewIndex) selectedColor else unselectedColor)
            updateTabIcon(index, index == viewIndex)
        }
        // false skips the smooth-scroll animation.
        mBinding.vp2.setCurrentItem(viewIndex, false)
    }

    override fun getViewModelClass(): Class<ShopMainViewModel> = ShopMainViewModel::class.java

    override fun observeViewModel() {

    }

    private fun loadTabColors() {
        selectedColor = ContextCompat.getColor(this, com.sollefen.common.R.color.teal_shop_700)
        unselectedColor = ContextCompat.getColor(this, com.sollefen.common.R.color.color_999)
    }

    /**
     * Throws for any index other than 0 to 3; the callers here only pass indices taken from the
     * four-entry lists.
     */
    private fun getUnselectedIconRes(index: Int): Int = when (index) {
        0 -> R.mipmap.nav_icon_home_nor_s
        1 -> R.mipmap.nav_icon_buy_nor_s
        2 -> R.mipmap.nav_icon_order_nor_s
        3 -> R.mipmap.nav_icon_mine_nor_s
        else -> throw IllegalArgumentException("Invalid index")
    }

    private fun getSelectedIconRes(index: Int): Int = when (index) {
        0 -> R.mipmap.nav_icon_home_sel_s
        1 -> R.mipmap.nav_icon_buy_sel_s
        2 -> R.mipmap.nav_icon_order_sel_s
        3 -> R.mipmap.nav_icon_mine_sel_s
        else -> throw IllegalArgumentException("Invalid index")
    }

    private fun updateTabIcon(index: Int, isSelected: Boolean) {

        imageViewList[index].setImageResource(if (isSelected) getSelectedIconRes(index) else getUnselectedIconRes(index))

    }

    override fun initView(savedInstanceState: Bundle?) = with(mBinding) {

        // Runs before any selectTab call so the colors are real values rather than 0.
        loadTabColors()

        homeFragment = HomeFragment()
        shopOrderFragment = ShopOrderFragment()
        shoppingCartFragment = ShoppingCartFragment()
        mineFragment = ShopMineFragment()

        val fragments = listOf(homeFragment, shopOrderFragment, shoppingCartFragment, mineFragment)
        // Returns the instances built above instead of new ones, so the fields point at the
        // fragments the pager actually shows.
        vp2.adapter = object : FragmentStateAdapter(this@ShopMainActivity) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        vp2.isUserInputEnabled = false; // true 表示可滑动，false 表示不可滑动
        // With four pages, a limit of 3 keeps every other page alive beside the current one, so
        // switching tabs does not recreate fragments.
        vp2.setOffscreenPageLimit(3);
        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position);
            }
        })

        // Only the home icon is set here; the pager already starts on page 0, and the labels keep
        // their layout colors until the first selectTab.
        updateTabIcon(0, true)

        llHome.setOnFastClickListener {
            selectTab(0)
        }

        llBuy.setOnFastClickListener {
            selectTab(1)
        }

        llOrder.setOnFastClickListener {
            // Without a login token the login screen opens and the current tab stays selected.
            if (!hasAnyLoginToken()){
                ARouterHelper.navigateWithBundle(this@ShopMainActivity, "/login/loginActivity")
                return@setOnFastClickListener
            }
            selectTab(2)
        }

        llMine.setOnFastClickListener {
            selectTab(3)
        }

        // The observer is tied to this activity's lifecycle, so it stops receiving events once the
        // activity is destroyed.
        LiveEventBus.get("shop_main_event", MainEvent::class.java)
            .observe(this@ShopMainActivity) { event ->
                when (event) {
                    is MainEvent.ChangeTabIndex -> {
                        selectTab(event.index)
                    }
                    is MainEvent.NinetyFiveChangeBuySelectShop -> {
                        // Switches to page 1 first, then asks shopOrderFragment, the fragment at
                        // page 1, to scroll to the goods type carried in event.contract.
                        selectTab(1)
                        shopOrderFragment.scrollToGoodsType(event.contract)
                    }
                    else -> {}
                }
            }

    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (exitPending) {
            super.onBackPressed()
        } else {
            exitPending = true
            Toast.makeText(this, "再按一次退出应用程序", Toast.LENGTH_SHORT).show()
            // Only posted while the flag was false, so at most one reset is pending at a time.
            handler.postDelayed(exitRunnable, 1500)
        }
    }

    private fun resetExitPending() {
        exitPending = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending reset so it does not run after the activity is gone.
        handler.removeCallbacks(exitRunnable)
    }

}
