/*
 * Runs a card payment for an amount passed in the intent: it loads the saved cards for a channel,
 * shows the first signed card, asks for an SMS code, and then confirms the payment. The card list
 * arrives through getBankCardListLive and sets accNo, which shows masked on screen and is sent
 * unmasked. Tapping get-code calls payApply, and its result stores orderNum. The confirm button
 * unlocks only after that and once a code is typed, and payConfirm then sends orderNum with the
 * code. The text watchers and CountdownTimerUtil share the view state that updateButtonStates
 * reads.
 */
package com.sollefen.user.activity

import android.os.Bundle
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
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.utils.CountdownTimerUtil
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.SensitiveDataUtils
import com.sollefen.common.utils.UtilsApp
import com.sollefen.user.databinding.ActivityUnionPayCardBinding
import com.sollefen.user.dialog.SelectBankCardDialog
import com.sollefen.user.dialog.SelectBankCardDialogCallback
import com.sollefen.user.model.BankCardViewModel
import java.math.BigDecimal

@Route(path = "/user/unionPayCardActivity")
class UnionPayCardActivity : BaseMvvmActivity<ActivityUnionPayCardBinding, BankCardViewModel>() {
    /**
     * Parsed from the "amount" extra as a BigDecimal, so the decimal text stays exact; "100.50"
     * shows and is sent as "100.50".
     */
    private var amount: BigDecimal? = null
    private var paymentType = 0
    private lateinit var bankListBean: List<BankListBean>
    private lateinit var countdownTimerUtil: CountdownTimerUtil
    private var selectedCardNumber: String? = ""
    /**
     * Stays empty until a payApply result arrives; updateButtonStates keeps confirm disabled while
     * it is empty.
     */
    private var orderNum: String? = ""
    /**
     * Unmasked account number of the chosen card; the text views only ever show the masked form.
     */
    private var accNo: String? = ""
    private var channelCode: String? = ""

    override fun getViewModelClass(): Class<BankCardViewModel> = BankCardViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        val amountStr = intent.getStringExtra("amount")
        amount = BigDecimal(amountStr!!)
        paymentType = intent.getIntExtra("paymentType", 0)
        channelCode = intent.getStringExtra("channelCode")
        // bindTextWatchers runs before countdownTimerUtil is assigned below, and the watchers read
        // that timer, so no watched text may change until the assignment is done.
        updateTips()
        onClick()
        loadBankList()
        bindTextWatchers()

        val codeText: TextView = findViewById(com.sollefen.user.R.id.tvGetCode)

        // 初始化倒计时
        countdownTimerUtil = CountdownTimerUtil(this, codeText) {
            countdownTimerUtil.setTheTime()
        }

        // Disabled until updateButtonStates sees both a typed code and an order number.
        mBinding.tvSure.isEnabled = false
        mBinding.amountText.text = "$amount"

