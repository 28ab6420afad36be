/*
 * Extension functions on MainActivity that wait for connectivity to return when the app starts
 * offline, react to the main view model's version, recharge, registration-time and voucher
 * results, and show startup popups one after another. checkAppVersion starts the chain. The
 * version observers either show the update dialog or move on to the recharge check or the next
 * queued popup. showNoviceDialog takes the next popup type from NoviceDialogManager and acts on
 * it. State is shared through the top-level fields here and the dialog fields on MainActivity, and
 * every observer is tied to the activity's lifecycle.
 */
package com.sollefen.main.ext

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.efs.sdk.base.core.util.NetworkUtil
import com.sollefen.common.bean.VersionBean
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.dialog.NewUserVoucherDialog
import com.sollefen.common.dialog.NotRechargeWindowDialog
import com.sollefen.common.dialog.OperateDialog
import com.sollefen.common.dialog.RegisterDialog
import com.sollefen.common.dialog.UpdateDialog
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.manager.CountdownManager
import com.sollefen.common.manager.DictionaryManager
import com.sollefen.common.utils.BannerEnums
import com.sollefen.common.utils.NoviceDialogManager
import com.sollefen.common.utils.OSUtil
import com.sollefen.common.utils.PopupType
import com.sollefen.common.utils.SimpleCountdownTimer
import com.sollefen.common.utils.UtilsApp
import com.sollefen.main.MainActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

/**
 * Time in milliseconds of the last update-dialog cancel that was acted on. It is top-level, so
 * every MainActivity instance shares it.
 */
private var lastClickTime: Long = 0
/**
 * Kept at file level so the statistics observer and checkRechargeDialog can tell whether the
 * dialog was already created. Nothing here sets it back to null.
 */
var notRechargeDialog: NotRechargeWindowDialog? = null

/**
 * Both lateinit fields are assigned only when initNetStutas finds no connection, so reading them
 * before that throws.
 */
private lateinit var connectivityManager: ConnectivityManager
private lateinit var networkCallback: ConnectivityManager.NetworkCallback

/**
 * Does nothing if a connection exists when called. Otherwise it listens for an internet-capable
 * network, and on the first one it reopens /shap/shapActivity in a cleared task and finishes this
 * activity.
 */
fun MainActivity.initNetStutas(){
    if (!NetworkUtil.isConnected(this)) {
        // Captured by both the callback and the lifecycle observer, so the callback is
        // unregistered at most once, whichever fires first. A second unregister of the same
        // callback would throw IllegalArgumentException.
        var registered = true
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // 网络恢复时的处理
                runOnUiThread {
                    // onAvailable can fire for several networks. Without this guard, each call
                    // would navigate and unregister again.
                    if (!registered) return@runOnUiThread
                    registered = false
                    // 取消网络状态监听
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                    // 跳转页面并清空任务栈
                    ARouter.getInstance().build("/shap/shapActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
                    finish()
                }
            }

            // The lost-network case is left empty; the activity simply keeps waiting for
            // onAvailable.
            override fun onLost(network: Network) {
                // 网络断开时的处理
                runOnUiThread {
                    // 检查网络状态，可能不需要在这里执行任何操作
                }
            }
        }
        // 注册网络状态监听
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        // Local copies pin the exact manager and callback registered here, because a later call
        // could reassign the top-level lateinit fields before ON_DESTROY arrives.
        val manager = connectivityManager
        val callback = networkCallback
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && registered) {
                registered = false
                manager.unregisterNetworkCallback(callback)
            }
        })
    }
}

