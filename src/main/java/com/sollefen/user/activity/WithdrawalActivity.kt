/*
 * Runs the withdrawal screen. It loads the withdrawal limits and the signed bank cards through the
 * view model, lets the user pick a card and enter an amount, requests an SMS code and then submits
 * the withdrawal. The amount field has two watchers: one keeps the get-code and confirm buttons
 * enabled only when their inputs are filled, and the other warns about the limits and tidies extra
 * dots. The chosen card is held in accNo, bankCode, bankName and accPhone. Both the card-list
 * observer and the card-selection dialog overwrite these fields, and the SMS and withdraw calls
 * read them. The confirm button also depends on codeSent, which only the SMS result observer sets.
 */
package com.sollefen.user.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.R
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.BankListBean
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.dialog.TipContentDialog
import com.sollefen.common.dialog.TopContentDialogCallback
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.utils.CountdownTimerUtil
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.SensitiveDataUtils
import com.sollefen.common.utils.SingleClick
import com.sollefen.user.dialog.SelectBankCardDialog
import com.sollefen.user.dialog.SelectBankCardDialogCallback
import com.sollefen.user.databinding.ActivityWithdrawalBinding
import com.sollefen.user.model.WithdrawViewModel
import java.math.BigDecimal

/**
 * 提现界面
 */
@Route(path = "/user/withdrawalActivity")
class WithdrawalActivity :BaseMvvmActivity<ActivityWithdrawalBinding, WithdrawViewModel>() {

    /**
     * Becomes true when an SMS result arrives and is never cleared, so after the first code the
     * confirm button depends only on the amount and code fields.
     */
    private var codeSent = false
    private var lastClickTime: Long = 0L
    private var isInitialized = false
    private lateinit var countdownTimerUtil: CountdownTimerUtil
    private var countDownTimer: CountDownTimer? = null
    /**
     * Assigned only by the card-list observer, and holds just the cards whose signStatus is "1".
     * Until the first list arrives it is uninitialized, which is why the get-code, fill-amount and
     * card-row handlers test ::bankListBean.isInitialized.
     */
    private lateinit var bankListBean : List<BankListBean>
    /**
     * These fields hold the card currently chosen for withdrawal. They are passed on through
     * toString(), so a null value is sent as the text "null".
     */
    private var accNo : String? =""
    private var bankCode : String? =""
    private var accPhone : String? =""
    private var bankName : String? =""
    /**
     * Both limits stay zero until amountConf delivers a configuration. Before then any positive
     * amount shows the maximum warning, and tvReplacementBanks fills in 0 for a positive balance.
     */
    private var maxAmount : BigDecimal = BigDecimal.ZERO
    private var minAmount : BigDecimal = BigDecimal.ZERO
    /**
     * Account number of the first signed card in the latest list, written back to the
     * remembered-card key in onDestroy. Picking another card in the dialog does not change it.
     */
    private var savedAccNo : String?=""
    private var channelCode : String?=""
    override fun getViewModelClass(): Class<WithdrawViewModel> = WithdrawViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // If the dictionary entry is missing, channelCode stays null and the calls below pass the
        // text "null".
        channelCode = DictionaryManager.findEntryByDescription("withdraw_channel_code")?.value
        // Both buttons start disabled; updateButtonStates enables them once the watched fields
        // hold text.
        mBinding.tvSure.isEnabled = false
        mBinding.tvGetCode.isEnabled = false
        viewModel.loadAmountConf()
        viewModel.loadBankCards(channelCode.toString(),"1")
        val wordsOfBankCards = DictionaryManager.findEntryByDescription("reminder_for_withdrawals")?.value
        if (!wordsOfBankCards.isNullOrEmpty()) {
            mBinding.tvTips.text = wordsOfBankCards
            mBinding.tvTips.visibility = View.VISIBLE
        } else {
            mBinding.tvTips.visibility = View.GONE
            mBinding.tvTips.text = ""
        }

        // Click handlers and watchers are attached before countdownTimerUtil is created. This
        // works because no watched field changes until the user types.
        onClick()
        // 绑定输入框监听器
        bindTextWatchers()
        addAmountWatcher()
        // Same view as mBinding.tvGetCode, looked up by id for the countdown helper.
        val tvSendCode: TextView = findViewById(com.sollefen.user.R.id.tvGetCode)

        // 初始化倒计时
        countdownTimerUtil = CountdownTimerUtil(this, tvSendCode) {
            countdownTimerUtil.setTheTime() // 调用setTheTime方法
        }

