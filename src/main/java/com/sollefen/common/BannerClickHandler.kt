/*
 * Turns a tapped banner into an action chosen by jumpType. 0 routes to an ARouter path. 1 returns
 * to the main activity and posts tab or sub-tab changes on the MAIN_EVENT bus. 2 opens the in-app
 * web view, 4 announces a bound bank card, 5 hands the URL to another app, and 6 closes the top
 * screen. Any other jumpType does nothing. Several branches check for a login token and open the
 * dialog login screen instead when there is none.
 */
package com.sollefen.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import com.alibaba.android.arouter.launcher.ARouter
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.bean.BannerBean
import com.sollefen.common.dialog.TipContentDialog
import com.sollefen.common.dialog.TopContentDialogCallback
import com.sollefen.common.event.LoginEvent
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.utils.GetChannelUtils
import com.sollefen.common.utils.UtilsApp

object BannerClickHandler {
    
    fun handleBannerClick(bannerBean: BannerBean) {
        when (bannerBean.jumpType) {
            0 -> {
                try {
                    // Banners aimed at either the login or the register page are redirected by the
                    // stored flag. True opens login; false or unset opens register, whichever of
                    // the two paths the banner named.
                    if (bannerBean.jumpUrl == "/login/registerActivity" || bannerBean.jumpUrl == "/login/loginActivity") {
                        // the stored flag decides between the login and the register page
                        if (AppMkHelper.getBooleanOrDefault(AppMkHelper.whetherOrNotToRegisterForOaidKey, false)) {
                            ARouterHelper.navigateWithBundle(BaseApplication.getContext(), "/login/loginActivity")
                        } else {
                            ARouterHelper.navigateWithBundle(BaseApplication.getContext(), "/login/registerActivity")
                        }
                    } else {
                        // Other paths go straight to ARouter. The surrounding catch prints and
                        // swallows any exception, so a failing path leaves the user where they
                        // are.
                        ARouter.getInstance().build(bannerBean.jumpUrl).navigation(UtilsApp.getTopActivity())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Runs before any post so the tab change applies with the main activity in front.
                // A jumpUrl matching no case below still performs this step and nothing else.
                UtilsApp.returnToMainActivityIfNeeded()
                when (bannerBean.jumpUrl) {
                    "MAIN_TAB_HOME" -> {
                        LiveEventBus.get<Any>(AppConstant.MAIN_EVENT).post(MainEvent.ChangeTabIndex(0))
                    }
                    "MAIN_TAB_MINE" -> {
                        // With isOpenAffair true, the affair tab takes index 3, as the
                        // MAIN_TAB_AFFAIR case shows, so mine shifts from 3 to 4.
                        if (AccountManager.isOpenAffair) {
                            LiveEventBus.get<Any>(AppConstant.MAIN_EVENT).post(MainEvent.ChangeTabIndex(4))
                        } else {
                            LiveEventBus.get<Any>(AppConstant.MAIN_EVENT).post(MainEvent.ChangeTabIndex(3))
                        }
                    }
                    "MAIN_TAB_AFFAIR" -> {
                        // Posts a login refresh before switching to tab 3. When isOpenAffair is
                        // false, nothing is posted at all.
                        if (AccountManager.isOpenAffair) {
                            LiveEventBus.get<Any>(AppConstant.LOGIN_EVENT).post(LoginEvent.Refresh())
                            LiveEventBus.get<Any>(AppConstant.MAIN_EVENT).post(MainEvent.ChangeTabIndex(3))
                        }
                    }
                    "MAIN_TAB_ORDER" -> {
                        // The order tab needs a login token; without one, the dialog login screen
                        // slides up over the top activity instead. The three ORDER_ cases below
                        // follow the same rule.
                        if (hasAnyLoginToken()) {
                            LiveEventBus.get<Any>(AppConstant.MAIN_EVENT).post(MainEvent.ChangeTabIndex(2))
                        } else {
                            ARouter.getInstance()
                                .build("/login/dialogLoginActivity")
                                .withTransition(R.anim.slide_in_up, R.anim.slide_out_down)
                                .navigation(UtilsApp.getTopActivity())
                        }
                    }
                    "MAIN_TAB_BUY" -> {
                        LiveEventBus.get<Any>(AppConstant.MAIN_EVENT).post(MainEvent.ChangeTabIndex(1))
                    }
                    
                    "BUY_CAD" -> {
                        // Switches the buy page to the given symbol; the three BUY_ cases differ
                        // only in the code sent.
                        LiveEventBus.get<Any>(AppConstant.MAIN_EVENT).post(MainEvent.ChangeBuySelectShop("CAD"))
                    }
                    "BUY_XAG" -> {
                        LiveEventBus.get<Any>(AppConstant.MAIN_EVENT).post(MainEvent.ChangeBuySelectShop("XAG"))
                    }
                    "BUY_XPT" -> {
                        LiveEventBus.get<Any>(AppConstant.MAIN_EVENT).post(MainEvent.ChangeBuySelectShop("XPT"))
                    }
                    
                    "ORDER_HOLE" -> {
                        if (hasAnyLoginToken()) {
                            // Sub-tab indexes 0, 1 and 2 are sent for ORDER_HOLE,
                            // ORDER_RESERVATION and ORDER_HISTORY respectively.
                            LiveEventBus.get<Any>(AppConstant.MAIN_EVENT).post(MainEvent.ChangeOrderSelectShop(0))
                            
                        } else {
                            ARouter.getInstance()
                                .build("/login/dialogLoginActivity")
                                .withTransition(R.anim.slide_in_up, R.anim.slide_out_down)
                                .navigation(UtilsApp.getTopActivity())
                        }
                    }
                    "ORDER_RESERVATION" -> {
                        if (hasAnyLoginToken()) {
                            LiveEventBus.get<Any>(AppConstant.MAIN_EVENT).post(MainEvent.ChangeOrderSelectShop(1))
                        } else {
                            ARouter.getInstance()
                                .build("/login/dialogLoginActivity")
                                .withTransition(R.anim.slide_in_up, R.anim.slide_out_down)
                                .navigation(UtilsApp.getTopActivity())
                        }
                    }
                    "ORDER_HISTORY" -> {
                        if (hasAnyLoginToken()) {
                            LiveEventBus.get<Any>(AppConstant.MAIN_EVENT).post(MainEvent.ChangeOrderSelectShop(2))
                        } else {
                            ARouter.getInstance()
                                .build("/login/dialogLoginActivity")
                                .withTransition(R.anim.slide_in_up, R.anim.slide_out_down)
                                .navigation(UtilsApp.getTopActivity())
                        }
                    }
                }
            }
            2 -> {
                val bundle = Bundle()
                // For type 1, the access token and channel are appended as query parameters, with
                // & when the URL already contains ?. Example: page/a becomes
                // page/a?token=T&channel=C, and page/a?x=1 becomes page/a?x=1&token=T&channel=C.
                val url = if (bannerBean.type == 1) {
                    val separator = if (bannerBean.jumpUrl?.contains("?") == true) "&" else "?"
                    val jumpUrl = bannerBean.jumpUrl + separator + "token=${
                        UserMKHelper.getString(UserMKHelper.accessTokenKey)
                    }&channel=${GetChannelUtils.getChannel()}"
                    jumpUrl
                } else {
                    bannerBean.jumpUrl
                }
                bundle.putString("url", url)
                bundle.putString("title", bannerBean.title)
                ARouter.getInstance().build("/home/webViewActivity").with(bundle).navigation(UtilsApp.getTopActivity())
            }
            4 -> {//绑卡成功
                // Posted before the dialog is shown, so observers of the card list key hear of the
                // new card whether or not the dialog is acted on.
                LiveEventBus.get<Any>(AppConstant.REFRESH_CARD_LIST_EVENT).post("1")
                TipContentDialog.show(
                    UtilsApp.getTopActivity(),
                    R.mipmap.pic_success,
                    bannerBean.title,
                    SpannableString("您的银行卡已绑定，平台已对您的信息进行加密处理，敬请放心使用"),
                    "返回上一页",
                    "",
                    callback = object : TopContentDialogCallback {
                        
                        // onStart, onEnd and onDismiss all finish the activity named
                        // ManyBankCardActivity and then go back, so whichever callback fires, the
                        // same screens close.
                        override fun onEnd() {
                            UtilsApp.apply {
                                finishActivityNamed("ManyBankCardActivity")
                                back()
                            }
                        }
                        
                        override fun onDismiss() {
                            UtilsApp.apply {
                                finishActivityNamed("ManyBankCardActivity")
                                back()
                            }
                        }
                        
                        override fun onStart() {
                            UtilsApp.apply {
                                finishActivityNamed("ManyBankCardActivity")
                                back()
                            }
                        }
                    })
            }
            5 -> {
                // Opens the URL with whatever app handles ACTION_VIEW. If none is installed, the
                // exception is printed and the tap does nothing.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(bannerBean.jumpUrl)
                try {
                    UtilsApp.getTopActivity().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            6 -> {
                // Acts only outside the main activity, finishing the top screen and posting the
                // card list refresh key; on the main activity this type does nothing.
                if (!UtilsApp.isMain()){
                    UtilsApp.getTopActivity().finish()
                    LiveEventBus.get<Any>(AppConstant.REFRESH_CARD_LIST_EVENT).post("1")
                }
            }
        }
    }
}
