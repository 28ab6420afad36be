/*
 * Shows a bottom-anchored dialog fragment with a title, content text, an optional working-hours
 * line and two buttons. showDialog writes the text fields onto a new instance before showing it,
 * and onViewCreated later reads those fields to fill in or hide views, so they must be set before
 * the view is created. The close icon only dismisses the dialog. The two buttons each call the
 * matching TopContentDialogCallback method first and then dismiss.
 */
package com.sollefen.user.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.sollefen.common.R
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.user.dialog.TopContentDialogCallback
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.user.databinding.ActivityTelephoneCustomerServiceDialogBinding

/**
 * 客服电话对话框
 */
class TelephoneCustomerServiceDialog(
    private val callback: TopContentDialogCallback
) :
    BaseDialogFragment() {

    // 数据绑定
    private lateinit var binding: ActivityTelephoneCustomerServiceDialogBinding
    /**
     * These defaults apply only when the instance is not built by showDialog, which overwrites all
     * five; an empty title, content or button text hides its view.
     */
    private var title: String = "客服电话"
    private var content: String = "商城客服热线: 12345678900"
    private var startButtonText: String = "取消"
    private var endButtonText: String = "拨打电话"
    private var workingHours: String = "工作时间"

    /**
     * 取消
     */
    private fun onCancelClick(v: View?) {
        // Closes without notifying the callback, unlike the two button handlers.
        dismissAllowingStateLoss()
    }

    /**
     * 开始
     */
    private fun onStartButtonClick(v: View?) {
        // The callback runs before dismissal is requested.
        callback.onStart()
        dismissAllowingStateLoss()
    }

    /**
     * 结束
     */
    private fun onEndButtonClick(v: View?) {
        callback.onEndClick()
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned root becomes the dialog's content view.
        binding =
            ActivityTelephoneCustomerServiceDialogBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    /**
     * 获取控件
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置布局属性
        val window: Window? = dialog?.window
        // dialog is null when the fragment is not shown as a dialog, and window styling is then
        // skipped.
        if (window != null) {
            window.attributes.windowAnimations = R.style.DialogAnimation // 动画效果
            window.attributes.gravity = Gravity.BOTTOM // 设置弹窗出现位置为底部
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Colour 0 is fully transparent, so only the layout's own background is visible.
            window.setBackgroundDrawable(ColorDrawable(0)) // 设置背景为透明
        }
        // 设置点击事件
        binding.imClone.setOnFastClickListener {
            onCancelClick(it)
        }
        binding.tvStart.setOnFastClickListener {
            onStartButtonClick(it)
        }
        binding.tvEnd.setOnFastClickListener {
            onEndButtonClick(it)
        }
        // The title value chooses the extra section. The default title shows working hours and
        // hides vTip. The permission-explanation title hides both. Any other non-empty title shows
        // vTip only.
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
            if (title == "客服电话") {
                binding.tvWorkingHours.visibility = View.VISIBLE
                // For example, workingHours "9:00-18:00" puts the label on the first line and that
                // text on the second.
                val spannable = SpannableString("工作时间: \n${workingHours}")
                binding.tvWorkingHours.text = spannable
                binding.vTip.visibility = View.GONE
            } else {
                if (title == "电话权限获取说明") {
                    binding.vTip.visibility = View.GONE
                    binding.tvWorkingHours.visibility = View.GONE
                } else {
                    binding.tvWorkingHours.visibility = View.GONE
                    binding.vTip.visibility = View.VISIBLE
                }
            }
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        // Content and both button labels follow the same rule: empty means hidden. A hidden button
        // cannot be tapped, so its callback never fires.
        if (content.isNotEmpty()) {
            binding.tvContent.text = content
            binding.tvContent.visibility = View.VISIBLE
        } else {
            binding.tvContent.visibility = View.GONE
        }
        if (startButtonText.isNotEmpty()) {
            binding.tvStart.text = startButtonText
            binding.tvStart.visibility = View.VISIBLE
        } else {
            binding.tvStart.visibility = View.GONE
        }
        if (endButtonText.isNotEmpty()) {
            binding.tvEnd.text = endButtonText
            binding.tvEnd.visibility = View.VISIBLE
        } else {
            binding.tvEnd.visibility = View.GONE
        }
    }

    /**
     * 展示弹窗
     */
    companion object {
        fun showDialog(
            context: Context,
            title: String,
            content: String,
            workingHours: String,
            startButtonText: String,
            endButtonText: String,
            callback: TopContentDialogCallback
        ): TelephoneCustomerServiceDialog {
            val fragment =
                TelephoneCustomerServiceDialog(callback)
            fragment.title = title
            fragment.content = content
            fragment.workingHours = workingHours
            fragment.startButtonText = startButtonText
            fragment.endButtonText = endButtonText
            // context must be an AppCompatActivity; any other Context makes this cast throw
            // ClassCastException.
            val fragmentManager = (context as AppCompatActivity).supportFragmentManager
            fragment.show(fragmentManager, "RechargeDialog")
            // The fields are already assigned at this point, so onViewCreated sees the caller's
            // values.
            return fragment
        }
    }
}
