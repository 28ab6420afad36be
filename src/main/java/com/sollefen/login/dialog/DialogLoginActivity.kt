/*
 * Shows a combined register and login screen, validates its phone, code and password inputs, and
 * sends them to LoginViewModel. initView restores the last mode from a stored flag, wires the
 * click handlers, input filters and countdown, and sets the banner image; the text watchers then
 * call onInputChanged to switch the submit button on or off. Requesting a code goes through
 * whetherToRegisterOrNot, whose observer sends the SMS, and the SMS result starts the countdown.
 * isLoginMode, isAgreementChecked and the submit button's own text ("注册" or "登录") together hold
 * the mode, and handleLoginClick and phoneTextWatcher pick their branch from that text. A
 * successful register or login posts a login event, stores the phone and token, and finishes the
 * screen.
 */
package com.sollefen.login.dialog

import android.animation.ObjectAnimator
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
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.Constants
import com.sollefen.common.CustomerServiceHelper
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.event.LoginEvent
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
import com.sollefen.login.R
import com.sollefen.login.databinding.DialogLoginActivityBinding
import com.sollefen.login.model.LoginViewModel

/**
 * Registered with ARouter under this path, the same way openForgotPassword reaches its screen by
 * path.
 */
@Route(path = "/login/dialogLoginActivity")
class DialogLoginActivity : BaseMvvmActivity<DialogLoginActivityBinding, LoginViewModel>() {

    override fun getViewModelClass() = LoginViewModel::class.java

    // 是否已勾选注册协议
    private var isAgreementChecked = false
    // 是否处于登录模式
    private var isLoginMode = false
    /**
     * Assigned in initView after the text watchers are attached; onInputChanged reads it, so it
     * must be set before the first text change.
     */
    private lateinit var countdownTimerUtil: CountdownTimerUtil

    override fun finish() {
        super.finish()
        // Every finish, including those from the success observers, leaves with a slide-down
        // animation and no enter animation.
        overridePendingTransition(0, com.sollefen.common.R.anim.slide_out_down)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Stays disabled until onInputChanged sees enough input for the current mode.
        mBinding.tvLogin.isEnabled = false
        
        // Runs before setupInputFilters attaches the watchers, so the field clearing in
        // showLoginMode cannot reach onInputChanged while countdownTimerUtil is still unassigned.
        restoreLastMode()
        
        onClick()
        setupServiceHint()
        setupInputFilters()
        
        countdownTimerUtil = CountdownTimerUtil(this, findViewById<TextView>(R.id.tvGetCode)) {
            // The lambda refers to the property itself; it only runs after the constructor returns
            // and the property is assigned.
            countdownTimerUtil.setTheTime()
        }
        
        if (!AccountManager.isShield) {
            mBinding.imageView2.setVisible()
        } else {
            mBinding.imageView2.setGone()
        }

        // Loaded whether or not the view is visible; a missing banner passes a null picture.
        mBinding.imageView2.loadImage(BannerManager.getBannerByEnum(BannerEnums.REGISTRATION_PAGE)?.picture)
    }

    override fun observeViewModel() {
        // Only a response with non-null data acts; the phone goes to AppMkHelper and the token to
        // UserMKHelper under an AppMkHelper key.
        viewModel.signUpResult.observe(this) { response ->
            response.data?.let { data ->
                if (!AccountManager.isShield) {
                    // The voucher message is suppressed when AccountManager.isShield is true.
                    // The login event and stored credentials are handled the same either way.
                    Toaster.show("注册成功,已送您一张代金券")
                }
                LiveEventBus.get<LoginEvent>("login_event").post(LoginEvent.LoginSuccsee(true))
                AppMkHelper.put(AppMkHelper.mobilePhoneKey, data.mobile)
                UserMKHelper.put(AppMkHelper.accessTokenKey, data.accessToken)
                CustomerServiceHelper.scheduleLogin()
                finish()
            }
        }

        // Same success path as sign-up, but it always toasts and also stores the nickname.
        viewModel.bannerLoginResult.observe(this) { response ->
            response.data?.let { data ->
                Toaster.show("登录成功")
                LiveEventBus.get<LoginEvent>("login_event").post(LoginEvent.LoginSuccsee(true))
                UserMKHelper.put(AppMkHelper.accessTokenKey, data.accessToken)
                AppMkHelper.put(AppMkHelper.mobilePhoneKey, data.mobile)
                AppMkHelper.put(AppMkHelper.nickNameKey, data.nickName)
                CustomerServiceHelper.scheduleLogin()
                finish()
            }
        }

        viewModel.judgmentResult.observe(this) {
            // The SMS goes to the phone text as it reads when the response arrives, so edits made
            // while waiting change the number sent.
            if (it.data!!.isregister) {
                Toaster.show("该手机号已注册")
            } else {
                viewModel.registerSms(mBinding.etPhone.text.toString(), "0")
            }
        }

        viewModel.registerSmsResult.observe(this) {
            // Starts the countdown on any emitted result; the response is not inspected.
            countdownTimerUtil.start()
        }

    }

