/*
 * Builds the account screen: click handlers open router pages, web pages or dialogs, and
 * `UserViewModel` LiveData observers fill the views with user, version, balance and
 * customer-service data. `onResume` and `startOperate` send the requests whose replies reach
 * `observeViewModel`. The fields `versionBean`, `userBean`, `customerServicePhone` and
 * `customerServiceTime` are written by those observers and read later by click handlers, so a tap
 * before a reply arrives sees the initial values. Flags kept in `AppMkHelper` remember whether the
 * customer-service notice and the phone-permission dialogs were already shown, which changes what
 * later taps do.
 */
package com.sollefen.user.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.hjq.umeng.UmengClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.Constants
import com.sollefen.common.arouter.ARouterHelper
import com.sollefen.common.base.BaseFragment
import com.sollefen.common.bean.UserBean
import com.sollefen.common.bean.VersionBean
import com.sollefen.common.dialog.BaseDialog
import com.sollefen.common.dialog.UpdateDialog
import com.sollefen.common.event.MainEvent
import com.sollefen.common.ext.*
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.DeviceUtils
import com.sollefen.common.utils.OSUtil
import com.sollefen.common.utils.UtilsApp
import com.sollefen.user.databinding.FragmentMineBinding
import com.sollefen.user.dialog.EditYourProfileDialog
import com.sollefen.user.dialog.EditYourProfileDialogCallback
import com.sollefen.user.dialog.TelephoneCustomerServiceDialog
import com.sollefen.user.dialog.TopContentDialogCallback
import com.sollefen.user.model.UserViewModel

/**
 * Fragment bound to `FragmentMineBinding` and `UserViewModel`; the mutable fields below hold the
 * latest server replies between an observer firing and a click that uses them.
 */
