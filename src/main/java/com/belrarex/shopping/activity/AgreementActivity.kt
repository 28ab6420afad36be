/*
 * Shows two links, and each opens a web view through ARouterHelper.navigateToWebView with a fixed
 * title and a page URL built by Constants.buildPageUrl, one from the user agreement path and one
 * from the privacy policy path. initView wires both links through onClick, and observeViewModel
 * observes nothing.
 */
package com.belrarex.shopping.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollefen.common.Constants
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.shopping.databinding.ActivityAgreementBinding

@Route(path = "/shopping/agreementActivity")
class AgreementActivity :
    BaseMvvmActivity<ActivityAgreementBinding, BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        onClick()
    }

    override fun observeViewModel() {
    }

    private fun onUserAgreementClick(view: View) {
        // Only the title and the URL path are set here; Constants.buildPageUrl turns the path into
        // the full page address.
        val webParams = ARouterHelper.WebParams(
            title = "用户协议",
            url = Constants.buildPageUrl(Constants.UrlPath.USER_AGREEMENT)
        )
        ARouterHelper.navigateToWebView(this, webParams)
    }


    private fun onPrivacyPolicyClick(view: View) {
        val webParams = ARouterHelper.WebParams(
            title = "隐私协议",
            url = Constants.buildPageUrl(Constants.UrlPath.PRIVACY_POLICY)
        )
        ARouterHelper.navigateToWebView(this, webParams)
    }
    fun onClick() {
        // Both handlers ignore their view argument and act the same on every accepted click.
        mBinding.userAgreement.setOnFastClickListener(::onUserAgreementClick)
        mBinding.privacyPolicy.setOnFastClickListener(::onPrivacyPolicyClick)
    }

}
