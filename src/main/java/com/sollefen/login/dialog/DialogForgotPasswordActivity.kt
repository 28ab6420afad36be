/*
 * Runs a password-reset screen that collects a phone number, an SMS code and a six-character
 * password, then sends them through LoginViewModel. Each text change calls updateButtonState,
 * which sets the get-code text colour and enables the submit button only when the fields are
 * filled. Tapping get-code checks the phone format and asks for an SMS; the registerSmsResult
 * observer then starts the countdown. Tapping submit calls forgetPassword, and the
 * forgetPasswordResult observer shows a toast and closes the screen.
 */
package com.sollefen.login.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.hjq.toast.Toaster
import com.sollefen.common.R
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.utils.BannerEnums
import com.sollefen.common.utils.CountdownTimerUtil
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.NoSpaceInputFilter
import com.sollefen.login.databinding.DialogForgotPsdActivityBinding
import com.sollefen.login.model.LoginViewModel

/**
 * ARouter opens this screen by this path string, so any caller that navigates here must use
 * exactly this value.
 */
@Route(path = "/login/dialogForgotPasswordActivity")
class DialogForgotPasswordActivity : BaseMvvmActivity<DialogForgotPsdActivityBinding, LoginViewModel>() {
    /**
     * Assigned in initView and read by updateButtonState and onDestroy, so neither may run before
     * initView has created it.
     */
    private lateinit var countdownTimerUtil: CountdownTimerUtil
    /**
     * Nothing here sets it to true, so updateButtonState always takes the branch that requires a
     * code.
     */
    private var isCodeOptional = false
    private var isSubmitting = false
    override fun getViewModelClass() = LoginViewModel::class.java

    /**
     * Every close path goes through here, including onResetSuccess, so each one plays the
     * slide-out-down exit with no enter animation (0).
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Submit starts disabled; only updateButtonState enables it once the inputs qualify.
        mBinding.tvLogin.setEnabled(false)
        onClick()
        setServiceHint()
        // The watchers are attached before the timer is assigned below, and their callbacks read
        // it, so no text may change between these two steps.
        setupInputFilters()
        // The trailing lambda refers to countdownTimerUtil itself, which works only because it
        // runs after this assignment has finished.
        countdownTimerUtil = CountdownTimerUtil(this, findViewById<TextView>(com.sollefen.login.R.id.tvGetCode)) {
            countdownTimerUtil.setTheTime()
        }
        // The banner is shown only when isShield is false, but the image below loads either way.
        if (!AccountManager.isShield) {
            mBinding.imageView2.setVisible()
        } else {
            mBinding.imageView2.setGone()
        }
        // The lookup may yield null, and the safe call then passes a null picture to loadImage.
        val goodsByBannerEnum = BannerManager.getBannerByEnum(BannerEnums.REGISTRATION_PAGE)
        mBinding.imageView2.loadImage(goodsByBannerEnum?.picture)
    }

    override fun observeViewModel() {
        // The result value is ignored; any emission counts as a successful reset.
        viewModel.forgetPasswordResult.observe(this) { registerResult ->
            onResetSuccess(registerResult)
        }
        // The countdown starts when the SMS request's result arrives, not when the button is
        // tapped.
        viewModel.registerSmsResult.observe(this) { registerResult ->
            countdownTimerUtil.start()
        }
    }

    /**
     * Uses setOnFastClickListener to wire each control to its handler.
     */
    private fun onClick() {
        mBinding.imageView3.setOnFastClickListener {
            onBackClick(it)
        }

        mBinding.tvGoLogin.setOnFastClickListener {
            navigateToLogin(it)
        }
        mBinding.imClose.setOnFastClickListener {
            onCloseClick(it)
        }

        mBinding.constraintLayout7.setOnFastClickListener {
            onEmptyClick(it)
        }

        mBinding.tvGetCode.setOnFastClickListener {
            onGetCodeClick(it)
        }
        setupLoginButton()

        mBinding.tvKf.setOnFastClickListener {
            onServiceClick(it)
        }
    }

    /**
     * Stops the countdown together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownTimerUtil.cancel()
    }

    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateButtonState()
            // 11 matches the phone LengthFilter, so typing the last digit moves the cursor to the
            // code field.
            if (s?.length == 11) {
                mBinding.codeInput.requestFocus()
            }
        }
    }

    private val codeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateButtonState()
            // 6 matches the code LengthFilter; a full code moves focus to the password and asks
            // for the keyboard.
            if (s?.length == 6) {
                mBinding.etPassword.requestFocus()
                showKeyboard(mBinding.etPassword)
            }
        }
    }

    private val passwordTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateButtonState()
        }
    }

    /**
     * Rejects spaces and caps the lengths at 11, 6 and 6, which are the same lengths the
     * auto-advance checks and submit rule use.
     */
    private fun setupInputFilters() {
        // 过滤空格和限制长度
        mBinding.etPhone.filters = arrayOf(NoSpaceInputFilter(), InputFilter.LengthFilter(11))
        mBinding.etPhone.addTextChangedListener(phoneTextWatcher)
        mBinding.codeInput.filters = arrayOf(NoSpaceInputFilter(), InputFilter.LengthFilter(6))
        mBinding.codeInput.addTextChangedListener(codeTextWatcher)
        mBinding.etPassword.filters = arrayOf(NoSpaceInputFilter(), InputFilter.LengthFilter(6))
        mBinding.etPassword.addTextChangedListener(passwordTextWatcher)
    }

    private fun setServiceHint() {
        // Only the "在线客服" (online customer service) part is coloured orange, through the font tag.
        val text = "如果登录遇到问题您可以联系<font color='#F19A30'>在线客服</font>"
        mBinding.tvKf.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }

