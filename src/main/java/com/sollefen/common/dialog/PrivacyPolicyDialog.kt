/*
 * Shows a non-cancelable bottom dialog with a privacy notice whose key phrases are bolded, and
 * routes the user's choice. Agreeing calls callback.onStart, disagreeing calls callback.onReject,
 * and the close icon calls UtilsApp.finishAll; each of these then dismisses the dialog. The two
 * link views open the user agreement and the privacy policy as web pages through ARouterHelper,
 * without closing the dialog. The companion show method builds the dialog and attaches it to the
 * activity's fragment manager.
 */
package com.sollefen.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.sollefen.common.Constants
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.databinding.UseDialogBinding
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.UtilsApp

class PrivacyPolicyDialog(val callback:PrivacyPolicyDialogCallback) : BaseDialogFragment() {

    lateinit var binding:UseDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocking the back press and outside taps makes the user pick one of the buttons.
        isCancelable=false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=UseDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // 配置弹窗位置
        dialog?.window?.run {
            // 设置对齐方式为底部
            attributes.windowAnimations = 0
            // An animation value of 0 selects no window animation; the layout call gives the
            // window full width and content height.
            attributes.gravity = Gravity.BOTTOM
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        highlightKeywords()
        // 关闭按钮（结束所有页面）
        binding.imClone.setOnFastClickListener {
            UtilsApp.finishAll()
            // dismissAllowingStateLoss avoids the exception that dismiss throws if the host state
            // was already saved.
            dismissAllowingStateLoss()
        }

        // 确定按钮
        binding.tvStart.setOnFastClickListener {
            callback.onStart()
            dismissAllowingStateLoss()
        }

        // 不同意按钮
        binding.tvEnd.setOnFastClickListener {
            callback.onReject()
            dismissAllowingStateLoss()
        }

        // 打开用户协议
        binding.Agreement.setOnFastClickListener {
            // The dialog is not dismissed when a link is opened.
            ARouterHelper.navigateToWebView(
                requireContext(),
                ARouterHelper.WebParams(
                    title = "用户协议",
                    url = Constants.buildPageUrl(Constants.UrlPath.USER_AGREEMENT)
                )
            )
        }

        // 打开隐私协议
        binding.Policy.setOnFastClickListener {
            ARouterHelper.navigateToWebView(
                requireContext(),
                ARouterHelper.WebParams(
                    title = "隐私协议",
                    url = Constants.buildPageUrl(Constants.UrlPath.PRIVACY_POLICY)
                )
            )
        }


    }

    /**
     * Makes the first match of each keyword in the notice text black and bold; a keyword that is
     * not found is skipped. Each keyword must match the text exactly, including its trailing
     * punctuation.
     */
    private fun highlightKeywords() {
        val s = "1.为了防止您的账号被盗，我们可能会收集或使用您的硬件设备信息。\n" +
                "2.当您使用更换头像功能时，我们会要求获取您的相机和照片权限。\n" +
                "3.当您需要拨打客户电话时，我们会要求获取您的拨打电话权限。\n" +
                "4.我们会获取您的地理位置权限，以便于您填写收货地址时自动获取省市区。\n" +
                "5.未经您同意，我们不会向任何第三方提供您的信息"
        val spannableString = SpannableString(s)

        val keywords = listOf("收集或使用您的硬件设备信息。", "获取您的相机和照片权限。", "获取您的拨打电话权限。", "获取您的地理位置权限，", "不会向任何第三方提供您的信息")
        for (word in keywords) {
            val start = s.indexOf(word)
            if (start != -1) {
                // For example, the 12-character "获取您的相机和照片权限。" found at index n gets spans
                // covering [n, n+12); the exclusive flags keep text inserted at either edge
                // unstyled.
                val end = start + word.length
                spannableString.setSpan(ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        binding.tv1.setText(spannableString)

    }

    companion object {
        fun show(context: Context, callback: PrivacyPolicyDialogCallback): PrivacyPolicyDialog {
            val dialog = PrivacyPolicyDialog(callback)
            // The context must be an AppCompatActivity, or the cast throws ClassCastException; the
            // dialog is added under the tag "PrivacyPolicy".
            dialog.show((context as AppCompatActivity).supportFragmentManager, "PrivacyPolicy")
            return dialog
        }
    }

}