    /**
     * The agreement area and checkbox use a plain click listener, so every tap toggles them; the
     * others go through setOnFastClickListener.
     */
    fun onClick() {

        // 隐私协议点击
        mBinding.tvContext.setOnFastClickListener { _ ->
            openPrivacyPolicy(mBinding.tvContext)
        }

        // 用户协议点击
        mBinding.tvAgreement.setOnFastClickListener { _ ->
            openUserAgreement(mBinding.tvAgreement)
        }

        // 忘记密码点击
        mBinding.tvGoLogin.setOnFastClickListener { _ ->
            // 使用ARouter跳转到忘记密码页面
            openForgotPassword(mBinding.tvGoLogin)
        }

        // 返回按钮
        mBinding.imageView3.setOnFastClickListener { _ ->
            onBackClick(mBinding.imageView3)
        }

        // 关闭按钮
        mBinding.imClose.setOnFastClickListener { _ ->
            onCloseClick(mBinding.imClose)
        }

        // 容器点击空操作
        mBinding.constraintLayout6.setOnFastClickListener { _ ->
            onNoOpClick(mBinding.constraintLayout6)
        }
        // 注册选项卡
        mBinding.llRegistered.setOnFastClickListener { _ ->
            onRegisterTabClick(mBinding.llRegistered)
        }
        // 登录选项卡
        mBinding.llLogin.setOnFastClickListener { _ ->
            onLoginTabClick(mBinding.llLogin)
        }

        // 协议勾选区域点击
        mBinding.agreementCheckArea.setOnClickListener { _ ->
            onAgreementImageClick(mBinding.agreementCheckArea)
        }

        // 协议勾选框点击
        mBinding.ivAgreementCheck.setOnClickListener { _ ->
            onAgreementCheckClick(mBinding.ivAgreementCheck)
        }

        // 获取验证码点击
        mBinding.tvGetCode.setOnFastClickListener { _ ->
            sendVerificationCode(mBinding.tvGetCode)
        }

        // The submit button's handler is bound apart from the others because it dispatches on the
        // button text.
        bindLoginButton()

        // 在线客服点击
        mBinding.tvKf.setOnFastClickListener { _ ->
            onCustomerServiceClick(mBinding.tvKf)
        }
    }

    /**
     * Opens the in-app web view at a URL built from the privacy-policy path; the view argument is
     * not read.
     */
    private fun openPrivacyPolicy(view: View) = ARouterHelper.navigateToWebView(

        this@DialogLoginActivity, ARouterHelper.WebParams(
            title = "隐私协议",
            url = Constants.buildPageUrl(Constants.UrlPath.PRIVACY_POLICY)
        )
    )

    private fun openUserAgreement(view: View) = ARouterHelper.navigateToWebView(
        this@DialogLoginActivity, ARouterHelper.WebParams(
            title = "用户协议",
            url = Constants.buildPageUrl(Constants.UrlPath.USER_AGREEMENT)
        )
    )


    /**
     * Opens the forgot-password screen with a slide-up enter and slide-down exit animation.
     */
    private fun openForgotPassword(view: View) {
        // 使用ARouter跳转到忘记密码Activity
        ARouter.getInstance()
            .build("/login/dialogForgotPasswordActivity")
            .withTransition(com.sollefen.common.R.anim.slide_in_up, com.sollefen.common.R.anim.slide_out_down)
            .navigation(this)
    }

    /**
     * Both back and close end the screen; finish above already applies the same slide-down
     * transition.
     */
    private fun onBackClick(view: View) {
        finish()
        overridePendingTransition(0, com.sollefen.common.R.anim.slide_out_down)
    }

