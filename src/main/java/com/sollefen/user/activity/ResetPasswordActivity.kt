/*
 * Resets the signed-in user's password with an SMS code. On start it loads the current user, and
 * that user's phone number is used for both the code request and the reset call. The countdown on
 * the code label starts only after the code request reports back. Two text watchers keep the
 * confirm button enabled only when the number, a code and a six-character password are present.
 * After a successful reset it shows a toast, goes to the main screen and closes the settings
 * screen and itself.
 */
package com.sollefen.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.Toaster
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.CountdownTimerUtil
import com.sollefen.common.utils.SensitiveDataUtils
import com.sollefen.common.utils.UtilsApp
import com.sollefen.user.R
import com.sollefen.user.databinding.ActivityResetPasswordBinding
import com.sollefen.user.model.UserViewModel

/**
 * 忘记密码界面
 */
@Route(path = "/user/resetPasswordActivity")
class ResetPasswordActivity : BaseMvvmActivity<ActivityResetPasswordBinding, UserViewModel>() {

    /**
     * Holds the raw phone number from the loaded user, since the label shows only a masked form.
     * It starts empty, so the confirm button stays disabled until user data arrives.
     */
    private var mobile: String? = ""
    private lateinit var countdownTimerUtil: CountdownTimerUtil
    override fun initView(savedInstanceState: Bundle?) {
        onClick()
        addTextWatchers()
        viewModel.getUpdateUser()
        // The button stays disabled until updateSureButton sees valid input.
        mBinding.tvSure.isEnabled = false
        val tvGetCode: TextView = findViewById(R.id.tvGetCode)
        countdownTimerUtil=CountdownTimerUtil(this,tvGetCode){
            countdownTimerUtil.setTheTime()
        }

    }

    override fun observeViewModel() {
        viewModel.userLiveData.observe(this) {
            val data = it.data
            if (data != null) {
                mBinding.tvPhone.text = SensitiveDataUtils.maskPhoneNumber(data.mobile)
                mobile = data.mobile
            }
        }
        //重置密码
        viewModel.forgetPasswordLiveData.observe(this) {
            Toaster.show("重置成功，请重新登录")
            ARouterHelper.navigateWithBundle(this, "/main/mainActivity")
            UtilsApp.closeActivity(SettingActivity::class.java)
            finish()
        }
        //获取验证码
        viewModel.registerSmsLiveData.observe(this) {
            countdownTimerUtil.start()
        }

    }

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    private fun onClick() {
        // This checks the masked label text. A code is requested only while the label still reads
        // its idle prompt, so taps during a running countdown do nothing.
        mBinding.tvGetCode.setOnFastClickListener {
            val phone = mBinding.tvPhone.text
            if (phone.isNotEmpty()) {
                if (mBinding.tvGetCode.text == "获取验证码") {
                    viewModel.registerSms(mobile.toString(), "2")
                }
            } else {
                Toaster.show("请先输入手机号")
            }
        }

        mBinding.tvSure.setOnFastClickListener {
            // The dialog is shown before the request is sent.
            showDialog()
            viewModel.forgetPassword(
                mobile.toString(),
                mBinding.etPassword.text.toString(), mBinding.etCode.text.toString()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so it stops ticking once the screen is gone.
        countdownTimerUtil.cancel()
    }

    //监听输入变化
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onInputChanged()
        }
    }

    /**
     * 添加输入监听器
     */
    private fun addTextWatchers() {
        mBinding.etCode.addTextChangedListener(textWatcher)
        mBinding.etPassword.addTextChangedListener(textWatcher)
    }


    /**
     * 输入变化统一处理
     */
    private fun onInputChanged() {
        updateSureButton()
    }

    /**
     * 更新完成按钮是否可点击
     */
    private fun updateSureButton() {
        val code = mBinding.etCode.text.toString()
        val pwd = mBinding.etPassword.text.toString()
        // For example, code "1234" with password "abc123" enables the button, while password
        // "abc12" (five characters) keeps it disabled.
        val isEnabled = mobile.toString().isNotEmpty() && code.isNotEmpty() && pwd.isNotEmpty() && pwd.length ==6
        // The background is swapped together with the enabled state so the button looks clickable
        // only when it is.
        mBinding.tvSure.setBackgroundResource(if (isEnabled) com.sollefen.common.R.drawable.shape_btn_xz_bg else com.sollefen.common.R.drawable.shape_btn_wxz_bg)
        mBinding.tvSure.isEnabled = isEnabled
    }

}