        // Any post on this key reloads the cards, and the reloaded list again picks and shows the
        // default signed card.
        LiveEventBus
            .get<String>("refresh_your_card_list")
            .observe(this) {
                loadBankList()
            }
    }

    fun loadBankList() {
        // The result comes back asynchronously through getBankCardListLive in observeViewModel.
        viewModel.bankCardList("${channelCode}", "0")
    }

    /**
     * bankListBean is lateinit and assigned only when bankCardListLive delivers a list, so the
     * picker does not open before the first list arrives.
     */
    fun getReplacementBanks(view: View) {
        if (!::bankListBean.isInitialized) return
        SelectBankCardDialog.show(
            this,
            bankListBean,
            "${channelCode}",
            object : SelectBankCardDialogCallback {
                override fun onBankCardSelected(card: BankListBean) {
                    // Setting these texts fires the shared watcher, which refreshes the button
                    // colours; the order number from an earlier apply is kept.
                    mBinding.tvBankCardNumber.text = SensitiveDataUtils.maskBankCardNumber(card.accNo)
                    mBinding.tvPhone.text = SensitiveDataUtils.maskPhoneNumber(card.accPhone)
                    accNo = card.accNo
                }

                override fun onStart() {
                    // paymentPageJump tells the add-card screen it was opened from this payment
                    // flow.
                    val parameters = mapOf("channelCode" to "${channelCode}", "paymentPageJump" to true)
                    ARouterHelper.navigateWithParams(
                        this@UnionPayCardActivity,
                        "/user/addBankCardActivity", parameters
                    )
                }
            })
    }

    private fun getCode(v: View) {
        // Both fields are filled only from a chosen card, so the check stops code requests before
        // any card is set.
        if (mBinding.tvBankCardNumber.text.isEmpty() || mBinding.tvPhone.text.isEmpty()) {
            Toaster.show("请先输入手机号")
            return
        }

        // The request runs only while the label shows the idle text; with any other label the tap
        // does nothing.
        if (mBinding.tvGetCode.text.equals("获取验证码")) {
            countdownTimerUtil.start()
            // The observer on getPayApplyLive stores the orderNum returned by this call.
            viewModel.payApply(accNo = "${accNo}", amount = "${amount}", channelCode = "${channelCode}")
        }
    }

    private fun confirmPay(v: View) {
        showDialog()
        // Sends the order number from the last payApply together with the code exactly as typed.
        viewModel.payConfirm("${orderNum}", mBinding.codeInput.text.toString())
    }

    private fun bindTextWatchers() {
        mBinding.tvBankCardNumber.addTextChangedListener(textWatcher)
        mBinding.tvPhone.addTextChangedListener(textWatcher)
        mBinding.codeInput.addTextChangedListener(textWatcher)
    }

    private fun updateTips() {
        val tipsText =
            DictionaryManager.findEntryByDescription("unionpay_card_payment_header_copywriting")?.value
        val safetyTips =
            DictionaryManager.findEntryByDescription("unionpay_card_payment_tips")?.value

        // A missing or empty dictionary entry hides its view and clears its text, so no stale copy
        // is shown.
        if (tipsText.isNullOrEmpty()) {
            mBinding.textView13.visibility = View.GONE
            mBinding.textView13.text = ""
        } else {
            mBinding.textView13.text = tipsText
            mBinding.textView13.visibility = View.VISIBLE
        }

        if (safetyTips.isNullOrEmpty()) {
            mBinding.safetyTipsText.visibility = View.GONE
            mBinding.safetyTipsText.text = ""
        } else {
            mBinding.safetyTipsText.text = safetyTips
            mBinding.safetyTipsText.visibility = View.VISIBLE
        }
    }

    /**
     * Only colours change here; whether get-code acts is decided in getCode. For example, a card
     * is set and the timer is running, so the get-code text turns grey.
     */
    private fun updateButtonStates() {
        val cardNumber = mBinding.tvBankCardNumber.text.toString()
        val verificationCode = mBinding.codeInput.text.toString()

        if (cardNumber.isNotEmpty()) {
            if (!countdownTimerUtil.isCountingDown()) {
                mBinding.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.teal_700
                    )
                )
            } else {
                mBinding.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_999
                    )
                )
            }
        } else {
            mBinding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_999))
        }

        // If "123456" is typed but no apply result has arrived, orderNum is still "", so confirm
        // stays disabled.
        if (verificationCode.isNotEmpty() && orderNum!!.isNotEmpty()) {
            mBinding.tvSure.setTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.tvSure.setBackgroundResource(R.drawable.shape_btn_xz_bg)
            mBinding.tvSure.isEnabled = true
        } else {
            mBinding.tvSure.setTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.tvSure.setBackgroundResource(R.drawable.shape_btn_wxz_bg)
            mBinding.tvSure.isEnabled = false
        }
    }

    /**
     * One watcher is shared by the card, phone and code views, so an edit in any of them re-runs
     * the whole state check.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateButtonStates()
        }
    }

    override fun observeViewModel() {
        viewModel.getBankCardListLive.observe(this) { list ->
            bankListBean = list
            // The default is the first card with signStatus "1". If no card has it, the screen is
            // left unchanged, but null is still stored and assigned.
            val defaultCard = bankListBean.find { it.signStatus == "1" }
            // Remembers the default card's account number, or null, under the saved-card key.
            AppMkHelper.put(AppMkHelper.rememberCardsPayoutsKey, defaultCard?.accNo)
            selectedCardNumber = defaultCard?.accNo
            defaultCard?.let {
                mBinding.tvBankCardNumber.text = SensitiveDataUtils.maskBankCardNumber(it.accNo)
                mBinding.tvPhone.text = SensitiveDataUtils.maskPhoneNumber(it.accPhone)
                accNo = it.accNo
            }
        }

        // Each apply result replaces orderNum. The button state is not refreshed here, so confirm
        // unlocks on the next text change.
        viewModel.getPayApplyLive.observe(this) {
            orderNum = it.orderNum
        }

        viewModel.getPayConfirmLive.observe(this) {
            Toaster.show("发起充值成功，预计1～3分钟可到账")
            // The dialog's onStart closes PayActivity and this screen. onEnd and onDismiss do
            // nothing.
            TipContentDialog.show(
                this@UnionPayCardActivity,
                R.mipmap.pic_success, "充值成功", SpannableString(""), "返回上一页", "",
                callback = object : TopContentDialogCallback {
                    override fun onStart() {
                        UtilsApp.closeActivity(PayActivity::class.java)
                        finish()
                    }

                    override fun onEnd() {

                    }

                    override fun onDismiss() {

                    }
                }
            )
        }
    }

    private fun onClick() {

        mBinding.tvReplacementBanks.setOnFastClickListener {
            getReplacementBanks(it)
        }

        mBinding.tvGetCode.setOnFastClickListener {
            getCode(it)
        }

        mBinding.tvSure.setOnFastClickListener {
            confirmPay(it)
        }

        mBinding.navigationBar.getMore().setOnFastClickListener {
            // The flag is false until the user taps any button of the dialog below; after that,
            // taps open customer service directly.
            val customer = AppMkHelper.getBooleanOrDefault(
                AppMkHelper.isCustomerKey, false
            )
            if (!customer) {
                BaseDialog.Builder(this)
                    .setContentView(R.layout.dialog_permissions)
                    .setAnimStyle(AnimAction.scaleAnimStyle)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            // This button opens customer service 500 ms later on the main looper,
                            // while the other two open it immediately.
                            Handler(Looper.getMainLooper()).postDelayed({
                                CustomerServiceUtil.openCustomerService(this@UnionPayCardActivity)
                            }, 500)

                            AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                            dialog?.dismiss()
                        }
                    })
                    .setOnClickListener(R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(this@UnionPayCardActivity)
                            dialog?.dismiss()
                        }
                    })
                    .setOnClickListener(R.id.imCloneSlay, object : BaseDialog.OnClickListener<ImageView> {
                        override fun onClick(dialog: BaseDialog?, view: ImageView) {
                            AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(this@UnionPayCardActivity)
                            dialog?.dismiss()
                        }
                    })
                    .show()
            } else {
                CustomerServiceUtil.openCustomerService(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so it stops updating tvGetCode after the activity is destroyed.
        countdownTimerUtil.cancel()
    }
}
