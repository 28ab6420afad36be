/*
 * Runs the trading screen for one selected goods contract. A ViewPager2 holds three chart pages
 * for every goods contract, and the current contract together with the selected tab decides which
 * page is shown. The reservation, order and settlement buttons record an ActionType, show a
 * loading dialog and ask the view model for business data; the matching LiveData observer then
 * fills and shows the shared buy dialog. Success observers refresh the balance, show a result
 * dialog and post a MainEvent on main_event. Live quotes come in through updateQuote and reach a
 * chart only when the visible page has the quote's contract.
 */
package com.sollefen.buy

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.sollefen.buy.databinding.FragmentBuyBinding
import com.sollefen.buy.dialog.ActionType
import com.sollefen.buy.dialog.BookingDeclarationDialog
import com.sollefen.buy.dialog.BuyDialogNew
import com.sollefen.buy.dialog.BuySuccessDialog
import com.sollefen.buy.dialog.BuySuccessDialogCallback
import com.sollefen.buy.dialog.PerformanceDialog
import com.sollefen.buy.view.BuyTopSelectShop
import com.sollefen.buy.viewmodel.BuyViewModel
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.KlineBean
import com.sollefen.common.bean.MinuteChartBean
import com.sollefen.common.bean.ShopLabelBean
import com.sollefen.common.dialog.TipContentDialog
import com.sollefen.common.dialog.TopContentDialogCallback
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.checkLoginWithDialog
import com.sollefen.common.ext.clickableColoredSpan
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.GoodsManager
import com.sollefen.common.utils.ColorUtils
import com.sollefen.common.utils.DeviceUtils
import com.sollefen.common.utils.TimeUtils
import com.sollefen.kline.KLineFragment
import com.sollefen.kline.MinuteHourFragment
import com.sollefen.kline.MinuteHourFragmentNew
import com.sollefen.kline.entity.MinuteHourBean
import java.text.SimpleDateFormat
import java.util.Locale

class BuyFragment : BaseFragment<FragmentBuyBinding, BuyViewModel>() {

    /**
     * Contract of the goods shown now. It starts as the first goods' contract, or empty when there
     * are none. Shop selection, selectContract and the goods-list callback replace it, and
     * getCurrentGoods reads it again on each call, so a change affects every later action.
     */
    private var contractCode: String = GoodsManager.getAllGoods().firstOrNull()?.contract ?: ""
    /**
     * One entry per tab name, in the same order. The index of the entry whose select flag is set
     * is the period index passed to KLineFragment.switchPeriod.
     */
    private val shopLabels = mutableListOf<ShopLabelBean>()
    private val tabNames = arrayOf("分时", "1分", "5分", "15分", "30分", "60分", "4时", "日线")
    /**
     * Holds three pages per goods contract in GoodsManager order: minute chart, alternative minute
     * chart, then K-line. With goods A and B, A uses indexes 0 to 2 and B uses 3 to 5. Pages are
     * found by type and contract, not by index arithmetic.
     */
    val fragments = mutableListOf<Fragment>()
    /**
     * Created once in startOperate and reused for every action. setData gives it the current goods
     * and the action type before each show.
     */
    var buyDialog: BuyDialogNew? = null
    /**
     * Set by the button that started the request and read when buyResponseLiveData fires. While it
     * is null, a response opens no dialog.
     */
    var actionType: ActionType? = null
    /**
     * Loading dialog shown before each business request. The response, error and performance
     * observers dismiss it.
     */
    var tipDialog: QMUITipDialog? = null
    private val tabAdapter = BuyFragmentTabAdapter()
    /**
     * Looks up the goods on every call, so it returns whatever GoodsManager.getGoods gives for an
     * empty or unknown contract.
     */
    private fun getCurrentGoods(): GoodsEntity? = GoodsManager.getGoods(contractCode)

    val buyViewModel: BuyViewModel
        get() = viewModel

    /**
     * Tag used when showing the buy dialog in the child fragment manager.
     */
    val dialogTag = "BuyDialog"
    /**
     * Ignores taps while the current goods is closed. After the login check it marks a reservation
     * and starts the request whose answer is handled in observeViewModel.
     */
    private fun onReservationClick() {
        if (getCurrentGoods()!!.closeFlag) return
        if (requireContext().checkLoginWithDialog()) {
            actionType = ActionType.RESERVATION
            tipDialog?.show()
            viewModel.business(getCurrentGoods()?.contract.toString())
        }
    }

