/*
 * Runs the launch gate. It rejects emulators, asks for privacy consent, gets an OAID and registers
 * it through the view model, then follows the view model's LiveData toward location and
 * navigation. splashLiveData records whether the device is registered and starts fetchPosition.
 * positionLiveData then either asks for location permission or goes straight on. Location paths
 * end in tryJumpToNextPage, which throttles repeat calls, loads the initial config, routes by
 * token and login state, and finishes the splash. isRegistered keeps its default false unless
 * splashLiveData arrives before routing runs, and false routes to register.
 */
package com.zenmelor.tehuitaobcf

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.SpannableString
import com.alibaba.android.arouter.facade.annotation.Route
import com.efs.sdk.base.core.util.NetworkUtil
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.hjq.umeng.UmengClient
import com.zenmelor.tehuitaobcf.databinding.ActivitySplashBinding
import com.zenmelor.tehuitaobcf.model.SplashViewModel
import com.umeng.commonsdk.UMConfigure
import com.gartetro.qushuashua.one.utlis.isEmulator
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseMvvmActivity
import com.sollefen.common.dialog.PrivacyPolicyDialog
import com.sollefen.common.dialog.PrivacyPolicyDialogCallback
import com.sollefen.common.dialog.TipContentDialog
import com.sollefen.common.dialog.TopContentDialogCallback
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.isLoggedIn
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.service.WebSocketService
import com.sollefen.common.utils.Android_ID_Utils
import com.sollefen.common.utils.GetChannelUtils
import com.sollefen.common.utils.OSUtil
import com.sollefen.common.utils.TxLocationGPSUtils
import com.sollefen.common.utils.TxOnLocationListener
import com.sollefen.common.utils.UtilsApp

@Route(path = "/shap/shapActivity")
class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {
    // 定义一个变量表示是否已注册
    private var isRegistered: Boolean = false
    
