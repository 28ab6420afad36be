/*
 * Hosts the main screen: a ViewPager2 of tab fragments driven by a custom bottom bar. Swiping is
 * disabled, so pages change only through selectTab or the mine-tab fallback. initView builds the
 * fragment list and the parallel icon and text lists, whose length and index mapping depend on
 * AccountManager.isOpenAffair, so nav index i must match pager position i. LiveEventBus channels
 * and view-model LiveData are routed to the fragment they concern: quotes, order updates, login
 * state and new-user dialogs. The activity also derives CountdownManager thresholds from
 * dictionary entries and requires two back presses to exit.
 */
package com.sollefen.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiyukf.unicorn.api.Unicorn
import com.sollefen.buy.BuyFragment
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.dialog.NewUserLoseDialog
import com.sollefen.common.dialog.NewUserProfitDialog
import com.sollefen.common.dialog.NewUserVoucherDialog
import com.sollefen.common.dialog.UpdateDialog
import com.sollefen.common.event.LoginEvent
import com.sollefen.common.event.MainEvent
import com.sollefen.common.event.OrderEvent
import com.sollefen.common.ext.checkLoginOrNavigate
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.fragment.AffairFragment
import com.sollefen.common.fragment.WebViewFragment
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.CountdownManager
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.service.UserWebSocketManager
import com.sollefen.common.utils.NoviceDialogManager
import com.sollefen.common.utils.PopupType
import com.sollefen.common.utils.UtilsApp
import com.sollefen.home.fragment.HomeFragment
import com.sollefen.main.databinding.ActivityMainBinding
import com.sollefen.main.ext.checkAppVersion
import com.sollefen.main.ext.initNetStutas
import com.sollefen.main.ext.observeModel
import com.sollefen.main.ext.showNoviceDialog
import com.sollefen.main.viewmode.MainViewModel
import com.sollefen.order.OrderFragment
import com.sollefen.user.fragment.MineFragment
import java.math.BigDecimal

