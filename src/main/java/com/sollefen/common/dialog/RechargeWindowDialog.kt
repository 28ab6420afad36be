/*
 * Shows a dialog fragment that can be closed only through its top-up or close button. The
 * companion show creates it with a callback and adds it to the activity's fragment manager.
 */
package com.sollefen.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.databinding.DialogRechargeBinding
import com.sollefen.common.ext.setOnFastClickListener

/**
 * Dialog with a top-up button and a close button. Each button reports to the callback first and
 * then dismisses the dialog. Re-created by the system, it has no callback and only dismisses.
 */
class RechargeWindowDialog(private val callback: RechargeWindowDialogCallback? = null) :
    BaseDialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated, so it cannot be used before the view exists.
     */
    private lateinit var binding: DialogRechargeBinding

    private fun onTopUpClick(view: View?) {
        callback?.onStart()
        // Dismisses even after the activity has saved its state, where plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View?) {
        callback?.onClose()
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel disabled, back presses and outside touches leave the dialog open.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRechargeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTopUpNow.setOnFastClickListener(::onTopUpClick)
        binding.imClose.setOnFastClickListener(::onCloseClick)
    }

    companion object {
        /**
         * 显示
         */
        fun show(context: Context, callback: RechargeWindowDialogCallback): RechargeWindowDialog {
            val dialog = RechargeWindowDialog(callback)
            // The context must be an AppCompatActivity; any other context fails this cast with a
            // ClassCastException.
            val activity = context as AppCompatActivity
            dialog.show(activity.supportFragmentManager, "PrivacyPolicy")
            return dialog
        }
    }

}
