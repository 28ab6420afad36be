/*
 * A dialog fragment that covers the whole screen. Its title and body are filled from the status
 * when the view is built. The close icon just dismisses it, while tvIdow first runs the callback
 * and then dismisses. onCreateView must set the binding before updateContent or the click handlers
 * use it. onStart then sets the animation, size and background of the window.
 */
package com.sollefen.buy.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollefen.buy.databinding.DialogBookingDeclarationBinding
import com.sollefen.common.R
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.ext.setOnFastClickListener

/**
 * A status of 1 shows the cross-day pickup notice, 2 the reservation declaration, and any other
 * value placeholder text. The callback runs only on confirm. Re-created by the system, the dialog
 * has neither, so it shows the placeholder and confirm only closes.
 */
class BookingDeclarationDialog(
    private val status: Int = 0, // 接收外部传入的状态
    var callback:()->Unit = {}
) : BaseDialogFragment() {
    // Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
    private lateinit var binding: DialogBookingDeclarationBinding

    // The view argument goes unused; it is there so the function reference fits the click
    // listener.
    private fun onCloseClicked(v: View) {
        dismissAllowingStateLoss()
    }

    // The callback runs before dismissal, so if it throws, dismiss is never reached and the dialog
    // stays open.
    private fun onConfirmClicked(v: View) {
        callback()
        dismissAllowingStateLoss()
    }

    // 核心逻辑：根据 status 更新弹窗内容
    private fun updateContent() {
        // For example, status 3 and the default 0 both fall to the else branch.
        when (status) {
            1 -> { // 跨日提货说明
                binding.titleText.text = "跨日提货说明"
                binding.tvContent.text = "1、什么是订单跨日提货？\n" +
                        "订单跨日提货就是当日不退订，持有订单到第二天设置更长时间。跨日提货功能在下单时默认开启，且无法手动关闭。\n" +
                        "2、如何收取跨日提货费？\n" +
                        "(1)代金券订购的订单不支持跨日提货，当日订购时间结束时，订单将自动退订。\n" +
                        "(2)现金订购的订单支持跨日提货，下单时系统将冻结【最大跨日提货天数*单日跨日提货费*分数】用于预付跨日提货费。" +
                        "订单退订时，系统将自动结算实际跨日提货费，并返回剩余跨日提货费。跨日提货费用收取时间为每天订购时间结束后，收取前一天的跨日提货费（包括周末和法定节假日）"
            }

            2 -> { // 预约订购声明
                binding.titleText.text = "预约订购声明"
                binding.tvContent.text = "预约订购属于增值服务，使用本功能前，请仔细阅读以下重要信息：\n" +
                        "1、预约订购可能会因为一些因素导致订购失败。 \n" +
                        "2、价格发生快速变化时，所设的预约订购价与最后的订购成功价格有可能存在误差。 \n" +
                        "3、在服务器、网络、软件等故障导致功能失效的情况下，由用户自己承担由此引起的资金损失，商城不会为此担责。 \n" +
                        "以上只列举了使用预约订购功能的部分风险，但不是全部风险，如您继续使用预约订购功能，则表示您已知晓以上信息，并同意使用预约订购功能导致的订购结果由您自行承担，商城不承担任何风险与责任。请您谨慎使用。"
            }

            else -> { // 默认情况或其他状态
                binding.titleText.text = "默认说明标题"
                binding.tvContent.text = "这是默认说明的内容。"
            }
        }
        // 内容更新后重绘
        binding.root.invalidate()
    }

    // 初始化视图
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's XML layout size is dropped; onStart's setLayout
        // gives the window its full-screen size instead.
        binding = DialogBookingDeclarationBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
        // 根据传入的 status 更新内容
        updateContent()
        
        // 点击事件
        binding.closeIcon.setOnFastClickListener(::onCloseClicked)
        // A status of 2 paired with ReservationSpanBookingDeclarationCallback makes confirm only
        // close the dialog.
        binding.tvIdow.setOnFastClickListener(::onConfirmClicked)
        return binding.root
    }

    // 重写onStart方法，设置dialog属性
    override fun onStart() {
        super.onStart()
        // The window is null when the fragment shows no dialog, so nothing is set then. This runs
        // on every start.
        dialog?.window?.let { window ->
            // 动画样式
            window.attributes.windowAnimations = R.style.DialogAnimation
            // 宽和高都占满屏幕
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // 背景透明
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
