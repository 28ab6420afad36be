/*
 * Shows a bottom-sheet dialog with a close icon and two action buttons, reporting each action to a
 * TopContentDialogCallback. The companion's showDialog builds the fragment and shows it through
 * the activity's fragment manager. The view is inflated in onCreateView, the window is styled in
 * onStart, and the click listeners are wired in onViewCreated. Both action buttons call the
 * callback first and then dismiss, while the close icon only dismisses.
 */
package com.sollefen.user.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.sollefen.common.R
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.dialog.TopContentDialogCallback
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.user.databinding.ActivityCancelAccountDialogBinding

/**
 * The callback is passed in the constructor, so it lives only on this instance and is not saved in
 * the fragment's arguments.
 */
class CancelAccountDialog(private val callback: TopContentDialogCallback) : BaseDialogFragment() {
    private lateinit var binding: ActivityCancelAccountDialogBinding

    companion object {
        fun showDialog(
            context: Context, callback: TopContentDialogCallback
        ): CancelAccountDialog {
            val dialog = CancelAccountDialog(callback)
            // The cast throws ClassCastException unless the context is an AppCompatActivity.
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            dialog.show(supportFragmentManager, "RechargeDialog")
            return dialog
        }
    }

    private fun onCloseClick(view: View) {
        // Closing with the icon only dismisses, so no callback method runs.
        dismissAllowingStateLoss()
    }

    private fun onStartClick(view: View) {
        // The callback runs before dismissal, while the fragment is still attached.
        callback.onStart()
        dismissAllowingStateLoss()
    }

    private fun onEndClick(view: View) {
        callback.onEnd()
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is lateinit, so onStart and onViewCreated rely on this running first, which
        // the fragment lifecycle guarantees.
        binding = ActivityCancelAccountDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Window styling is done in onStart because the dialog window exists by then; the safe
        // calls skip it if no dialog or window is present.
        dialog?.window?.apply {
            attributes.apply { windowAnimations = R.style.DialogAnimation }
            attributes.apply { gravity = Gravity.BOTTOM }
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
            )
            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button uses setOnFastClickListener, so rapid repeated taps go through that helper's
        // filtering.
        binding.imClone.setOnFastClickListener {
            onCloseClick(it)
        }

        binding.tvStart.setOnFastClickListener {
            onStartClick(it)
        }

        binding.tvEnd.setOnFastClickListener {
            onEndClick(it)
        }
    }
}