    /**
     * Same flow as onReservationClick, recording ActionType.ORDER.
     */
    private fun onOrderClick() {
        if (getCurrentGoods()!!.closeFlag) return
        if (requireContext().checkLoginWithDialog()) {
            actionType = ActionType.ORDER
            tipDialog?.show()
            viewModel.business(getCurrentGoods()?.contract.toString())
        }
    }

    /**
     * Same flow as onReservationClick, recording ActionType.SETTLEMENT.
     */
    private fun onSettlementClick() {
        if (getCurrentGoods()!!.closeFlag) return
        if (requireContext().checkLoginWithDialog()) {
            actionType = ActionType.SETTLEMENT
            tipDialog?.show()
            viewModel.business(getCurrentGoods()?.contract.toString())
        }
    }


    /**
     * Runs setup once the binding exists. initPages must run before updateShopInfo and initTabs,
     * because the price view's toggle callback and the tab handler index into fragments.
     */
    override fun startOperate() {
        tipDialog = QMUITipDialog.Builder(requireActivity())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
        // 设置点击外部不可关闭
        tipDialog?.setCanceledOnTouchOutside(false)
        // 调整标题栏高度
        mBinding.viewBuyTopView.run {
            // Pushes the top bar below the status bar by the status bar height plus dp_8.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin =
                DeviceUtils.getStatusBarHeight(requireActivity()) + resources.getDimensionPixelSize(
                    com.sollefen.common.R.dimen.dp_8
                )
            layoutParams = params
        }
        // 内容初始化
        initPages()
        updateShopInfo(getCurrentGoods())
        initTabs()
        // 禁止ViewPager滑动切换页面
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        // Created with RESERVATION, but the type actually used is the one passed to setData when a
        // response arrives.
        buyDialog = BuyDialogNew.newInstance(this, ActionType.RESERVATION)
    }

    /**
     * Rebuilds the page list from all goods, skipping goods without a contract. It then installs
     * an adapter that returns these prebuilt instances by position.
     */
    private fun initPages() {
        fragments.clear()
        GoodsManager.getAllGoods().forEach {
            it.contract?.let { code ->
                fragments.add(MinuteHourFragment.newInstance(code))
                fragments.add(MinuteHourFragmentNew.newInstance(code))
                fragments.add(KLineFragment.createInstance(code))
            }
        }
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        // Keeps up to 8 pages on either side of the current one laid out.
        mBinding.viewPager.offscreenPageLimit = 8
    }

    /**
     * Builds one label per tab name with the first one selected. The labels sit in a grid with one
     * column per label, so all eight fit in one row.
     */
    private fun initTabs() {
        tabNames.forEach { name ->
            shopLabels.add(ShopLabelBean(name, false))
        }
        shopLabels[0].select = true
        // 用recycleView作为tab栏，每个tab所占比例相等
        val gm = GridLayoutManager(requireActivity(), shopLabels.size)
        mBinding.recycleViewMarketTab.layoutManager = gm
        mBinding.recycleViewMarketTab.setHasFixedSize(true)
        mBinding.recycleViewMarketTab.adapter = tabAdapter
        tabAdapter.submitList(shopLabels)
        tabAdapter.setOnItemClickListener { _, _, position ->
            onTabSelected(position)
        }
    }