    // 记录上次跳转时间，防止重复跳转
    private var lastJumpTime = 0L


    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // If either check trips, the whole task stack closes before any consent or network step
        // runs.
        if (isEmulator() || Android_ID_Utils.checkIsNotRealPhone()) {
            Toaster.show("检查到您的设备模拟器,将限制您的所有功能使用!")
            finishAffinity()
            return
        }
        GetChannelUtils.PACKAGE_CODE = "NORMAL"
        // The consent flag is saved only inside the Umeng init callback, so an accepted dialog
        // whose init never calls back is shown again on the next launch. Once the flag is set,
        // only the OAID is fetched and handled.
        if (!AppMkHelper.getBooleanOrDefault(AppMkHelper.isAgreePrivacyKey, false)) {
            PrivacyPolicyDialog.show(this@SplashActivity, callback = object :
                PrivacyPolicyDialogCallback {
                override fun onStart() {
                    // 同意之后开启 Websocket
                    try {
                        // A failure to start the service is swallowed, so consent handling still
                        // goes on to Umeng init.
                        val webSocketService = Intent(this@SplashActivity, WebSocketService::class.java)
                        startService(webSocketService)
                    } catch (e: Exception) {
                        // 防止启动服务时崩溃
                    }
                    val channel = GetChannelUtils.getChannel()
                    // Inside the callback the order is: save the consent flag, register the OAID,
                    // then call activate, but only when the OAID is non-null.
                    UmengClient.init(application, false, channel) { oaid ->
                        AppMkHelper.put(AppMkHelper.isAgreePrivacyKey, true)
                        handleOaid(oaid)
                        oaid?.let { viewModel.activate(oaid, OSUtil.getAndroidId(this@SplashActivity).toString()) }

                    }
                }

                // Rejecting the policy closes every activity tracked by UtilsApp.
                override fun onReject() {
                    UtilsApp.finishAll()
                }
            })
        } else {
            // 如果已经同意隐私政策，直接获取 OAID
            UMConfigure.getOaid(application) { oaid ->
                handleOaid(oaid)
            }
        }
    }

    override fun observeViewModel() {
        // Any config error offers a restart. Both dialog buttons relaunch the launcher intent with
        // CLEAR_TOP and NEW_TASK, then exit the process with status 0 so the new instance starts
        // in a fresh process. Dismissing does nothing.
        viewModel.onBuyErrorLiveData.observe(this) {
            TipContentDialog.show(this, R.drawable.ic_update_app, "拉取配置失败，是否重启APP尝试？", SpannableString(""), "", "确定重启", false,object : TopContentDialogCallback {
                override fun onEnd() {
                    val packageManager: PackageManager = packageManager
                    val intent: Intent? = packageManager.getLaunchIntentForPackage(this@SplashActivity.packageName)
                    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    Runtime.getRuntime().exit(0) // 关键：完全退出进程
                }

                override fun onStart() {
                    val packageManager: PackageManager = packageManager
                    val intent: Intent? = packageManager.getLaunchIntentForPackage(this@SplashActivity.packageName)
                    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    Runtime.getRuntime().exit(0) // 关键：完全退出进程
                }

                override fun onDismiss() {

                }

            })
        }

        // Values other than 0 and 1 are ignored, which leaves the splash waiting.
        viewModel.positionLiveData.observe(this) { b ->
            when (b) {
                0 -> {
                    // 请求定位权限并开始定位
                    requestLocationPermission()
                }

                1 -> {
                    // 直接进入下一步
                    tryJumpToNextPage()
                }
            }
        }

        // The registered flag is persisted for later launches. The position fetch starts only
        // after registration data arrives.
        viewModel.splashLiveData.observe(this) { data ->
            isRegistered = data.isregister
            AppMkHelper.put(
                AppMkHelper.whetherOrNotToRegisterForOaidKey,
                isRegistered
            )
            viewModel.fetchPosition()
        }
    }

    /**
     * @return 此服务是否正在运行
     */
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        // Scans each running service reported by ActivityManager and matches on the class name,
        // returning false when none matches.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    private fun tryJumpToNextPage(){
        // 防止重复跳转
        val currentTime = System.currentTimeMillis()
        // Example: a call at t=1000 ms proceeds and marks the time. A call at t=1800 ms is within
        // 1000 ms and returns. A call at t=2000 ms proceeds and moves the mark.
        if (currentTime - lastJumpTime < 1000) {
            return
        }
        lastJumpTime = currentTime
        
        // accessApp is deferred 500 ms on the main looper and runs on its own, apart from the
        // config fetch below.
        if (isLoggedIn()) {
            // 如果已登录，延迟500ms后再访问
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                viewModel.accessApp()
                StringBuilder().append("jumpToThePage: ").append(UserMKHelper.getString(UserMKHelper.userAddressKey))
            }, 500)
        }
        // A token with login goes to main, and a token without login goes to shopping main. Without
        // a token, shop first charge goes to register; otherwise login if registered, else
        // register. The splash finishes in every case.
        viewModel.fetchInitialData(onComplete = { config ->
            AccountManager.isConfig = config
            if (AccountManager.isShopFirstCharge || hasAnyLoginToken()) { // 是否商城首充，或已有token
                if (!hasAnyLoginToken()) { //未登录注册
                    ARouterHelper.navigateWithBundle(this,"/login/registerActivity")
                } else {
                    if(isLoggedIn()){
                        ARouterHelper.navigateWithBundle(this,"/main/mainActivity")
                    }else{
                        ARouterHelper.navigateWithBundle(this,"/shopping/mainActivity")
                    }
                }
            } else { // 没有token就跳到登录/注册
                if (isRegistered) {
                    ARouterHelper.navigateWithBundle(this,"/login/loginActivity")
                } else {
                    ARouterHelper.navigateWithBundle(this,"/login/registerActivity")
                }
            }
            finish()
        })
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        // Without a geocoder backend there is no address lookup, so navigation goes ahead
        // immediately.
        if (!Geocoder.isPresent()) {
            tryJumpToNextPage()
            return
        }
        // tryJumpToNextPage is called right after this lookup is started, not from any listener
        // callback, so navigation does not wait for address results.
        TxLocationGPSUtils.getLastKnownLocation(
            this, object : TxOnLocationListener {
                override fun onLocationSuccess(latitude: Float, longitude: Float) {

                }

                override fun getAddress(addressList: List<Address>?) {
                    if (addressList != null) {
                        if (addressList.isNotEmpty()) {
                            val address = addressList[0]
                            val province = address.adminArea
                            // Example: with adminArea "A", subAdminArea null, locality "C" and
                            // subLocality "D", the saved string is "ACD". With subAdminArea "B"
                            // and locality "C", it is "ABC". A null district becomes empty.
                            val city = address.subAdminArea ?: address.locality
                            val district: String = (if (address.subAdminArea == null) address.subLocality else address.locality) ?: ""
                            // 将地址信息保存
                            UserMKHelper.put(
                                UserMKHelper.locationKey, "$province$city$district")
                            val maxNum: Int = address.maxAddressLineIndex
                            val addressStr = when {
                                maxNum >= 2 -> address.getAddressLine(0) + address.getAddressLine(1) + address.getAddressLine(2)
                                maxNum >= 1 -> address.getAddressLine(0) + address.getAddressLine(1)
                                else -> address.getAddressLine(0)
                            }

                            UserMKHelper.put(
                                            UserMKHelper.userAddressKey, addressStr)
                            
                            
                            StringBuilder().append(addressList).append(": 地址++++++++++++++++++++").append(addressStr)

                        }
                    }
                }

                override fun onLocationFail(errorMessage: String?, errorCode: Int) {

                }
            }
        )
        tryJumpToNextPage()
    }

    private fun handleOaid(oaid: String?) {
        // When offline, the toast and finish run on the UI thread and no OAID is saved or
        // registered, so the flow stops here.
        if (NetworkUtil.isConnected(this)) {
            AppMkHelper.put(
                AppMkHelper.oaidKey, oaid)
            // 验证用户
            viewModel.registerOaid(oaid.toString())
        } else {

            runOnUiThread {
                Toaster.show("请检查网络连接状态")
                finish()
            }
        }
    }

    private fun requestLocationPermission() {
        // Fine and coarse location are requested together in one prompt.
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {


                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant shows a toast but neither locates nor calls
                    // tryJumpToNextPage, so the splash does not move on from this branch.
                    if (!allGranted) {
                        Toaster.show("获取部分权限成功，但部分权限未正常授予")
                    } else {
                        // 获取地理位置
                        getLocation()

                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // A denial, permanent or not, continues to navigation without location.
                    if (doNotAskAgain) {
                        tryJumpToNextPage()
                    } else {
                        tryJumpToNextPage()
                    }
                }

            })
    }


}
