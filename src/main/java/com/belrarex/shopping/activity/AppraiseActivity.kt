/*
 * Collects text for one order and passes it with the order id to ShopUserViewModel.comments.
 * initView reads orderId, wires the submit click and registers the text watcher. Each edit then
 * restyles the submit view, and a commentLiveData emission shows a toast and closes the screen.
 */
package com.belrarex.shopping.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.Toaster
import com.belrarex.shopping.viewmode.ShopUserViewModel
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.shopping.R
import com.sollefen.shopping.databinding.ActivityUserReviewsBinding

@Route(path = "/shopping/AppraiseActivity")
class AppraiseActivity : BaseMvvmActivity<ActivityUserReviewsBinding, ShopUserViewModel>() {

    /**
     * Set in initView and sent as its decimal string, so 42 is passed as "42".
     */
    var orderId: Int = 0

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateSubmitState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun getViewModelClass(): Class<ShopUserViewModel> = ShopUserViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // A missing id reaches comments as the string "-1".
        orderId = intent.extras?.getInt("orderId", -1) ?: -1
        onClick()
        registerTextWatcher()
    }

    override fun observeViewModel() {
        // The emitted value is never read, so any emission counts as success.
        viewModel.commentLiveData.observe(this){
            Toaster.show("提交成功")
            finish()
        }
    }

    private fun onClick() {
        mBinding.tvSubmit.setOnFastClickListener { submit() }
    }

    private fun submit() {
        viewModel.comments(mBinding.reasonForRefund.text.toString(), orderId.toString())
    }

    private fun registerTextWatcher() {
        mBinding.reasonForRefund.addTextChangedListener(textWatcher)
    }

    // The submit button is only clickable while the input is not empty
    private fun updateSubmitState() {
        // Only length is checked, so a single space (length 1) enables the button. Before the
        // first edit this method has not run, and the layout's own state applies.
        if (mBinding.reasonForRefund.text.toString().length>0){
            mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_btn_refund_xz_bg)
            mBinding.tvSubmit.isClickable = true
        }else{
            mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_btn_refund_wxz_bg)
            mBinding.tvSubmit.isClickable = false
        }
    }
}
