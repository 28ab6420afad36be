/*
 * A recharge screen where the user picks an amount from one grid and a payment channel from
 * another, and each pick asks the view model to reload related data. Shared fields (amountId,
 * amount, paymentType, channelCode) hold the current choice, and -1 marks "not chosen yet" so the
 * first list that arrives auto-selects its first row. Confirming sends a recharge request whose
 * returned status picks the next step: a real-name dialog, a bank-card route, a union card screen,
 * or a quick payment through WeChat, Alipay or a browser. WeChat results come back over the
 * "pay_event" bus, and closing the screen may first show a reminder dialog.
 */
package com.sollefen.user.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.PaymentTypeBean
import com.sollefen.common.bean.QuickPaymentBean
import com.sollefen.common.bean.RechargeAmountBean
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.dialog.PaymentReminderDialog
import com.sollefen.common.event.PayEvent
import com.sollefen.common.ext.formatDecimalOrTwoPlaces
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.service.UserWebSocketManager
import com.sollefen.common.utils.BannerEnums
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.UtilsApp
import com.sollefen.pay.AliPayBean
import com.sollefen.pay.AliPayInfo
import com.sollefen.pay.OnPayResultListener
import com.sollefen.pay.PayManager
import com.sollefen.pay.WeChatPayInfo
import com.sollefen.user.R
import com.sollefen.user.databinding.ActivityPayBinding
import com.sollefen.user.databinding.ItemMoneyBinding
import com.sollefen.user.databinding.ItemPaymentMethodBinding
import com.sollefen.user.model.PayViewModel
import java.math.BigDecimal

/**
 * Registered with ARouter under this path so other screens open it by path; it also implements
 * OnPayResultListener, so PayManager reports payment outcomes straight back to this activity.
 */
@Route(path = "/user/payActivity")
class PayActivity : BaseMvvmActivity<ActivityPayBinding, PayViewModel>(), OnPayResultListener {

    /**
     * Both adapters are created in initView and are reused for every reload; reloads replace their
     * lists instead of creating new adapters.
     */
    private lateinit var moneyOptionAdapter: MoneyOptionAdapter
    private lateinit var paymentAdapter: PaymentMethodAdapter
    /**
     * -1 until an amount is chosen; while it is -1 the first non-empty amount list auto-selects
     * its first entry.
     */
    private var amountId: Int = -1
    /**
     * Same -1 rule as amountId, applied to the payment list; it is sent as a string with the
     * confirm request.
     */
    private var paymentType: Int = -1
    /**
     * Set together with amountId, then formatted into the confirm button text and sent with the
     * recharge request.
     */
    private var amount: BigDecimal? = null
    /**
     * The last payment list received; if it is empty the confirm button is greyed out and
     * disabled.
     */
    var paymentTypes: List<PaymentTypeBean>? = null
    /**
     * Channel code of the selected payment type, sent with confirm and passed to every bank-card
     * screen.
     */
    private var channelCode: String? = ""  //渠道码
    private var remark: String? = ""  //备注

    override fun getViewModelClass(): Class<PayViewModel> = PayViewModel::class.java