fun MainActivity.observeModel() {
    // A failed version check takes the same path as "no update needed": a recharge check when
    // logged in, otherwise the next novice popup. The loginStatus value is not used.
    mainViewModel.versionFailure.observe(this){ loginStatus ->
        if (hasAnyLoginToken()) {
            mainViewModel.checkExistsRecharge()
        } else {
            showNoviceDialog()
        }
    }
    //版本更新
    mainViewModel.versionResult.observe(this) { baseResponse ->
        val version= baseResponse?.data
        version?.let {
            // For example, updateVersionNo 12 against an installed code of 11 shows the update
            // dialog after 500 ms. With 11 or lower, the app goes on to the recharge or popup path
            // instead. Null data does nothing.
            if (it.updateVersionNo > OSUtil.getAppVersionCode(this)) {
                Handler(Looper.getMainLooper()).postDelayed({ showUpdate(it) }, 500L)
            } else {
                if (hasAnyLoginToken()) {
                    mainViewModel.checkExistsRecharge()
                } else {
                    showNoviceDialog()
                }
            }
        }
    }
    //查询是否弹出不可充值弹窗
    mainViewModel.noRechargeSingleItem.observe(this) { item ->
        mainBinding.root.postDelayed({ checkRechargeDialog()}, 2000L)
    }
    //新用户注册弹窗
    mainViewModel.newbieCouponEvent.observe(this){
        showNoviceDialog()
    }
    //计算注册时间是否在三十分钟内 逻辑
    mainViewModel.statistics.observe(this){registerTimeData ->
        registerTimeData ?: return@observe
        // Users who have already made a first charge skip the countdown and recharge-popup logic,
        // but still reach the popup and refresh calls below.
        if (!AccountManager.isFirstCharge) {
            CountdownManager.withinThirtyMinutes =
                registerTimeData.registerSecond < CountdownManager.thirtyMinutesInSeconds
            // If registerSecond is below CountdownManager.thirtyMinutesInSeconds, the countdown
            // starts from the elapsed seconds. Otherwise the recharge popup is queued and the
            // "un_recharge_doc_40" button text is used.
            if (registerTimeData.registerSecond < CountdownManager.thirtyMinutesInSeconds) {
                //开始倒计时
                CountdownManager.startCountdownTimer(registerTimeData.registerSecond) {}
                //获取倒计时
                CountdownManager.getTimeNode(registerTimeData.registerSecond)
            }else{
                //超过30分钟弹出不可充值弹窗
                if (notRechargeDialog==null){
                    // Queued only while the not-recharge dialog has never been created, so
                    // repeated emissions don't keep adding it.
                    NoviceDialogManager.addRechargePopup()
                    showNoviceDialog()
                }
                //设置充值按钮文案
                AccountManager.buttonChargeDoc = DictionaryManager.findEntryByDescription("un_recharge_doc_40")?.value
            }
        }
        // Runs for every non-null emission, so the popup queue and the charge views of the three
        // fragments are refreshed even for first-charged users.
        showNoviceDialog()//重新调用弹窗
        orderFragment.refreshChargeView()
        mineFragment.refreshChargeView()
        homeFragment.refreshHeaderState()
        homeFragment.setupCountdownView()
    }
    //新用户优惠券弹窗
    mainViewModel.newbieRatio.observe(this){voucherData ->
        if (newUserVoucherDialog!=null && newUserVoucherDialog!!.isAdded){
            return@observe
        }
        //设置充值按钮文案
        AccountManager.buttonChargeDoc = DictionaryManager.findEntryByDescription("un_recharge_doc_10")?.value
        // When the voucher dialog's callback runs for a user with no first charge, a 1 × 60 × 1000
        // = 60000 ms timer is started. When it ends, the timer queues the recharge popup, shows
        // the next popup and checks recharge.
        newUserVoucherDialog = NewUserVoucherDialog(voucherData){
            if (!AccountManager.isFirstCharge) {
                val simpleCountdownTimer = SimpleCountdownTimer(1.times(60 * 1000L)) {
                    NoviceDialogManager.addRechargePopup()
                    showNoviceDialog()
                    mainViewModel.checkExistsRecharge()
                }
                simpleCountdownTimer.start()
            } else {
                showNoviceDialog()
            }
        }
        newUserVoucherDialog?.show(supportFragmentManager,"")
    }
}

fun MainActivity.checkAppVersion() {
    // When shielded, the version fetch is skipped. Only logged-in users then get
    // shieldExistsRecharge, and others get nothing.
    if (!AccountManager.isShield) {
        mainViewModel.fetchVersion(OSUtil.getAppVersionCode(this).toString())
    } else {
        if (hasAnyLoginToken()) {
            mainViewModel.shieldExistsRecharge()
        }
    }
}

/**
 * The builder is built once and reused, so a later VersionBean does not change its contents. Force
 * mode is on for any type other than "0".
 */