    private fun setupLoginButton() {
        mBinding.tvLogin.setOnFastClickListener {
            submitReset(it)
        }
    }


    /**
     * 提交重置密码
     */
    private fun submitReset(view: View) {
        showDialog()
        // Arguments go in the order phone, password, code, which differs from the order of the
        // fields on screen.
        viewModel.forgetPassword(
            mBinding.etPhone.text.toString(),
            mBinding.etPassword.text.toString(),
            mBinding.codeInput.text.toString()
        )
    }

    private fun onResetSuccess(data: Any?) {
        // Shows "Reset succeeded, please log in again"; finish() then plays the slide-out
        // animation.
        Toaster.show("重置成功，请重新登录")
        finish()
    }


    public fun onBackClick(view: View) {
        finish()
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    public fun navigateToLogin(view: View) {
        ARouterHelper.navigateWithBundle(
            this,
            "/login/loginActivity"
        )
    }

    public fun onCloseClick(view: View) {
        finish()
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    public fun onEmptyClick(view: View) {
    }

    /**
     * An empty field shows a prompt to enter the phone first. The pattern needs a 1 followed by 10
     * digits: "13800000000" passes, while "23800000000" gets a format-error toast. The request is
     * sent only while the label reads exactly "获取验证码" ("get verification code"), so taps during
     * the countdown are silently ignored.
     */
    public fun onGetCodeClick(view: View) {
        if (mBinding.etPhone.text.isNotEmpty()) {
            val phoneNumber = mBinding.etPhone.text.toString()
            val phonePattern = "^1\\d{10}\$".toRegex()
            if (phoneNumber.matches(phonePattern)) {
                val currentText = mBinding.tvGetCode.text
                if (currentText == "获取验证码") {
                    viewModel.registerSms(mBinding.etPhone.text.toString(),"1")
                }
            } else {
                Toaster.show("手机号格式不正确")
            }
        } else {
            Toaster.show("请先输入手机号")
        }
    }

    public fun onServiceClick(view: View) {
        // The flag defaults to false, so the first tap shows the permission dialog. Each of its
        // three buttons stores true, so later taps open customer service at once.
        val isCustomer = AppMkHelper
            .getBooleanOrDefault(AppMkHelper.isCustomerKey, false)
        if (!isCustomer) {
            BaseDialog.Builder(this)
                .setContentView(R.layout.dialog_permissions)
                .setAnimStyle(AnimAction.noAnimId)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.btn_dialog_custom_ok,
                    object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            // The OK button opens customer service 500 ms later on the main
                            // looper, while the other two buttons open it right away.
                            Handler(Looper.getMainLooper()).postDelayed({
                                CustomerServiceUtil.openCustomerService(this@DialogForgotPasswordActivity)
                            }, 500)
                            AppMkHelper
                                .put(AppMkHelper.isCustomerKey, true)
                            dialog?.dismiss()
                        }
                    }).setOnClickListener(
                    R.id.btn_dialog_custom_no_ok,
                    object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            AppMkHelper
                                .put(AppMkHelper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(this@DialogForgotPasswordActivity)
                            dialog?.dismiss()
                        }
                    }).setOnClickListener(
                    R.id.imCloneSlay, object : BaseDialog.OnClickListener<ImageView> {
                        override fun onClick(dialog: BaseDialog?, view: ImageView) {
                            AppMkHelper
                                .put(AppMkHelper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(this@DialogForgotPasswordActivity)
                            dialog?.dismiss()
                        }
                    }
                )
                .show()
        } else {
            CustomerServiceUtil.openCustomerService(this)
        }
    }

    /**
     * 显示键盘
     */
    private fun showKeyboard(view: View) {
        // Asks the input method to show the keyboard with SHOW_IMPLICIT.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

    }

    /**
     * Recomputes both the get-code colour and the submit state from the current field text on
     * every change.
     */
    fun updateButtonState() {
        val phoneNumer = mBinding.etPhone.text.toString()
        val codeNumer = mBinding.codeInput.text.toString()
        val psdNumer = mBinding.etPassword.text.toString()

        // The get-code text is teal only when a phone is entered and no countdown is running;
        // otherwise it is grey.
        if (phoneNumer.isNotEmpty()) {
            if (!countdownTimerUtil.isCountingDown()) {
                // 手机号非空且未倒计时状态
                mBinding.tvGetCode.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.teal_700
                    )
                )
            } else {
                // 倒计时中状态
                mBinding.tvGetCode.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.color_999
                    )
                )
            }
        } else {
            mBinding.tvGetCode.setTextColor(
                androidx.core.content.ContextCompat.getColor(
                    this, R.color.color_999
                )
            )
        }

        if (!isCodeOptional) {
            // The phone format is not checked here. With phone "1", code "1" and password "12345",
            // submit stays disabled; typing a sixth password character enables it.
            if (phoneNumer.isNotEmpty() && codeNumer.isNotEmpty() && psdNumer.isNotEmpty() && psdNumer.length == 6) {
                mBinding.tvLogin.setBackgroundResource(R.drawable.shape_btn_xz_bg)
                mBinding.tvLogin.setEnabled(true)
            } else {
                mBinding.tvLogin.setBackgroundResource(R.drawable.shape_btn_wxz_bg)
                mBinding.tvLogin.setEnabled(false)
            }
        } else {
            // Same rule as above but without requiring a code.
            if (phoneNumer.isNotEmpty() && psdNumer.isNotEmpty() && psdNumer.length == 6) {
                mBinding.tvLogin.setBackgroundResource(R.drawable.shape_btn_xz_bg)
                mBinding.tvLogin.setEnabled(true)
            } else {
                mBinding.tvLogin.setBackgroundResource(R.drawable.shape_btn_wxz_bg)
                mBinding.tvLogin.setEnabled(false)
            }
        }

    }

}