    /**
     * Subscribes to the pay bus, wires clicks, asks for amounts with an empty argument, then sets
     * up the banner, both grids and the tips text; later data arrives through the observers in
     * observeViewModel.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // Bound to this activity's lifecycle, so events stop arriving once it is destroyed;
        // handlePayEvent acts only on WeChat results.
        LiveEventBus.get<Any>("pay_event").observe(this) { event ->
            handlePayEvent(event)
        }

        onClick()
        viewModel.rechargeAmt("")

        // 初始化控件
        val isShield = AccountManager.isShield
        // The banner shows only when the account is not shielded, the recharge banner has a
        // picture and unionRechargeNum is 0; for example, unionRechargeNum 2 hides it even when a
        // picture exists.
        if (isShield) {
            mBinding.imageView3.setGone()
        } else {
            val goods = BannerManager.getBannerByEnum(BannerEnums.RECHARGE_PAGE)
            if (!goods?.picture.isNullOrEmpty()) {
                val countPayNum = AccountManager.unionRechargeNum > 0
                if (!countPayNum) {
                    mBinding.imageView3.bindBanner(BannerEnums.RECHARGE_PAGE) {}
                } else {
                    mBinding.imageView3.setGone()
                }
            } else {
                mBinding.imageView3.setGone()
            }
        }

        // A tap stores the id and amount, moves the highlight and rewrites the button, so an
        // amount of 50 shows the formatted 50 between "确认充值" and "元". It then asks the view model
        // with the new id. Only the payment highlight is reset to row 0 here. paymentType and
        // channelCode change only through a payment tap, the first-load auto-select or the
        // selectedPaymentType observer.
        moneyOptionAdapter = MoneyOptionAdapter(emptyList(), object : MoneyOptionAdapter.OnItemClickListener {
            override fun onItemClick(item: RechargeAmountBean, position: Int) {
                amountId = item.id
                amount = item.amount
                moneyOptionAdapter.selectPosition(position)
                mBinding.confirmRecharge.text = "确认充值${amount!!.formatDecimalOrTwoPlaces()}元"
                "observeViewModel:--------amountId------ $amountId" + "paymentType+++$paymentType"

                viewModel.rechargeRouterAndAmt(amountId.toString())
                // 金额变化，默认选定第一个支付方式
                paymentAdapter.selectPosition(0)
            }
        })

        // A payment tap stores the method id and channel code, highlights the row, and sends both
        // the payment id and the current amount id to the view model.
        paymentAdapter = PaymentMethodAdapter(emptyList(), object : PaymentMethodAdapter.OnItemClickListener {
            override fun onItemClick(method: PaymentTypeBean, position: Int) {
                paymentType = method.id
                channelCode = method.channelCode
                paymentAdapter.selectPosition(position)
                // 调用ViewModel加载新的金额列表
                viewModel.rechargeAmtAndRouter(paymentType.toString(), amountId.toString())
                "observeViewModel:--------paymentType $paymentType"
                "observeViewModel:--------channelCode $channelCode"
                "observeViewModel:--------amountId $amountId"
            }
        })

        // Amounts use a four-column grid; payment methods use a single column.
        mBinding.rcSelectMoney.layoutManager = GridLayoutManager(this, 4)
        mBinding.rcSelectMoney.adapter = moneyOptionAdapter
        mBinding.rcSelectPaymentMethod.layoutManager = GridLayoutManager(this, 1)
        mBinding.rcSelectPaymentMethod.adapter = paymentAdapter

        // The tips text comes from the dictionary entry "recharge_page_doc"; a missing or empty
        // value hides the view and clears its text.
        val entry = DictionaryManager.findEntryByDescription("recharge_page_doc")
        val text = entry?.value
        if (!text.isNullOrEmpty()) {
            mBinding.tvTips.text = text
            mBinding.tvTips.visibility = View.VISIBLE
        } else {
            mBinding.tvTips.visibility = View.GONE
            mBinding.tvTips.text = ""

        }
    }


    /**
     * Wires the LiveData results; each observer updates the shared selection fields and may start
     * the next request in the chain.
     */
    override fun observeViewModel() {
        // 观察数据变化（如加载金额列表）
        viewModel.rechargeAmounts.observe(this) { response ->
            // 更新UI
            response.data?.let { moneyOptions ->

                moneyOptionAdapter.setMoneyOptions(moneyOptions)

                // Auto-selects only on the first non-empty list. Later reloads keep the user's
                // amountId, and because setMoneyOptions leaves selectedPosition alone, the
                // highlight stays on the same index even if the list changed.
                if(  amountId == -1 && moneyOptions.isNotEmpty()){
                    moneyOptionAdapter.selectPosition(0)


                    if(moneyOptions.isEmpty()){
                        return@observe
                    }
                    amountId = moneyOptions[0].id
                    amount = moneyOptions[0].amount
                    mBinding.confirmRecharge.text =
                        "确认充值${amount!!.formatDecimalOrTwoPlaces()}元"

                    // Requests data for the first amount's id, just as a manual amount tap would.
                    viewModel.rechargeRouter(moneyOptions[0].id.toString())


                }

            }
        }

        // 观察view model 中的支付类型
        viewModel.paymentTypes.observe(this) { response ->
            response.data?.let { paymentTypes ->
                this@PayActivity.paymentTypes = paymentTypes
                paymentAdapter.setPaymentMethods(paymentTypes)

            // The button becomes enabled exactly when the received payment list is non-empty.
            // Because this sits inside the let, a response with null data leaves the button
            // unchanged.
            if(this@PayActivity.paymentTypes.isNullOrEmpty()){
                mBinding.confirmRecharge.setBackgroundResource(com.sollefen.common.R.drawable.shape_btn_wxz_bg)
                mBinding.confirmRecharge.isEnabled=false

            }else{
                mBinding.confirmRecharge.setBackgroundResource(com.sollefen.common.R.drawable.shape_yellowish_t)
                mBinding.confirmRecharge.isEnabled=true
            }
                // On the first non-empty list the first method becomes the selection, and amounts
                // are requested again with its id.
                if( paymentType == -1 && paymentTypes.isNotEmpty()){
                    paymentAdapter.selectPosition(0)
                    paymentType = paymentTypes[0].id
                    channelCode = paymentTypes[0].channelCode
                    viewModel.rechargeAmt(paymentTypes[0].id.toString())


                }
            }
        }

        // The status in the confirm response decides the next step (see handleRechargeStatus).
        viewModel.rechargeConfirm.observe(this) {
            handleRechargeStatus(it.data!!.status)
        }

        viewModel.quickPayment.observe(this) {
            it.data?.let { it1 -> payWithQuickPayment(it1) }
        }

        // A null or empty card list goes straight to adding a card. Otherwise cards are counted by
        // signStatus: "1" adds to backNumber, "0" adds to notAvailable and keeps the last such
        // card's number and phone, "2" adds to siftNotAvailable, and other values are ignored. For
        // example, statuses 1, 0 and 2 give counts 1, 1 and 1.
        viewModel.bankCards.observe(this) { cards ->
            if (cards.isNullOrEmpty()) {
                ARouterHelper.navigateWithParams(this, "/user/addBankCardActivity", mapOf("channelCode" to channelCode.toString()))
            } else {
                var backNumber = 0
                var notAvailable = 0
                var siftNotAvailable = 0
                var accPhone: String? = ""
                var accNo: String? = ""
                cards.forEach {
                    if (it.signStatus == "1") {
                        backNumber++
                    } else if (it.signStatus == "0") {
                        notAvailable++
                        accPhone = it.accPhone
                        accNo = it.accNo
                    } else if (it.signStatus == "2") {
                        siftNotAvailable++
                    }
                }
                routeByCardCount(backNumber, notAvailable, siftNotAvailable, accNo.toString(), accPhone.toString())
            }
        }

        // Lets the view model override the current selection; the id and channel code are replaced
        // together.
        viewModel.selectedPaymentType.observe(this) { paymentTypeBean ->
            paymentType = paymentTypeBean.id
            channelCode = paymentTypeBean.channelCode
            "observeViewModelpaymentType---------------------------: $paymentType"
        }
    }

