/*
 * Shows a full-screen guide dialog that the user can leave only through its confirm text. When
 * AccountManager reports a special channel, it swaps both guide images for an alternate pair.
 * onStart strips the window's animation and background so that only the layout's own content is
 * visible.
 */
package com.sollefen.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollefen.common.R
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.databinding.DialogNewUserGuideBinding
import com.sollefen.common.manager.AccountManager

import android.content.DialogInterface

class NewUserGuideDialog : BaseDialogFragment() {
    private lateinit var binding: DialogNewUserGuideBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        // Blocking outside taps and back-key cancel together means confirmText is the single exit.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        binding = DialogNewUserGuideBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        if (AccountManager.isSpecialChannel()) {
            binding.guideImage1.setImageResource(R.mipmap.pic_guide_3)
            binding.guideImage2.setImageResource(R.mipmap.pic_guide_4)
        }
        binding.confirmText.setOnClickListener {
            // The state-loss variant avoids an exception if the tap lands after the host has saved
            // its state.
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { dialogWindow ->
            dialogWindow.attributes.windowAnimations = 0
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
