/*
 * Runs one phone-number screen that either registers an account or logs in with an SMS code,
 * depending on AccountManager flags and a server lookup. Three text watchers call
 * refreshButtonStates, which enables the get-code link and the submit button from the field
 * contents and the countdown state. A get-code tap checks the number and then either asks the view
 * model whether the phone is registered or requests a registration SMS directly, and each code
 * result starts the countdown. Submitting requires the agreement toggle, and the observers store
 * tokens and navigate.
 */
package com.sollefen.login.activity

import android.animation.ObjectAnimator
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

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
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
import com.sollefen.common.utils.CountdownTimerUtil
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.NoSpaceInputFilter
import com.sollefen.common.utils.UtilsApp
import com.sollefen.login.databinding.ActivityRegisterBinding
import com.sollefen.login.model.LoginViewModel

import kotlin.text.Regex

@Route(path = "/login/registerActivity")
class RegisterOrLoginActivity : BaseMvvmActivity<ActivityRegisterBinding, LoginViewModel>() {
    /**
     * Drives the countdown on the get-code label. It is assigned in initView after the watchers
     * are attached and cancelled in onDestroy, and refreshButtonStates reads it on every edit.
     */
    private lateinit var countdownTimerUtil: CountdownTimerUtil
    /**
     * Starts false and is set only by the judgmentResult observer. When it is true, tvLogin always
     * calls signUpForAnAccount, whatever isShopFirstCharge says.
     */
    var register = false
    /**
     * Flipped by tapping tipText or xiyiSelectImage; while false, tvLogin shows a toast and shakes
     * the form instead of submitting.
     */
    private var agreed=false
    
    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java
    
    
    /**
     * Recomputes the button states after every edit and moves focus to the code field once the
     * phone reaches 11 characters, the most its LengthFilter allows.
     */
    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            refreshButtonStates()

