/*
 * Shows a centered dialog with a transparent background and two VIP questions with their answers.
 * Each text comes from DictionaryManager when an entry is present and from built-in text
 * otherwise. onCreateView styles the window and fills the texts, and onStart then sets the window
 * to full width. Both buttons only dismiss the dialog.
 */
package com.sollefen.buy.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.sollefen.buy.databinding.DialogExclusiveSpecificationsBinding
import com.sollefen.common.R
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.manager.DictionaryManager

class ExclusiveSpecificationsDialog : BaseDialogFragment() {

    /**
     * Appends each entry as a query parameter in the map's iteration order, encoded by
     * Uri.Builder, without replacing existing keys: "p?a=1" with b set to "x y" gives
     * "p?a=1&b=x%20y". An empty url is returned unchanged.
     */
    fun appendQueryParams(url: String, params: Map<String, String>): String {
        if (url.isEmpty()) return url
        val builder = Uri.parse(url).buildUpon()
        params.entries.forEach { e ->
            builder.appendQueryParameter(e.key, e.value)
        }
        return builder.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        // getDialog() is null when the fragment is not shown as a dialog, and then the window
        // styling is skipped.
        val dialog = getDialog()
        if (null != dialog) {
            val window: Window? = dialog!!.getWindow()
            if (null != window) {
                // Zero means no window animation. The window is centered and has a transparent
                // background; its size is set in onStart.
                window!!.getAttributes().windowAnimations = 0x0
                window!!.getAttributes().gravity = Gravity.CENTER
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // Inflated with no parent, so the root's layout size attributes are not applied; the
        // window size comes from onStart.
        val dialogBinding =
            DialogExclusiveSpecificationsBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        // The fallback applies only when the entry or its value is null; an empty dictionary value
        // is shown as empty text.
        val question1 = DictionaryManager.findEntryByDescription("vip_question_1")?.value?:"1. 什么是VIP尊享规格？"
        dialogBinding.tvVipQuestion1.text = question1
        val answer1 = DictionaryManager.findEntryByDescription("vip_answer_1")?.value?:getString(R.string.exclusive_specifications)
        dialogBinding.tvVipAnswer1.text = answer1
        val question2 = DictionaryManager.findEntryByDescription("vip_question_2")?.value?:"2.VIP尊享版适合什么样的玩家?"
        dialogBinding.tvVipQuestion2.text = question2
        val answer2 = DictionaryManager.findEntryByDescription("vip_answer_2")?.value?:getString(R.string.exclusive_specifications_gamer)
        dialogBinding.tvVipAnswer2.text = answer2


        // Both buttons only dismiss the dialog and notify nothing.
        dialogBinding.tvKnow.setOnFastClickListener {
            onKnowClick(
                it
            )
        }
        dialogBinding.imClose.setOnFastClickListener {
            onCloseClick(
                it
            )
        }
        return dialogBinding.root
    }

    /**
     * Full width, wrapping its content height. Set here because the dialog resets a floating
     * window to wrap its content when it installs its decor, after onCreateView.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun onKnowClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }
}
