/*
 * Shows a payment reminder built on the CANCEL_PROFIT_POP_UP banner. One button simply closes it,
 * while the other runs the caller's callback, queues a recharge popup for accounts that have
 * completed a first charge, and then closes.
 */
package com.sollefen.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.databinding.DialogPaymentReminderBinding
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.utils.BannerEnums
import com.sollefen.common.utils.NoviceDialogManager

class PaymentReminderDialog(val callback:() ->Unit) : BaseDialogFragment() {
    private lateinit var binding: DialogPaymentReminderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)
        binding = DialogPaymentReminderBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )

        binding.openText.setOnFastClickListener {
            dismiss()
        }

        // The banner is bound with an empty lambda, so no extra action is added on top of what
        // bindBanner itself does.
        binding.backAdImage.bindBanner(BannerEnums.CANCEL_PROFIT_POP_UP) {

        }

        // The callback runs before the dialog is dismissed. The recharge popup is queued only when
        // isFirstCharge is false.
        binding.giveText.setOnFastClickListener {
            callback.invoke()
            if (!AccountManager.isFirstCharge) {
                NoviceDialogManager.addRechargePopup()
            }
            dismiss()
        }

        return binding.root
    }
}
