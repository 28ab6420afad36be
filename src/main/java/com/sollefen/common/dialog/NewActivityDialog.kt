/*
 * Shows a dialog whose close image and back key run a caller-supplied callback, while its back
 * image dismisses silently. The callback defaults to a no-op, so callers may omit it.
 */
package com.sollefen.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.databinding.DialogActivityBinding
import com.sollefen.common.ext.setOnFastClickListener

class NewActivityDialog(val callback: () -> Unit = {}) : BaseDialogFragment() {
    private lateinit var binding: DialogActivityBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding = DialogActivityBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        // Dismisses without calling callback, unlike closeImage below.
        binding.backImage.setOnFastClickListener {
            dismiss()
        }
        binding.closeImage.setOnFastClickListener {
            callback()
            dismiss()
        }
        // Reacting only to ACTION_DOWN runs callback once per back press rather than again on
        // ACTION_UP; returning false leaves the key to default handling, so the dialog still
        // closes.
        dialog?.setOnKeyListener { di, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
                callback()
            }
            return@setOnKeyListener false
        }
        return binding.root
    }

    // Dismissal itself never calls callback; only closeImage and the back key do.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