class MineFragment : BaseFragment<FragmentMineBinding, UserViewModel>() {
    /**
     * Last version reply with non-null data; stays null until `versionLiveData` delivers one, and
     * the version click treats null as "already the latest version".
     */
    var versionBean: VersionBean? = null
    /**
     * Set only by the user observer; `showEditProfileDialog` does nothing while this is null.
     */
    var userBean: UserBean? = null
    /**
     * Starts empty and is filled from the dictionary entry of type
     * `customer_service_phone_number`; until then the dialog text and the `tel:` URI carry no
     * number.
     */
    var customerServicePhone: String? = ""
    /**
     * Filled from the dictionary entry of type `customer_service_time` and mirrored into
     * `tvOnlineTime`.
     */
    var customerServiceTime: String? = ""

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun clickListener() {
        mBinding.calHelpCenter.setOnFastClickListener {
            // When `isOpenAffair` is true this entry posts a tab change to index 3 on the
            // "main_event" bus instead of opening the help page; `startOperate` relabels the same
            // entry to match.
            if (AccountManager.isOpenAffair) {
                LiveEventBus.get<Any>("main_event")
                    .post(MainEvent.ChangeTabIndex(3))
                return@setOnFastClickListener
            }

            ARouterHelper.navigateToWebView(
                mContext,
                ARouterHelper.WebParams("帮助中心", Constants.buildPageUrl(Constants.UrlPath.HELP_CENTER))
            )
        }
        //消息
        mBinding.tvMessage.setOnFastClickListener {
            ARouterHelper.navigateWithBundle(mContext, "/user/messageActivity")
        }
        //设置界面
        mBinding.ivSetUp.setOnFastClickListener {
            ARouterHelper.navigateWithBundle(mContext, "/user/settingActivity")
        }
        // 资金流水
        mBinding.tvCapitalFlow.setOnFastClickListener {
            ARouterHelper.navigateWithBundle(mContext, "/user/flowActivity")
        }
        // 优惠卷
        mBinding.rlVouchersBt.setOnFastClickListener {
            ARouterHelper.navigateWithBundle(mContext, "/user/voucherActivity")
        }
        // 银行卡
        mBinding.tvBankCard.setOnFastClickListener {
            ARouterHelper.navigateWithBundle(mContext, "/user/bankCardActivity")
        }
        // 商品订单
        mBinding.tvProductOrder.setOnFastClickListener {
            ARouterHelper.navigateWithBundle(mContext, "/user/merchandiseOrdersActivity")
        }
        // 提现功能
        mBinding.textView2.setOnFastClickListener {
            ARouterHelper.navigateWithBundle(mContext, "/user/withdrawalActivity")
        }
        // 充值功能
        mBinding.llTopUp.setOnFastClickListener {
            ARouterHelper.navigateWithBundle(mContext, "/user/payActivity")
        }
        // 人工客服
        mBinding.constraintLayout9.setOnFastClickListener {

            // `isCustomerKey` records that the notice dialog was shown; every button of that
            // dialog sets it, so from then on a tap opens customer service directly through the
            // else branch.
            val mkHelper = AppMkHelper
            val booMKHelper =
                mkHelper.getBooleanOrDefault(mkHelper.isCustomerKey, false)

            if (!booMKHelper) {

                BaseDialog.Builder(requireContext())
                    .setContentView(com.sollefen.common.R.layout.dialog_permissions)
                    .setAnimStyle(AnimAction.scaleAnimStyle)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener(com.sollefen.user.R.id.btn_dialog_custom_ok, object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            // This button waits 500 ms before opening customer service, and
                            // `context?.let` skips the call if the fragment was detached
                            // meanwhile, where `requireContext` would throw; the other two buttons
                            // open it at once.
                            Handler(Looper.getMainLooper()).postDelayed({
                                context?.let {
                                    CustomerServiceUtil.openCustomerService(it)
                                }
                            }, 500)
                            mkHelper.put(mkHelper.isCustomerKey, true)
                            dialog?.dismiss()
                        }
                    }).setOnClickListener(com.sollefen.user.R.id.btn_dialog_custom_no_ok, object : BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            mkHelper.put(mkHelper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(requireContext())
                            dialog?.dismiss()
                        }
                    }).setOnClickListener(com.sollefen.common.R.id.imCloneSlay, object : BaseDialog.OnClickListener<ImageView> {
                        override fun onClick(dialog: BaseDialog?, view: ImageView) {
                            mkHelper.put(mkHelper.isCustomerKey, true)
                            CustomerServiceUtil.openCustomerService(requireContext())
                            dialog?.dismiss()
                        }
                    }).show()
            } else {
                CustomerServiceUtil.openCustomerService(requireContext())
            }
        }
        // 客服电话
        mBinding.constraintLayout10.setOnFastClickListener {
            // Starts the three-step call flow in `showCallDialog` at the dialog that shows the
            // number and service hours.
            showCallDialog(TYPE_DIAL_A_CALL)
        }
        //履约制度
        mBinding.constraintLayout13.setOnFastClickListener {
            ARouterHelper.navigateToWebView(
                mContext, ARouterHelper.WebParams(
                    "履约制度", Constants.buildPageUrl(Constants.UrlPath.PERFORMANCE_SYSTEM)
                )
            )
        }
        //版本信息
        mBinding.constraintLayout11.setOnFastClickListener {
            // Compares the server version code with the installed one; for example
            // `updateVersionNo` 12 against installed 10 shows the update dialog, while 10 against
            // 10 shows the "already latest" toast.
            versionBean?.let { bean ->
                logE(
                    "clickListener: ${bean.updateVersionNo}--------------${
                        OSUtil.getAppVersionCode(
                            requireContext()
                        )
                    }", TAG
                )

                if (bean.updateVersionNo > OSUtil.getAppVersionCode(requireContext()!!)) {
                    // A `type` of "0" gives a dismissible update dialog; any other value,
                    // including null, gives a forced one.
                    if (bean.type == "0") {
                        UpdateDialog.Builder(requireContext())
                            .setName("v" + bean.versionName)
                            .setForce(false)
                            .setDetails(bean.description)
                            .setUrl(bean.downloadLink)
                            .setMd5("")
                            .show()
                    } else {
                        UpdateDialog.Builder(requireContext())
                            .setName("v" + bean.versionName)
                            .setForce(true)
                            .setDetails(bean.description)
                            .setUrl(bean.downloadLink)
                            .setMd5("")
                            .show()
                    }
                    // Switches to the "new version" badge, the same state the version observer
                    // sets when it sees a newer code.
                    mBinding.tvNewVersion.visibility = View.VISIBLE
                    mBinding.tvVersionNumber.visibility = View.GONE
                } else Toaster.show("当前已是最新版本")
            }

            // Covers the case the `let` above skips: no version reply yet, or the version request
            // was never sent because `isShield` is true.
            if (versionBean == null) Toaster.show("当前已是最新版本")
        }
        //关于我们
        mBinding.constraintLayout15.setOnFastClickListener {
            ARouterHelper.navigateToWebView(
                mContext, ARouterHelper.WebParams(
                    "关于我们", Constants.buildPageUrl(Constants.UrlPath.ABOUT_US)
                )
            )
        }
        //编辑资料
        mBinding.ivEditYourProfile.setOnFastClickListener {
            // The edit icon, the avatar and the profile row all open the same dialog.
            showEditProfileDialog()
        }
        mBinding.riHeadPortrait.setOnFastClickListener {
            showEditProfileDialog()
        }
        mBinding.llEditYourProfile.setOnFastClickListener {
            showEditProfileDialog()
        }
    }
    
    /**
     * 显示编辑资料对话框
     */
    fun showEditProfileDialog() {
        // Only runs once a user reply exists; saving calls `modifyTheUserSNickname` with the
        // avatar id first and the name second, and its success reaches the `nicknameLiveData`
        // observer, which reloads the user.
        userBean?.let { user ->
            EditYourProfileDialog.showDialog(
                context = requireContext(),
                userData = user,
                callback = object : EditYourProfileDialogCallback {
                    override fun onProfileSaved(userName: String, avatarID: String) {
                        logE("onEnd: 用户输入的名称是: $userName +++++++++++++++++++++++++$avatarID", TAG)
                        // 修改用户头像
                        viewModel.modifyTheUserSNickname(avatarID, userName)
                    }
                    
                    // Picking a new avatar leaves this dialog's flow and opens the picture
                    // selection page.
                    override fun onStart() {
                        // 更换头像，进入图片选择页面
                        ARouterHelper.navigateWithBundle(mContext, "/user/selectYourProfilePictureActivity")
                    }
                }
            )
        }
    }

    /**
     * 打开拨号
     */
    fun dialCustomerService() {
        // `ACTION_CALL` places the call without a dialer screen, which needs `CALL_PHONE`; each
        // caller in this class reaches it only after a granted check or the grant callback.
        var intent = Intent(Intent.ACTION_CALL)
        var data = Uri.parse("tel:$customerServicePhone")
        intent.data = data
        startActivity(intent)
    }

    /**
     * 显示拨打电话对话框
     * @param type 操作类型
     */
    fun showCallDialog(type:Int) {
        // Each type is one dialog of the call flow: 1 shows the number, 2 explains and requests
        // `CALL_PHONE`, 3 records a denial and points to system settings. Values other than these
        // three show nothing.
        when (type) {
            TYPE_DIAL_A_CALL -> {
                TelephoneCustomerServiceDialog.showDialog(
                    mContext,
                    "客服电话",
                    "商城客服热线: $customerServicePhone",
                    "$customerServiceTime",
                    "取消",
                    "拨打电话",
                    object : TopContentDialogCallback {
                        override fun onStart() {
                        }

                        override fun onEndClick() {
                            val mkHelper = AppMkHelper
                            logE("onEnddecodeBoolean: ${mkHelper.getBooleanOrDefault(mkHelper.denyPhonePermissionsKey,false)}",TAG)
                            //true:已经有权限
                            if (!mkHelper.getBooleanOrDefault(mkHelper.phonePermissionsKey,false) || !XXPermissions.isGranted(requireContext(), Permission.CALL_PHONE)) {
                                if (XXPermissions.isGranted(
                                        requireContext(),
                                        Permission.CALL_PHONE
                                    )
                                ) { // 有权限
                                    dialCustomerService()
                                    logE("onEnd1: ", TAG)
                                } else {//没有权限
                                    // Without the permission, `denyPhonePermissionsKey` chooses
                                    // between asking through the library (first time) and sending
                                    // the user to settings (after an earlier denial).
                                    if (!mkHelper.getBooleanOrDefault(mkHelper.denyPhonePermissionsKey,false)) {// 第一次申请
                                        showCallDialog(TYPE_DENY_PERMISSION)
                                    } else {//拒绝
                                        showCallDialog(TYPE_SET_PERMISSION)
                                    }
                                    logE("onEnd2: ", TAG)

                                }
                            } else {
                                dialCustomerService()
                                logE("onEnd3: ", TAG)

                            }

                        }
                    })
            }
            TYPE_DENY_PERMISSION->{
                TelephoneCustomerServiceDialog.showDialog(
                    mContext,
                    "拨打电话需要使用电话权限",
                    "需要您的允许以使用拨打电话的功能",
                    "",
                    "禁止",
                    "允许",
                    object : TopContentDialogCallback {
                        override fun onStart() {
                        }

                        override fun onEndClick() {
                            // The request is tied to this fragment, so the library delivers the
                            // result through the callback below.
                            XXPermissions.with(this@MineFragment)
                                .permission(Permission.CALL_PHONE)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        all: Boolean
                                    ) {
                                        // A partial grant shows a toast and stops: no stored flag
                                        // and no call.
                                        if (!all) {
                                            Toaster.show("获取部分权限成功，但部分权限未正常授予")
                                            return
                                        }
                                        val mkHelper = AppMkHelper
                                        // Stores the grant so the next tap on "dial" takes the
                                        // flagged path; the call is then placed immediately.
                                        mkHelper.put(mkHelper.phonePermissionsKey,true)
                                        dialCustomerService()
                                    }

                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        never: Boolean
                                    ) {
                                        // `never` means the system will no longer prompt, so the
                                        // library opens the app permission page; a plain denial
                                        // moves to the settings explanation dialog instead.
                                        super.onDenied(permissions, never)
                                        if (never) {
                                            Toaster.show("被拒绝授权，请手动授予权限")
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(
                                                this@MineFragment,
                                                permissions
                                            )
                                        } else {
                                            showCallDialog(TYPE_SET_PERMISSION)
                                        }
                                    }
                                })

                        }
                    })
            }
            TYPE_SET_PERMISSION->{
                val mkHelper = AppMkHelper
                // Set as soon as this dialog is shown, so later dial taps without the permission
                // skip the request dialog and come straight here.
                mkHelper.put(mkHelper.denyPhonePermissionsKey, true)
                TelephoneCustomerServiceDialog.showDialog(
                    mContext,
                    "电话权限获取说明",
                    "您可以在“设置-应用管理-权限管理”中开 启拨打电话权限",
                    "",
                    "",
                    "确定",
                    object : TopContentDialogCallback {
                        override fun onStart() {
                        }
                        override fun onEndClick() {
                            // Opens this app's details page in system settings, identified by a
                            // `package:` URI built from the activity's package name.
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data =
                                Uri.fromParts("package", requireActivity().packageName, null)
                            startActivity(intent)
                        }
                    })
            }
        }
    }
    /**
     * Each observer is tied to the fragment's lifecycle and updates the shared fields and views
     * from one kind of reply.
     */
    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        //返回的字典内容
        viewModel.dictionaryLiveData.observe(this) {
            // Both dictionary requests, time from `startOperate` and phone from `onResume`, arrive
            // through this one observer, so each entry is routed by `dictType`; entries of any
            // other type are ignored.
            for (bean in it.data!!) {
                if (bean.dictType == "customer_service_time") {
                    customerServiceTime = bean.value
                    mBinding.tvOnlineTime.text = customerServiceTime
                } else if (bean.dictType == "customer_service_phone_number") {
                    customerServicePhone = bean.value
                }
            }
        }
        //返回的版本信息
        viewModel.versionLiveData.observe(this) {
            // A reply with null data leaves `versionBean` and both version views as they were.
            it.data?.let { versionBean ->
                this.versionBean = versionBean

                // With a newer server code only the badge shows; otherwise the badge hides and the
                // label shows the local version name, for example "v" plus the result of
                // `getVersionName`.
                if (versionBean.updateVersionNo > OSUtil.getAppVersionCode(requireContext())) {
                    mBinding.tvNewVersion.visibility = View.VISIBLE
                    mBinding.tvVersionNumber.visibility = View.GONE
                } else {
                    mBinding.tvNewVersion.visibility = View.GONE
                    mBinding.tvVersionNumber.visibility = View.VISIBLE
                    mBinding.tvVersionNumber.text = "v" + UtilsApp.getVersionName()
                }
            }
        }
        // 版本名称
        viewModel.versionBackupLiveData.observe(this) {
            // Whatever this reply carries, it only resets the label to the local version name.
            mBinding.tvVersionNumber.text = "v" + UtilsApp.getVersionName()
        }
        //返回的个人信息
        viewModel.userLiveData.observe(this) {
            // Points are formatted through `formatWithLargeUnits`, and the shown name, mall
            // caption, avatar, coupon count and message icon all come from this single reply.
            it.data?.let { userBean ->
                userBean.availablePoints?.let { points ->
                    mBinding.tvJf.text = "" + points.formatWithLargeUnits()
                }
                this.userBean = userBean
                mBinding.tvName.text = userBean.nickName
                val mkHelper = AppMkHelper
                // The mobile number is cached in `AppMkHelper` on every user reply.
                mkHelper.put(mkHelper.mobilePhoneKey,userBean.mobile)
                if (userBean.mallName != null && !userBean.mallName.isNullOrEmpty()) {
                    // The caption shows only for a non-empty mall name and is hidden otherwise.
                    mBinding.tvBottomCopy.text = userBean.mallName
                    mBinding.tvBottomCopy.visibility = View.VISIBLE
                } else {
                    mBinding.tvBottomCopy.visibility = View.GONE
                }
                // The avatar loads with a placeholder while the URL resolves, and the URL is
                // stored in `UserMKHelper` under the key held by `AppMkHelper`; a null URL leaves
                // both the image and the stored value unchanged.
                if (userBean.headImageUrl != null) {
                    Glide.with(this).asBitmap().load(userBean.headImageUrl)
                        .placeholder(com.sollefen.common.R.mipmap.order_pic_touxiang).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(mBinding.riHeadPortrait)

                    // 存储选择的图像
                    UserMKHelper.put(
                        mkHelper.selectPictureUrlKey,
                        userBean.headImageUrl
                    )
                }
                // The count is concatenated with "张", so 3 coupons display as "3张".
                mBinding.tvVoucher.text = "" + userBean.couponNum + "张"
                // 消息
                if (userBean.unreadNum == 0) {
                    // An unread count of exactly 0 picks the plain icon; any other value picks the
                    // alternate one.
                    mBinding.tvMessage.setBackgroundResource(com.sollefen.user.R.mipmap.icon_me_xx_nor)
                } else {
                    mBinding.tvMessage.setBackgroundResource(com.sollefen.user.R.mipmap.icon_me_xx)
                }
            }
        }
        // 名称修改成功
        viewModel.nicknameLiveData.observe(this) {
            // After a successful profile edit the user is fetched again, so the user observer
            // redraws the name and avatar.
            Toaster.show("个人信息修改成功")
            viewModel.getUpdateUser()
        }
    }

    override fun onResume() {
        super.onResume()
        // The phone-number dictionary is fetched on every resume, so the dial dialog picks up a
        // changed number. The time entry is fetched only in `startOperate`.
        viewModel.getTheDictionaryName("customer_service_phone_number")
        // User, balance and charge views refresh only when a login token exists; otherwise they
        // keep their earlier content.
        if (hasAnyLoginToken()) {
            viewModel.getUpdateUser()
            updateBalance()
            refreshChargeView()
        }
        mBinding.countdownView.showCountdown(requireActivity())
        // Under `isShield` the performance entry hides and no version request is sent, so the
        // label shows the local version name and `versionBean` keeps whatever an earlier reply
        // set.
        if (!AccountManager.isShield) {
            mBinding.constraintLayout13.setVisible()
            viewModel.getVersion(OSUtil.getAppVersionCode(requireContext()).toString())
        } else {
            mBinding.constraintLayout13.setGone()
            mBinding.tvVersionNumber.text = "v" + UtilsApp.getVersionName()
        }
    }

    fun updateBalance() {
        try {
            // A null balance throws at `!!`, and the catch only logs it, so the previous text
            // stays.
            mBinding.tvAvailableBalance.text =AccountManager.balance!!.toEngineeringString()
        } catch (e: Exception) {
            logE("updateBalance: $e", TAG)
        }
    }

    fun refreshChargeView() {
        // Called again from `onResume` when logged in, so the countdown may be shown twice in one
        // resume.
        mBinding.countdownView.showCountdown(requireActivity())
        
        // The first-charge icon is visible only while `isFirstCharge` is false.
        val shouldShowFirstChargeIcon = !AccountManager.isFirstCharge
        mBinding.ivIsFirstCharge.setVisibleOrGone(shouldShowFirstChargeIcon)
        
        // The charge label comes from `AccountManager` unless `isShield` is set, in which case it
        // is fixed.
        if (!AccountManager.isShield) {
            mBinding.tvIsFirstCharge.text = AccountManager.buttonChargeDoc
        } else {
            mBinding.tvIsFirstCharge.text = "充值"
        }
    }

    /**
     * Pushes `relativeLayout` below the status bar: the top margin is the status bar height plus
     * `dp_8`, for example 72 px plus 24 px gives 96 px.
     */
    override fun startOperate() {
        logE("startOperate: ${UmengClient.DEFAULT.channel()}", TAG)
        mBinding.relativeLayout.let {
            it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin =
                    DeviceUtils.getStatusBarHeight(requireActivity()) + resources.getDimensionPixelSize(
                        com.sollefen.common.R.dimen.dp_8
                    )
            }
        }
        // 客服
        viewModel.getTheDictionaryName("customer_service_time")
        // This switches the entry's label and icon and the points view to match the click
        // behaviour: with `isOpenAffair` the entry shows points and changes tabs, otherwise it
        // opens the help center.
        if (AccountManager.isOpenAffair) {
            mBinding.tvHelpCenter.text = "积分"
            mBinding.tvHelpCenter.setCompoundDrawablesWithIntrinsicBounds(com.sollefen.user.R.mipmap.icon_jfzx,
                0, 0, 0)
            mBinding.tvJf.setVisible()
        } else {
            mBinding.tvHelpCenter.text = "帮助中心"
            mBinding.tvHelpCenter.setCompoundDrawablesWithIntrinsicBounds(com.sollefen.user.R.mipmap.icon_bzzx,
                0, 0, 0)
            mBinding.tvJf.setGone()
        }
    }

    /**
     * Every log line in this class goes out at error level. The message comes first and the tag
     * second, the reverse of the argument order of `Log.e`.
     */
    private fun logE(msg: String, tag: String) {
        Log.e(tag, msg)
    }

    /**
     * The three type codes accepted by `showCallDialog`, plus the log tag.
     */
    companion object {
        private const val TAG = "MineFragment"
        private const val TYPE_DIAL_A_CALL = 1 //拨打客服电话
        private const val TYPE_DENY_PERMISSION = 2 //第一次申请
        private const val TYPE_SET_PERMISSION = 3 //引导去设置开启权限
    }
}