        // 显示可提现金额
        mBinding.tvWithdrawable.text = "可提现金额 ￥${AccountManager.balance!!.toPlainString()}"

        // 注册事件总线监听器，当收到"refresh_your_card_list"事件时调用loadBankCards方法
        LiveEventBus.get<Any>("refresh_your_card_list").observe(this) {
            viewModel.loadBankCards(channelCode.toString(),"1")

        }

    }

    override fun observeViewModel() {
        viewModel.bankList.observe(this) { banks ->
            bankListBean = banks.orEmpty().filter { it.signStatus == "1" }
            // 加载银行卡信息
            val firstBankCard = bankListBean.firstOrNull()
            // The first card's number is remembered at once; null is stored when no signed card is
            // left, and the add-card row is shown instead.
            AppMkHelper.put(AppMkHelper.rememberCardsPayoutsKey,firstBankCard?.accNo)
            savedAccNo = firstBankCard?.accNo
            if (firstBankCard != null) {
                mBinding.rlBankCardNumber.visibility = View.VISIBLE
                mBinding.rlAddACard.visibility = View.GONE
                mBinding.tvBankCardNumber.text = SensitiveDataUtils.maskBankCardNumber(firstBankCard.accNo)
                accNo = firstBankCard.accNo
                bankCode =firstBankCard.bankCode
                bankName =firstBankCard.bankName
                accPhone =firstBankCard.accPhone
            } else{
                mBinding.rlBankCardNumber.visibility = View.GONE
                mBinding.rlAddACard.visibility = View.VISIBLE
            }
        }

        // The dialog finishes the screen on both onEnd and onDismiss, so the activity closes
        // however the dialog goes away.
        viewModel.withdrawResult.observe(this) { result ->
            TipContentDialog.show(this, R.mipmap.pic_success, "提现成功", SpannableString(
            ""), "", "返回上一页", callback = object : TopContentDialogCallback{
                override fun onEnd() {
                    finish()
                }

                override fun onDismiss() {
                    finish()
                }

                override fun onStart() {

                }

            })
        }
        // The limits only drive the toasts and the fill-amount shortcut; they never block
        // submission.
        viewModel.amountConf.observe(this) { conf ->
            maxAmount =conf.max
            minAmount =conf.min
        }
        // Starts the countdown and sets codeSent so the confirm button can unlock. tvGetCode is
        // re-enabled here, but its handler ignores taps unless the button's label reads "获取验证码".
        viewModel.smsResult.observe(this){ sms ->
            countdownTimerUtil.start()
            codeSent = true
            mBinding.tvGetCode.isEnabled = true
        }
    }


    @SingleClick
    private fun onClick() {
        mBinding.titles.getMore().setOnFastClickListener { view ->
            if (AppMkHelper.getBooleanOrDefault(AppMkHelper.isCustomerKey, false)) {
                CustomerServiceUtil.openCustomerService(this)
            } else {
                BaseDialog.Builder(this)
                    .setContentView(R.layout.dialog_permissions)
                    .setAnimStyle(AnimAction.noAnimId)
                    // 设置 cancelable、canceledOnTouchOutside 都为 false
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(R.id.btn_dialog_custom_ok,object :
                        BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            // This button opens customer service 500 ms later on the main thread,
                            // after the dialog is dismissed. The other two buttons open it at
                            // once.
                            Handler(Looper.getMainLooper()).postDelayed({
                                CustomerServiceUtil.openCustomerService(this@WithdrawalActivity)
                            }, 500)
                            AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                            dialog?.dismiss()
                        }
                    })
                    .setOnClickListener(R.id.btn_dialog_custom_no_ok,object :
                        BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(this@WithdrawalActivity)
                            dialog?.dismiss()
                        }
                    }
                    )
                    .setOnClickListener(R.id.imCloneSlay, object :
                        BaseDialog.OnClickListener<ImageView> {
                        override fun onClick(dialog: BaseDialog?, view: ImageView) {
                            AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(this@WithdrawalActivity)
                            dialog?.dismiss()
                        }

                    })
                    .show()
            }
        }

        // Can only fire while tvSure is enabled, which updateButtonStates allows once an amount
        // and a code are entered and codeSent is true. The amount text is parsed into a BigDecimal
        // for the request.
        mBinding.tvSure.setOnClickListener { text ->
           if (bankListBean.isEmpty()) { // 检查列表是否为空
                Toaster.show("请先绑定提现银行卡")
            } else {
                showDialog() // 显示Dialog
                viewModel.withdraw(
                    BigDecimal(mBinding.etTheAmountToBeWithdrawn.text.toString()),
                    accNo.toString(),
                    bankCode.toString(),
                    bankName.toString(),
                    accPhone.toString(),
                    mBinding.etCode.text.toString())
            }
        }
        // 设置获取验证码按钮点击监听器
        mBinding.tvGetCode.setOnFastClickListener { text ->
            if (!::bankListBean.isInitialized || bankListBean.isEmpty()) { // 检查列表是否为空
                Toaster.show("请先绑定提现银行卡")
            } else {
                // Requests an SMS for the entered amount and the selected card. Any label other
                // than "获取验证码" makes the tap do nothing.
                if (mBinding.etTheAmountToBeWithdrawn.text.isNotEmpty()) {
                    if (mBinding.tvGetCode.text == "获取验证码") {
                        showDialog()
                        val withdrawalAmount = mBinding.etTheAmountToBeWithdrawn.text.toString()
                        viewModel.requestWithdrawSms(BigDecimal(withdrawalAmount),  accNo.toString(), bankCode.toString(), accPhone.toString())
                    }
                } else {
                    Toaster.show("提现金额不能为空")
                }
            }

        }
        mBinding.tvReplacementBanks.setOnFastClickListener {
            if (!::bankListBean.isInitialized || bankListBean.isEmpty()) { // 检查列表是否为空
                Toaster.show("请先绑定提现银行卡")
            } else {
                // Fills in the smaller of balance and maxAmount. For example, balance 800.50 with
                // max 500 gives "500", and balance 120 gives "120". Setting the text fires both
                // amount watchers, so the buttons update and a below-minimum toast may appear.
                val balanceStr = AccountManager.balance!!.toPlainString()
                val balance = BigDecimal(balanceStr)
                val withdrawAmount = if (balance > maxAmount) maxAmount else balance
                mBinding.etTheAmountToBeWithdrawn.setText(withdrawAmount.toEngineeringString())
            }

      }

        // This row is visible only when the filtered card list is empty.
        mBinding.rlAddACard.setOnFastClickListener { text ->
            ARouterHelper.navigateWithParams(this, "/user/addBankCardActivity",
                mapOf("channelCode" to channelCode.toString()))
        }

        mBinding.rlBankCardNumber.setOnFastClickListener{
            // Tapping before the card list arrives does nothing.
            if (!::bankListBean.isInitialized) return@setOnFastClickListener
            SelectBankCardDialog.show(this, bankListBean, channelCode.toString(), object : SelectBankCardDialogCallback {
                // Selecting a card reloads the amount configuration and replaces the four
                // selected-card fields. savedAccNo and the remembered key keep the first card's
                // number.
                override fun onBankCardSelected(card : BankListBean) {
                    // 重新加载提现金额配置
                    viewModel.loadAmountConf()
                    mBinding.tvBankCardNumber.text = SensitiveDataUtils.maskBankCardNumber(card.accNo)
                    accNo = card.accNo
                    bankCode =card.bankCode
                    bankName =card.bankName
                    accPhone =card.accPhone
                }
                // Goes to the add-card screen with the same channel code as the add-card row.
                override fun onStart() {
                    ARouterHelper.navigateWithParams(this@WithdrawalActivity, "/user/addBankCardActivity",
                        mapOf("channelCode" to channelCode.toString()))
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()

    }
    override fun onDestroy() {
        super.onDestroy()
        // Overwrites the remembered key with the first card of the latest list, whichever card was
        // selected, then stops the countdown.
        AppMkHelper.put(AppMkHelper.rememberCardsPayoutsKey,savedAccNo)
        countdownTimerUtil.cancel() // 取消倒计时
    }
    /**
     * The shared textWatcher property is declared below but initialized during construction,
     * before initView calls this method.
     */
    private fun bindTextWatchers() {
        // 为提现金额输入框添加TextWatcher
        mBinding.etTheAmountToBeWithdrawn.addTextChangedListener(textWatcher)
        // 为验证码输入框添加TextWatcher
        mBinding.etCode.addTextChangedListener(textWatcher)
    }
    // 当输入框文本发生变化时，调用此方法
    private val textWatcher = object : TextWatcher { // 创建一个TextWatcher对象
        
        override fun afterTextChanged(s: Editable?) { // 当输入框的文本发生变化时，在EditText改变之后会触发这个回调
            updateButtonStates() // 更新按钮的状态
        }

        
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { // 重写beforeTextChanged方法
            // 在文本改变之前会调用的方法
        }

        
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { // 重写onTextChanged方法
            // 当文本改变时会调用的方法
        }
    }
    /**
     * Button states come only from the current field texts, the countdown state and codeSent. No
     * validation of amount value or code length happens here.
     */
    private fun updateButtonStates() {
        val withdrawAmount = mBinding.etTheAmountToBeWithdrawn.text.toString() // 获取提现金额输入框的文本
        val verificationCode = mBinding.etCode.text.toString() // 获取验证码输入框的文本

        // 检查提现金额输入框是否有输入
        if (withdrawAmount.isNotEmpty()) {
            // For example, with amount "100" the button is grey and disabled while the countdown
            // runs, and teal and enabled once it stops. An empty amount always disables it.
            if (!countdownTimerUtil.isCountingDown()) { // 判断倒计时是否已经结束
                mBinding.tvGetCode.setTextColor(ContextCompat.getColor(this,R.color.teal_700))
                mBinding.tvGetCode.isEnabled = true // 如果倒计时已结束，设置获取验证码按钮为可点击
            } else {
                mBinding.tvGetCode.setTextColor(ContextCompat.getColor(this,R.color.color_999))
                mBinding.tvGetCode.isEnabled = false // 如果倒计时未结束，设置获取验证码按钮为不可点击
            }
        } else {
            mBinding.tvGetCode.setTextColor(ContextCompat.getColor(this,R.color.color_999))
            mBinding.tvGetCode.isEnabled = false // 如果提现金额输入框没有输入，设置获取验证码按钮为不可点击
        }


        // 检查提现金额和验证码是否有输入
        if (withdrawAmount.isNotEmpty() && codeSent && verificationCode.isNotEmpty() ) {
            mBinding.tvSure.setTextColor(ContextCompat.getColor(this,R.color.white))
            mBinding.tvSure.setBackgroundResource(R.drawable.shape_btn_xz_bg)
            mBinding.tvSure.isEnabled = true // 设置确认按钮为可点击
        } else {
            mBinding.tvSure.setTextColor(ContextCompat.getColor(this,R.color.white))
            mBinding.tvSure.setBackgroundResource(R.drawable.shape_btn_wxz_bg)
            mBinding.tvSure.isEnabled = false // 设置确认按钮为不可点击
        }
    }

    /**
     * A second watcher on the amount field, registered after textWatcher, so on each edit the
     * button states update before this one runs.
     */
    private fun addAmountWatcher() {
        mBinding.etTheAmountToBeWithdrawn.addTextChangedListener(object : TextWatcher {
            // Guards against re-entry. The setText calls below fire afterTextChanged again, and
            // this watcher returns at once while the flag is true.
            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (isUpdating) return
                var inputText = s.toString()

                isUpdating = true

                // "." and "-" alone are skipped because BigDecimal cannot parse them; other
                // unparseable text lands in the catch. The range checks only show a toast and
                // never change the text.
                if (inputText.isNotEmpty() && inputText != "." && inputText != "-") {
                    try {
                        val amount = BigDecimal(inputText)

                        // 检查最大限制
                        if (amount > maxAmount) {
                            Toaster.show("最大提现金额为${maxAmount}元")
                        }

                        // 检查最小检查
                        if (amount < minAmount) {
                            Toaster.show("最小提现金额为${minAmount}元")
                        }

                    } catch (e: NumberFormatException) {
                        // 输入非法数字，不处理
                    }
                }

                // 处理以点开头的逻辑（比如 .5 自动补 0.5）
                if (inputText.startsWith(".")) {
                    mBinding.etTheAmountToBeWithdrawn.setText("0$inputText")
                    mBinding.etTheAmountToBeWithdrawn.setSelection(2)
                }
                // With more than one dot, the text is cut just before the last dot, so "12.3."
                // becomes "12.3" and "1.2.3" becomes "1.2". This check uses the original
                // inputText, not the text set by the leading-dot rewrite.
                if (inputText.indexOf(".") != inputText.lastIndexOf(".")) {
                    val formattedText = inputText.substring(0, inputText.lastIndexOf("."))
                    mBinding.etTheAmountToBeWithdrawn.setText(formattedText)
                    mBinding.etTheAmountToBeWithdrawn.setSelection(formattedText.length)
                }

                // Cleared only after both rewrites, so this watcher skips every nested callback
                // they trigger, while textWatcher still handles them.
                isUpdating = false
            }
        })
    }


}
