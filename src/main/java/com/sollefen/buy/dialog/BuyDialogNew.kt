/*
 * Shows a bottom order form for one GoodsEntity. The user picks a direction, a prepay fee tier, a
 * quantity and a payment method (balance or coupon); in reservation mode they also enter a target
 * price and a point offset. The form then submits through the BuyViewModel it shares with
 * BuyFragment. The caller builds it with newInstance and must call setData(goodsEntity,
 * actionType) before the view is created, because onCreateView reads the view model from the
 * fragment and setData() reads goodsEntity. Every choice is written into that view model, which
 * onCreateView and onResume partly reset, and the confirm button's bindViewModel callback reads
 * the choices back to call putBuyOrder. Picking a fee or quantity passes through selectNumber and
 * updateCouponInfo, which choose coupon or balance payment and redraw the tips and payment icons
 * through updateBalanceState.
 */
package com.sollefen.buy.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.toast.Toaster
import com.sollefen.buy.BuyFragment
import com.sollefen.buy.R
import com.sollefen.buy.databinding.DialogBuyNewBinding
import com.sollefen.buy.view.GridSpacingItemDecoration
import com.sollefen.buy.viewmodel.BuyViewModel
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.bean.BuyResponse
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.ReserveConfigBean
import com.sollefen.common.ext.grayColor
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.common.ext.shake
import com.sollefen.common.ext.toPlainTrimmed
import com.sollefen.common.ext.updatePriceChange
import com.sollefen.common.ext.whiteColor
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.GoodsManager
import com.sollefen.common.utils.BigDecimalUtils
import com.sollefen.common.utils.ColorUtils
import com.sollefen.common.utils.UtilsApp
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuyDialogNew : BaseDialogFragment() {

    companion object {
        /**
         * Sets buyFragment and actionType but not goodsEntity, so setData(goodsEntity, actionType)
         * must still run before the view is built; both onCreateView and setData() read the
         * lateinit goodsEntity and buyFragment fields.
         */
        fun newInstance(buyFragment: BuyFragment, actionType: ActionType) =
            BuyDialogNew().apply {
                this.buyFragment = buyFragment
                this.actionType = actionType
            }
    }


    /**
     * Copied from goodsEntity.contract in setData and then to viewModel.contract in onCreateView.
     * updateTipText compares it with "XPT" to choose two-decimal rounding in calculatePercentage.
     */
    var contract: String = ""

    private lateinit var binding: DialogBuyNewBinding
    lateinit var viewModel: BuyViewModel
    private lateinit var buyFragment: BuyFragment
    private lateinit var goodsEntity: GoodsEntity
    /**
     * -1 means no quantity has been chosen, and refreshNumberList then marks the first cell.
     * Otherwise it holds the chosen count (a cell's msg, not its index), so the choice can be
     * found again after the grid switches between its short and full lists.
     */
    private var selectedNumber: Int = -1
    private var actionType: ActionType = ActionType.ORDER

    fun setData(goodsEntity: GoodsEntity, actionType: ActionType) {
        this.goodsEntity = goodsEntity
        this.contract = goodsEntity.contract.toString()
        this.actionType = actionType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)

        binding = DialogBuyNewBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
        // The view model belongs to BuyFragment and outlives this dialog, so the fields reset
        // below clear whatever an earlier dialog left in it.
        viewModel = buyFragment.buyViewModel
        viewModel.actionType = actionType

        viewModel.contract = contract
        // The reservation agreement starts accepted. onReservationClick toggles it, and the
        // confirm callback refuses reserve orders while it is false.
        viewModel.isBuyEnabled = true
        expanded = false
        viewModel.quantity = 1
        binding.tvBalance.text = String.format("(可用余额: ${AccountManager.balance}元)")


        // 默认UI状态
        setData()

        // 初始化ViewModel观察
        initViewModelObservers()


        // Registered after setData() and before initPrePayList. Later calls to updateCouponInfo
        // (from fee and quantity selection) set new click handlers on imCoupons and
        // imSelectBalance after these.
        initClick()

        //价格列表
        initPrePayList()


        //数量列表
        initNumberList()

        binding.edMakePrice.setText("")



        return binding.root
    }

    /**
     * Every resume resets the quantity. With selectedNumber at -1, refreshNumberList marks the
     * first cell; selectNumber(0) then copies that value to viewModel.quantity and re-runs the
     * coupon and price logic. The order ratio loads on the IO dispatcher so the main thread is not
     * blocked.
     */
    override fun onResume() {
        super.onResume()
        selectedNumber = -1
        binding.edMakePrice.setText("")
        refreshNumberList()
        selectNumber(0)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                loadOrderRatioOnResume()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Docks the window at the bottom, full width and content height, with no window animation and
     * a transparent window background, so the layout's own background is what shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes.windowAnimations = 0
            attributes.gravity = Gravity.BOTTOM
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }

    //region 监听器绑定
    private fun initClick() {
        binding.apply {
            tvIfVip.setOnFastClickListener { onSpecificationsClick(it) }
            imAll.setOnFastClickListener { onAllClick(it) }
            imReservation.setOnFastClickListener { onReservationClick(it) }
            ibBack.setOnFastClickListener { onBackClick(it) }
            imClone.setOnFastClickListener { onCloneClick(it) }
            calPlace.setOnFastClickListener { onPlaceClick(it) }
            calBook.setOnFastClickListener { onBookClick(it) }
            tvKr.setOnFastClickListener { onDeclarationClick(it) }
            imCoupons.setOnFastClickListener { onCouponsClick(it) }
            imSelectBalance.setOnFastClickListener { onBalanceClick(it) }
            tvRecharge.setOnFastClickListener { onRechargeClick(it) }
            imTomorrow.setOnFastClickListener { onTomorrowClick(it) }
        }
    }

    //endregion

    //region 初始化
    private fun initViewModelObservers() {
        // Refreshes both ratio labels on every emission, with trailing zeros dropped (12.50 shows
        // as 12.5). The dialog is the lifecycle owner, so delivery stops once it is destroyed.
        viewModel.orderRatioLiveData.observe(this, Observer { ratio ->
            binding.tvRiseRatio.text = "${ratio.rise.stripTrailingZeros().toPlainString()}%用户订购"
            binding.tvFallRatio.text = "${ratio.fall.stripTrailingZeros().toPlainString()}%用户订购"
        })
    }

    private fun initNumberList() {
        // Five columns: the short list 1, 3, 5, 7, 10 fills one row, and the full list of 1 to 10
        // fills two.
        binding.rvNumber.layoutManager = GridLayoutManager(UtilsApp.getTopActivity(), 5)
        binding.rvNumber.addItemDecoration(
            GridSpacingItemDecoration(5, resources.getDimensionPixelSize(com.sollefen.common.R.dimen.dp_8))
        )
        binding.rvNumber.adapter = numberAdapter
        // Stores the value rather than the position, so refreshNumberList can find the same cell
        // after the list changes. selectNumber then updates the quantity and the coupon state.
        numberAdapter.setOnItemClickListener { _, _, position ->
            selectedNumber = numberAdapter.getItem(position)!!.msg
            selectNumber(position)
        }
    }


    private fun initPrePayList() {
        binding.rvPrePay.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.rvPrePay.addItemDecoration(
            GridSpacingItemDecoration(4, resources.getDimensionPixelSize(com.sollefen.common.R.dimen.dp_8))
        )
        binding.rvPrePay.adapter = depositAdapter

        // Runs only when the view model already holds a buyResponse with fees. Only entries with
        // status 1 are offered, and the first of them starts selected.
        viewModel.buyResponse?.prePayFees?.takeIf { it.isNotEmpty() }?.let { prePayFees ->
            // 1. 过滤可用项并选中第一项
            val filteredList = prePayFees.filter { it.status == 1 }
            val firstItem = filteredList[0]
            // select is set on the response bean itself, so the mark stays on the objects held in
            // viewModel.buyResponse.
            firstItem.select = true
            viewModel.prePayFee = firstItem

            // 2. 更新UI
            depositAdapter.submitList(filteredList.filter {
                it.status == 1 // 只显示可用的预付费项
            })

            // 3. 更新VIP状态显示和单价
            binding.tvIfVip.setVisibleOrGone(firstItem.vip == 1)
            // amount follows the selected tier's price; the confirm button reads it through
            // refreshPrices.
            viewModel.amount = firstItem.price

            // 4. 触发界面刷新
            binding.confirmOrder.refreshPrices()

            // 5. 更新优惠券信息
            updateCouponInfo()
        }

        // 6. Item点击事件处理
        depositAdapter.setOnItemClickListener { _, _, position ->
            // 更新选中状态并处理选中项
            depositAdapter.items.forEachIndexed { index, currentItem ->
                currentItem.select = index == position
                // Exactly one item ends up selected, the tapped position. Its bean becomes
                // viewModel.prePayFee and its price becomes amount.
                if (currentItem.select) {
                    // 更新VIP状态显示
                    binding.tvIfVip.setVisibleOrGone(currentItem.vip == 1)

                    // 更新ViewModel状态
                    viewModel.prePayFee = currentItem
                    viewModel.amount = currentItem.price

                    // 处理优惠券逻辑
                    if (currentItem.coupon != null) {
                        // 重置为第一个数量
                        selectedNumber = 1
                        // A tier carrying a coupon forces the quantity back to the first cell,
                        // which is 1 in both lists, so updateCouponInfo can enter coupon mode.
                        // selectedNumber is set to 1 first so that a later refreshNumberList keeps
                        // that cell.
                        selectNumber(0)
                        updateTipText(true)
                    } else {
                        updateTipText(false)
                    }
                }
            }

            // The whole list is refreshed because any item's select flag may have changed.
            depositAdapter.notifyDataSetChanged()
            binding.confirmOrder.refreshPrices()

            // 更新优惠券信息
            updateCouponInfo()
        }
    }


    //endregion

    //region 适配器
    private val depositAdapter =
        object : BaseQuickAdapter<BuyResponse.PrePayFeesBean, QuickViewHolder>() {
            // A selected cell's background depends on viewModel.actionType: ORDER uses one
            // drawable and every other type uses the other, while unselected cells share one. This
            // is why selectOrder and selectSettlement notify this adapter after changing
            // actionType.
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BuyResponse.PrePayFeesBean?) {
                item?.let { prePayItem ->
                    // 价格显示
                    holder.setText(R.id.tvSum, prePayItem.price.toPlainTrimmed())

                    // VIP标识
                    holder.setVisible(R.id.imJ, prePayItem.coupon != null)
                    // imJ shows when the tier has a coupon, and imVip shows when vip is 1.
                    holder.setVisible(R.id.imVip, prePayItem.vip == 1)

                    // 背景选择器
                    val pay = holder.getView<ConstraintLayout>(R.id.calBack)
                    when (viewModel.actionType) {
                        ActionType.ORDER -> {
                            pay.setBackgroundResource(
                                if (prePayItem.select) R.drawable.bg_buy_deposit_select
                                else R.drawable.bg_buy_deposit_unselect
                            )
                        }

                        else -> {
                            pay.setBackgroundResource(
                                if (prePayItem.select) R.drawable.bg_buy_deposit_dow_select
                                else R.drawable.bg_buy_deposit_unselect
                            )
                        }
                    }

                    // 文字颜色处理
                    holder.setTextColor(R.id.tvSum,
                        if (prePayItem.select) Color.WHITE
                        else ColorUtils.getColor(com.sollefen.common.R.color.color_666)
                    )
                    holder.setTextColor(R.id.tvMsg,
                        if (prePayItem.select) Color.WHITE
                        else ColorUtils.getColor(com.sollefen.common.R.color.color_666)
                    )
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_deposit, parent)
            }
        }

    // 数量项
    data class NumberBean(
        val msg: Int,
        var select: Boolean = false
    )

    /**
     * Follows the same colouring rules as depositAdapter. Its items are the same NumberBean
     * objects held in numbers, so selectNumber can flip their select flags in place and then just
     * notify.
     */
    private val numberAdapter =
        object : BaseQuickAdapter<NumberBean, QuickViewHolder>() {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NumberBean?) {
                item?.let { numberBean ->
                    holder.setText(R.id.tvSum, "${numberBean.msg}份")

                    val pay = holder.getView<ConstraintLayout>(R.id.calBack)
                    when (viewModel.actionType) {
                        ActionType.ORDER -> {
                            pay.setBackgroundResource(
                                if (numberBean.select) R.drawable.bg_buy_deposit_select
                                else R.drawable.bg_buy_deposit_unselect
                            )
                        }

                        else -> {
                            pay.setBackgroundResource(
                                if (numberBean.select) R.drawable.bg_buy_deposit_dow_select
                                else R.drawable.bg_buy_deposit_unselect
                            )
                        }
                    }


                    holder.setTextColor(R.id.tvSum,
                        if (numberBean.select) Color.WHITE
                        else ColorUtils.getColor(com.sollefen.common.R.color.color_666)
                    )
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_number, parent)
            }
        }

    /**
     * false shows the short list 1, 3, 5, 7, 10, and true shows 1 to 10. onCreateView resets it to
     * false.
     */
    private var expanded: Boolean = false
    /**
     * Rebuilt by refreshNumberList. Indexes here match adapter positions because the adapter
     * receives a copy with the same beans in the same order.
     */
    private var numbers: MutableList<NumberBean> = ArrayList()

    //endregion

    //region 核心交互逻辑
    private fun onSpecificationsClick(view: View) {
        val dialog = ExclusiveSpecificationsDialog()
        dialog.show(requireActivity().supportFragmentManager, "ExclusiveSpecificationsDialog")
    }

    private fun onAllClick(view: View) {
        // Expands only once; tapping again while expanded does nothing.
        if (!expanded) {
            expanded = true
            refreshNumberList()
            binding.imAll.shake()
        }
    }

    private fun onReservationClick(view: View) {
        // The flag toggled here is the one the confirm callback checks before accepting a
        // reservation.
        viewModel.isBuyEnabled = !viewModel.isBuyEnabled
        binding.imReservation.setImageResource(
            if (viewModel.isBuyEnabled) R.mipmap.icon_buy_select
            else R.mipmap.icon_buy_unselect
        )

    }

    private fun onBackClick(view: View) {
        this.dismiss()
    }

    private fun onCloneClick(view: View) {
        this.dismiss()
    }

    private fun onPlaceClick(view: View) {
        selectOrder()
    }

    private fun onBookClick(view: View) {

        selectSettlement()

    }

    private fun onDeclarationClick(view: View) {
        val dialog = BookingDeclarationDialog(1) { }
        dialog.show(UtilsApp.getTopActivity().supportFragmentManager, "BookingDeclarationDialog")
    }

    private fun onCouponsClick(view: View) {
        // Acts only while balance payment is active (paymentMethod is true). It switches to coupon
        // payment and swaps the two icons.
        if(viewModel.paymentMethod){
            viewModel.paymentMethod=false
            binding.imSelectBalance.setImageResource(R.mipmap.icon_buy_unselect)
            binding.imCoupons.setImageResource(R.mipmap.icon_buy_select)
        }
    }

    private fun onBalanceClick(view: View) {
        if(viewModel.paymentMethod) {
            viewModel.paymentMethod=true
            binding.imSelectBalance.setImageResource(R.mipmap.icon_buy_select)
            var item = viewModel.prePayFee;
            if (item != null) {
                // The coupon icon shows as selectable when the chosen tier has a coupon and as
                // unavailable when it does not; updateBalanceState applies the same rule.
                if (item.coupon != null) {
                    binding.imCoupons.setImageResource(R.mipmap.icon_buy_unselect)
                } else {
                    binding.imCoupons.setImageResource(R.mipmap.icon_buy_noselect)
                }

            }
        }

    }

    private fun onRechargeClick(view: View) {
        // Opens the pay screen by its route path, then closes this dialog.
        ARouterHelper.navigateWithBundle(UtilsApp.getTopActivity(), "/user/payActivity")
        this.dismiss()
    }

    private fun onTomorrowClick(view: View) {
        // Holding overnight can be toggled only under balance payment. Under coupon payment the
        // user gets a toast instead and isHoldNight is left unchanged.
        if(viewModel.paymentMethod) {
            viewModel.isHoldNight=!viewModel.isHoldNight
            // 更新UI状态
            binding.imTomorrow.setImageResource(if (viewModel.isHoldNight) R.mipmap.icon_buy_select else R.mipmap.icon_buy_unselect)
        }else{
            Toaster.show("代金券暂不支持跨日")
        }
    }
    //endregion

    //region 辅助方法
    private fun refreshNumberList() {
        // Rebuilds the cells from scratch, so every bean starts unselected before the marking
        // below.
        numbers.clear()

        if (expanded) {
            // 展开状态显示1-10
            (1..10).forEach { numbers.add(NumberBean(it)) }
        } else {
            // 收起状态显示预设值
            listOf(1, 3, 5, 7,10).forEach { numbers.add(NumberBean(it)) }
        }

        // With no prior choice, the first cell is marked and the quantity is taken from it.
        // Otherwise, the cell whose value equals selectedNumber is marked and the quantity is left
        // as it is. For example, after choosing 5 and expanding, the 5 cell of 1 to 10 stays
        // marked. A value missing from the new list, such as 2 in the short list, leaves no cell
        // marked.
        if (selectedNumber == -1) {
            numbers.forEachIndexed { index, numberBean ->
                numberBean.select = index == 0
                if (index == 0) {
                    viewModel.quantity = numberBean.msg
                }
            }
        } else {
            numbers.forEachIndexed { _, numberBean ->
                numberBean.select = numberBean.msg == selectedNumber
            }
        }
        // submitList receives a new list object holding the same beans, so later in-place changes
        // to select still reach the adapter's items.
        numberAdapter.submitList(numbers.toMutableList())
    }

    /**
     * Turns the window into a white full-screen page. setData calls it for reservation orders.
     */
    private fun applyWindowStyle() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * true selects balance payment with hold-overnight on. false selects coupon payment with
     * hold-overnight off and its icon shown as unavailable. Both paths rewrite the tip through
     * updateTipText and refresh prices before the balance check below.
     */
    fun updateBalanceState(isBalance: Boolean) {
        if (isBalance) {
            updateTipText(true)
            binding.imSelectBalance.setImageResource(R.mipmap.icon_buy_select)
            val item = viewModel.prePayFee;
            if (item != null) {
                if (item.coupon != null) {
                    binding.imCoupons.setImageResource(R.mipmap.icon_buy_unselect)
                } else {
                    binding.imCoupons.setImageResource(R.mipmap.icon_buy_noselect)
                }

            }

            viewModel.paymentMethod=true
            binding.imTomorrow.setImageResource( R.mipmap.icon_buy_select)
            viewModel.isHoldNight=true

        } else {
            updateTipText( false)
            binding.imSelectBalance.setImageResource(R.mipmap.icon_buy_unselect)
            binding.imCoupons.setImageResource(R.mipmap.icon_buy_select)
            viewModel.paymentMethod=false
            binding.imTomorrow.setImageResource( R.mipmap.icon_buy_noselect)
            viewModel.isHoldNight=false
        }
        binding.confirmOrder.refreshPrices()
        val balance= AccountManager.balance
        // A balance below viewModel.fixedFee greys and disables the balance option and changes the
        // recharge label, even if balance was selected just above. paymentMethod keeps the value
        // set above.
        if (balance!! < viewModel.fixedFee){
            binding.imSelectBalance.setImageResource(R.mipmap.icon_buy_noselect)
            binding.tvRecharge.text="余额不足"
            binding.imSelectBalance.setEnabled(false)
        }else{
            binding.tvRecharge.text="去充值"
            binding.imSelectBalance.setEnabled(true)
        }
    }

    private fun onBalanceOnClick(it: View) {
        updateBalanceState(true)
    }

    private fun onBalanceOffClick(it: View) {
        updateBalanceState(false)
    }

    /**
     * Marks the cell at position in numbers and copies its value to viewModel.quantity. It does
     * not change selectedNumber, so callers that need the choice kept across a list rebuild set
     * that first. Every call re-runs updateCouponInfo, which may switch the payment method, and
     * then refreshes prices.
     */
    fun selectNumber(position: Int) {
        numbers.forEachIndexed { index, numberBean ->
            numberBean.select = index == position
            if (numberBean.select) {
                viewModel.quantity = numberBean.msg
            }
        }
        numberAdapter.notifyDataSetChanged()
        updateCouponInfo()
        binding.confirmOrder.refreshPrices()
    }

    fun updateCouponInfo() {
        // Any exception thrown inside is caught and discarded.
        try {
            // When coupons exist, quantity 1 goes to coupon mode and any other quantity goes to
            // balance payment with a coupon entry point. When there are none, payment is balance
            // and the coupon icon is shown as unavailable. Trace: choosing 3 calls showCouponEntry
            // and then updateBalanceState(true). Tapping the coupon icon then runs
            // onCouponNoneClick, which resets the quantity to 1 and comes back here into
            // showCouponMode.
            if (viewModel.getCouponCount() > 0) {


                binding.imCoupons.setEnabled(true)
                binding.tvCouponCount.text =
                    "(${viewModel.getCouponCount()}张代金券可用)".format()

                // 数量为1时进入代金券模式，否则默认余额支付
                if (viewModel.quantity == 1) {
                    showCouponMode()
                } else {
                    showCouponEntry()
                }
            } else {
                showNoCouponMode()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The coupon icon here leads to onCouponNoneClick, and payment starts as balance.
     */
    private fun showCouponEntry() {
        // 默认状态：显示代金券入口
        binding.imCoupons.setOnFastClickListener { view ->
            onCouponNoneClick(view)
        }
        updateBalanceState(true)
    }

    /**
     * Rebinds both payment icons: the coupon icon calls updateBalanceState(false) and the balance
     * icon calls updateBalanceState(true). Payment then starts as coupon. Enabling the balance
     * icon first lets updateBalanceState disable it again if the balance is too low.
     */
    fun showCouponMode() {
        // 代金券可用模式

        binding.imSelectBalance.setImageResource(R.mipmap.icon_buy_unselect)
        binding.imSelectBalance.setEnabled(true)
        binding.imCoupons.setOnFastClickListener { view ->
            onBalanceOffClick(view)
        }
        binding.imSelectBalance.setOnFastClickListener { view ->
            onBalanceOnClick(view)
        }

        binding.imSelectBalance.setImageResource(R.mipmap.icon_buy_unselect)
        binding.imCoupons.setImageResource(R.mipmap.icon_buy_select)
        updateBalanceState( false)
    }

    /**
     * The coupon icon is set to unavailable after updateBalanceState(true), which would otherwise
     * pick its state from the tier's coupon.
     */
    fun showNoCouponMode() {
        // 无代金券模式
        binding.tvCouponCount.text = "(暂无代金券可用)"
        binding.imCoupons.setOnFastClickListener { view ->
            showNoCouponToast(view)
        }
        updateBalanceState( true)
        binding.imCoupons.setImageResource(R.mipmap.icon_buy_noselect)
    }

    /**
     * Switches to coupon payment and forces the quantity to the first cell, 1, so the
     * updateCouponInfo run by selectNumber lands in showCouponMode.
     */
    private fun onCouponNoneClick(view: View) {
        updateBalanceState(false)
        selectedNumber = 1
        selectNumber(0)
    }

    private fun showNoCouponToast(it: View) {
        Toaster.show("暂无代金券可用")
    }


    // 显示价格
    fun updateQuote(it: GoodsEntity.QuoteBean) {
        // Shows the last price and lets updatePriceChange fill the change views from last versus
        // close. Its final argument is false when flag is "1" and true otherwise.
        binding.tvShopPice.text = it.last
        binding.tvShopPice.updatePriceChange(it.last, it.close,binding.tvFloatPrice,binding.tvFloatRatio, if (it.flag == "1") false else true)
    }

    //endregion

    fun  setData(){
        // 根据操作类型设置UI
        when (actionType) {
            // Reservation shows a back button and a title instead of the close icon, shows the
            // price input group, and loads the offset config. The selectOrder call here replaces
            // viewModel.actionType RESERVATION with ORDER, so from this point isReserveMode, not
            // actionType, is what marks a reservation.
            ActionType.RESERVATION -> {
                // 根布局布局完成后再应用窗口样式
                binding.root.postDelayed({ applyWindowStyle() }, 0)
                // 预约订单：显示价格输入、隐藏其他组件
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                viewModel.isReserveMode = true
                binding.imClone.setGone()
                binding.ibBack.setVisible()
                binding.tvTitle.setVisible()
                binding.lTopLine.setVisible()
                //默认选中本单
                selectOrder()
                binding.groupMake.setVisibleOrGone(true)
                binding.edMakePrice.requestFocus()
                initReservationViews(goodsEntity)
                initReservation()
            }

            // Settlement differs from ORDER here only in which direction is preselected.
            ActionType.SETTLEMENT -> {
                viewModel.isReserveMode = false
                // 结算订单：隐藏价格输入
                binding.imClone.setVisible()
                binding.ibBack.setGone()
                binding.tvTitle.setGone()
                binding.lTopLine.setGone()
                //默认选中结算
                selectSettlement()
                binding.groupMake.setVisibleOrGone(false)
            }

            ActionType.ORDER -> {
                viewModel.isReserveMode = false
                // 普通订单：隐藏价格输入
                binding.imClone.setVisible()
                binding.ibBack.setGone()
                binding.tvTitle.setGone()
                binding.lTopLine.setGone()
                //默认选中本单
                selectOrder()
                binding.groupMake.setVisibleOrGone(false)
            }



            else -> {
            }
        }
        // 显示商品信息（通用部分）
        binding.tvGoodsName.text = goodsEntity.name
        goodsEntity.quote?.let { updateQuote(it) }
        // 确认订单按钮
        binding.confirmOrder.bindViewModel(viewModel = viewModel) { isOpen ->
            if(!isOpen){
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved.
                this.dismissAllowingStateLoss()
                return@bindViewModel
            }

            if (viewModel.isReserveMode) {
                // This first read only validates: an empty or unparsable price shows a toast and
                // stops here, before the agreement check.
                readPriceInput() ?: return@bindViewModel
                if (!viewModel.isBuyEnabled) {
                    Toaster.show("请阅读并勾选预约订购声明")
                    return@bindViewModel
                }
                // This second read stores the adjuster value as deviationPoints and the typed
                // price as orderPrice.
                readPriceInput()?.let { (ratio, price) ->
                    viewModel.deviationPoints = ratio
                    viewModel.orderPrice = price
                }
            }

            // 按订单类型提交
            when (viewModel.actionType) {
                // The flag is 1 only for SETTLEMENT. Because selectOrder and selectSettlement
                // overwrite actionType, in reserve mode the flag follows the chosen direction.
                ActionType.RESERVATION -> {
                    viewModel.putBuyOrder(flag = 0)
                }

                ActionType.SETTLEMENT -> {
                    viewModel.putBuyOrder(flag = 1)
                }

                ActionType.ORDER -> {
                    viewModel.putBuyOrder(flag = 0)
                }
            }

        }
    }

    //region 预约订单
    private fun initReservation() {
        // The bracketed title inside the sentence becomes a coloured link that opens
        // BookingDeclarationDialog(2). LinkMovementMethod makes the span respond to taps, and the
        // transparent highlight hides the press colour.
        val text = SpannableString("预约订购不保证一定会成功，且可能存在误差，提交订购则表示您已阅读并同意《预约订购声明》")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BookingDeclarationDialog(2) { }
                    .show(UtilsApp.getTopActivity().supportFragmentManager, "BookingDeclarationDialog")
            }
        }
        val startIndex = text.toString().indexOf("《预约订购声明》")
        // 8 is the character count of the bracketed title searched for above, so the span covers
        // exactly that title; changing either string means changing this number.
        val endIndex = startIndex + 8
        text.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(com.sollefen.common.R.color.teal_700)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAgreement.text = text
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.setHighlightColor(android.graphics.Color.TRANSPARENT)
    }

    fun initReservationViews(goodsEntity: GoodsEntity) {

        // Loads the reserve config off the main thread, then sets up views when the coroutine
        // resumes in lifecycleScope. A null config sets the minimum, step and default to zero, and
        // the tip shows 0.
        lifecycleScope.launch {
            val reserveConfig: ReserveConfigBean? =
                withContext(Dispatchers.IO) {
                    loadReserveConfig(goodsEntity)
                }
            // 配置偏移调节器
            binding.pointsAdjuster.apply {
                setMinValue(reserveConfig?.minPoints ?: BigDecimal.ZERO)
                setDecrementStep(reserveConfig?.unitPoints?: BigDecimal.ZERO)
                defaultValue = reserveConfig?.minPoints ?: BigDecimal.ZERO
            }
            // 更新提示文本
            val pointsText = reserveConfig?.minPoints?.stripTrailingZeros()?.toPlainString() ?: "0"
            binding.tvReserveTip.text = String.format("注：设置较大误差（最少${pointsText}个点），预约订购几率更高哦！")
            // 设置输入过滤器
            when (goodsEntity.contract) {
                "S" -> applyDecimalFilter(binding.edMakePrice, 1)
                "XPT" -> applyDecimalFilter(binding.edMakePrice, 2)
                "CAD", "XAG" -> {
                    // CAD and XAG accept whole numbers only. The decimal filter with 0 rejects
                    // typing after a dot, the digits listener leaves no dot key, and the adjuster
                    // drops two-decimal display. S allows 1 decimal and XPT allows 2; COFFEE and
                    // any unlisted contract get no filter.
                    applyDecimalFilter(binding.edMakePrice, 0)
                    applyDigitsFilter(binding.edMakePrice, "0123456789")
                    binding.pointsAdjuster.showTwoDecimalPlaces = false
                }
                "COFFEE" -> {}
            }
            // 初始化输入框光标
            binding.edMakePrice.setSelection(binding.edMakePrice.text.length)
        }
    }

    /**
     * Replaces any filters already on the field with this single decimal filter.
     */
    private fun applyDecimalFilter(editText: EditText, digitsAfterPoint: Int) {
        editText.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            filterDecimalInput(digitsAfterPoint, source, start, end, dest, dstart, dend)
        })
    }

    private fun applyDigitsFilter(editText: EditText, allowedChars: String) {
        editText.keyListener = DigitsKeyListener.getInstance(allowedChars)
    }

    /**
     * Returns "" to reject the edit and null to accept it unchanged. It rejects when the field
     * plus the whole source would exceed 10 characters, or when the field already has
     * maxDecimalDigits digits after its dot and the edit ends past the dot. Example with 2: "3.25"
     * rejects a digit typed at the end but accepts one typed before the dot. Deletions still go
     * through, since their replacement is already empty.
     */
    private fun filterDecimalInput(
        maxDecimalDigits: Int,
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 总位数限制
        if ((dest.length + source.length) > 10) return ""
        // 小数位限制
        val dotIndex = dest.toString().indexOf(".")
        if (dest.toString().contains(".") && (dest.toString().length - dest.toString()
                .indexOf(".") - 1) >= maxDecimalDigits && dotIndex < dend
        ) {
            return ""
        }
        return null
    }

    /**
     * Converts a percentage of deposit into a whole number of priceFluctuation steps and back to a
     * percentage, rounding down each time. Example: deposit 100, step 3, percentage 50 gives 50,
     * then 16 steps, then 48, then 0.4800, returned as "48". With isPlatinum the division keeps 2
     * decimals: 16.66 steps, 49.98, returned as "49.98".
     */
    fun calculatePercentage(
        deposit: BigDecimal,
        priceFluctuation: BigDecimal,
        percentage: BigDecimal,
        isPlatinum: Boolean,
        isAlternativeCalculation: Boolean
    ): String {
        val multiplied = deposit.multiply(percentage)
        val beforeDiv = multiplied.divide(BigDecimal("100"), 4, RoundingMode.DOWN)

        // Dividing and then multiplying by the step truncates the amount to a multiple of the
        // step.
        val multiplyFluctuation =
            beforeDiv.divide(priceFluctuation, if (isPlatinum) 2 else 0, RoundingMode.DOWN).multiply(
                priceFluctuation
            )
        val divDeposit = multiplyFluctuation.divide(deposit, 4, RoundingMode.DOWN)

        return divDeposit.multiply(BigDecimal("100")).stripTrailingZeros().toEngineeringString()
    }

    /**
     * Returns (points, price), or null after showing a toast. points comes from the adjuster as it
     * is.
     */
    private fun readPriceInput(): Pair<BigDecimal, BigDecimal>? {
        return if (TextUtils.isEmpty(binding.edMakePrice.getText().toString().trim())) {
            Toaster.show("请准确的输入预约订购价")
            null
        } else {
            val points = binding.pointsAdjuster.currentValue
            // A lone "." or other non-numeric text shows the same toast and returns null.
            val price = binding.edMakePrice.getText().toString().trim().toBigDecimalOrNull()
            if (price == null) {
                Toaster.show("请准确的输入预约订购价")
                null
            } else {
                Pair(points, price)
            }
        }
    }

    //endregion

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }


    fun getSelectedNumber(): Int {
        return selectedNumber
    }

    fun setSelectedNumber(number: Int) {
        selectedNumber = number
    }

    /**
     * Takes effect at the next refreshNumberList, for example in onResume or on an expand tap.
     */
    fun setExpanded(boolean: Boolean) {
        expanded = boolean
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    /**
     * Balance tip: the default profit and loss limits from GoodsManager, converted by
     * calculatePercentage with the tier's price as deposit and plRatio as the step. Coupon tip:
     * the first coupon's upperLimit and lowerLimit as given. With no tier selected, the balance
     * branch leaves the text unchanged.
     */
    fun updateTipText(isBalance:Boolean) {
        val isXptRate=contract=="XPT"
        var platinum="0"
        val bean =viewModel.prePayFee
        var gold="0"
        if (isBalance){
            // A missing config gives "0", which calculatePercentage turns into "0".
            val rise = GoodsManager.limitConfigBean?.defaultProfitLimit?.toString() ?: "0"
            val fall = GoodsManager.limitConfigBean?.defaultLossLimit?.toString() ?: "0"

            if (bean != null) {


                platinum = calculatePercentage(bean.price,bean.plRatio,BigDecimal(rise),isXptRate,true)
                gold = calculatePercentage(bean.price,bean.plRatio,BigDecimal(fall),isXptRate,false)


                binding.tvCashTip.text = this.getString(com.sollefen.common.R.string.cash_order_tip,platinum,gold )
            }



        }else{
            // Only the tier's first coupon is read; with no tier or a null coupon, both values
            // show "0".
            gold = bean?.coupon?.get(0)?.upperLimit?.stripTrailingZeros()?.toPlainString() ?: "0";
            platinum = bean?.coupon?.get(0)?.lowerLimit?.stripTrailingZeros()?.toPlainString() ?: "0";
            binding.tvCashTip.text = this.getString(com.sollefen.common.R.string.voucher_order_tip,gold,platinum)
        }
    }

    /**
     * Switches to the rise direction. It sets actionType to ORDER, re-binds both grids so their
     * selected backgrounds change, and swaps the direction tiles' colours and icons. The earnings
     * tip multiplies plRatio by the current quantity and is written only when a tier is selected,
     * so it reflects the quantity at the time of this call.
     */
    private fun selectOrder() {
        viewModel.actionType = ActionType.ORDER
        val pa = viewModel.prePayFee
        if (pa != null) {
            binding.confirmOrder.binding.tvPlRatioTips.text =  String.format("商品价格涨一点可赚${BigDecimalUtils.mul(viewModel.prePayFee?.plRatio.toString(),viewModel.quantity.toString(),2)}元")
        }
        depositAdapter.notifyDataSetChanged()
        numberAdapter.notifyDataSetChanged()
        binding.calPlace.setBackgroundResource(R.drawable.bg_buy_place_select)
        binding.calBook.setBackgroundResource(R.drawable.bg_buy_place_unselect)
        binding.tvPlace.setTextColor(whiteColor)
        binding.tvBook.setTextColor(grayColor)
        binding.tvRiseRatio.setTextColor(whiteColor)
        binding.tvFallRatio.setTextColor(grayColor)
        binding.imUp.setImageResource(R.mipmap.icon_buy_up)
        binding.imDown.setImageResource(R.mipmap.icon_buy_dow_h)
    }

    /**
     * Mirrors selectOrder for the fall direction, with actionType SETTLEMENT, the fall tip and the
     * other set of drawables.
     */
    private fun selectSettlement() {
        viewModel.actionType = ActionType.SETTLEMENT
        val pa = viewModel.prePayFee
        if (pa != null) {
            binding.confirmOrder.binding.tvPlRatioTips.text =  String.format("商品价格跌一点可赚${BigDecimalUtils.mul(viewModel.prePayFee?.plRatio.toString(),viewModel.quantity.toString(),2)}元")
        }
        depositAdapter.notifyDataSetChanged()
        numberAdapter.notifyDataSetChanged()
        binding.calPlace.setBackgroundResource(R.drawable.bg_buy_place_unselect)
        binding.calBook.setBackgroundResource(R.drawable.bg_buy_book_select)
        binding.tvPlace.setTextColor(grayColor)
        binding.tvBook.setTextColor(whiteColor)
        binding.tvRiseRatio.setTextColor(grayColor)
        binding.tvFallRatio.setTextColor(whiteColor)
        binding.imUp.setImageResource(R.mipmap.icon_buy_up_e)
        binding.imDown.setImageResource(R.mipmap.icon_buy_dow_e)
    }




}
