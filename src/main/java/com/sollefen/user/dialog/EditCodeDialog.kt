/*
 * Shows a centred, non-cancelable dialog for typing a verification code sent to a phone number.
 * showDialog stores the phone before showing, and onStart then shows that number masked.
 * onViewCreated focuses the input, raises the keyboard and wires the buttons. A text watcher keeps
 * the code field current. Submit hands the typed code to EditCodeDialogCallback.onCodeEntered and
 * leaves the dialog open. The other button calls onStart and dismisses.
 */
package com.sollefen.user.dialog

import android.app.Service
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.sollefen.common.R
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.SensitiveDataUtils
import com.sollefen.user.databinding.ActivityCodeDialogBinding

/**
 * The callback is passed in the constructor rather than in arguments, so it is held only by this
 * instance.
 */
class EditCodeDialog(
    private val callback: EditCodeDialogCallback
) : BaseDialogFragment() {
    private lateinit var binding: ActivityCodeDialogBinding
    /**
     * Kept in step with the input by the text watcher and overwritten again from the field on
     * submit.
     */
    private lateinit var code: String
    /**
     * Must be set before onStart runs, because onStart reads it and a lateinit that was never set
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var phone: String

    companion object {
        fun showDialog(
            context: Context, phone: String, callback: EditCodeDialogCallback
        ): EditCodeDialog {
            val dialog = EditCodeDialog(callback)
            // Called before show so the phone is in place by the time the lifecycle reaches
            // onStart.
            dialog.setPhone(phone)
            val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
            dialog.show(supportFragmentManager, "SelectImage")
            return dialog
        }
    }

    private fun setCode(code: String) {
        this.code = code
    }

    private fun setPhone(phone: String) {
        this.phone = phone
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    private fun onStartClick(view: View) {
        val imm =
            requireActivity().getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard before the dialog goes away so it does not stay on screen over the
        // activity.
        imm.hideSoftInputFromWindow(binding.etCode.windowToken, 0)
        callback.onStart()
        dismissDialog()
    }

    /**
     * Submitting does not dismiss; the dialog stays up until onStartClick runs or the caller
     * dismisses the instance returned by showDialog.
     */
    private fun onSubmitClick(view: View) {
        val imm =
            requireActivity().getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etCode.windowToken, 0)
        // Reading the field directly gives the current text even if the watcher has not fired, for
        // example when the field is empty.
        code = binding.etCode.text.toString()
        callback.onCodeEntered(code)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityCodeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            attributes.apply { windowAnimations = R.style.DialogAnimation }
            attributes.apply { gravity = Gravity.CENTER }
            setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The number is shown masked by SensitiveDataUtils.maskPhoneNumber after a fixed +86
        // prefix, and it is set again each time onStart runs.
        binding.tvSentTo.text = "已发送至+86 ${SensitiveDataUtils.maskPhoneNumber(phone)}"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置对话框不可取消
        setCancelable(false)
        // 在这里进行焦点设置
        binding.etCode.requestFocus()
        // 显示键盘
        val imm =
            requireActivity().getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is a soft request, so the system may decline to show the keyboard.
        imm.showSoftInput(binding.etCode, InputMethodManager.SHOW_IMPLICIT)
        // Because the dialog is not cancelable, this button is the only way shown here for the
        // user to close it.
        binding.tvStart.setOnFastClickListener {
            onStartClick(it)
        }

        binding.tvEnd.setOnFastClickListener {
            onSubmitClick(it)
        }

        // Each edit replaces code with the whole current text, so it always matches the field.
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setCode(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
