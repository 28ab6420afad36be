/*
 * Shows a bottom-anchored dialog that explains why a permission is needed and reports the user's
 * answer. The type string passed at construction picks the title, body and button labels in
 * onViewCreated. The same string is handed back unchanged to the listener. Each of the three
 * buttons calls the listener, if one is set, and then dismisses the dialog. The listener should be
 * attached with setOnPermissionActionListener before the user can tap, because taps made before
 * that are not reported.
 */
package com.sollefen.common.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollefen.common.R
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.databinding.DialogPermissionsBinding

class PermissionsDialog(var type: String) : BaseDialogFragment() {
    
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPermissionsBinding
    /**
     * Stays null until setOnPermissionActionListener is called; until then, button taps only
     * dismiss the dialog.
     */
    private var listener: OnPermissionActionListener? = null
    
    // 定义权限操作监听接口
    interface OnPermissionActionListener {
        fun onPermissionGranted(type: String?)
        fun onPermissionDenied(type: String?)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPermissionsBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    /**
     * Window settings are applied here because the dialog window exists by onStart; the layout
     * call makes the window full width and as tall as its content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // 设置整个窗口的对齐方式为底部
            attributes.windowAnimations = R.style.DialogAnimation
            attributes.gravity = Gravity.BOTTOM
            // 设置底部弹窗的宽度
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 设置窗口背景透明
            setBackgroundDrawable(ColorDrawable(0))
        }
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 关闭按钮点击 - 拒绝授权
        binding.imCloneSlay.setOnClickListener {
            // The close icon and the cancel button both report a denial with the same type.
            listener?.onPermissionDenied(type)
            dismiss()
        }

        // 取消按钮点击 - 拒绝授权
        binding.btnDialogCustomNoOk.setOnClickListener {
            listener?.onPermissionDenied(type)
            dismiss()
        }

        // 确定按钮点击 - 授予权限
        binding.btnDialogCustomOk.setOnClickListener {
            listener?.onPermissionGranted(type)
            dismiss()
        }
        // A type that matches no branch leaves the layout's default texts and visibility
        // untouched; for example, type "2" changes nothing here.
        when (type) {
            "1","7","8"->{
                // Types "1", "7" and "8" share the camera and microphone wording and show
                // textView3.
                binding.tvPermissionsTip.text="需要使用相机和麦克风权限"
                binding.tvPermissionContent.text="便于您在与客服沟通场景下, 使用该功能拍摄您的照片发送, 和发送语音信息给客服的功能"
                binding.textView3.visibility = View.VISIBLE
                binding.btnDialogCustomNoOk.text = "禁止"
                binding.btnDialogCustomOk.text = "允许"
            }

            "4","6"->{
                // Types "4" and "6" share the album and media-file wording.
                binding.tvPermissionsTip.text="需要使用相册和媒体文件权限"
                binding.tvPermissionContent.text="便于您在与客服沟通场景下, 使用该功能上传您的照片/图片/视频, 以及读取和写入相册和文件内容"
                binding.textView3.visibility = View.VISIBLE
                binding.btnDialogCustomNoOk.text = "禁止"
                binding.btnDialogCustomOk.text = "允许"
            }

            "5"->{
                // Type "5" shows the storage wording, with the same button labels as the other
                // branches.
                binding.tvPermissionsTip.text="获取存储权限"
                binding.tvPermissionContent.text="添加图片需要获取您的文件存储权限，以便于您上传您需要上传的图片"
                binding.textView3.visibility = View.VISIBLE
                binding.btnDialogCustomNoOk.text = "禁止"
                binding.btnDialogCustomOk.text = "允许"
            }


        }
    }
    
    /**
     * 设置权限操作监听
     */
    fun setOnPermissionActionListener(listener: OnPermissionActionListener) {
        // Replaces any listener set before, so only the last one receives callbacks.
        this.listener = listener
    }
}
