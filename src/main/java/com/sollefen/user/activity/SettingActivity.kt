/*
 * Settings screen that opens password reset, stores a switch preference in inverted form, and runs
 * three modal dialogs: account cancellation, a first-time customer-service prompt and sign-out.
 * The cancellation dialog's confirm button leads into showPermissionsDialog, which reads the
 * stored isCustomerKey flag to decide whether the prompt appears or customer service opens at
 * once. Each dialog is built with BaseDialog.Builder and set not to cancel on back or outside
 * touch. Preference state lives in AppMkHelper; initView reads it, and the listeners attached in
 * onClick write it.
 */
package com.sollefen.user.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.user.R
import com.sollefen.user.databinding.ActivitySettingBinding

@Route(path = "/user/settingActivity")
class SettingActivity:BaseMvvmActivity<ActivitySettingBinding, BaseViewModel>() {
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // Listeners are attached before the switch is set below, so the assignment can trigger the
        // change listener. For example, with nothing stored the read gives false, isChecked
        // becomes true, and the listener writes false back, which is the same value.
        onClick()
        // 开关状态与保存的值相反
        mBinding.findSwitch.isChecked = !AppMkHelper.getBooleanOrDefault(AppMkHelper.switchButtonKey,false)
    }

    override fun observeViewModel() {

    }

    /**
     * Attaches every click and change listener for this screen and is called once from initView.
     */
    fun onClick(){
            mBinding.userRelativelayout.setOnFastClickListener {
                ARouterHelper.navigateWithBundle(this@SettingActivity, "/user/resetPasswordActivity")
            }
            // Stores the opposite of the checked state: checked writes false and unchecked writes
            // true. This matches the inversion applied when initView reads the value.
            mBinding.findSwitch.setOnCheckedChangeListener {
                    buttonView, isChecked ->
                if (!isChecked) {
                    AppMkHelper.put(AppMkHelper.switchButtonKey, true)
                } else {
                    AppMkHelper.put(AppMkHelper.switchButtonKey, false)
                }
            }
            mBinding.userRelativelayout5.setOnFastClickListener {
                cancelYourAccount()
            }
            mBinding.tvOkLogout.setOnFastClickListener {
                signOutDialog()
            }
    }

    /**
     * Shows the prompt only while isCustomerKey is false, which is also the result when the key
     * was never stored. Each of the three dialog buttons sets the flag to true and opens customer
     * service, so later calls take the else branch and open it directly.
     */
    fun showPermissionsDialog(){
        // 首次打开客服前先弹出提示框
        if (!AppMkHelper.getBooleanOrDefault(AppMkHelper.isCustomerKey,false)){
            BaseDialog.Builder(this)
                .setContentView(com.sollefen.common.R.layout.dialog_permissions)
                .setAnimStyle(AnimAction.scaleAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView>{
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        // On this button the open is posted to the main looper 500 ms later, while
                        // the flag is saved and the dialog dismissed right away. The other two
                        // buttons open customer service immediately, then dismiss.
                        Handler(Looper.getMainLooper()).postDelayed({
                            CustomerServiceUtil.openCustomerService(this@SettingActivity)
                        },500)
                        AppMkHelper.put(AppMkHelper.isCustomerKey,true)
                        dialog?.dismiss()
                    }
                })
                .setOnClickListener(R.id.btn_dialog_custom_no_ok,object : BaseDialog.OnClickListener<TextView>{
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        AppMkHelper.put(AppMkHelper.isCustomerKey,true)
                        CustomerServiceUtil.openCustomerService(this@SettingActivity)
                        dialog?.dismiss()
                    }
                })
                .setOnClickListener(com.sollefen.common.R.id.imCloneSlay,object : BaseDialog.OnClickListener<ImageView>{
                    override fun onClick(dialog: BaseDialog?, view: ImageView) {
                        AppMkHelper.put(AppMkHelper.isCustomerKey,true)
                        CustomerServiceUtil.openCustomerService(this@SettingActivity)
                        dialog?.dismiss()
                    }
                })
                .show()
        }else{
            CustomerServiceUtil.openCustomerService(this@SettingActivity)
        }

    }

    /**
     * Confirmation for account cancellation. Only tvStart continues, by handing off to
     * showPermissionsDialog; tvEnd and imClone only close the dialog.
     */
    fun cancelYourAccount(){
        BaseDialog.Builder(this)
            .setContentView(R.layout.activity_cancel_account_dialog)
            .setAnimStyle(AnimAction.scaleAnimStyle)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(R.id.tvStart,object : BaseDialog.OnClickListener<TextView>{
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    showPermissionsDialog()
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.tvEnd, object : BaseDialog.OnClickListener<TextView>{
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.imClone,object : BaseDialog.OnClickListener<ImageView>{
                override fun onClick(dialog: BaseDialog?, view: ImageView) {
                    dialog?.dismiss()
                }

            })
            .show()
    }

    fun signOutDialog(){
        BaseDialog.Builder(this)
            .setContentView(R.layout.dialog_default_sign_out)
            .setAnimStyle(AnimAction.scaleAnimStyle)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView>{
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    // Clears the login through AccountManager, posts a ChangeTabIndex(0) event on
                    // the main_event channel for its observers, shows a toast, then finishes this
                    // screen.
                    AccountManager.outLogin()
                    LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeTabIndex(0))
                    Toaster.show("退出登录成功")
                    finish()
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

}
