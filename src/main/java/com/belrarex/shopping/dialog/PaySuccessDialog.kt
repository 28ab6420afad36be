/*
 * Shows a payment-success dialog with the same full-width, transparent-window setup as the failure
 * dialog, but takes no listener. The close icon only dismisses. Both action buttons first call
 * UtilsApp.returnToMainActivityIfNeeded. The tvEnd button then routes to the
 * "/shopping/myOrdersActivity" path through ARouterHelper, and each button dismisses the dialog
 * last.
 */
package com.belrarex.shopping.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.utils.UtilsApp
import com.sollefen.shopping.databinding.DialogPaySuccessBinding

/**
 * 支付成功弹窗
 */
class PaySuccessDialog : DialogFragment() {

    private lateinit var binding: DialogPaySuccessBinding

    companion object {
        fun newInstance(): PaySuccessDialog {
            return PaySuccessDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPaySuccessBinding.inflate(inflater, container, false)
        // The window background is cleared so only the layout's shape shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start: full width, content height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closes without any navigation.
        binding.imClone.setOnClickListener { dismiss() }
        binding.tvStart.setOnClickListener {
            // Only calls the helper, without opening a further page.
            UtilsApp.returnToMainActivityIfNeeded()
            dismiss()
        }
        binding.tvEnd.setOnClickListener {
            UtilsApp.returnToMainActivityIfNeeded()
            // Called before dismiss while the fragment is attached, so requireContext does not
            // throw here.
            ARouterHelper.navigateWithParams(requireContext(), "/shopping/myOrdersActivity")
            dismiss()
        }
    }
}
