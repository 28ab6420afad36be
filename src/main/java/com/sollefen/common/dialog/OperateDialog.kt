/*
 * Shows a promotional dialog whose background image is bound to the NOT_OPERATE_POP_UP banner.
 * Acting on the banner dismisses it allowing state loss, and the close image dismisses it
 * normally.
 */
package com.sollefen.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.databinding.DialogActivityBinding
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.BannerEnums

class OperateDialog : BaseDialogFragment() {
    private lateinit var binding: DialogActivityBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent, so the root view does not take layout params from the
        // container.
        binding = DialogActivityBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        binding.backImage.bindBanner(BannerEnums.NOT_OPERATE_POP_UP) {
            dismissAllowingStateLoss()
        }

        binding.closeImage.setOnFastClickListener {
            dismiss()
        }
        return binding.root
    }
}