    private fun onCloseClick(view: View) {
        finish()
        overridePendingTransition(0, com.sollefen.common.R.anim.slide_out_down)
    }

    /**
     * Consumes taps on the container so they trigger nothing.
     */
    private fun onNoOpClick(view: View) {

    }

    private fun onRegisterTabClick(view: View) {
        showRegisterMode()
        // Re-evaluated because register mode also requires a verification code, so the button
        // state can change without any text change.
        onInputChanged()
    }

    /**
     * Unlike showLoginMode this keeps whatever code and password were typed, and shows the
     * agreement row that handleLoginClick checks.
     */
    private fun showRegisterMode() {

        mBinding.llRegistered.setTextColor(ContextCompat.getColor(this, com.sollefen.common.R.color.white))
        mBinding.llLogin.setTextColor(ContextCompat.getColor(this, com.sollefen.common.R.color.color_999))
        mBinding.llRegistered.setBackgroundResource(R.mipmap.pic_register_select)
        mBinding.llLogin.setBackgroundResource(R.mipmap.pic_register_unselect)
        mBinding.layoutAgreement.visibility = View.VISIBLE
        mBinding.tvLogin.text = "注册"
        isLoginMode = false
        mBinding.etPassword.hint = "请设置6位数字密码"
        mBinding.checkAgreement.visibility = View.VISIBLE
        mBinding.tvGoLogin.visibility = View.GONE

    }

    private fun onLoginTabClick(view: View) {
        showLoginMode()
    }

    /**
     * Clears the code and password fields; when they held text, their watchers fire and
     * onInputChanged re-evaluates the button for login mode.
     */
    private fun showLoginMode() {

        mBinding.llRegistered.setTextColor(ContextCompat.getColor(this, com.sollefen.common.R.color.color_999))
        mBinding.llLogin.setTextColor(ContextCompat.getColor(this, com.sollefen.common.R.color.white))
        mBinding.llRegistered.setBackgroundResource(R.mipmap.pic_login_unselect)
        mBinding.llLogin.setBackgroundResource(R.mipmap.pic_login_select)
        mBinding.layoutAgreement.visibility = View.GONE
        mBinding.etInputCode.text.clear()
        mBinding.etPassword.text.clear()
        mBinding.tvLogin.text = "登录"
        mBinding.etPassword.hint = "请输入6位数字密码"

        isLoginMode = true
        mBinding.checkAgreement.visibility = View.GONE
        mBinding.tvGoLogin.visibility = View.VISIBLE
    }

    private fun restoreLastMode() {
        // A stored true opens in login mode; a missing value defaults to false and opens in
        // register mode.
        if (AppMkHelper.getBooleanOrDefault(AppMkHelper.whetherOrNotToRegisterForOaidKey, false)) {
            showLoginMode()
        } else {
            showRegisterMode()
        }
    }

    /**
     * Same toggle as onAgreementCheckClick; the flag is only read by the register branch of
     * handleLoginClick.
     */
    private fun onAgreementImageClick(view: View) {

        if (isAgreementChecked) {

            isAgreementChecked = false
            mBinding.ivAgreementCheck?.setImageResource(com.sollefen.common.R.mipmap.icon_item_pay_wxz)
        } else {
            // 选中状态
            isAgreementChecked = true
            mBinding.ivAgreementCheck?.setImageResource(com.sollefen.common.R.mipmap.icon_item_pay_xz)
        }
    }

    private fun onAgreementCheckClick(view: View) {
        if (isAgreementChecked) {
            // 未选中状态
            isAgreementChecked = false
            mBinding.ivAgreementCheck?.setImageResource(com.sollefen.common.R.mipmap.icon_item_pay_wxz)
        } else {
            // 选中状态
            isAgreementChecked = true
            mBinding.ivAgreementCheck?.setImageResource(com.sollefen.common.R.mipmap.icon_item_pay_xz)
        }
    }

    private fun sendVerificationCode(view: View) {
        if (mBinding.etPhone.text.isNotEmpty()) {
            val x = mBinding.etPhone.text.toString()
            // Needs exactly 11 digits starting with 1: "13800001111" passes, while "23800001111"
            // or a 10-digit entry shows the format toast.
            if (!Regex("^1\\d{10}\$").matches(x)) {
                Toaster.show("手机号格式不正确")
                return
            }

            // Only requests a code while the button shows its idle label, so taps while it shows
            // something else do nothing.
            if (mBinding.tvGetCode.text.equals("获取验证码")) {
                viewModel.whetherToRegisterOrNot(mBinding.etPhone.text.toString())

            }
        } else {
            Toaster.show("请先输入手机号")
        }

    }


