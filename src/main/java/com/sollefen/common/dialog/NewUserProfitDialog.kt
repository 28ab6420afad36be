/*
 * Shows a non-cancelable, bottom-anchored dialog with a money amount and a banner image, offering
 * two actions. The back action posts a tab switch on the "main_event" bus, and the open action
 * routes to the pay page. Both actions end in dismiss(), and onDismiss runs the caller's callback,
 * so the callback fires once per dismissal whichever way it happens.
 */
package com.sollefen.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.databinding.DialogNewUserProfitBinding
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.utils.BannerEnums
import com.sollefen.common.utils.UtilsApp

/**
 * @Description: 新人赚钱提示弹窗
 */
class NewUserProfitDialog(val money: String, val callback: () -> Unit) : BaseDialogFragment() {

    lateinit var binding: DialogNewUserProfitBinding

    /**
     * 返回
     */
    private fun onBackClick(v: View) {
        UtilsApp.returnToMainActivityIfNeeded()
        // The target tab depends on the account flag: index 4 when isOpenAffair is true, otherwise
        // index 3.
        if(AccountManager.isOpenAffair) {
            LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeTabIndex(4))
        }else{
            LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeTabIndex(3))
        }
        UtilsApp.returnToMainActivityIfNeeded()
        dismiss()
    }

    /**
     * 打开支付页
     */
    private fun onOpenClick(v: View) {
        // Navigation starts from whatever activity is currently on top, not from this dialog's
        // host.
        ARouterHelper.navigateWithBundle(UtilsApp.getTopActivity(), "/user/payActivity")
        UtilsApp.returnToMainActivityIfNeeded()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreate(savedInstanceState)
        // The view is inflated with a null parent, so the root's layout params are dropped;
        // onStart sizes the window instead.
        binding = DialogNewUserProfitBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        // Outside touches and the back key are both blocked, so the two buttons are the only way
        // out.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        binding.moneyText.text = money
        // The safe call passes null to loadImage when no banner matches this enum.
        binding.adImage.loadImage(BannerManager.getBannerByEnum(BannerEnums.NEW_USER_PROFITABLE_UNSUBSCRIBE)?.picture)
        binding.backLayout.setOnFastClickListener { onBackClick(it) }
        binding.openText.setOnFastClickListener { onOpenClick(it) }
        return binding.root
    }

    /**
     * The callback runs before the base dismissal on every dismissal path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        callback()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            // A value of 0 turns off the window animation, and the window is pinned to the bottom
            // at full width.
            attributes.windowAnimations = 0
            attributes.gravity = Gravity.BOTTOM
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

}
