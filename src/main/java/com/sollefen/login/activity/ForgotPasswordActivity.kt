/*
 * Drives a password-reset screen. The phone, code and password fields feed watchers that move
 * focus forward and recompute whether the confirm button is enabled. The get-code button asks the
 * view model for an SMS code. When AccountManager.isShopFirstCharge is true, a registration check
 * runs first, and its result both sets `registered` and picks which SMS call is made. The SMS
 * result observers start the countdown and set codeSent, which submit requires; on submit,
 * `registered` and isShopFirstCharge choose between forgetPassword and resetPassword, and any
 * reset result shows a toast and closes the screen.
 */
package com.sollefen.login.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.hjq.toast.Toaster
import com.sollefen.common.Constants
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.BannerBean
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
import com.sollefen.login.R
import com.sollefen.login.databinding.ActivityForgotPasswordBinding
import com.sollefen.login.model.LoginViewModel

@Route(path = "/login/forgotPasswordActivity")
class ForgotPasswordActivity : BaseMvvmActivity<ActivityForgotPasswordBinding, LoginViewModel>() {

    /** 该手机号是否已注册（由注册判断结果决定） */
    var registered = false
   /**
    * Assigned near the end of initView. refreshButtonState and onDestroy both read it, so they
    * depend on initView having run first.
    */
   private lateinit var countdownTimerUtil: CountdownTimerUtil
   /**
    * Nullable, but it is compared with `== true`, so null counts as not sent. Only the two SMS
    * result observers set it to true, and nothing on this screen sets it back.
    */
   private  var codeSent: Boolean? =  false

