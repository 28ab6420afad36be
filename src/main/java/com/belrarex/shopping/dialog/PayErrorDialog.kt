/*
 * Shows a payment-failure dialog that spans the screen width over a transparent window and reports
 * which of its two buttons was tapped before closing itself. The caller creates it with
 * newInstance, sets a listener with the setter or the public field, then shows it. Each tap calls
 * the listener if one is set, then dismisses.
 */
package com.belrarex.shopping.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sollefen.shopping.databinding.DialogPayErrorBinding

/**
 * 支付失败弹窗
 */
class PayErrorDialog : DialogFragment() {

    /**
     * Each method fires just before the dialog dismisses itself.
     */
    interface OnPayErrorDialogClickListener {
        fun onRetry()
        fun onClose()
    }

    /**
     * Held only on this instance, not in arguments; when null, taps only dismiss.
     */
    var listener: OnPayErrorDialogClickListener? = null
    private lateinit var binding: DialogPayErrorBinding

    companion object {
        fun newInstance(): PayErrorDialog {
            return PayErrorDialog()
        }
    }

    fun setOnPayErrorDialogClickListener(listener: OnPayErrorDialogClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPayErrorBinding.inflate(inflater, container, false)
        // The transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width fills the screen and height follows the content; this runs on every start.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon maps to onClose.
        binding.imClone.setOnClickListener {
            listener?.onClose()
            dismiss()
        }

        // tvOk maps to onRetry, which runs while the dialog is still shown.
        binding.tvOk.setOnClickListener {
            listener?.onRetry()
            dismiss()
        }
    }
}