    private fun onClick() {
        mBinding.titles.getMore().setOnFastClickListener {
            onMoreClick(it)
        }
        mBinding.confirmRecharge.setOnFastClickListener {
            onConfirmRecharge(it)
        }
    }

    /**
     * Until the customer-service flag is stored, a permissions dialog that cannot be cancelled
     * appears first. All three of its buttons store the flag, so the dialog appears only once, and
     * then open customer service. The OK button waits 500 ms on the main looper before opening it,
     * and the dialog is dismissed in the meantime.
     */
    private fun onMoreClick(view: View) {
        if (!AppMkHelper.getBooleanOrDefault(AppMkHelper.isCustomerKey, false)) {
            BaseDialog.Builder(this)
                .setContentView(com.sollefen.common.R.layout.dialog_permissions)
                .setAnimStyle(AnimAction.scaleAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            CustomerServiceUtil.openCustomerService(this@PayActivity)
                        }, 500)
                        AppMkHelper.apply {
                            put(isCustomerKey, true)
                        }
                        dialog?.dismiss()
                    }
                })
                .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        AppMkHelper.apply {
                            put(isCustomerKey, true)
                        }
                        CustomerServiceUtil.openCustomerService(this@PayActivity)
                        dialog?.dismiss()
                    }
                })
                .setOnClickListener(com.sollefen.common.R.id.imCloneSlay, object : BaseDialog.OnClickListener<ImageView> {
                    override fun onClick(dialog: BaseDialog?, view: ImageView) {
                        AppMkHelper.apply {
                            put(isCustomerKey, true)
                        }
                        CustomerServiceUtil.openCustomerService(this@PayActivity)
                        dialog?.dismiss()
                    }
                })
                .show()
        } else {
            CustomerServiceUtil.openCustomerService(this)
        }
    }

    /**
     * Calls showDialog, then sends amount, channel code and payment id as strings; the reply
     * reaches the rechargeConfirm observer. The !! on channelCode throws if it is null.
     */
    private fun onConfirmRecharge(view: View) {
        showDialog()
        "confirmRecharge:  金额--$amount" + "支付路由id--$paymentType" + "渠道编码" + channelCode
        viewModel.rechargeConfirm(amount.toString(), channelCode!!, paymentType.toString())
    }



    /**
     * Cards with status "2" are not counted. Exactly one counted card opens the add-card screen
     * prefilled with that card's number and phone plus backNumber 1. Two or more open the
     * multi-card screen, and none opens the add-card screen with paymentPageJump. For example,
     * counts 1, 1 and 1 give cardCount 2, which opens the multi-card screen.
     */
    private fun routeByCardCount(backNumber: Int, notAvailable: Int, siftNotAvailable: Int, accNo: String, accPhone: String) {
        val cardCount = backNumber + notAvailable
        "determineTheNumberOfCards: $cardCount" + "backNumber" + backNumber + "notAvailable" + notAvailable + "siftNotAvailable++" + siftNotAvailable
        if (cardCount > 0) {
            if (cardCount == 1) {
                ARouterHelper.navigateWithParams(this, "/user/addBankCardActivity",
                    mapOf("channelCode" to channelCode.toString(), "backNumber" to 1, "accNo" to accNo, "accPhone" to accPhone, "paymentPageJump" to true))
                "determineTheNumberOfCards: $channelCode"
            } else {
                ARouterHelper.navigateWithParams(this, "/user/manyBankCardActivity", mapOf("channelCode" to channelCode.toString()))
            }
        } else {
            ARouterHelper.navigateWithParams(this, "/user/addBankCardActivity", mapOf("channelCode" to channelCode.toString(), "paymentPageJump" to true))
        }
    }

    /**
     * 0 asks for real-name details, 1 loads bank cards, 2 opens the union card screen with amount,
     * payment id and channel, and 3 starts a quick payment. Any other status does nothing.
     */
    private fun handleRechargeStatus(status: Int) {
        when (status) {
            0 -> showRealNameDialog()
            1 -> requestPayment()
            2 -> ARouterHelper.navigateWithParams(this, "/user/unionPayCardActivity", mapOf("amount" to amount.toString(), "paymentType" to paymentType, "channelCode" to channelCode.toString()))
            3 -> {

                // Removes trailing zeros and avoids exponent form, so 100.00 is sent as "100" and
                // 50.50 as "50.5".
                val plainNum = amount!!.stripTrailingZeros().toPlainString()
                viewModel.quickPayment(plainNum, channelCode.toString())
            }
        }
    }

    /**
     * Cannot be cancelled by the back button or an outside touch. OK opens the add-card screen for
     * the current channel, while the close icon and the cancel button only dismiss it.
     */
    private fun showRealNameDialog() {
        BaseDialog.Builder(this@PayActivity)
            .setContentView(R.layout.dialog_verified)
            .setAnimStyle(AnimAction.scaleAnimStyle)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    ARouterHelper.navigateWithParams(this@PayActivity, "/user/addBankCardActivity", mapOf("channelCode" to channelCode.toString()))
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.ivClose, object : BaseDialog.OnClickListener<ImageView> {
                override fun onClick(dialog: BaseDialog?, view: ImageView) {
                    dialog?.dismiss()

                }
            })
            .setOnClickListener(R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView> {
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    dialog?.dismiss()
                }
            })
            .show()
    }

    /**
     * Asks for the card list of the current channel with "0" as the second argument; the result is
     * handled by the bankCards observer.
     */
    private fun requestPayment() {
        viewModel.bankCardList(channelCode.toString(), "0")
    }

    /**
     * Type 1 parses extInfo as WeChat JSON and type 2 as Alipay JSON, each launching PayManager
     * with this activity as listener. Type 4 opens the URL in a browser, and other types do
     * nothing. A parse exception is printed, the value stays null, and the user sees a "解析失败"
     * toast.
     */
    private fun payWithQuickPayment(quickPaymentBean: QuickPaymentBean) {
        when (quickPaymentBean.type) {
            1 -> {
                val json = quickPaymentBean.extInfo
                var weChatPayInfo: WeChatPayInfo? = null
                try {
                    weChatPayInfo = UserWebSocketManager.gson.fromJson(json, WeChatPayInfo::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (weChatPayInfo != null) {
                    PayManager.payWithWeChat(this, weChatPayInfo, this)
                } else {
                    Toaster.show("解析失败")
                }
            }


            2 -> {
                val extInfo = quickPaymentBean.extInfo
                var aliPayBean: AliPayBean? = null
                try {
                    aliPayBean = UserWebSocketManager.gson.fromJson(extInfo, AliPayBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (aliPayBean != null) {
                    // payBiz is passed as a string; a null payBiz becomes the text "null".
                    PayManager.payWithAlipay(this, AliPayInfo(aliPayBean.payBiz.toString()), this)
                } else {
                    Toaster.show("解析失败")
                }
            }

            4 -> {
                val url = quickPaymentBean.url
                // Hands the URL to any app that handles ACTION_VIEW; the result of that payment
                // does not come back through this listener.
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(url)
                startActivity(browserIntent)
            }
        }
    }

    /**
     * Only WeChatPayResult events are handled. errCode 0 counts as success and -1 as failure, and
     * -2 or any other code goes to onCancel.
     */
    private fun handlePayEvent(event: Any?) {
        if (event is PayEvent.WeChatPayResult) {
            when (event.errCode) {
                0 -> onSuccess()
                -1 -> onFailure("")
                -2 -> onCancel()
                else -> onCancel()
            }
        }
    }

    /**
     * Cancelling does nothing, so the screen stays open with no message.
     */
    override fun onCancel() {
    }

    override fun onFailure(msg: String?) {
        Toaster.show("支付失败~")
    }

    /**
     * finish here goes through the overridden finish, so the reminder dialog may appear before the
     * screen closes.
     */
    override fun onSuccess() {
        Toaster.show("支付成功")
        finish()
    }

    /**
     * Keeps one highlighted index and rebinds every row whenever the selection or the data
     * changes.
     */
    class MoneyOptionAdapter(
        private var moneyOptions: List<RechargeAmountBean>,
        private val listener: OnItemClickListener
    ) : RecyclerView.Adapter<MoneyOptionAdapter.MoneyOptionViewHolder>() {

        /**
         * Starts at 0, so the first row is highlighted before any selection is made.
         */
        private var selectedPosition: Int = 0

        interface OnItemClickListener {
            fun onItemClick(item: RechargeAmountBean, position: Int)
        }

        fun selectPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }

        fun setMoneyOptions(newData: List<RechargeAmountBean>) {
            moneyOptions = newData
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoneyOptionViewHolder {
            val binding = ItemMoneyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MoneyOptionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MoneyOptionViewHolder, position: Int) {
            // The highlight is decided by comparing each row's index with selectedPosition.
            holder.bindItem(moneyOptions[position], position == selectedPosition, listener, position)
        }

        override fun getItemCount(): Int = moneyOptions.size

        class MoneyOptionViewHolder(val binding: ItemMoneyBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * The coupon line is shown only when doc is non-empty. Selected rows use the
             * highlighted background and text colours. The click reports the item together with
             * the position it was bound at.
             */
            fun bindItem(item: RechargeAmountBean, isSelected: Boolean, listener: OnItemClickListener, position: Int) {
                binding.amountText.text = item.amount.formatDecimalOrTwoPlaces()
                "observeViewModel:---------item.doc ${item.doc}"
                if (item.doc.isNullOrEmpty()) {
                    binding.giveCouponsText.text = ""
                    binding.giveCouponsText.visibility = View.GONE
                } else {
                    binding.giveCouponsText.text = item.doc
                    binding.giveCouponsText.visibility = View.VISIBLE
                }
                if (isSelected) {
                    binding.amountLayout.setBackgroundResource(com.sollefen.common.R.drawable.shape_pay_yellowish_t)
                    binding.amountText.setTextColor(binding.root.context.getColor(com.sollefen.common.R.color.teal_700))
                    binding.yuanText.setTextColor(binding.root.context.getColor(com.sollefen.common.R.color.teal_700))
                } else {
                    binding.amountLayout.setBackgroundResource(com.sollefen.common.R.drawable.shape_pay_nor_select)
                    binding.amountText.setTextColor(binding.root.context.getColor(com.sollefen.common.R.color.color_666))
                    binding.yuanText.setTextColor(binding.root.context.getColor(com.sollefen.common.R.color.color_666))
                }

                binding.root.setOnClickListener {
                    listener.onItemClick(item, position)
                }
            }
        }
    }

    /**
     * Same single-selection pattern as MoneyOptionAdapter, applied to payment methods.
     */
    class PaymentMethodAdapter(
        private var paymentMethods: List<PaymentTypeBean>,
        private val listener: OnItemClickListener
    ) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

        /**
         * Starts at 0, matching the row that auto-selection and amount taps pick.
         */
        private var selectedPosition: Int = 0

        interface OnItemClickListener {
            fun onItemClick(method: PaymentTypeBean, position: Int)
        }

        fun selectPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }

        fun setPaymentMethods(newData: List<PaymentTypeBean>) {
            paymentMethods = newData
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
            val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PaymentMethodViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
            holder.bindItem(paymentMethods[position], position == selectedPosition, listener, position)
        }

        override fun getItemCount(): Int = paymentMethods.size

        class PaymentMethodViewHolder(val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bindItem(method: PaymentTypeBean, isSelected: Boolean, listener: OnItemClickListener, position: Int) {
                binding.methodNameText.text = method.userVisibleName
                binding.payTimeText.text = method.description
                // recommend "1" shows the fixed "官方推荐" label, and "2" shows tagContent only when
                // it is non-empty. Anything else hides the label.
                if (TextUtils.equals(method.recommend, "1")) {
                    binding.promptText.visibility = View.VISIBLE
                    binding.promptText.text = "官方推荐"
                } else if (TextUtils.equals(method.recommend, "2") && !TextUtils.isEmpty(method.tagContent)) {
                    binding.promptText.visibility = View.VISIBLE
                    binding.promptText.text = method.tagContent
                } else {
                    binding.promptText.visibility = View.GONE
                }
                // "1", "2" and "3" choose the WeChat, Alipay and UnionPay icons; any other
                // channelType sets no icon here.
                when (method.channelType) {
                    "1" -> binding.iconImage.setBackgroundResource(R.mipmap.ic_wc)
                    "2" -> binding.iconImage.setBackgroundResource(R.mipmap.ic_zfb)
                    "3" -> binding.iconImage.setBackgroundResource(R.mipmap.ic_yl)
                }
                if (isSelected) {
                    binding.selectIcon.setBackgroundResource(com.sollefen.common.R.mipmap.icon_item_pay_xz)
                } else {
                    binding.selectIcon.setBackgroundResource(com.sollefen.common.R.mipmap.icon_item_pay_wxz)
                }

                binding.root.setOnClickListener {
                    listener.onItemClick(method, position)
                }
            }
        }
    }

    /**
     * Only calls super; no screen state is refreshed here.
     */
    override fun onResume() {
        super.onResume()

    }

    /**
     * If the account is neither a first charge nor shielded, a reminder dialog is shown instead of
     * closing. Its callback removes this activity from UtilsApp's list and closes it through
     * finishFromDialog. Otherwise the screen closes at once.
     */
    override fun finish() {
        if (!AccountManager.isFirstCharge && ! AccountManager.isShield) {
            val done = PaymentReminderDialog {
                UtilsApp.removeActivity(this)
                this.finishFromDialog()
            }
            done.show(supportFragmentManager, "PaymentReminderDialog")
        } else {
            super.finish()
        }
    }

    /**
     * Calls the parent finish directly, bypassing the override, so closing from the dialog cannot
     * open the reminder again.
     */
    private fun finishFromDialog() {
        super.finish()
    }
}