private fun MainActivity.showUpdate(versionEntity: VersionBean) {
    if (updateDialogBuilder == null) {
        updateDialogBuilder = UpdateDialog.Builder(this)
            .setName("v" + versionEntity.versionName)
            .setForce(versionEntity.type != "0")
            .setDetails(versionEntity.description)
            .setUrl(versionEntity.downloadLink)
            .setMd5("")
    }

    if(updateDialogBuilder?.isShowing() != true){
        updateDialogBuilder?.show()
    }
    // A new listener is added on every call, so one cancel can run several listeners. The 1000 ms
    // check lets only the first act: listeners firing at t=5000 see a gap of 0 after the first
    // sets lastClickTime to 5000.
    updateDialogBuilder?.addOnCancelListener(object: BaseDialog.OnCancelListener{
        override fun onCancel(dialog: BaseDialog?){
            // 获取当前时间
            val currentTime = System.currentTimeMillis()
            // 如果距离上次取消时间小于1000毫秒，则忽略此次取消
            if (currentTime - lastClickTime < 1000) {
                return
            }
            // 更新上次取消时间为当前时间
            lastClickTime = currentTime
            if (hasAnyLoginToken()) {
                mainViewModel.checkExistsRecharge()
            } else {
                showNoviceDialog()
            }
        }
    })
}

//新用户弹窗
fun MainActivity.showNoviceDialog(){
    // Results are handled on the main thread and matched by enum name. Any popup type not listed
    // below is ignored.
    NoviceDialogManager.getNextPopup()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer { noticeBean ->
            when (noticeBean.popupType.name) {
                PopupType.LoginDialog.name -> {
                    RegisterDialog {}.show(supportFragmentManager, "")
                }
                PopupType.NewUserVoucherDialog.name -> {
                    mainViewModel.fetchNewbieConfig()
                }
                PopupType.OperateDialog.name ->{
                    // The operate dialog is shown only when a NOT_OPERATE_POP_UP banner exists;
                    // otherwise this popup is skipped.
                    if (BannerManager.getBannerByEnum(BannerEnums.NOT_OPERATE_POP_UP)!=null) {
                        val dialog = OperateDialog()
                        dialog.show(supportFragmentManager, "OperateDialog")
                    }
                }
                PopupType.OTHER_RECHARGE.name -> {
                    if (!AccountManager.isFirstCharge) {
                        // When UtilsApp.isMain() is false, the recharge popup is queued again
                        // instead of loading configs, so it can come up later.
                        if (UtilsApp.isMain()) {
                            mainViewModel.getRechargeConfigs()
                        } else {
                            NoviceDialogManager.addRechargePopup()
                        }
                    }
                }
            }
        })
}

/**
 * Order matters. If the update dialog is showing, the recharge popup is queued. If the
 * not-recharge dialog is already attached, nothing happens. If a profit, lose or voucher dialog is
 * attached, the popup is queued. Only when none of these apply is a new not-recharge dialog
 * created.
 */
private fun MainActivity.checkRechargeDialog() {
    if (updateDialogBuilder != null && updateDialogBuilder!!.isShowing()) {
        NoviceDialogManager.addRechargePopup()
    } else if (notRechargeDialog != null && notRechargeDialog!!.isAdded){
        return
    } else if (newUserProfitDialog != null && newUserProfitDialog!!.isAdded) {
        // 有盈利弹窗，不弹出不可充值弹窗
        NoviceDialogManager.addRechargePopup()
    } else if (
        newUserLoseDialog != null && newUserLoseDialog!!.isAdded ||
        newUserProfitDialog != null && newUserProfitDialog!!.isAdded ||
        newUserVoucherDialog != null && newUserVoucherDialog!!.isAdded) {
        // 有盈利或亏损或优惠券弹窗，不弹出不可充值弹窗
        NoviceDialogManager.addRechargePopup()
    } else {
        // 再次确认没有其他弹窗显示
        if (
            newUserLoseDialog != null && newUserLoseDialog!!.isAdded ||
            newUserProfitDialog != null && newUserProfitDialog!!.isAdded ||
            newUserVoucherDialog != null && newUserVoucherDialog!!.isAdded){
            NoviceDialogManager.addRechargePopup()
        }else {
            // Stored in the shared field so later calls see it as attached. Its callback moves on
            // to the next queued popup.
            notRechargeDialog = NotRechargeWindowDialog{
                showNoviceDialog()
            }
            // 弹出不可充值弹窗
            notRechargeDialog?.show(supportFragmentManager, "NotRechargeWindowDialog")
        }
    }
}
