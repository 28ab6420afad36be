/*
 * Makes the bottom sheet's container transparent, so only the dialog content's own drawing shows.
 */
package com.sollefen.common.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class  BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The lookup runs in the show callback, once the dialog's views exist; if the container is
        // not found, ?. leaves the background untouched.
        dialog.setOnShowListener {
            val background = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            background?.background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

}
