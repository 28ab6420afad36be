/*
 * Login screen, reached through ARouter, that checks a phone number and a six-character password
 * and then signs in through LoginViewModel. AccountManager flags steer the flow. isShopFirstCharge
 * first asks whether the number is registered and picks passwordLogin or loginUser from the
 * answer. isShield blocks leaving by back and hides the banner. isConfig makes each resume fetch
 * initial data until it is set. Each login result stores a token plus the phone and nickname, then
 * leaves for a main screen. A row of buttons writes an environment value under debugKey and
 * restarts the process.
 */
package com.sollefen.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.Constants
import com.sollefen.common.CustomerServiceHelper
import com.sollefen.common.R
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.event.LoginEvent
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.utils.BannerEnums
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.NoSpaceInputFilter
import com.sollefen.common.utils.UtilsApp
import com.sollefen.login.databinding.ActivityLoginBinding
import com.sollefen.login.model.LoginViewModel
import kotlin.system.exitProcess

/**
 * ARouter resolves this path string to this activity, so other code navigates here by the path.
 */
@Route(path = "/login/loginActivity")
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    /**
     * Runs once to wire listeners and texts. If no banner exists for REGISTRATION_PAGE, the safe
     * call passes a null picture to loadImage.
     */
    override fun initView(savedInstanceState: Bundle?) {
        onClick()

        setupHtmlText()

        setupInputFields()

        setupButtons()

        // 加载注册页横幅图片
        mBinding.imageView.loadImage(BannerManager.getBannerByEnum(BannerEnums.REGISTRATION_PAGE)?.picture)
    }

    /**
     * The flags are read once when observers are set up, so later changes to AccountManager do not
     * update the image or arrow. In first-charge mode only the arrow is hidden and the image keeps
     * its layout visibility.
     */
    override fun observeViewModel() {
        // 根据首充和屏蔽状态切换图片显示
        when {
            AccountManager.isShopFirstCharge -> mBinding.imArrow.setGone()
            !AccountManager.isShield -> {
                mBinding.imageView.setVisible()
                mBinding.imArrow.setVisible()
            }

            else -> {
                mBinding.imageView.setGone()
                mBinding.imArrow.setGone()
            }
        }
        // 登录成功后保存用户信息并跳转商城主页
        viewModel.passwordLoginResult.observe(this) { data ->
            Toaster.show("登录成功")
            // Navigation starts first, but the stores below still run in this same callback before
            // finish(). data!! throws if the result is null.
            ARouterHelper.navigateWithParams(
                this@LoginActivity,
                "/shopping/mainActivity"
            )
            UserMKHelper.put(UserMKHelper.shopTokenKey, data!!.token)
            AppMkHelper.put(AppMkHelper.mobilePhoneKey, data.mobile)
            AppMkHelper.put(AppMkHelper.nickNameKey, data.nickName)
            UtilsApp.finishMain()
            finish()
        }

        // 处理注册逻辑
        viewModel.judgmentResult.observe(this) { data ->
            if (!data.data!!.isregister) {
                viewModel.passwordLogin(
                    Constants.appSecret,
                    mBinding.etPhone.text.toString(),
                    mBinding.etPassword.text.toString()
                )
            } else {
                viewModel.loginUser(
                    mBinding.etPhone.text.toString(),
                    mBinding.etPassword.text.toString()
                )
            }
        }

        // 登录成功后保存令牌并返回主页
        viewModel.bannerLoginResult.observe(this) { data ->
            val loginBean = data.data
            // With a null payload this observer does nothing, so the screen stays open without a
            // toast.
            if (loginBean != null){
                Toaster.show("登录成功")
                LiveEventBus.get<Any>("login_event").post(LoginEvent.LoginSuccsee(false))

                UserMKHelper.put(
                    AppMkHelper.accessTokenKey,
                    loginBean.accessToken
                )
                AppMkHelper.put(AppMkHelper.mobilePhoneKey, loginBean.mobile)
                AppMkHelper.put(AppMkHelper.nickNameKey, loginBean.nickName)
                CustomerServiceHelper.scheduleLogin()


                // A new main screen is started only when UtilsApp holds none. Otherwise
                // returnToMainActivityIfNeeded handles the return.
                if (UtilsApp.getMainActivity() == null) {
                    ARouterHelper.navigateWithParams(
                        this@LoginActivity,
                        "/main/mainActivity"
                    )
                }
                UtilsApp.returnToMainActivityIfNeeded()
            }
        }
    }



    /**
     * While shielded, back is swallowed and the user cannot leave. Otherwise main is told to
     * switch to tab 0 before this screen closes.
     */
    override fun onBackPressed() {
        if (AccountManager.isShield) {
            return
        }
        LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeTabIndex(0))
        finish()
    }

    private fun onClick() {
        // Does the same as back, but without the shield check.
        mBinding.imArrow.setOnFastClickListener {
            LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeTabIndex(0))
            finish()
        }
        mBinding.tvGoLogin.setOnFastClickListener {
            ARouterHelper.navigateWithParams(this, "/login/forgotPasswordActivity")
        }
        // This screen is closed, so back from registration does not land here.
        mBinding.tvGoToRegister.setOnFastClickListener {
            ARouterHelper.navigateWithParams(this, "/login/registerActivity")
            finish()
        }
        // The consent dialog appears only while isCustomerKey is false. Each of its three controls
        // sets the key to true, so later taps open customer service directly.
        mBinding.tvKf.setOnFastClickListener {
            if (!AppMkHelper.getBooleanOrDefault(AppMkHelper.isCustomerKey, false)) {
                BaseDialog.Builder(this)
                    .setContentView(R.layout.dialog_permissions)
                    .setAnimStyle(AnimAction.defaultAnimId)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(
                        R.id.btn_dialog_custom_ok,
                        object : BaseDialog.OnClickListener<TextView> {
                            override fun onClick(dialog: BaseDialog?, view: TextView) {
                                // The opening is posted 500 ms later, so dismiss() below runs
                                // before customer service opens. The other two controls open it at
                                // once.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    CustomerServiceUtil.openCustomerService(this@LoginActivity)
                                }, 500)
                                AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                                dialog?.dismiss()
                            }

                        })
                    .setOnClickListener(R.id.btn_dialog_custom_no_ok,
                        object : BaseDialog.OnClickListener<TextView> {
                            override fun onClick(dialog: BaseDialog?, view: TextView) {
                                AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                                CustomerServiceUtil.openCustomerService(this@LoginActivity)
                                dialog?.dismiss()
                            }
                        })
                    .setOnClickListener(R.id.imCloneSlay, object : BaseDialog.OnClickListener<ImageView> {
                        override fun onClick(dialog: BaseDialog?, view: ImageView) {
                            AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(this@LoginActivity)
                            dialog?.dismiss()
                        }
                    })
                    .show()
            } else {
                CustomerServiceUtil.openCustomerService(this@LoginActivity)
            }
        }
        // The phone must be non-empty and match 1 followed by ten digits: "13800000000" passes,
        // "23800000000" fails. The password is not checked here; updateLoginButton governs it.
        mBinding.tvLogin.setOnFastClickListener {
            if (mBinding.etPhone.text.isNotEmpty()) {
                if (mBinding.etPhone.text.toString().matches("^1\\d{10}$".toRegex())) {
                    showDialog()
                    // In first-charge mode the registration check runs first, and its answer
                    // arrives in the judgmentResult observer.
                    if (AccountManager.isShopFirstCharge) {
                        viewModel.whetherToRegisterOrNot(mBinding.etPhone.text.toString())
                    } else {
                        viewModel.loginUser(
                            mBinding.etPhone.text.toString(),
                            mBinding.etPassword.text.toString()
                        )
                    }
                } else {
                    Toaster.show("手机号格式不正确")
                }
            } else {
                Toaster.show("请先输入手机号")
            }
        }
    }

    /**
     * This repeats on every resume until the fetch callback stores true in isConfig.
     */
    override fun onResume() {
        super.onResume()
        if (!AccountManager.isConfig) {
            viewModel.fetchInitialData { AccountManager.isConfig = it }
        }
    }

    private fun setupHtmlText() {
        // FROM_HTML_MODE_LEGACY is the two-argument fromHtml, available from API 24.
        mBinding.tvGoToRegister.text =
            Html.fromHtml("没有账号去<font color='#F19A30'>注册</font>", Html.FROM_HTML_MODE_LEGACY)
        mBinding.tvKf.text =
            Html.fromHtml(
                "如果登录遇到问题您可以联系<font color='#F19A30'>在线客服</font>",
                Html.FROM_HTML_MODE_LEGACY
            )
    }

    private fun setupInputFields() {
        // Assigning the array replaces any filters set in the layout. The 11-character cap matches
        // the length the login regex requires.
        mBinding.etPhone.filters = arrayOf(NoSpaceInputFilter(), InputFilter.LengthFilter(11))
        mBinding.etPhone.addTextChangedListener(textWatcher)
        mBinding.etPassword.addTextChangedListener(textWatcher)
    }

    /**
     * Property initializers run at construction, before initView, so this watcher exists when
     * setupInputFields attaches it to both fields.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateLoginButton()
            // This fires after edits in either field, so while the phone has 11 characters, each
            // password keystroke also requests focus and the keyboard again.
            if (mBinding.etPhone.text.length == 11) {
                mBinding.etPassword.requestFocus()
                // 自动弹出键盘
                showKeyboard(mBinding.etPassword)
            }
        }
    }

    private fun updateLoginButton() {
        val phone = mBinding.etPhone.text.toString()
        val password = mBinding.etPassword.text.toString()
        // A password length of 6 already implies non-empty. "12345" leaves the button grey and
        // unclickable, and "123456" with any phone enables it.
        if (phone.isNotEmpty() && password.isNotEmpty() && password.length == 6) {
            mBinding.tvLogin.setBackgroundResource(R.drawable.shape_btn_xz_bg)
            mBinding.tvLogin.isClickable = true
        } else {
            mBinding.tvLogin.setBackgroundResource(R.drawable.shape_btn_wxz_bg)
            mBinding.tvLogin.isClickable = false
        }
    }

    private fun showKeyboard(view: View) {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is only a request; the input method may decline to show.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun setupButtons() {
        // Returning false leaves the long press unconsumed.
        mBinding.imageView.setOnLongClickListener {
            false
        }

        // Each button maps to the string stored under debugKey; for example, debugButton stores
        // "1" and gyButton stores "3".
        val buttonConfigs = mapOf(
            mBinding.prevButton to "0",
            mBinding.gyButton to "3",
            mBinding.releaseButton to "2",
            mBinding.debugButton to "1",
            mBinding.yfbButton to "4"
        )

        buttonConfigs.forEach { (button, value) ->
            button.setOnClickListener {
                // The value is written before anything ends the process. This screen then finishes
                // and the shap activity is launched into a cleared new task.
                AppMkHelper.put(AppMkHelper.debugKey, value)
                finish()

                ARouter.getInstance().build("/shap/shapActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()

                // The process is then killed. exitProcess(10) runs only if killProcess has not yet
                // ended it.
                Process.killProcess(Process.myPid())
                exitProcess(10)
            }
        }
    }
}
