/*
 * Runs account deletion. The phone field is filled from stored data, and a code is requested by
 * SMS. Once a code has been typed, the confirm button opens a dialog that submits the phone and
 * the code. The view model's registerSms result starts the resend countdown. Its cancelAccount
 * result closes this screen and the settings screen, logs out, switches the main tab to index 0
 * and shows a toast. countdownTimerUtil is created in initView and is then used by the click
 * handler, the observer and onDestroy.
 */
package com.sollefen.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.utils.CountdownTimerUtil
import com.sollefen.common.utils.UtilsApp
import com.sollefen.user.R
import com.sollefen.user.databinding.ActivityCancelAccountBinding
import com.sollefen.user.model.UserViewModel

@Route(path = "/user/cancelAccountActivity")
class CancelAccountActivity :
    BaseMvvmActivity<ActivityCancelAccountBinding, UserViewModel>() {

    /**
     * Assigned in initView; because the property is lateinit, any read before that throws.
     */
    lateinit var countdownTimerUtil: CountdownTimerUtil

    private fun onGetCodeClick(view: View) {
        // Taps are ignored while the countdown runs, so no second SMS request is sent until it
        // stops.
        if (!countdownTimerUtil.isCountingDown()) {
            showDialog()
            viewModel.registerSms(mBinding.etPhone.text.toString(), "3")
        }
    }

    private fun showConfirmDialog(view: View){
        BaseDialog.Builder(this)
            .setContentView(R.layout.out_cancel_account_dialog)
            .setAnimStyle(AnimAction.scaleAnimStyle)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView>{
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    showDialog()
                    // Phone and code are read when the user confirms, not when the dialog opened;
                    // the cancelAccount result is handled in observeViewModel.
                    viewModel.cancelYourAccount(mBinding.etPhone.text.toString(),mBinding.etCode.text.toString())
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView>{
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    dialog?.dismiss()
                }
            })
            .show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starts disabled; only updateSubmitButton enables it, and only once both fields hold
        // text.
        mBinding.tvSure.isEnabled = false

        mBinding.etPhone.setText(AppMkHelper.getString(AppMkHelper.mobilePhoneKey))
        onClick()

        // Only the code field is watched, so editing the phone field alone does not refresh the
        // button state.
        addInputWatchers()//添加输入监听

        val tvGetCode: TextView = findViewById(R.id.tvGetCode)

        // The trailing lambda calls setTheTime on the very instance this line assigns, so it
        // relies on that assignment having completed.
        countdownTimerUtil = CountdownTimerUtil(this, tvGetCode,){
            countdownTimerUtil.setTheTime()
        }
    }

    override fun observeViewModel() {
        viewModel.registerSmsLiveData.observe(this) {
            countdownTimerUtil.start()
        }

        viewModel.cancelAccountLiveData.observe(this){
            finish()
            UtilsApp.closeActivity(SettingActivity::class.java)
            AccountManager.outLogin()
            // Posts to the "main_event" channel after logout, so listeners there receive a
            // MainEvent.ChangeTabIndex(0).
            LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeTabIndex(0))
            Toaster.show("注销成功")
        }
    }

    fun onClick() {
        mBinding.tvGetCode.setOnFastClickListener { onGetCodeClick(it) }
        mBinding.tvSure.setOnFastClickListener { showConfirmDialog(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimerUtil.cancel()
    }

    // 普通方法，用于更新提交按钮状态
    fun updateSubmitButton() {
        val phone = mBinding.etPhone.text.toString()
        val code = mBinding.etCode.text.toString()

        // Example: phone "123" with an empty code gives false, so the button gets the unselected
        // background and stays disabled; a code of "4" makes it true.
        val allFieldsNotEmpty = phone.isNotEmpty() && code.isNotEmpty()

        if (allFieldsNotEmpty) {
            mBinding.tvSure.setBackgroundResource(com.sollefen.common.R.drawable.shape_btn_xz_bg)
            mBinding.tvSure.isEnabled = true
        } else {
            mBinding.tvSure.setBackgroundResource(com.sollefen.common.R.drawable.shape_btn_wxz_bg)
            mBinding.tvSure.isEnabled = false
        }
    }

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    fun addInputWatchers() {
        mBinding.etCode.addTextChangedListener(textWatcher)
    }

    /**
     * Created once per activity and attached only to the code field by addInputWatchers; only
     * afterTextChanged does any work.
     */
    val textWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateSubmitButton() // 验证码输入变化时更新按钮状态
        }
    }
}
