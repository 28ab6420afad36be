/*
 * Settings screen with two account actions: cancelling the account after a confirmation dialog,
 * and signing out. Confirming calls showDialog and viewModel.cancelYourAccount. Only when
 * cancelAccountLiveData emits does the screen finish, log out through AccountManager, open the
 * login route and ask the main tab bar to reset. Signing out does its clearing and navigation at
 * once, without a server call.
 */
package com.belrarex.shopping.activity

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrarex.shopping.viewmode.ShopUserViewModel
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.event.MainEvent
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.utils.UtilsApp
import com.sollefen.shopping.R
import com.sollefen.shopping.databinding.ActivitySetUpBinding

@Route(path = "/shopping/setUpActivity")
class SetUpActivity: BaseMvvmActivity<ActivitySetUpBinding, ShopUserViewModel>()  {
    override fun getViewModelClass(): Class<ShopUserViewModel> {
        return ShopUserViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        onClick()
    }



    fun onClick(){

        mBinding.cancelYourAccount.setOnClickListener {
            // The dialog cannot be dismissed by back or by an outside touch, so it closes only
            // through one of its two buttons.
            BaseDialog.Builder(this)
                .setContentView(R.layout.out_cancel_account_dialog)
                .setAnimStyle(AnimAction.noAnimId)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        showDialog()
                        viewModel.cancelYourAccount()
                        dialog?.dismiss()
                    }
                })
                .setOnClickListener(R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        dialog?.dismiss()
                    }
                })
                .show()
        }

        mBinding.signOut.setOnClickListener {
            // Stored user data is cleared and UtilsApp.finishAll runs before the login route is
            // opened, then this screen finishes.
            UserMKHelper.clear()
            UtilsApp.finishAll()
            ARouterHelper.navigateWithBundle(this, "/login/loginActivity")
            finish()
        }
    }

    override fun observeViewModel() {
        viewModel.cancelAccountLiveData.observe(this){
            finish()
            AccountManager.outLogin()
            ARouterHelper.navigateWithBundle(this, "/login/loginActivity")
            // Posts tab index 0 under the "shop_main_event" key for any subscriber of that key.
            LiveEventBus.get<MainEvent>("shop_main_event").post(MainEvent.ChangeTabIndex(0))
            Toaster.show("注销成功")
        }
    }
}