    // ── 输入监听，统一触发按钮状态刷新并自动跳焦 ──────────────────────
    private val phoneTextWatcher = object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Recomputes button state before moving focus, so the get-code colour and confirm
            // button reflect the new text.
            refreshButtonState()
            // 满足手机号位数后，自动跳焦至验证码输入框
            if (s?.length == 11) {

                // 11 matches the LengthFilter cap set in initInputFilters, so focus jumps exactly
                // when the 11th digit is typed.
                mBinding.codeEdit.requestFocus()
            }
        }
    }

    private val codeTextWatcher = object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            refreshButtonState()
            // 满足验证码位数后，自动跳焦至密码输入框
            if (s?.length == 6) {

                // At 6 characters, the code field's length cap, focus moves to the password field
                // and the soft keyboard is shown for it.
                mBinding.etPassword.requestFocus()
                showKeyboard(mBinding.etPassword)
            }
        }
    }

    private val passwordTextWatcher = object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            refreshButtonState()
        }
    }

    // ── 基类入口 ──────────────────────────────────────────────────────

    override fun initView(savedInstanceState: Bundle?) {
        // 确认按钮初始禁用，由 refreshButtonState 统一控制
        mBinding.tvAreYouSure.isEnabled = false
        // Click listeners and the service hint are set up before the input filters and watchers.
        onClick()
        initServiceHint()
        // ① 输入过滤器
        initInputFilters()
        val  headerImage = mBinding.imageView
        // 是否 上架
        if (!AccountManager.isShield) {
            // The header image is visible only when AccountManager.isShield is false.
            headerImage.setVisible()
        } else {
            headerImage.setGone()
        }
        // The banner may be absent, in which case loadImage receives a null picture.
        val banner: BannerBean? = BannerManager.getBannerByEnum(BannerEnums.REGISTRATION_PAGE)
        headerImage.loadImage(banner?.picture)

        val tvGetCode = findViewById<TextView>(R.id.tvGetCode)
        // The finish callback calls setTheTime on this same instance; the lambda reads the
        // property, which is already assigned by the time the countdown can end.
        countdownTimerUtil = CountdownTimerUtil(this, tvGetCode) {
            countdownTimerUtil.setTheTime()
        }

    }

    override fun observeViewModel() {
        // Acts only on non-null data, unlike the reset observers below, which toast and finish on
        // every emission.
        viewModel.smsLoginResult.observe(this) { data ->
            if (data != null) {
                Toaster.show("重置成功，请重新登录")
                finish()
            }
        }
        // 重置密码结果
        viewModel.resetPasswordResult.observe(this) {
            Toaster.show("重置成功，请重新登录")
            finish()
        }
        // 重置密码结果
        viewModel.forgetPasswordResult.observe(this) {
            // Reached by the forgetPassword call in onSubmitClick, which is used for registered
            // users and when isShopFirstCharge is false.
            Toaster.show("重置成功，请重新登录")
            finish()
        }
        // 验证码发送成功
        viewModel.registerSmsResult.observe(this) {
               // 倒计时
                countdownTimerUtil.start()
            // The confirm button is not recomputed here; it picks up codeSent on the next edit of
            // any field.
            codeSent = true
        }
        // Fires after getTextMessages, which the judgment observer calls for numbers reported as
        // not registered.
        viewModel.textMessagesResult.observe(this) { data ->
            // 倒计时
            countdownTimerUtil.start()
            codeSent = true
        }

        // ① 注册判断结果：总是调用，拿 registered 值
         viewModel.judgmentResult.observe(this) { data ->
            //该手机号 已经注册为用户 true  未注册为用户 false
            registered =  data.data!!.isregister!!
            // The branch follows isregister. For example, false leaves registered false and sends
            // getTextMessages with the app secret; true sets registered and sends the type "1"
            // SMS, which later routes submit to forgetPassword.
            if (!data.data!!.isregister){
                //  未注册， 已注册则调用重置密码接口
                viewModel.getTextMessages(Constants.appSecret,mBinding.etPhone.text.toString())
            }else{
                // 重置密码短信
                viewModel.registerSms(mBinding.etPhone.text.toString(), "1")
            }

        }
    }

    // ── 点击事件 ──────────────────────────────────────────────────────
    private fun onClick() {
        // The fast-click variant is used for all four buttons, including submit and get-code,
        // which start network requests.
        mBinding.imArrow.setOnFastClickListener  { onBackClick() }
        mBinding.tvGetCode.setOnFastClickListener  {onGetCodeClick() }
        mBinding.tvKf.setOnFastClickListener  {onCustomerServiceClick() }
        mBinding.tvAreYouSure.setOnFastClickListener  {onSubmitClick() }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates tvGetCode after the screen is destroyed.
        countdownTimerUtil.cancel()
    }

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    /**
     * 监听顶部返回按钮点击 关闭忘记密码页面
     */
    private fun onBackClick() = finish()

    /**
     * 点击获取验证码
     */
    private fun onGetCodeClick() {
        // The empty check comes first so an empty field gets its own message instead of the format
        // error.
        if (mBinding.etPhone.text.isNotEmpty()) {
            val phone = mBinding.etPhone.text.toString()
            // Requires a 1 followed by exactly ten digits; a 10-digit entry or one starting with
            // another digit is rejected.
            if (!phone.matches(Regex("^1\\d{10}$"))) {
                Toaster.show("手机号格式不正确")
                return
            }
            // A request goes out only while the label equals this idle text; taps while it shows
            // anything else do nothing.
            if (mBinding.tvGetCode.text.equals("获取验证码")){
                // When true, the judgment result decides the SMS type and sets registered. When
                // false, the type "1" SMS is sent directly and registered keeps its current value.
                if (AccountManager.isShopFirstCharge) {
                    // 注册判断：先检测是否已注册
                    viewModel.whetherToRegisterOrNot(mBinding.etPhone.text.toString())
                }else{
                    // 重置密码短信
                    viewModel.registerSms(mBinding.etPhone.text.toString(), "1")
                }

            }
        } else {
            Toaster.show("请先输入手机号")
        }
    }
    /**
     * 联系在线客服
     */
    private fun onCustomerServiceClick() {
        val  helper=AppMkHelper
        // Persisted flag. Every dialog button stores true, so the prompt appears at most once and
        // later taps open customer service directly.
        val is_TargetValue=helper.getBooleanOrDefault(helper.isCustomerKey, false)
        if (!is_TargetValue) {
            BaseDialog.Builder(this)
                .setContentView(com.sollefen.common.R.layout.dialog_permissions)
                .setAnimStyle(AnimAction.defaultAnimId)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        // This button opens customer service after a 500 ms delay on the main
                        // looper, while the other two open it immediately.
                        Handler(Looper.getMainLooper()).postDelayed({
                            CustomerServiceUtil.openCustomerService(this@ForgotPasswordActivity)
                        }, 500)
                        helper.put(helper.isCustomerKey, true)
                        dialog?.dismiss()
                    }
                })
                .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        helper.put(helper.isCustomerKey, true)
                        CustomerServiceUtil.openCustomerService(this@ForgotPasswordActivity)
                        dialog?.dismiss()
                    }
                })
                .setOnClickListener(com.sollefen.common.R.id.imCloneSlay, object : BaseDialog.OnClickListener<ImageView> {
                    override fun onClick(dialog: BaseDialog?, view: ImageView) {
                        helper.put(helper.isCustomerKey, true)
                        CustomerServiceUtil.openCustomerService(this@ForgotPasswordActivity)
                        dialog?.dismiss()
                    }
                })
                .show()

        }else{
            CustomerServiceUtil.openCustomerService(this)
        }
    }

    /**
     * 点击确认提交
     */
    private fun  onSubmitClick() {
        // The loading dialog is shown before whichever request is chosen below.
        showDialog()
        // Registered users always use forgetPassword. Unregistered users use resetPassword only
        // when isShopFirstCharge is true. Note the argument orders differ: forgetPassword takes
        // phone, password, code; resetPassword takes secret, phone, code, password.
        if (registered) {
            // 老用户：验证码 + 新密码即可重置
            viewModel.forgetPassword(mBinding.etPhone.text.toString(), mBinding.etPassword.text.toString(), mBinding.codeEdit.text.toString())
        } else {
            if (AccountManager.isShopFirstCharge) {
                // reset使用 重置密码短信
                viewModel.resetPassword(Constants.appSecret, mBinding.etPhone.text.toString(), mBinding.codeEdit.text.toString(), mBinding.etPassword.text.toString())
            }else{
                viewModel.forgetPassword(mBinding.etPhone.text.toString(), mBinding.etPassword.text.toString(), mBinding.codeEdit.text.toString())
            }

        }
    }


    /** 显示键盘的工具方法 */
    private fun showKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT requests the keyboard without forcing it, so the system may choose not to
        // show it.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // ── 初始化 ──────────────────────
    private fun initInputFilters() {
        // 手机号：禁止空格，最多 11 位
        mBinding.etPhone.filters = arrayOf(
            NoSpaceInputFilter(),
            InputFilter.LengthFilter(11)
        )
        // The filters are installed before the watcher, so the watcher only ever sees trimmed,
        // length-capped text.
        mBinding.etPhone.addTextChangedListener(phoneTextWatcher)

        // 验证码：禁止空格，最多 6 位
        mBinding.codeEdit.filters = arrayOf(
            NoSpaceInputFilter(),
            InputFilter.LengthFilter(6)
        )
        mBinding.codeEdit.addTextChangedListener(codeTextWatcher)

        // 密码：禁止空格，最多 6 位
        mBinding.etPassword.filters = arrayOf(
            NoSpaceInputFilter(),
            InputFilter.LengthFilter(6)
        )
        // The password is capped at 6 characters, and canSubmit requires exactly 6, so the button
        // enables only when the field is full.
        mBinding.etPassword.addTextChangedListener(passwordTextWatcher)
    }

    // ── 工具方法 ──────────────────────────────────────────────────────

    /**
     * 监听所有输入条件，刷新「确认」按钮的可用状态。
     * 任意条件不满足则按钮置灰且不可点击。
     */
    private fun refreshButtonState() {
        // These three checks test only non-emptiness; exact lengths are checked separately in
        // canSubmit for the password only.
        val phoneOk = mBinding.etPhone.text.toString().isNotEmpty()
        val codeOk  = mBinding.codeEdit.text.toString().isNotEmpty()
        val pwOk    = mBinding.etPassword.text.toString().isNotEmpty()

        if (phoneOk) {
            // Only the colour changes here. Whether a tap sends anything is decided by the label
            // check in onGetCodeClick, so a teal label is not a guarantee that a request will be
            // sent.
            if (!countdownTimerUtil.isCountingDown()) {
                // 正常可点击状态（teal_700）
                mBinding.tvGetCode.setTextColor(ContextCompat.getColor(this, com.sollefen.common.R.color.teal_700))
            }else{
                // 不可点击状态（灰色）
                mBinding.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.sollefen.common.R.color.color_999
                    )
                )
            }
        } else {
            // 不可点击状态（灰色）
            mBinding.tvGetCode.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.sollefen.common.R.color.color_999
                )
            )
        }

        // Example: phone and code filled, code sent, password of 5 characters gives false; a 6th
        // character gives true. The code needs only to be non-empty, not 6 characters.
        val canSubmit = phoneOk && codeOk && pwOk && codeSent == true && mBinding.etPassword.text.toString().length == 6

        if (canSubmit) {
            mBinding.tvAreYouSure.setBackgroundResource(com.sollefen.common.R.drawable.shape_btn_xz_bg)
            mBinding.tvAreYouSure.isEnabled = true
        } else {
            mBinding.tvAreYouSure.setBackgroundResource(com.sollefen.common.R.drawable.shape_btn_wxz_bg)
            mBinding.tvAreYouSure.isEnabled = false
        }
    }

    /**
     * 初始化客服提示文本，将「在线客服」设为高亮橙色。
     */
    private fun initServiceHint() {
         // FROM_HTML_MODE_LEGACY renders the font tag as a coloured span inside the plain hint
         // text.
         mBinding.tvKf.setText(Html.fromHtml("如果登录遇到问题您可以联系<font color='#F19A30'>在线客服</font>", Html.FROM_HTML_MODE_LEGACY));
    }
}
