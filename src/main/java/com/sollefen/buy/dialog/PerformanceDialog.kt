/*
 * Shows a full-screen dialog, anchored to the bottom, that explains why cash ordering is
 * restricted and offers a way to lift the restriction. The explanation has highlighted phrases and
 * a customer-service link, and the agreement line links to the disclaimer screen. Submitting while
 * agreed shows the host's loading dialog and calls confirmOrderContract. When the view model's
 * performance data arrives, it triggers a goods-detail request. The goods result becomes a
 * RetailItem, which opens the shop detail page before the dialog closes.
 */
package com.sollefen.buy.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.Toaster
import com.sollefen.buy.activity.DisclaimerActivity
import com.sollefen.buy.databinding.DialogPerfomanceBinding
import com.sollefen.buy.viewmodel.BuyViewModel
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.bean.RetailItem
import com.sollefen.common.ext.clickableColoredSpan
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.utils.ColorUtils
import com.sollefen.common.utils.CustomerServiceUtil

class PerformanceDialog : BaseDialogFragment() {
    private lateinit var binding: DialogPerfomanceBinding
    /**
     * Starts true, so submit works without touching the toggle. toggleAgreement flips it and swaps
     * the checkbox icon to match.
     */
    var agreed = true
    private lateinit var viewModel: BuyViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so its LiveData and requests belong to this
        // dialog only.
        viewModel = ViewModelProvider(this).get(BuyViewModel::class.java)
        binding = DialogPerfomanceBinding.inflate(LayoutInflater.from(requireActivity()), container, false)
        setupViews()

        // Each performance emission passes its goods id, coupon id and coupon face value to
        // retailGoodDetail.
        viewModel.performanceLiveData.observe(this) {
            viewModel.retailGoodDetail(it.goodsId, it.userCouponId, it.couponFaceValue)
        }
        // Each goods result is mapped to a RetailItem marked retail, with two empty trailing
        // strings. dismissAllowingStateLoss keeps the close from throwing if state was already
        // saved.
        viewModel.orderSquareLiveData.observe(this) { goods ->
            val product = RetailItem(
                goods.id, goods.image, goods.detailImage, goods.name, goods.price, goods.weight, goods.freight, "零售", true,
                goods.couponFaceValue, goods.userCouponId, "", ""
            )
            ARouterHelper.navigateToShopDetails(requireActivity(), product)
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    /**
     * The window exists by onStart, so layout is set here. MATCH_PARENT on both axes with the
     * colored backdrop covers the whole screen, and gravity BOTTOM places the content at the
     * bottom.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.let { window ->
                with(window) {
                    attributes.windowAnimations = com.sollefen.common.R.style.DialogAnimation
                    attributes.gravity = Gravity.BOTTOM
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setBackgroundDrawable(ColorDrawable(Color.parseColor("#B3000000")))
                }
            }
        }
    }

    /**
     * The cancel, start and mzs handlers each only dismiss the dialog.
     */
    private fun setupViews() {
        binding.imReservation.setOnFastClickListener(::toggleAgreement)
        binding.imClone.setOnFastClickListener(::onCancelClick)
        binding.tvStart.setOnFastClickListener(::onStartClick)
        binding.tvEnd.setOnFastClickListener(::onSubmitClick)
        binding.imMzs.setOnFastClickListener(::onMzsClick)
        val spannableString = SpannableString("由于您频繁预订并频繁退订订单，违反了商城的履约制度，暂无法继续现金订购，为了不影响您订购，可点击下方【确认解除】按钮，按照流程进行解除限制。若您在过程中遇到问题，可联系在线客服。")
        // The same text serves as span target and search string, so every index found in the
        // content is a valid position in the spannable.
        setupSpannableString(spannableString, spannableString.toString())
        // 设置 TextView 的 TextSpan
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = spannableString


        // Tapping the disclaimer marker opens DisclaimerActivity and leaves this dialog open
        // underneath.
        val mzsSpannableString = "点击确认解除, 则表示同意《免责书》".clickableColoredSpan("《免责书》", ContextCompat.getColor(requireActivity(), com.sollefen.common.R.color.teal_700)) {
            val intent = Intent(requireActivity(), DisclaimerActivity::class.java)
            startActivity(intent)
        }
        // 设置 TextView 的文本内容和 Spannable 对象
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = mzsSpannableString
    }

    private fun setupSpannableString(spannableString: SpannableString, content: String) {
        setColorSpan(spannableString, content, "【确认解除】", ColorUtils.getColor(com.sollefen.common.R.color.textColorBlack))
        setColorSpan(spannableString, content, "进行解除限制", ColorUtils.getColor(com.sollefen.common.R.color.textColorBlack))

        // Dismisses first, then opens customer service with the context captured before dismissal.
        setSpanForClickableText(spannableString, content, "在线客服", ContextCompat.getColor(requireContext(), com.sollefen.common.R.color.teal_700)) {
            dismissAllowingStateLoss()
            CustomerServiceUtil.openCustomerService(requireContext())
        }
    }

    /**
     * Colors only the first match. Example: a 4-character phrase at index 10 gets a span over 10
     * to 14. If the phrase is absent, start is -1 and no span is set.
     */
    private fun setColorSpan(spannableString: SpannableString, content: String, text: String, color: Int) {
        val start = content.indexOf(text)
        val end = start + text.length
        if (start != -1) {
            val colorSpan = ForegroundColorSpan(color)
            spannableString.setSpan(colorSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Uses the same first-match lookup as setColorSpan.
     */
    private fun setSpanForClickableText(spannableString: SpannableString, content: String, text: String, color: Int, onClick: (View) -> Unit) {
        val start = content.indexOf(text)
        val end = start + text.length
        if (start != -1) {
            // 设置点击事件
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.invoke(widget)
                }

                // Draw state is overridden so the link shows in the given color without the
                // default underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // 去掉下划线
                    ds.color = color // 设置文本颜色
                }
            }
            spannableString.setSpan(clickableSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun toggleAgreement(view: View) {
        agreed = !agreed
        val image = if (agreed) com.sollefen.buy.R.mipmap.icon_buy_select else com.sollefen.buy.R.mipmap.icon_buy_unselect
        binding.imReservation.setImageResource(image)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onStartClick(view: View) {
        dismiss()

    }

    /**
     * The loading dialog requires the host activity to be a BaseMvvmActivity. Without agreement,
     * only a toast asking to check the agreement is shown.
     */
    private fun onSubmitClick(view: View) {
        if (agreed) {
            (requireActivity() as BaseMvvmActivity<*, *>).showDialog()
            viewModel.confirmOrderContract()
        } else {
            Toaster.show("请勾选协议")
        }
    }

    private fun onMzsClick(view: View) {
        dismiss()
    }
}
