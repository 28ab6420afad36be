/*
 * Shows a disclaimer about lifting the cash order restriction and closes the screen when tvIdot is
 * tapped. It observes nothing from DisclaimerViewModel, so everything happens in initView.
 */
package com.sollefen.buy.activity

import android.os.Bundle
import com.sollefen.buy.databinding.ActivityDisclaimerBinding
import com.sollefen.buy.viewmodel.DisclaimerViewModel
import com.sollefen.common.R
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.ext.setOnFastClickListener

class DisclaimerActivity : BaseMvvmActivity<ActivityDisclaimerBinding, DisclaimerViewModel>() {

    override fun getViewModelClass(): Class<DisclaimerViewModel> = DisclaimerViewModel::class.java

    override fun observeViewModel() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The app name is read from the common module's string resource, so the text follows
        // whichever name that resource holds.
        mBinding.tvContent.text = "本人因本人原因自愿解除本人订购账户的现金订单限制，本人知悉解除后的相关风险。同时本人自愿自行承担因解除现金订购限制对本人造成的一切不利后果。商城及${getString(R.string.app_name)}app对因本人解除现金订购限制的行为而给本人造成的任何损失与不利影响均免责。"
        mBinding.tvIdot.setOnFastClickListener {
            finish()
        }
    }

}