            if (s?.length == 11) {
                mBinding.codeEdit.requestFocus()

            }
        }
    }
    
    /**
     * At 6 characters, the code field's maximum, focus moves to the password field and the soft
     * keyboard is requested for it.
     */
    private val codeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            refreshButtonStates()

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
            refreshButtonStates()

        }
    }
    
    /**
     * Each field gets NoSpaceInputFilter plus a LengthFilter (phone 11, code 6, password 6) before
     * its watcher is attached. The 6-character password cap makes the exact-length check in
     * refreshButtonStates mean "filled".
     */
    private fun initInputFilters() {
        // 手机号输入框
        mBinding.etPhone.filters = arrayOf(
            NoSpaceInputFilter(),
            InputFilter.LengthFilter(11)
        )
        mBinding.etPhone.addTextChangedListener(phoneTextWatcher)

        // 验证码输入框
        mBinding.codeEdit.filters = arrayOf(
            NoSpaceInputFilter(),
            InputFilter.LengthFilter(6)
        )
        mBinding.codeEdit.addTextChangedListener(codeTextWatcher)

        // 密码输入框
        mBinding.etPassword.filters = arrayOf(
            NoSpaceInputFilter(),
            InputFilter.LengthFilter(6)
        )
        mBinding.etPassword.addTextChangedListener(passwordTextWatcher)
    }
    /**
     * SHOW_IMPLICIT asks for the keyboard as a non-forced request, so the input method may decline
     * it.
     */
    private fun showKeyboard(editText: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }



    /**
     * Get-code is enabled only when the phone is non-empty and no countdown is running. Submit is
     * enabled only when phone and code are non-empty and the trimmed password is exactly 6
     * characters. Example: phone "138", code "12", password "123456" enables submit; password
     * "12345" disables it. Phone format is not checked here; the get-code click does that.
     */
    private fun refreshButtonStates() {
        val phoneStr = mBinding.etPhone.text.toString()
        val codeStr = mBinding.codeEdit.text.toString()
        val passwordStr = mBinding.etPassword.text.toString().trim()

        // === 获取验证码按钮变色 ===
        if (phoneStr.isNotEmpty()) {
            // Keeps the link grey and disabled during a countdown even while the user edits the
            // phone.
            if (!countdownTimerUtil.isCountingDown()) {
                // 未在倒计时，可点击
                mBinding.tvGetCode.setTextColor(
                    ContextCompat.getColor(this, R.color.teal_700)
                )
                mBinding.tvGetCode.isEnabled = true
            } else {
                // 倒计时中，置灰
                mBinding.tvGetCode.setTextColor(
                    ContextCompat.getColor(this, R.color.color_999)
                )
                mBinding.tvGetCode.isEnabled = false
            }
        } else{
            mBinding.tvGetCode.setTextColor(
                ContextCompat.getColor(this, R.color.color_999)
            )
            mBinding.tvGetCode.isEnabled = false


        }

        // === 登录按钮变色 ===
        if (phoneStr.isNotEmpty() &&
            codeStr.isNotEmpty() &&
            passwordStr.isNotEmpty() && passwordStr.length == 6
        ) {
            // Background and enabled state change together, so the look always matches whether
            // taps are accepted.
            mBinding.tvLogin.setBackgroundResource(R.drawable.shape_btn_xz_bg)
            mBinding.tvLogin.isEnabled = true
        } else {
            mBinding.tvLogin.setBackgroundResource(R.drawable.shape_btn_wxz_bg)
            mBinding.tvLogin.isEnabled = false
        }
    }

    /**
     * Sets header visibility from the account flags, wires listeners and filters, then creates the
     * countdown and loads the banner.
     */
    override fun initView(savedInstanceState: Bundle?) {
        
        // When isShopFirstCharge is set, only the back arrow is hidden and imageView keeps its
        // layout default. Otherwise both follow isShield.
        if (AccountManager.isShopFirstCharge){
            mBinding.imArrow.setGone()
        }else{
            if (!AccountManager.isShield){
                mBinding.imageView.setVisible()
                mBinding.imArrow.setVisible()
            }else{
                mBinding.imageView.setGone()
                mBinding.imArrow.setGone()
            }
        }
        // Submit starts disabled until refreshButtonStates enables it.
        mBinding.tvLogin.isEnabled = false
        onClick()
        initHtmlText()
        // The watchers attached here read countdownTimerUtil, which is assigned just below, so
        // they depend on no text change firing before that assignment.
        initInputFilters()
        // 初始化计时器工具
        countdownTimerUtil = CountdownTimerUtil(
            context = this,
            textView = findViewById<TextView>(com.sollefen.login.R.id.tvGetCode),
            onFinishCallback = {
                countdownTimerUtil.setTheTime()
                mBinding.tvGetCode.isEnabled = true
            }
        )
        // If no banner exists for REGISTRATION_PAGE, the safe call passes null to loadImage.
        mBinding.imageView.loadImage(BannerManager.getBannerByEnum(BannerEnums.REGISTRATION_PAGE)?.picture)

    }



    override fun observeViewModel() {
        // On a non-null result, this screen and the main screen close, the shopping main screen
        // opens, and then the token, mobile and nick name are saved.
        viewModel.smsLoginResult.observe(this) { result ->
            result?.let {
                Toaster.show("登录成功")
                finish()
                UtilsApp.finishMain()
                ARouterHelper.navigateWithBundle(this, "/shopping/mainActivity")
                UserMKHelper.put(UserMKHelper.shopTokenKey,it.token)
                AppMkHelper.put(AppMkHelper.mobilePhoneKey,it.mobile)
                AppMkHelper.put(AppMkHelper.nickNameKey,it.nickName)
            }
        }
        // Any emission starts the countdown, so it begins only after a code request reports back.
        viewModel.textMessagesResult.observe(this){

                countdownTimerUtil.start() // 请求验证码成功后才开始计时

        }
        // Only a non-null data payload stores the access token, posts LoginSuccsee(false) on
        // "login_event" and schedules the customer service login. The main activity is opened only
        // when UtilsApp reports none exists.
        viewModel.signUpResult.observe(this){
            val data = it.data
                if (data!=null){
                    if (!AccountManager.isShield){
                        // The voucher toast appears only when isShield is false.
                        Toaster.show("注册成功,已送您一张代金券")
                    }
                    UserMKHelper.put(AppMkHelper.accessTokenKey,data.accessToken)
                    LiveEventBus.get<Any>("login_event").post(LoginEvent.LoginSuccsee(false))
                    CustomerServiceHelper.scheduleLogin()
                    if(UtilsApp.getMainActivity()==null){
                        // 跳会页面
                        ARouterHelper.navigateWithBundle(this, "/main/mainActivity")

                    }
                    UtilsApp.returnToMainActivityIfNeeded()

                }

        }
        viewModel.judgmentResult.observe(this){
          
            // A null data payload makes the !! throw a NullPointerException. The register flag set
            // here later picks the submit path.
            register = it.data!!.isregister
            // An unregistered phone gets getTextMessages with the app secret, and a registered one
            // gets registerSms with "0".
            if (!it.data!!.isregister){
                viewModel.getTextMessages(Constants.appSecret, mBinding.etPhone.text.toString())
            }else{
                viewModel.registerSms( mBinding.etPhone.text.toString(),"0")
            }
        }
        // This result also starts the countdown, covering both SMS request paths.
        viewModel.registerSmsResult.observe(this){
            countdownTimerUtil.start()
        }
        
    }

    
   
    
    fun onClick() {
        // 返回按钮
        mBinding.imArrow.setOnFastClickListener {
            // Posts tab index 0 on "main_event" before closing, so listeners on that bus can
            // switch tabs as this screen goes.
            LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeTabIndex(0))

            finish()
        }
        
        mBinding.tvContext.setOnFastClickListener {
            ARouterHelper.navigateToWebView(this, ARouterHelper.WebParams("隐私协议",Constants.buildPageUrl(Constants.UrlPath.PRIVACY_POLICY)))
        }
        mBinding.tvAgreement.setOnFastClickListener {
            ARouterHelper.navigateToWebView(this, ARouterHelper.WebParams("用户协议",Constants.buildPageUrl(Constants.UrlPath.USER_AGREEMENT)))
        }
        // 勾选协议
        mBinding.tipText.setOnClickListener {
            // tipText and xiyiSelectImage share the same toggle, so tapping either keeps agreed
            // and the check icon in step.
            if (agreed){
                agreed=false
                mBinding.xiyiSelectImage?.setImageResource(R.mipmap.icon_item_pay_wxz)
            }else{
                agreed=true
                mBinding.xiyiSelectImage?.setImageResource(R.mipmap.icon_item_pay_xz)
            }
        }
        mBinding.xiyiSelectImage.setOnClickListener {
            if (agreed){
                agreed=false
                mBinding.xiyiSelectImage?.setImageResource(R.mipmap.icon_item_pay_wxz)
            }else{
                agreed=true
                mBinding.xiyiSelectImage?.setImageResource(R.mipmap.icon_item_pay_xz)
            }
        }
        // An empty phone shows a toast. Otherwise the number must match ^1\d{10}$: "13800138000"
        // passes, and "23800138000" or a 10-digit number fails.
        mBinding.tvGetCode.setOnFastClickListener {
            if (mBinding.etPhone.text.isNotEmpty()){
                val text = mBinding.etPhone.text.toString()
                if (!text.matches(Regex("^1\\d{10}\$"))) {
                    Toaster.show("手机号格式不正确")
                } else {
                    
                    // A request is sent only while the label reads exactly "获取验证码"; any other
                    // label text makes the tap do nothing.
                    if (mBinding.tvGetCode.text.toString().equals("获取验证码")){
                        
                        // With isShopFirstCharge, the server first decides between login and
                        // registration. Otherwise a registration SMS is requested directly and
                        // register stays false.
                        if (AccountManager.isShopFirstCharge) {
                            
                            viewModel.whetherToRegisterOrNot(mBinding.etPhone.text.toString())
                            
                        } else {
                            viewModel.registerSms( mBinding.etPhone.text.toString(),"0")
                            
                        }
                    }
                }
            }else{
                Toaster.show("请先输入手机号")
            }


        }
        mBinding.tvGoLogin.setOnFastClickListener {
            ARouterHelper.navigateWithBundle(this, "/login/loginActivity")
        }
        // The first visit shows a dialog. Each of its three buttons stores isCustomerKey as true
        // before dismissing, so later taps open customer service directly.
        mBinding.tvKf.setOnFastClickListener {
            if (!AppMkHelper
                    .getBooleanOrDefault(AppMkHelper.isCustomerKey, false)
            ) {

                BaseDialog.Builder(this)
                    .setContentView(R.layout.dialog_permissions)
                    .setAnimStyle(AnimAction.defaultAnimId)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(R.id.btn_dialog_custom_ok,
                        object : BaseDialog.OnClickListener<TextView> {
                            override fun onClick(dialog: BaseDialog?, view: TextView) {
                                // Opening is delayed 500 ms on the main looper, so it runs after
                                // the dialog is dismissed.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    CustomerServiceUtil.openCustomerService(this@RegisterOrLoginActivity)
                                }, 500)
                                AppMkHelper
                                    .put(AppMkHelper.isCustomerKey, true)


                                dialog?.dismiss()
                            }
                        })
                    .setOnClickListener(R.id.btn_dialog_custom_no_ok,
                        object : BaseDialog.OnClickListener<TextView> {
                            override fun onClick(dialog: BaseDialog?, view: TextView) {
                                AppMkHelper
                                    .put(AppMkHelper.isCustomerKey, true)
                                CustomerServiceUtil.openCustomerService(this@RegisterOrLoginActivity)


                                dialog?.dismiss()
                            }
                        })

                    .setOnClickListener(R.id.imCloneSlay,
                        object : BaseDialog.OnClickListener<ImageView> {
                            override fun onClick(dialog: BaseDialog?, view: ImageView) {
                                AppMkHelper
                                    .put(AppMkHelper.isCustomerKey, true)
                                CustomerServiceUtil.openCustomerService(this@RegisterOrLoginActivity)


                                dialog?.dismiss()
                            }
                        }).show()



            } else {
                CustomerServiceUtil.openCustomerService(this)
            }
        }
        // showDialog runs before the request. Note that signUpForAnAccount takes phone, password,
        // code, while smsLogin takes secret, phone, code, password.
        mBinding.tvLogin.setOnFastClickListener {


            // The submit path is chosen by register first and then by isShopFirstCharge, so
            // smsLogin is reached only when register is false and isShopFirstCharge is true.
            if (agreed==true ){
                showDialog()
                if (register){
                    viewModel.signUpForAnAccount( mBinding.etPhone.text.toString(),mBinding.etPassword.text.toString(),mBinding.codeEdit.text.toString())
                }else{
                    if (AccountManager.isShopFirstCharge) {
                        viewModel.smsLogin(Constants.appSecret, mBinding.etPhone.text.toString(), mBinding.codeEdit.text.toString(),mBinding.etPassword.text.toString())

                    } else {
                        viewModel.signUpForAnAccount( mBinding.etPhone.text.toString(),mBinding.etPassword.text.toString(),mBinding.codeEdit.text.toString())

                    }
                }
            }else{
                Toaster.show("请先勾选注册协议")
                // A decaying horizontal shake (30, 25, 15 and 6 pixels each way, ending at 0) over
                // 500 ms to draw attention to the unchecked agreement.
                val animator = ObjectAnimator.ofFloat(mBinding.contentLayout, "translationX", 0f, 30f, -30f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
                animator.duration = 500 // 动画时间500毫秒
                animator.start()
            }

        }
    }
    
    /**
     * The countdown is cancelled when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 销毁时取消定时器
        countdownTimerUtil.cancel()
    }
    
    /**
     * FROM_HTML_MODE_LEGACY needs API 24 or later. Only the font-tagged words are drawn in
     * #F19A30, and the whole TextView stays the click target.
     */
    private fun initHtmlText(){
        mBinding.tvGoLogin.text = Html.fromHtml("有账号去<font color='#F19A30'>登录</font>", Html.FROM_HTML_MODE_LEGACY)
        mBinding.tvKf.text = Html.fromHtml("如果登录遇到问题您可以联系<font color='#F19A30'>在线客服</font>", Html.FROM_HTML_MODE_LEGACY)
    }
}