    /**
     * Ignores taps while the current goods is closed. Position 0 shows the current contract's
     * minute chart, and any other position shows its K-line page switched to the selected period.
     * For example, tab 3 on the second goods opens page 5 and calls switchPeriod(3). If no page
     * matches the contract, the pager stays where it is.
     */
    private fun onTabSelected(position: Int) {
        if (getCurrentGoods()!!.closeFlag) return
        shopLabels.forEachIndexed { index, shopLabelBean ->
            shopLabelBean.select = index == position
        }
        // Selection flags change in place, so the whole list is redrawn to update every tab
        // colour.
        tabAdapter.notifyDataSetChanged()
        // The price view's chart toggle is visible only on the first tab.
        mBinding.viewShopPriceFolat.setVisibleQh(position == 0)
        if (position == 0) {
            fragments.forEachIndexed { index, fragment ->
                if (fragment is MinuteHourFragment) {
                    if (fragment.mContract == getCurrentGoods()?.contract) {
                        mBinding.viewPager.setCurrentItem(
                            index,
                            false
                        )//对应同一个币种，多个周期时，viewPager的index
                    }
                }
            }
        } else {
            fragments.forEachIndexed { index, fragment ->
                if (fragment is KLineFragment) {
                    if (fragment.contract == getCurrentGoods()?.contract) {
                        mBinding.viewPager.setCurrentItem(
                            index,
                            false
                        )//对应同一个币种，多个周期时，viewPager的index
                        // The selected label's index equals position, so the tab index is passed
                        // as the period.
                        tabAdapter.items.forEachIndexed { index, shopLabelBean ->
                            if (shopLabelBean.select) (fragments[mBinding.viewPager.currentItem] as KLineFragment).switchPeriod(
                                index
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getViewModelClass() = BuyViewModel::class.java

    /**
     * Registers observers with this fragment as lifecycle owner. Several of them close tipDialog,
     * which ends each request path that showed it.
     */
    override fun observeViewModel() {
        viewModel.performanceListData.observe(this) {
            tipDialog?.dismiss()
            // Closes the loading dialog and shows PerformanceDialog; the observed data is not
            // passed to it here.
            PerformanceDialog().show(
                requireActivity().supportFragmentManager,
                "PerformanceDialog"
            )
        }
        viewModel.onBuyErrorLiveData.observe(this) {
            tipDialog?.dismiss()
        }
        // Answer to viewModel.business. It fills the buy dialog with the current goods and the
        // recorded action, shows it, and closes the loading dialog 500 ms later. Nothing happens
        // when the current goods is missing or no action was recorded.
        viewModel.buyResponseLiveData.observe(this) { bean ->
            actionType?.let {
                getCurrentGoods()?.let { currentGoods -> buyDialog?.setData(currentGoods, it) }
                buyDialog?.show(childFragmentManager, dialogTag)
                mBinding.root.postDelayed({ tipDialog?.dismiss() }, 500)
            }
        }
        // Reservation success. It builds the notice with a tappable span that opens
        // BookingDeclarationDialog, closes the buy dialog, refreshes the balance and shows the
        // result dialog.
        viewModel.successLiveData.observe(this) {
            val str = "由于价格波动较大或网络原因，可能会造成订购失败或订购价格误差（详情请查看《预约订购声明》）"
            val clickableText = "《预约订购声明》"
            val spannableString = str.clickableColoredSpan(
                clickableText, ColorUtils.getColor(com.sollefen.common.R.color.teal_700)
            ) {
                // 处理点击事件
                BookingDeclarationDialog(2) {

                }.show(
                    requireActivity().supportFragmentManager,
                    "BookingDeclarationDialog"
                )
            }
            buyDialog?.dismiss()
            // 余额刷新
            viewModel.getBalance()
            TipContentDialog.show(
                requireActivity(),
                com.sollefen.common.R.mipmap.pic_success,
                "成功发起预约订购",
                spannableString,
                "取消",
                "查看订单",
                callback = object :
                    TopContentDialogCallback {
                    override fun onEnd() {
                        // The confirm button posts ChangeOrderSelectShop(1) on main_event; the
                        // order success path below posts ChangeOrderSelectShop(0) on the same
                        // channel.
                        LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeOrderSelectShop(1))
                    }

                    override fun onDismiss() {
                    }

                    override fun onStart() {

                    }
                }
            )
        }
        // Order created. It closes the buy dialog, refreshes the balance and the goods list, then
        // shows BuySuccessDialog with the returned bean.
        viewModel.createOrderLiveData.observe(this) { bean ->
            buyDialog?.dismiss()
            // 余额刷新
            viewModel.getBalance()
            // 订单列表刷新
            viewModel.getGoodsList()
            BuySuccessDialog.show(
                requireActivity(),
                bean,
                object :
                    BuySuccessDialogCallback {
                    override fun onEnd() {
                        // 点击查看订单
                        LiveEventBus.get<Any>("main_event")
                            .post(MainEvent.ChangeOrderSelectShop(0))
                    }

                    override fun onStart() {
                    }
                }
            )
        }
        // Each goods-list load rebuilds the top shop selector. When a contract is picked there,
        // the entry with that contract in this list updates the price view, and then the action
        // buttons and the visible page follow. A contract missing from the list changes only
        // contractCode.
        viewModel.goodsListLiveData.observe(this) {
            mBinding.viewBuyTopView.refreshShops { goods ->
                // 币种切换，更新相关ui
                contractCode = goods
                val first = it.firstOrNull { it.contract == contractCode }
                first?.run {
                    mBinding.viewShopPriceFolat.setGoodsInfo(this)
                    updateShopInfo(getCurrentGoods())
                    refreshPage()
                }
            }
        }
    }

    /**
     * Applies the goods state to the UI. Closed goods get half-transparent action buttons,
     * otherwise they are fully opaque. It then re-registers the toggle callback and pushes the
     * goods info to the price view; a null argument changes nothing.
     */
    private fun updateShopInfo(goodsEntity: GoodsEntity?) {
        goodsEntity?.let {
            if (it.closeFlag) {
                mBinding.tvMake.alpha = 0.5f
                mBinding.llXd.alpha = 0.5f
                mBinding.llJs.alpha = 0.5f
            } else {
                mBinding.tvMake.alpha = 1f
                mBinding.llXd.alpha = 1f
                mBinding.llJs.alpha = 1f
            }
            // Toggles between the two minute chart types for the current contract. From
            // MinuteHourFragment it goes to MinuteHourFragmentNew, and from any other page it goes
            // to MinuteHourFragment. The contract is read at tap time, not when the callback is
            // registered.
            mBinding.viewShopPriceFolat.setQhClickCallback {
                if (getCurrentGoods()!!.closeFlag) return@setQhClickCallback
                if (fragments[mBinding.viewPager.currentItem] is MinuteHourFragment) {
                    fragments.forEachIndexed { index, fragment ->
                        if (fragment is MinuteHourFragmentNew) {
                            if (fragment.mContract == getCurrentGoods()?.contract) {
                                mBinding.viewPager.setCurrentItem(
                                    index,
                                    false
                                )//对应同一个币种，多个周期时，viewPager的index
                                return@setQhClickCallback
                            }
                        }
                    }
                } else {
                    fragments.forEachIndexed { index, fragment ->
                        if (fragment is MinuteHourFragment) {
                            if (fragment.mContract == getCurrentGoods()?.contract) {
                                mBinding.viewPager.setCurrentItem(
                                    index,
                                    false
                                )//对应同一个币种，多个周期时，viewPager的index
                                return@setQhClickCallback
                            }
                        }
                    }
                }
            }
            mBinding.viewShopPriceFolat.setGoodsInfo(it)
        }
    }

    /**
     * Routes a live quote. The top bar always gets it. The buy dialog gets it only when the quote
     * belongs to the current goods and the dialog is attached. A chart gets it only when the page
     * on screen has the quote's contract, so pages off screen receive nothing here.
     */
    fun updateQuote(quote: GoodsEntity.QuoteBean) {
        mBinding.viewBuyTopView.updateQuote(quote)
        // 如果是当前选中的币种，更新价格显示
        if (getCurrentGoods()?.contract == quote.contract) {
            buyDialog?.run {
                if (this.isAdded) {
                    this.updateQuote(quote)
                }
            }
        }
        when (val obj = fragments[mBinding.viewPager.currentItem]) {
            is MinuteHourFragment -> {
                if (obj.mContract == quote.contract) {
                    // Minute point: the time is formatted as HH:mm from the quote's time value.
                    val chartBean = MinuteHourBean()
                    chartBean.price = quote.last
                    chartBean.time = SimpleDateFormat("HH:mm", Locale.getDefault())
                        .format(TimeUtils.string2MillisNew(quote.time.toLong()))
                    // Fractional change of price1 over the quote's close; for example, 101 against
                    // a close of 100 gives 0.01.
                    chartBean.percent = (chartBean.price1 - quote.close.toDouble()) / quote.close.toDouble()
                    obj.appendBean(chartBean)
                }
            }

            is MinuteHourFragmentNew -> {
                if (obj.mContract == quote.contract) {
                    // The alternative minute chart gets the last price, the period label and the
                    // raw time value.
                    val chartBean = MinuteChartBean()
                    chartBean.last = quote.last
                    chartBean.period = quote.periodWithDate
                    chartBean.time = quote.time.toLong()
                    obj.addChartBean(chartBean)
                }
            }

            is KLineFragment -> {
                if (obj.contract == quote.contract) {
                    // The K-line chart gets a bar built from the quote's prices and time, with an
                    // empty string as the sixth argument.
                    obj.onDataChanged(
                        KlineBean(
                            quote.close,
                            quote.high,
                            quote.last,
                            quote.low,
                            quote.open,
                            "",
                            quote.time
                        )
                    )
                }
            }

            else -> {

            }
        }
    }

    /**
     * Moves the pager to the current contract's page of the same chart type as the page now shown,
     * so switching goods keeps the chart type. Each non-matching page of that type met before the
     * match has onResume called. A matched MinuteHourFragment is also resumed, and a matched
     * K-line page gets the selected tab's period instead. With no match, the pager stays put.
     */
    fun refreshPage() {
        val currentGoods = getCurrentGoods()
        currentGoods?.contract

        when (val obj = fragments[mBinding.viewPager.currentItem]) {
            is MinuteHourFragment -> {
                fragments.forEachIndexed { index, fragment ->
                    if (fragment is MinuteHourFragment) {
                        if (fragment.mContract == getCurrentGoods()?.contract) {
                            mBinding.viewPager.setCurrentItem(
                                index,
                                false
                            )//对应同一个币种，多个周期时，viewPager的index
                            fragment.onResume()
                            return
                        }
                        fragment.onResume()
                    }
                }
            }

            is MinuteHourFragmentNew -> {
                fragments.forEachIndexed { index, fragment ->
                    if (fragment is MinuteHourFragmentNew) {
                        if (fragment.mContract == getCurrentGoods()?.contract) {
                            mBinding.viewPager.setCurrentItem(
                                index,
                                false
                            )//对应同一个币种，多个周期时，viewPager的index
                            return
                        }
                        fragment.onResume()
                    }
                }
            }

            else -> {
                fragments.forEachIndexed { index, fragment ->
                    if (fragment is KLineFragment) {
                        if (fragment.contract == getCurrentGoods()?.contract) {
                            mBinding.viewPager.setCurrentItem(
                                index,
                                false
                            )//对应同一个币种，多个周期时，viewPager的index
                            tabAdapter.items.forEachIndexed { index, shopLabelBean ->
                                if (shopLabelBean.select) (fragments[mBinding.viewPager.currentItem] as KLineFragment).switchPeriod(
                                    index
                                )
                            }
                            return
                        }
                        fragment.onResume()
                    }
                }
            }
        }
    }

    /**
     * Accepts only contracts that GoodsManager knows and ignores unknown codes. The pager moves
     * before updateShopInfo rebinds the price view.
     */
    fun selectContract(contract: String) {
        val index = GoodsManager.getAllGoods().indexOfFirst { it.contract == contract }
        if (index >= 0) {
            contractCode = contract
            // 更新UI
            mBinding.viewBuyTopView.updateSelection(contractCode)
            refreshPage()
            updateShopInfo(getCurrentGoods())
        }
    }

    /**
     * Wires the three action buttons through the fast-click listener, plus shop selection and the
     * price view's info tap.
     */
    override fun clickListener() {
        mBinding.tvMake.setOnFastClickListener { onReservationClick() }// 立即预约
        mBinding.llXd.setOnFastClickListener { onOrderClick() }// 立即购买
        mBinding.llJs.setOnFastClickListener { onSettlementClick() }// 立即结算
        // 选择货物
        mBinding.viewBuyTopView.setBUyTopSelectInterface(object : BuyTopSelectShop {
            // Repeats updateShopInfo's opacity and info steps but does not re-register the toggle
            // callback, which already reads the current contract. When the contract is unknown,
            // only the page refresh runs.
            override fun onShopSelected(contrac: String) {
                contractCode = contrac
                if (getCurrentGoods() != null) {
                    if (getCurrentGoods()!!.closeFlag) {
                        mBinding.tvMake.alpha = 0.5f
                        mBinding.llXd.alpha = 0.5f
                        mBinding.llJs.alpha = 0.5f
                    } else {
                        mBinding.tvMake.alpha = 1f
                        mBinding.llXd.alpha = 1f
                        mBinding.llJs.alpha = 1f
                    }
                    mBinding.viewShopPriceFolat.setGoodsInfo(getCurrentGoods()!!)
                }
                refreshPage()
            }
        })
        // Opens the details route with the current contract converted to text.
        mBinding.viewShopPriceFolat.setShopInfoClickCallback {
            val currentGoods = getCurrentGoods()
            ARouterHelper.navigateWithParams(
                mContext, "/home/orderShopDetailsActivity", mapOf(
                    "contract" to currentGoods?.contract.toString()
                )
            )
        }
    }

    /**
     * Reloads the goods list on every resume, which reruns the goodsListLiveData observer and
     * rebuilds the shop selector.
     */
    override fun onResume() {
        super.onResume()
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        viewModel.getGoodsList()

    }

}
