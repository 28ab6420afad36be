/*
 * Shows one merchandise order passed in the launching intent and wires two actions on it. initView
 * reads the parcelable order and fills the text and image views. It then picks a status label,
 * prompt, icon and the visibility of two layout rows from the order's status code, and calls
 * onClick to attach listeners. The contact action shows a consent dialog once before opening
 * customer service, gated by a stored boolean flag. The copy action puts the text shown in
 * tvOrderNumber on the clipboard.
 */
package com.sollefen.user.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.hjq.toast.Toaster
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.MerchandiseOrdersBean
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.user.R
import com.sollefen.user.databinding.ActivityOrderDetailsBinding
import com.sollefen.user.model.VoucherViewModel

/***
 ***
 ***订单详情
 ***
 */
@Route(path = "/user/orderDetailsActivity")
class OrderDetailsActivity : BaseMvvmActivity<ActivityOrderDetailsBinding, VoucherViewModel>() {
    override fun getViewModelClass(): Class<VoucherViewModel> {
        return VoucherViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the "dataBean" extra is missing, every view keeps its layout default, but onClick
        // still runs, so both listeners are attached.
        val dataBean = intent.extras?.getParcelable<MerchandiseOrdersBean>("dataBean")
        dataBean?.let {
            mBinding.imageView.loadImage(it.goodsUrl)
            mBinding.textView12.text = it.receiver + "  " + it.mobile
            mBinding.tvFullAddress.text = it.address + it.detail
            mBinding.textView2.text = it.goodsName
            // Example: a price of 12.50 shows as "12.5" and 100.00 as "100"; toPlainString keeps
            // the latter from printing as "1E+2". A null price leaves the text null.
            mBinding.textView.text = it.price?.stripTrailingZeros()?.toPlainString()
            mBinding.tvQuantity.text = "x" + it.quantity.toString()
            // These rows hold other fields than the view names suggest: tvOrderNumber holds the
            // logistics number, tvCreationTime the logistics company, tvPaymentMethods the order
            // number and tvTheTypeOfOrder the creation time. The copy button reads tvOrderNumber,
            // so it copies the logistics number.
            mBinding.tvOrderNumber.text = it.logisticsNo
            mBinding.tvCreationTime.text = it.logisticsCompany
            mBinding.tvPaymentMethods.text = it.orderNo
            mBinding.tvTheTypeOfOrder.text = it.createTime

            // Codes "0" and "1" share an icon and prompt, "2" and "3" are identical, and "5" and
            // "6" share one branch. Only "4", "5" and "6" show relativeLayout10 and
            // relativeLayout11. Any other code, or null, matches no branch and leaves the layout's
            // defaults in place.
            when (it.status) {
                "0" -> {
                    mBinding.textView10!!.text = "待审核"
                    mBinding.tvPrompt!!.text = "若15个工作日未发货，请联系客服"
                    mBinding.relativeLayout10.visibility = View.GONE
                    mBinding.relativeLayout11.visibility = View.GONE
                    mBinding.imageView10!!.setBackgroundResource(R.mipmap.icon_dfh)
                }

                "1" -> {
                    mBinding.textView10!!.text = "待发货"
                    mBinding.tvPrompt!!.text = "若15个工作日未发货，请联系客服"
                    mBinding.relativeLayout10.visibility = View.GONE
                    mBinding.relativeLayout11.visibility = View.GONE
                    mBinding.imageView10!!.setBackgroundResource(R.mipmap.icon_dfh)
                }

                "2" -> {
                    mBinding.textView10!!.text = "审核拒绝"
                    mBinding.tvPrompt!!.text = "若有问题请联系客服"
                    mBinding.relativeLayout10.visibility = View.GONE
                    mBinding.relativeLayout11.visibility = View.GONE
                    mBinding.imageView10!!.setBackgroundResource(R.mipmap.icon_shjj)
                }

                "3" -> {
                    mBinding.textView10!!.text = "审核拒绝"
                    mBinding.tvPrompt!!.text = "若有问题请联系客服"
                    mBinding.relativeLayout10.visibility = View.GONE
                    mBinding.relativeLayout11.visibility = View.GONE
                    mBinding.imageView10!!.setBackgroundResource(R.mipmap.icon_shjj)
                }

                "4" -> {
                    mBinding.textView10!!.text = "待收货"
                    mBinding.tvPrompt!!.text = "请关注物流状态"
                    mBinding.relativeLayout10.visibility = View.VISIBLE
                    mBinding.relativeLayout11.visibility = View.VISIBLE
                    mBinding.imageView10!!.setBackgroundResource(R.mipmap.icon_dfh)
                }

                "5", "6" -> {
                    mBinding.textView10!!.text = "已完成"
                    mBinding.tvPrompt!!.text = "交易完成"
                    mBinding.relativeLayout10.visibility = View.VISIBLE
                    mBinding.relativeLayout11.visibility = View.VISIBLE
                    mBinding.imageView10!!.setBackgroundResource(R.mipmap.icon_ywc)
                }

            }
        }
        onClick()
    }

    override fun observeViewModel() {

    }

    /**
     * Puts the text on the system clipboard as plain text under a fixed label, then shows a toast;
     * empty text is copied the same way.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        Toaster.show("复制成功")
    }


    /**
     * Must run after mBinding is ready, since it attaches listeners to bound views; initView calls
     * it last.
     */
    fun onClick() {
        // 联系客服
        mBinding.textView11.setOnFastClickListener {
            // The flag defaults to false, so the first tap shows the dialog. Each of its three
            // buttons stores true before opening customer service, so later taps go straight to
            // the else branch.
            if (!AppMkHelper.getBooleanOrDefault(AppMkHelper.isCustomerKey, false)) {
                BaseDialog.Builder(this@OrderDetailsActivity)
                    .setContentView(com.sollefen.common.R.layout.dialog_permissions)
                    .setAnimStyle(AnimAction.scaleAnimStyle)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            // The open call is posted 500 ms later, so it runs after dismiss below
                            // has closed the dialog; the other two buttons open customer service
                            // at once.
                            Handler(Looper.getMainLooper()).postDelayed({
                                CustomerServiceUtil.openCustomerService(this@OrderDetailsActivity)
                            }, 500)
                            AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                            dialog?.dismiss()
                        }
                    })
                    .setOnClickListener(com.sollefen.common.R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(this@OrderDetailsActivity)
                            dialog?.dismiss()
                        }
                    })
                    .setOnClickListener(com.sollefen.common.R.id.imCloneSlay, object : BaseDialog.OnClickListener<ImageView> {
                        override fun onClick(dialog: BaseDialog?, view: ImageView) {
                            AppMkHelper.put(AppMkHelper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(this@OrderDetailsActivity)
                            dialog?.dismiss()
                        }
                    })
                    .show()
            } else {
                CustomerServiceUtil.openCustomerService(this@OrderDetailsActivity)
            }
        }
        // The fast-click listener guards this tap like the contact tap; the text is read at tap
        // time, so it reflects whatever initView set.
        mBinding.tvCopy.setOnFastClickListener {
            copyToClipboard(
                this@OrderDetailsActivity,
                mBinding.tvOrderNumber.text.toString()
            )
        }

    }

}
