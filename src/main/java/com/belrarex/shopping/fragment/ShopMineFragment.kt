/*
 * Shows the user's avatar and name according to login state, and routes taps on the avatar, order
 * rows and menu rows to other screens. The header is refreshed in onResume, and clickListener
 * binds the views to handlers. Every order-status and menu tap goes through navigateTo, which
 * sends a user with no login token to the login route instead of the requested screen. The version
 * row and the agreement row open without any login check.
 */
package com.belrarex.shopping.fragment

import android.view.View
import com.torlavik.common.utlis.AppMkHelper
import com.hjq.toast.Toaster
import com.belrarex.shopping.viewmode.ShopUserViewModel
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.shopping.R
import com.sollefen.shopping.databinding.FragmentMineShopBinding

class ShopMineFragment : BaseFragment<FragmentMineShopBinding, ShopUserViewModel>(){


    override fun getViewModelClass(): Class<ShopUserViewModel> =
        ShopUserViewModel::class.java

    override fun observeViewModel() {

    }

    override fun startOperate() {


    }

    /**
     * Refreshing on every resume means that when the user comes back from the login screen, the
     * avatar and name match the current token state.
     */
    override fun onResume() {
        super.onResume()
        if (!hasAnyLoginToken()) {
            mBinding.riHeadPortrait.setBackgroundResource(R.mipmap.icon_not_login_touxiang)
            mBinding.tvName.text = "请登录"
        } else {
            mBinding.riHeadPortrait.setBackgroundResource(R.mipmap.icon_login_touxiang)
            mBinding.tvName.text = AppMkHelper.getString(AppMkHelper.nickNameKey)
        }
    }

    override fun clickListener() {
        mBinding.run {
            // The avatar and the name share one handler, so tapping either one gives the same
            // login prompt.
            listOf<View>(riHeadPortrait, tvName).forEach { it.setOnClickListener { onPortraitClick(it) } }
            // myOrders passes null, so the orders screen opens with no params. The four status
            // rows pass a "type" entry that carries their status label.
            mapOf(
                myOrders to null,
                pendingPayment to mapOf("type" to "待付款"),
                toBeShipped to mapOf("type" to "待发货"),
                toBeReceived to mapOf("type" to "待收货"),
                done to mapOf("type" to "已完成"),
            ).forEach { (view, params) -> view.setOnClickListener { onOrderStatusClick(params, it) } }
            mapOf(
                myMessage to "/shopping/messageActivity",
                aboutUs to "/shopping/aboutUsActivity",
                setUp to "/shopping/setUpActivity",
            ).forEach { (view, path) -> view.setOnClickListener { onMenuItemClick(path, it) } }
            versionUpdates.setOnClickListener { onVersionClick(it) }
            relatedAgreements.setOnClickListener { onAgreementClick(it) }
        }
    }

    /**
     * This only acts when the user is logged out. For a logged-in user the tap does nothing.
     */
    private fun onPortraitClick(view: View) = requireLogin()

    private fun onOrderStatusClick(params: Map<String, String>?, view: View) =
        navigateTo("/shopping/myOrdersActivity", params)

    private fun onMenuItemClick(path: String, view: View) = navigateTo(path)

    private fun onVersionClick(view: View) = Toaster.show("已是最新版本")

    /**
     * Unlike the order and menu rows, the agreement screen opens even when the user is not logged
     * in.
     */
    private fun onAgreementClick(view: View) {
        ARouterHelper.navigateWithBundle(mContext, "/shopping/agreementActivity")
    }

    private fun navigateTo(path: String, params: Map<String, String>? = null) {
        // When there is no token, both path and params are dropped. The user is only sent to
        // login, not on to the requested screen afterwards.
        if (!hasAnyLoginToken()) {
            ARouterHelper.navigateWithBundle(mContext, "/login/loginActivity")
        } else {
            ARouterHelper.navigateWithParams(mContext, path, params)
        }
    }

    private fun requireLogin() {
        if (!hasAnyLoginToken()) {
            ARouterHelper.navigateWithBundle(mContext, "/login/loginActivity")
        }
    }

}