@Route(path = "/main/mainActivity")
class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * The fragments are created in initView; touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeFragment: HomeFragment
    lateinit var buyFragment: BuyFragment
    lateinit var orderFragment: OrderFragment
    lateinit var affairFragment: AffairFragment
    lateinit var mineFragment: MineFragment
    /**
     * Always the last pager page and has no nav entry; it is reached only from onMineTabClick when
     * no login token exists.
     */
    lateinit var webviewFragment: WebViewFragment

    var newUserVoucherDialog: NewUserVoucherDialog? = null
    var newUserLoseDialog: NewUserLoseDialog? = null
    var newUserProfitDialog: NewUserProfitDialog? = null

    /**
     * Set by the first back press and cleared by exitRunnable 1500 ms later, so a second press
     * inside that window exits.
     */
    private var isExitPending: Boolean = false

    var updateDialogBuilder: UpdateDialog.Builder? = null

    /**
     * Parallel to the pager: entry i describes pager position i. Both lists stay empty until
     * initView fills them with four or five views.
     */
    private var navIcons: List<ImageView> = emptyList()
    private var navTexts: List<TextView> = emptyList()

    /**
     * Bound to the main looper so exitRunnable runs on the UI thread; onDestroy removes it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val exitRunnable = Runnable { resetExitPending() }

    private fun onHomeTabClick(view: View) {
        selectTab(0)
    }

    private fun onBuyTabClick(view: View) {
        selectTab(1)
    }

    /**
     * The order page opens only when checkLoginOrNavigate returns true.
     */
    private fun onOrderTabClick(view: View) {
        if (checkLoginOrNavigate()) {
            selectTab(2)
        }
    }

    private fun onAffairTabClick(view: View) {
        selectTab(3)
    }

    /**
     * The mine tab sits at 4 with the affair tab and at 3 without it. Under isShield a full login
     * check is required; otherwise a token is enough, and without one the mine tab is highlighted
     * while the web page is shown.
     */
    private fun onMineTabClick(view: View) {
        val isShowHomeAssets = AccountManager.isShield
        if (isShowHomeAssets) {
            if (checkLoginOrNavigate()) {
                selectTab(if (AccountManager.isOpenAffair) 4 else 3)
            }
        } else {
            if (hasAnyLoginToken()) {
                selectTab(if (AccountManager.isOpenAffair) 4 else 3)
            } else {
                // Not logged in: highlight the mine tab but show the web page
                navTexts.forEachIndexed { index, textView ->
                    textView.setTextColor(if (index == (if (AccountManager.isOpenAffair) 4 else 3)) selectedColor else unselectedColor)
                    updateNavIcon(index, index == (if (AccountManager.isOpenAffair) 4 else 3))
                }
                // The web page is one position past the mine tab: with the affair tab the bar
                // highlights 4 while the pager shows 5.
                mBinding.vp2.setCurrentItem(if (AccountManager.isOpenAffair) 5 else 4, false)
            }
        }
    }

    /**
     * ChangeTabIndex passes its index straight to selectTab, so it must be a valid position for
     * the current layout. The other two events switch tab before forwarding to the fragment.
     */
    private fun onMainEvent(event: MainEvent) {
        if (event is MainEvent.ChangeTabIndex) {
            selectTab(event.index)
        } else if (event is MainEvent.ChangeBuySelectShop) {
            selectTab(1)
            buyFragment.selectContract(event.contract)
        } else if (event is MainEvent.ChangeOrderSelectShop) {
            selectTab(2)
            orderFragment.selectPage(event.index)
        }
    }

    /**
     * A successful login re-arms the popup flag and all three countdown triggers, so the new-user
     * flow runs again. Position 4 or 5 is the mine or web page with the affair tab, and the web
     * page at 4 without it; on those pages the user is sent home.
     */
    private fun onLoginEvent(event: LoginEvent) {
        if (event is LoginEvent.LoginSuccsee) {
            NoviceDialogManager.shouldShowPopups = true
            newUserLoseDialog = null
            newUserProfitDialog = null
            CountdownManager.is10MinutesCallbackTriggered = false
            CountdownManager.is10To20MinutesCallbackTriggered = false
            CountdownManager.is20To30MinutesCallbackTriggered = false
            homeFragment.refreshHeaderState()
            if (mBinding.vp2.currentItem == 4 || mBinding.vp2.currentItem == 5) {
                selectTab(0)
            }
        } else if (event is LoginEvent.OutLogin) {
            CountdownManager.countdownDisposable?.dispose()
            CountdownManager.countdownDisposable = null
            homeFragment.refreshHeaderState()
        }
    }

    /**
     * A beginner-coupon cancellation reaches the order fragment twice:
     * handleBeginnerCouponCancellation calls onMakeOrderUpdated, then onHoleOrderUpdated follows.
     */
    private fun onOrderEvent(event: OrderEvent) {
        if (event is OrderEvent.OrderCancellation) {
            orderFragment.onHoleOrderUpdated(event.orderNo)
        } else if (event is OrderEvent.AppointmentSuccess) {
            orderFragment.onMakeOrderUpdated(event.orderNo)
        } else if (event is OrderEvent.BeginnerCouponCancellation) {
            handleBeginnerCouponCancellation(event)
            orderFragment.onHoleOrderUpdated(event.orderNo)
        } else if (event is OrderEvent.RechargeSuccess) {
            viewModel.checkExistsRecharge()
        } else if (event is OrderEvent.ShowDialog) {
            showNoviceDialog()
        }
    }

    /**
     * Only QuoteBean messages are used, and only pages 0 to 2 receive them. Any exception thrown
     * while forwarding is swallowed, so an error in one fragment does not stop later quotes.
     */
    private fun onSocketMessage(message: Any?) {
        if (message is GoodsEntity.QuoteBean) {
            try {
                when (mBinding.vp2.currentItem) {
                    0 -> homeFragment.showShopQuote(message)
                    1 -> buyFragment.updateQuote(message)
                    2 -> orderFragment.onQuoteUpdated(message)
                }

                // The voucher dialog is updated only while it is added to a fragment manager.
                newUserVoucherDialog?.takeIf { it.isAdded }?.updateQuote(message)
            } catch (ignored: Exception) {
            }
        }
    }

    private fun resetExitPending() {
        isExitPending = false
    }

    /**
     * Index 3 means the affair icon when the affair tab is enabled and the mine icon otherwise.
     * Any index without a case returns 0.
     */
    fun getSelectedNavIcon(index: Int): Int {
        return if (AccountManager.isOpenAffair) {
            when (index) {
                0 -> R.mipmap.nav_icon_home_sel
                1 -> R.mipmap.nav_icon_buy_sel
                2 -> R.mipmap.nav_icon_order_sel
                3 -> R.mipmap.nav_icon_affair_sel
                4 -> R.mipmap.nav_icon_mine_sel
                else -> 0
            }
        } else {
            when (index) {
                0 -> R.mipmap.nav_icon_home_sel
                1 -> R.mipmap.nav_icon_buy_sel
                2 -> R.mipmap.nav_icon_order_sel
                3 -> R.mipmap.nav_icon_mine_sel
                else -> 0
            }
        }
    }

    fun getUnselectedNavIcon(index: Int): Int {
        return if (AccountManager.isOpenAffair) {
            when (index) {
                0 -> R.mipmap.nav_icon_home_nor
                1 -> R.mipmap.nav_icon_buy_nor
                2 -> R.mipmap.nav_icon_order_nor
                3 -> R.mipmap.nav_icon_affair_nor
                4 -> R.mipmap.nav_icon_mine_nor
                else -> 0
            }
        } else {
            when (index) {
                0 -> R.mipmap.nav_icon_home_nor
                1 -> R.mipmap.nav_icon_buy_nor
                2 -> R.mipmap.nav_icon_order_nor
                3 -> R.mipmap.nav_icon_mine_nor
                else -> 0
            }
        }
    }

    /**
     * A non-positive plAmount asks the view model for newbie config, whose emission shows
     * NewUserLoseDialog in observeViewModel. A positive amount shows the profit dialog with the
     * amount in plain form, e.g. 12.500 becomes "12.5" and 1E+2 becomes "100". On dismissal, if an
     * OTHER_RECHARGE popup is queued, the novice dialog follows after 10 s.
     */
    fun handleBeginnerCouponCancellation(event: OrderEvent.BeginnerCouponCancellation) {
        if (event.plAmount <= BigDecimal.ZERO) {
            viewModel.repeatNewbieConfig(event.flag)
        } else {
            newUserProfitDialog = NewUserProfitDialog(event.plAmount.stripTrailingZeros().toPlainString(), {
                if (NoviceDialogManager.isPopupTypeInQueue(PopupType.OTHER_RECHARGE)) {
                    mBinding.root.postDelayed({
                        showNoviceDialog()
                    }, 10000)
                }
            }).also {
                // Shown on the top activity's fragment manager, which may belong to an activity
                // other than this one.
                it.show(UtilsApp.getTopActivity().supportFragmentManager, "NewUserProfitDialog")
            }
        }
        orderFragment.onMakeOrderUpdated(event.orderNo)
    }

    /**
     * Recolors every nav entry and jumps the pager without smooth scrolling.
     */
    fun selectTab(viewIndex: Int) {
        navTexts.forEachIndexed { index, textView ->
            textView.setTextColor(if (index == viewIndex) selectedColor else unselectedColor)
            updateNavIcon(index, index == viewIndex)
        }
        mBinding.vp2.setCurrentItem(viewIndex, false)
    }

    /**
     * Both colors are 0 until initColors runs, which initView does before any tab can be selected.
     */
    private var selectedColor: Int = 0
    private var unselectedColor: Int = 0

    fun initColors() {
        selectedColor = ContextCompat.getColor(this, com.sollefen.common.R.color.color_FFEB9933)
        unselectedColor = ContextCompat.getColor(this, com.sollefen.common.R.color.color_999)
    }

    /**
     * navIcons[index] throws for an index past the list. Callers pass only navTexts indices, and
     * the two lists have the same size.
     */
    fun updateNavIcon(index: Int, isSelected: Boolean) {
        navIcons[index].setImageResource(
            if (isSelected) getSelectedNavIcon(index) else getUnselectedNavIcon(index)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Dictionary values are minutes and the thresholds are cumulative seconds. A missing or
        // non-numeric entry falls back to 10, 20 or 30: the defaults give 600, 1800 and 3600, and
        // "5","5","5" gives 300, 600 and 900.
        CountdownManager.tenMinutesInSeconds =
            60 * (DictionaryManager.findEntryByDescription("register_not_recharged_first_activity_doc")?.value?.toIntOrNull()
                ?: 10)
        CountdownManager.twentyMinutesInSeconds =
            CountdownManager.tenMinutesInSeconds +
                    (60 * (DictionaryManager.findEntryByDescription("register_not_recharged_second_activity_doc")?.value?.toIntOrNull()
                        ?: 20))
        CountdownManager.thirtyMinutesInSeconds =
            CountdownManager.twentyMinutesInSeconds +
                    (60 * (DictionaryManager.findEntryByDescription("register_not_recharged_third_activity_doc")?.value?.toIntOrNull()
                        ?: 30))
        // The affair tab needs both the flag and a non-empty targetUrl. It is settled here because
        // every later index calculation reads this flag.
        AccountManager.isOpenAffair =
            AccountManager.isOpenAffair && !TextUtils.isEmpty(AccountManager.targetUrl)

        initNetStutas()
        initColors()
        Unicorn.initSdk()

        homeFragment = HomeFragment()
        buyFragment = BuyFragment()
        orderFragment = OrderFragment()
        affairFragment =
            AffairFragment(AccountManager.targetUrl)
        mineFragment = MineFragment()
        webviewFragment =
            WebViewFragment.newInstance(Constants.buildPageUrl(Constants.UrlPath.HOW_TO_MAKE_MONEY))

        // With the affair tab there are six pages and the web page is at 5; without it there are
        // five and the web page is at 4.
        val fragments: List<BaseFragment<*, *>>
        if (AccountManager.isOpenAffair) {
            mBinding.llAffair.setVisible()
            navIcons =
                listOf(mBinding.imHome, mBinding.imBuy, mBinding.imOrder, mBinding.imAffair, mBinding.imMine)
            navTexts =
                listOf(mBinding.tvHome, mBinding.tvBuy, mBinding.tvOrder, mBinding.tvAffair, mBinding.tvMine)
            fragments = listOf(homeFragment, buyFragment, orderFragment, affairFragment, mineFragment, webviewFragment)
        } else {
            mBinding.llAffair.setGone()
            navIcons =
                listOf(mBinding.imHome, mBinding.imBuy, mBinding.imOrder, mBinding.imMine)
            navTexts =
                listOf(mBinding.tvHome, mBinding.tvBuy, mBinding.tvOrder, mBinding.tvMine)
            fragments = listOf(homeFragment, buyFragment, orderFragment, mineFragment,webviewFragment)
        }

        // Returns the prebuilt instances from the list, so the lateinit fields and the pager share
        // the same objects.
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // With swiping off, the nav highlight can only change through code, which keeps bar and
        // pager in step.
        mBinding.vp2.isUserInputEnabled = false
        // Keeps pages within four positions of the current one created; from home that is
        // positions 0 to 4.
        mBinding.vp2.offscreenPageLimit = 4
        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        // Only the home icon starts selected; text colors keep their layout values until the first
        // selectTab.
        updateNavIcon(0, true)

        mBinding.llHome.setOnFastClickListener { onHomeTabClick(it) }
        mBinding.llBuy.setOnFastClickListener { onBuyTabClick(it) }
        mBinding.llOrder.setOnFastClickListener { onOrderTabClick(it) }
        mBinding.llAffair.setOnFastClickListener { onAffairTabClick(it) }
        mBinding.llMine.setOnFastClickListener { onMineTabClick(it) }

        // Observed with this activity as lifecycle owner; the string keys must match the ones
        // senders post to.
        LiveEventBus.get("main_event", MainEvent::class.java)
            .observe(this) { event -> onMainEvent(event) }

        LiveEventBus.get("login_event", LoginEvent::class.java)
            .observe(this) { event -> onLoginEvent(event) }

        LiveEventBus.get("order_transaction_event", OrderEvent::class.java)
            .observe(this) { event -> onOrderEvent(event) }
    }

    /**
     * observeModel is registered before fetchReserveConfig is requested.
     */
    override fun observeViewModel() {
        observeModel()
        viewModel.onBalanceLiveData.observe(this){
            mineFragment.updateBalance()
            orderFragment.refreshProfit()
        }
        // Each emission replaces newUserLoseDialog and shows a new dialog on the top activity,
        // with the same 10 s novice-dialog follow-up as the profit dialog.
        viewModel.newbieConfig.observe(this) {
            newUserLoseDialog = NewUserLoseDialog(it, {
                if (NoviceDialogManager.isPopupTypeInQueue(PopupType.OTHER_RECHARGE)) {
                    mBinding.root.postDelayed({
                        showNoviceDialog()
                    }, 10000)
                }
            }).also { dialogFragment ->
                dialogFragment.show(UtilsApp.getTopActivity().supportFragmentManager, "NewUserLoseDialog")
            }
        }
        viewModel.socketMsg.observe(this){
            onSocketMessage(it)
        }
        viewModel.fetchReserveConfig()
    }

    /**
     * A second press while isExitPending is true falls through to the default back handling.
     */
    override fun onBackPressed() {
        if (isExitPending) {
            super.onBackPressed()
        } else {
            isExitPending = true
            Toast.makeText(this, "再按一次退出应用程序", Toast.LENGTH_SHORT).show()
            handler.postDelayed(exitRunnable, 1500)
        }
    }

    /**
     * Removes a pending reset so exitRunnable does not run after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(exitRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Initial data is fetched until the callback stores true, so a false result retries on the
        // next resume.
        if (!AccountManager.isConfig) {
            viewModel.fetchInitialData {
                AccountManager.isConfig = it
            }
        }
        // Any running countdown is disposed on every resume.
        CountdownManager.countdownDisposable?.dispose()
        CountdownManager.countdownDisposable = null
        // Balance is requested only when a login token exists; its LiveData refreshes the mine and
        // order fragments.
        if (hasAnyLoginToken()) {
            viewModel.getBalance()
        }
        // The socket connection and the version check are scheduled again on every resume.
        UserWebSocketManager.scheduleConnect()

        checkAppVersion()
    }

    // Public access to the binding and the view model
    val mainBinding: ActivityMainBinding
        get() = mBinding

    val mainViewModel: MainViewModel
        get() = viewModel

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java


}
