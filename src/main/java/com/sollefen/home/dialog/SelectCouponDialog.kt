/*
 * Bottom-anchored dialog that lists coupons with single selection and reports the outcome through
 * SelectCouponDialogCallback. show builds it with the list and callback and attaches it to the
 * activity's fragment manager. onCreateView inflates the layout, onViewCreated wires the close and
 * confirm buttons, and the first onStart fills the adapter and preselects row 0. The adapter's
 * selectedPosition, where -1 means none, is the shared state that row taps change and the confirm
 * button reads.
 */
package com.sollefen.home.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.sollefen.common.R
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.bean.CouponListBean
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.home.databinding.ActivitySelectCouponDialogBinding
import com.sollefen.home.databinding.ItemSelectVoucherBinding

// Re-created by the system, the dialog has no callback and no coupons, so its buttons only close.
class SelectCouponDialog(private val callback: SelectCouponDialogCallback? = null,couponList:List<CouponListBean> = emptyList()) :
    BaseDialogFragment() {
    private lateinit var binding: ActivitySelectCouponDialogBinding
    /**
     * Read by the adapter's click handler and by onStart, which submits it to the adapter once.
     */
    private var coupons=couponList
    private val voucherAdapter =
        object : BaseQuickAdapter<CouponListBean, QuickViewHolder>() {
            // -1 means no row is chosen. Only onItemClick and the first onStart change this value,
            // and each bind compares its position against it to pick the checked or unchecked
            // icon.
            var selectedPosition = -1
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                val view = LayoutInflater.from(context)
                    .inflate(com.sollefen.home.R.layout.item_select_voucher, parent, false)
                return QuickViewHolder(view)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: CouponListBean?
            ) {
                item?.let {
                    val binding = ItemSelectVoucherBinding.bind(holder.itemView)
                    // For example, 10.00 shows as 10 and 5.50 shows as 5.5.
                    binding.tvMoney.text = it.faceValue.stripTrailingZeros().toPlainString()
                    binding.textView.text = it.couponName
                    binding.textView4.text = "来源: ${it.typeName}"
                    binding.tvExpirationDate.text = "有效期至${it.expireTime}"
                    // Only the values "2" and "3" set a label; any other value leaves the text as
                    // it was.
                    if (it.sceneType=="2"){
                        binding.tvCouponType.text="零售专用"
                    }else if (it.sceneType=="3"){
                        binding.tvCouponType.text="提货专用"
                    }
                    // Holders are reused, so every bind sets the margin: 77 dp under the last row
                    // and 0 elsewhere. Reassigning layoutParams makes the view lay out again with
                    // the new margin.
                    if (position == itemCount - 1) {
                        // 添加底部间距
                        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                            SmartUtil.dp2px(77.0f) // 转换为 dp
                        holder.itemView.layoutParams = holder.itemView.layoutParams
                    } else {
                        // 重置间距
                        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                            SmartUtil.dp2px(0.0f)
                        holder.itemView.layoutParams = holder.itemView.layoutParams
                    }
                    if (position == selectedPosition) {
                        binding.ivAvatar.setBackgroundResource(R.mipmap.icon_item_pay_xz)
                    } else {
                        binding.ivAvatar.setBackgroundResource(R.mipmap.icon_item_pay_wxz)
                    }
                    binding.constraintLayout5.setOnClickListener {
                        onItemClick(holder)
                    }
                }
            }
            private fun onItemClick(holder: QuickViewHolder) {
                // Example: with row 0 selected, tapping row 2 redraws rows 0 and 2 and selects 2.
                // Tapping row 2 again sets the value to -1 and redraws only row 2.
                if (selectedPosition == holder.bindingAdapterPosition) {
                    // 再次点击已选中项则取消选中
                    val previousPosition = selectedPosition
                    selectedPosition = -1
                    if (previousPosition != -1) {
                        notifyItemChanged(previousPosition)
                    }
                } else {
                    val previousPosition = selectedPosition
                    selectedPosition = holder.bindingAdapterPosition
                    if (previousPosition != -1) {
                        notifyItemChanged(previousPosition)
                    }
                    notifyItemChanged(selectedPosition)
                    // coupons is the same list passed to submitList, so this index matches the
                    // tapped row.
                    val bean = coupons[selectedPosition]
                    Log.e("TAG", "onBindViewHolder: ${bean.couponId}")
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivitySelectCouponDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {

            //动画
            attributes.windowAnimations = R.style.DialogAnimation
            //位置
            attributes.gravity = Gravity.BOTTOM
            //宽度
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            //背景色为透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // onStart runs each time the dialog becomes visible. The adapter check limits the list
        // submission and preselection to the first time for this view.
        if (binding.recyclerView.adapter == null) {
            voucherAdapter.submitList(coupons)
            binding.recyclerView.adapter = voucherAdapter
            // Preselects row 0 and redraws it, so its icon already shows as checked before any
            // tap.
            voucherAdapter.selectedPosition = 0
            voucherAdapter.notifyItemChanged(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing this way calls no callback method.
        binding.imClone.setOnFastClickListener { dismissAllowingStateLoss() }
        binding.tvEnd.setOnFastClickListener {
            val selected =
                voucherAdapter.getItem(voucherAdapter.selectedPosition)
            if (selected != null) {
                callback?.onCouponSelected(selected)
            } else {
                callback?.onCouponCleared()
            }
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
            // activity's state has been saved.
            dismissAllowingStateLoss()
        }

    }

    companion object {
        /**
         * context must be an AppCompatActivity; the cast throws for any other Context.
         */
        fun show(context: Context,couponList: List<CouponListBean>, callback: SelectCouponDialogCallback): SelectCouponDialog {
            val dialog = SelectCouponDialog(callback,couponList)
            val fragmentManager = (context as AppCompatActivity).supportFragmentManager
            dialog.show(fragmentManager, "SelectCoupon")
            return dialog
        }
    }
}
