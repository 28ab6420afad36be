/*
 * Shows a bottom sheet with an icon, title, spannable content and two buttons, and hides each part
 * whose value is 0 or empty. The companion show fills the private fields before showing the sheet.
 * The start and end buttons report to the callback and then dismiss. The close icon reports and
 * dismisses only when outside cancel is allowed; when it is off, the back key is also consumed.
 */
package com.sollefen.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.sollefen.common.R
import com.sollefen.common.base.BaseBottomSheetDialogFragment
import com.sollefen.common.databinding.DialogTipContentBinding
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener

class TipContentDialog(
    private val callback: TopContentDialogCallback,
    private val cancelableOutside: Boolean = true
) :
    BaseBottomSheetDialogFragment() {

    /**
     * Bound in onCreateView; the fields below hold what onViewCreated displays.
     */
    private lateinit var binding: DialogTipContentBinding
    //图标
    private var icon: Int = R.mipmap.pic_success
    //标题
    private var title: String = "支付成功"

    //内容
    private lateinit var content: SpannableString

    //开始按钮文字
    private var startButtonText: String = "取消"

    //结束按钮文字
    private var endButtonText: String = "查看订单"

    /**
     * The setters are private, so only the companion show can fill these fields.
     */
    private fun setIcon(icon: Int) {
        this.icon = icon
    }

    private fun setTitle(title: String) {
        this.title = title
    }

    private fun setContent(content: SpannableString) {
        this.content = content
    }

    private fun setStartButtonText(startButtonText: String) {
        this.startButtonText = startButtonText
    }

    private fun setEndButtonText(endButtonText: String) {
        this.endButtonText = endButtonText
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only outside touches follow this flag here; the back key is handled in onViewCreated.
        dialog.setCanceledOnTouchOutside(cancelableOutside)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTipContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 不允许外部取消时拦截返回键
        if (!cancelableOutside) {
            // When outside cancel is allowed, no key listener is set and back closes the sheet
            // normally.
            dialog?.setOnKeyListener { di, i, event -> onKeyBack(di, i, event) }
        }
        binding.imClone.setOnFastClickListener(::onDismissClick)
        binding.tvStart.setOnFastClickListener(::onStartClick)
        binding.tvEnd.setOnFastClickListener(::onEndClick)
        // An icon of 0 means no resource, so the image is hidden.
        if (icon != 0) {
            binding.imIcon.setImageResource(icon)
            binding.imIcon.visibility = View.VISIBLE
        } else {
            binding.imIcon.visibility = View.GONE
        }
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        // content has no default, so setContent must run before the view is created or this read
        // throws.
        if (content.isNotEmpty()) {
            binding.tvContent.text = content
            binding.tvContent.visibility = View.VISIBLE
            // LinkMovementMethod lets clickable spans in the content react to taps.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.tvContent.visibility = View.GONE
        }
        if (startButtonText.isNotEmpty()) {
            binding.tvStart.text = startButtonText
            binding.tvStart.visibility = View.VISIBLE
        } else {
            // Both button branches can hide this view but neither shows it, so it stays visible
            // only when both texts are non-empty. For example, an empty start text with an end
            // text set hides it and leaves only the end button.
            binding.view.setGone()
            binding.tvStart.visibility = View.GONE
        }
        if (endButtonText.isNotEmpty()) {
            binding.tvEnd.text = endButtonText
            binding.tvEnd.visibility = View.VISIBLE
        } else {
            binding.view.setGone()
            binding.tvEnd.visibility = View.GONE
        }
    }

    /**
     * 按键回退
     */
    private fun onKeyBack(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        // Consumes the back key's up event, on which the dialog acts for back presses, so the
        // sheet stays open; the down event returns false and passes through.
        return i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
    }

    private fun onDismissClick(view: View?) {
        callback.onDismiss()
        // When outside cancel is off, the close icon only reports, and the callback decides what
        // happens next.
        if (cancelableOutside) {
            dismissAllowingStateLoss()
        }
    }

    private fun onStartClick(view: View?) {
        callback.onStart()
        // The start and end buttons dismiss whatever cancelableOutside is.
        dismissAllowingStateLoss()
    }

    private fun onEndClick(view: View?) {
        callback.onEnd()
        dismissAllowingStateLoss()
    }


    companion object {
        /**
         * 显示
         */
        fun show(
            context: Context,
            icon: Int,
            title: String,
            content: SpannableString,
            startButtonText: String,
            endButtonText: String,
            isCancelableOutside: Boolean = true,
            callback: TopContentDialogCallback
        ): TipContentDialog {
            // The callback and the cancel flag go through the constructor and the rest through
            // setters, all before show, so onViewCreated finds them in place.
            val dialog = TipContentDialog(callback, isCancelableOutside)
            dialog.setIcon(icon)
            dialog.setTitle(title)
            dialog.setContent(content)
            dialog.setStartButtonText(startButtonText)
            dialog.setEndButtonText(endButtonText)
            // Any context that is not an AppCompatActivity fails this cast.
            val activity = context as AppCompatActivity
            dialog.show(activity.supportFragmentManager, "TipContentDialog")
            return dialog
        }
    }

}