    private fun onCustomerServiceClick(view: View) {

        // On first use a notice dialog is shown; each of its three buttons stores the flag as true
        // and then opens customer service, so later taps open it directly.
        if (!AppMkHelper.getBooleanOrDefault(
                AppMkHelper.isCustomerKey, false
            )
        ) {
            BaseDialog.Builder(this).setContentView(com.sollefen.common.R.layout.dialog_permissions).setAnimStyle(
                AnimAction.bottomAnimStyle
            ).setCancelable(false).setCanceledOnTouchOutside(false).setOnClickListener(
                com.sollefen.common.R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view1: TextView) {

                        // The confirm button opens the service 500 ms later on the main looper,
                        // after the dismiss below has already run.
                        Handler(Looper.getMainLooper()).postDelayed({
                            CustomerServiceUtil.openCustomerService(this@DialogLoginActivity)
                        }, 500)


                        AppMkHelper.put(
                            AppMkHelper.isCustomerKey, true
                        )

                        dialog?.dismiss()
                    }
                }
            ).setOnClickListener(
                com.sollefen.common.R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view13: TextView) {

                        AppMkHelper.put(
                            AppMkHelper.isCustomerKey, true
                        )

                        CustomerServiceUtil.openCustomerService(this@DialogLoginActivity)

                        dialog?.dismiss()
                    }
                }
            ).setOnClickListener(
                com.sollefen.common.R.id.imCloneSlay, object : BaseDialog.OnClickListener<ImageView> {
                    override fun onClick(dialog: BaseDialog?, view12: ImageView) {

                        AppMkHelper.put(
                            AppMkHelper.isCustomerKey, true
                        )

                        CustomerServiceUtil.openCustomerService(this@DialogLoginActivity)

                        dialog?.dismiss()

                    }
                }
            ).show()
        } else CustomerServiceUtil.openCustomerService(this)
    }

    /**
     * Spaces are stripped and lengths capped at 11, 6 and 6, the same lengths the watchers and
     * onInputChanged test for.
     */
    private fun setupInputFilters() {
        // 无空格过滤器 + 长度限制
        mBinding.etPhone.apply {
            filters =
                arrayOf(NoSpaceInputFilter(), InputFilter.LengthFilter(11))
            // 输入变化监听
            addTextChangedListener(phoneTextWatcher)
        }

        mBinding.etInputCode.apply {
            filters =
                arrayOf(NoSpaceInputFilter(), InputFilter.LengthFilter(6))
            // 输入变化监听
            addTextChangedListener(codeTextWatcher)
        }

        mBinding.etPassword.apply {
            filters =
                arrayOf(NoSpaceInputFilter(), InputFilter.LengthFilter(6))
            // 输入变化监听
            addTextChangedListener(passwordTextWatcher)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep running after the screen is gone.
        countdownTimerUtil.cancel()
    }


    // 手机号输入框的文本监听器
    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // At 11 characters focus moves on by mode: register goes to the code field, login goes to
        // the password field and also raises the keyboard.
        override fun afterTextChanged(s: Editable?) {
            onInputChanged()
            // 当手机号输入长度等于11时，按照规则自动跳转输入框
            // 例如：如果是注册模式，跳转到验证码输入框；如果是登录模式，跳转到密码输入框
            if (s != null && s.length == 11) {
                if (mBinding.tvLogin.text.toString() == "注册") {
                    mBinding.etInputCode.requestFocus()

                } else if (mBinding.tvLogin.text.toString() == "登录") {
                    mBinding.etPassword.requestFocus()
                    showKeyboard(mBinding.etPassword)
                }
            }
        }
    }


    // 验证码输入框的文本监听器
    private val codeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // A full 6-character code moves focus to the password field and raises the keyboard.
        override fun afterTextChanged(s: Editable?) {
            onInputChanged()
            // 当验证码输入长度等于6时，跳转到密码输入框
            if (s != null && s.length == 6) {
                mBinding.etPassword.requestFocus()
                showKeyboard(mBinding.etPassword)
            }
        }
    }

    // 密码输入框的文本监听器
    private val passwordTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onInputChanged()
        }
    }

    // 显示软键盘
    private fun showKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks the input method to show, but it is not forced.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // 输入变化处理
    private fun onInputChanged() {
        // 检查各个输入框是否有内容
        val phone = mBinding.etPhone.text.toString()
        // The code field is read in both modes but only counts in register mode.
        val code = mBinding.etInputCode.text.toString()
        val password = mBinding.etPassword.text.toString()

        // 根据不同模式检查按钮可用状态
        if (phone.isNotEmpty()) {
            // 检查是否在倒计时中
            if (!countdownTimerUtil.isCountingDown()) {
                // The code link shows the active color only when a phone is entered and no
                // countdown is running; otherwise it stays grey.
                mBinding.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.sollefen.common.R.color.teal_700
                    )
                )
            } else {
                mBinding.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.sollefen.common.R.color.color_999
                    )
                )
            }
        } else {
            mBinding.tvGetCode.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.sollefen.common.R.color.color_999
                )
            )
        }
        // Only the password length is checked exactly. Register mode with phone "1", code "1" and
        // password "123456" enables the button, while password "12345" keeps it disabled; login
        // mode ignores the code.
        if (!isLoginMode) {
            // 注册模式：需要手机号、验证码、密码都输入
            if (phone.isNotEmpty() && code.isNotEmpty() && password.isNotEmpty() && password.length == 6) {
                mBinding.tvLogin.setBackgroundResource(com.sollefen.common.R.drawable.shape_btn_xz_bg)
                mBinding.tvLogin.isEnabled = true
            } else {
                mBinding.tvLogin.setBackgroundResource(com.sollefen.common.R.drawable.shape_btn_wxz_bg)
                mBinding.tvLogin.isEnabled = false
            }
        } else {
            // 登录模式：需要手机号和密码输入
            if (phone.isNotEmpty() && password.isNotEmpty() && password.length == 6) {
                mBinding.tvLogin.setBackgroundResource(com.sollefen.common.R.drawable.shape_btn_xz_bg)
                mBinding.tvLogin.isEnabled = true
            } else {
                mBinding.tvLogin.setBackgroundResource(com.sollefen.common.R.drawable.shape_btn_wxz_bg)
                mBinding.tvLogin.isEnabled = false
            }
        }
    }

    private fun setupServiceHint() {
        val htmlString =
            "如果登录遇到问题您可以联系<font color='#F19A30'>在线客服</font>"
        // FROM_HTML_MODE_LEGACY renders the font tag, so only the customer-service words take the
        // orange color.
        mBinding.tvKf.text = Html.fromHtml(
            htmlString, Html.FROM_HTML_MODE_LEGACY
        )
    }

    private fun bindLoginButton() {
        mBinding.tvLogin.setOnFastClickListener { _ ->
            handleLoginClick(mBinding.tvLogin)
        }
    }

    private fun handleLoginClick(view: View) {
        // The button text set by showRegisterMode or showLoginMode decides the branch; any other
        // text does nothing.
        when (mBinding.tvLogin.text.toString()) {
            "注册" -> {
                if (isAgreementChecked) {
                    // showDialog comes from the base activity and is called before the view model
                    // request.
                    showDialog()
                    viewModel.signUpForAnAccount(
                        mobile = mBinding.etPhone.text.toString(),
                        password = mBinding.etPassword.text.toString(),
                        verifyCode = mBinding.etInputCode.text.toString()
                    )
                } else {
                    Toaster.show("请先勾选注册协议")
                    // Shakes the agreement row by translationX keyframes 30, -30, 25, -25 down to
                    // 0 over 500 ms, so it ends at its original position.
                    val animator = ObjectAnimator.ofFloat(
                        mBinding.checkAgreement,
                        "translationX",
                        0f,
                        30f,
                        -30f,
                        25f,
                        -25f,
                        15f,
                        -15f,
                        6f,
                        -6f,
                        0f
                    ).apply {
                        duration = 500
                    }
                    animator.start()
                }
            }

            "登录" -> {
                showDialog()
                // Login sends only the phone and password; the code field is ignored.
                viewModel.loginUser(
                    mobile = mBinding.etPhone.text.toString(),
                    password = mBinding.etPassword.text.toString()
                )
            }
        }
    }

}
