/*
 * Shows a bottom-anchored dialog that offers a newbie user a purchase through a banner tap. The
 * tap sends a buy order through a CommonViewModel. When createOrderLiveData emits, the code
 * records coupon use, tells the main screen to switch to its first shop tab, and closes the
 * dialog. Every dismissal, whether by the close image or a successful order, ends in the caller's
 * callback.
 */
package com.sollefen.common.dialog

import android.os.Bundle
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.bean.NewbieConfigBean
import com.sollefen.common.databinding.DialogNewUserLoseBinding
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.utils.BannerEnums
import com.sollefen.common.utils.UtilsApp
import com.sollefen.common.viewmodel.CommonViewModel

class NewUserLoseDialog(val newbieConfigBean: NewbieConfigBean, val callback: () -> Unit) : BaseDialogFragment() {
    private lateinit var binding: DialogNewUserLoseBinding
    private lateinit var viewModel: CommonViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        // Scoped to this dialog fragment, so the ViewModel and its LiveData live only as long as
        // the dialog does.
        viewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        binding = DialogNewUserLoseBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        if (AccountManager.isSpecialChannel()) {
            binding.contentText.text = "很遗憾还没赚钱"
        }
        binding.closeImage.setOnFastClickListener { dismiss() }
        BannerManager.getBannerByEnum(BannerEnums.NEW_USER_UNPROFITABLE_UNSUBSCRIBE)
        // The order uses the product type and flag from the config, plus the coupon's product and
        // user-coupon ids.
        binding.backImage.bindBanner(BannerEnums.NEW_USER_UNPROFITABLE_UNSUBSCRIBE) {
            viewModel.putBuyOrder(newbieConfigBean.productType, newbieConfigBean.newbieCoupon.productId, newbieConfigBean.newbieCoupon.userCouponId, newbieConfigBean.flag )
        }
        // Runs on each emission: it marks the newbie coupon as used, posts
        // ChangeOrderSelectShop(0) on the "main_event" channel, returns to the main activity when
        // needed, then closes.
        viewModel.createOrderLiveData.observe(this, {
            AccountManager.useNewbieCouponNum = true
            LiveEventBus.get<Any>("main_event").post(MainEvent.ChangeOrderSelectShop(0))
            UtilsApp.returnToMainActivityIfNeeded()
            dismiss()
        })
        return binding.root
    }

    /**
     * Calling callback here covers every close path, so callers need no separate hook for the
     * order flow.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { dialogWindow ->
            dialogWindow.attributes.windowAnimations = 0
            // Gravity bottom anchors content to the screen's lower edge within the full-size
            // window.
            dialogWindow.attributes.gravity = Gravity.BOTTOM
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
