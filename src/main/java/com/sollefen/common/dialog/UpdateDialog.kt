/*
 * Shows an app update prompt that downloads an APK, reports progress both in the dialog and in a
 * system notification, and then opens the package installer. The Builder is configured through
 * chained setters before it is shown. Clicks on the update button run startDownload, whose
 * listener callbacks swap the layout between the button row and the progress area. The same
 * callbacks set the downloading and finished flags that later clicks read to decide between
 * downloading and installing. createInstallIntent wraps the file held in apkFile in a FileProvider
 * URI, and both the completion notification and installApk use it.
 */
package com.sollefen.common.dialog

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.torlavik.common.action.AnimAction
import com.torlavik.common.utlis.AppMkHelper
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnDownloadListener
import com.hjq.http.model.HttpMethod
import com.sollefen.common.BaseApplication
import com.sollefen.common.R
import com.sollefen.common.network.AppInstanceUtils
import com.sollefen.common.utils.CheckNet
import com.sollefen.common.utils.CustomerServiceUtil
import com.sollefen.common.utils.Permissions
import com.sollefen.common.utils.SingleClick
import com.sollefen.common.utils.UtilsApp
import com.sollefen.common.view.CustomTextView

import java.io.File

/**
 *
 * desc   : 升级对话框
 */
class UpdateDialog {

    /**
     * Holds all dialog state, and every setter returns this so calls can be chained. Views are
     * looked up lazily from the layout set in init, so the first read of each property finds its
     * view.
     */
    class Builder(context: Context) : BaseDialog.Builder(context) {
        private var url: String? = null
        private var md5: String? = null
        /**
         * When true the user cannot dismiss the dialog. onEnd also checks it to decide whether
         * cancelling is turned back on after a download.
         */
        private var force = false
        /**
         * downloading blocks repeated clicks while a transfer runs and is cleared in onEnd.
         * finished is set only in onComplete and makes the next update click install rather than
         * download.
         */
        private var downloading = false
        private var finished = false
        /**
         * Last reported download percentage, from 0 to 100, written by onProgress.
         */
        private var progress = 0

        // 文件名称
        private val nameView: TextView? by lazy { findViewById(R.id.tv_update_name) }

        // 更新详情
        private val detailsView: CustomTextView? by lazy {
            findViewById(
                R.id.tv_update_details
            )
        }

        // 进度条
        private val progressBar: ProgressBar? by lazy { findViewById(R.id.pb_update_progress) }

        // 更新
        private val updateView: TextView? by lazy { findViewById(R.id.tv_update_update) }

        // 客服
        private val customerServiceView: TextView? by lazy { findViewById(R.id.tvKf) }

        // 关闭
        private val closeView: ImageView? by lazy { findViewById(R.id.tv_update_close) }

        // 关闭
        private val noUpgradeView: TextView? by lazy { findViewById(R.id.tvNoUpgradeAtThisTime) }

        // 进度布局
        private val progressLayout: ConstraintLayout? by lazy { findViewById(R.id.llProgressBar) }

        private val linearLayout: LinearLayout? by lazy { findViewById(R.id.linearLayout) }

        // 进度文本
        private val progressText: TextView? by lazy { findViewById(R.id.tv_update_progress) }

        /**
         * Target file of the current download, created anew on each startDownload call.
         * createInstallIntent dereferences it, so it has to be set before any install path runs.
         */
        private var apkFile: File? = null

        init {
            // The content view must be set before any lazy view property is read.
            // setOnClickListener below triggers those lookups, so this order matters.
            setContentView(R.layout.update_dialog)
            setAnimStyle(AnimAction.scaleAnimStyle)
            // The dialog starts non-cancelable. setForce(false), or onEnd after a download that is
            // not forced, turns cancelling back on.
            setCancelable(false)
            // A single handler, onClick, serves all four controls and tells them apart by
            // comparing view identity.
            setOnClickListener(updateView, closeView, customerServiceView,noUpgradeView)
            // 允许详情滚动
            detailsView?.movementMethod = ScrollingMovementMethod()

            if (progress > 0) {
                progressBar?.visibility = View.VISIBLE
                progressLayout?.visibility = View.VISIBLE
                linearLayout?.visibility = View.GONE
                progressText?.visibility = View.VISIBLE
                progressText?.apply {
                    text =
                        "" + "正在下载" + "   " + String.format(getString(R.string.update_status_running_s)!!, progress)
                }
                progressBar?.progress = progress
            }
        }


        /**
         * 是否强制更新
         */
        fun setForce(force: Boolean): Builder {
            this.force = force
            // A forced update hides the close and skip controls and shows customer service; an
            // update that is not forced does the reverse.
            closeView?.visibility = if (force) View.GONE else View.VISIBLE
            noUpgradeView?.visibility = if (force) View.GONE else View.VISIBLE
            customerServiceView?.visibility = if (force) View.VISIBLE else View.GONE
            // 强制更新不允许取消
            setCancelable(!force)
            return this
        }

        /**
         * 升级包地址
         */
        fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        /**
         * The checksum is handed to the download request together with the URL.
         */
        fun setMd5(md5: String?): Builder {
            this.md5 = md5
            return this
        }

        /**
         * 显示标题
         */
        fun setName(name: CharSequence?): Builder {
            nameView?.text = name
            return this
        }

        /**
         * 显示内容
         */
        fun setDetails(text: CharSequence?): Builder {
            detailsView?.text = text
            // A null text hides the details area; any non-null text shows it.
            detailsView?.visibility = if (text == null) View.GONE else View.VISIBLE
            return this
        }

        @SingleClick
        override fun onClick(view: View) {
            // Close and skip both report onCancel to every registered listener before dismissing.
            // A null listener list skips that step and only dismisses.
            if (view === closeView || view === noUpgradeView) {
                listeners?.let {
                    for (listener in it) {
                        listener?.onCancel(dialog)
                    }
                }

                dismiss()
            } else if (view === customerServiceView) {
                // The boolean stored under this key records whether the intermediate dialog has
                // been answered. Once it is true, later clicks open customer service directly.
                val string = AppMkHelper.isCustomerKey
                if (!AppMkHelper.getBooleanOrDefault(string, false)) {
                    BaseDialog.Builder(view.context)
                        .setContentView(R.layout.dialog_permissions)
                        .setAnimStyle(AnimAction.scaleAnimStyle)
                        .setBackgroundDimEnabled(false)
                        .setCancelable(false)
                        .setOnClickListener<TextView>(
                            R.id.btn_dialog_custom_ok,
                            object : BaseDialog.OnClickListener<TextView> {

                                override fun onClick(
                                    dialog: BaseDialog?,
                                    view: TextView
                                ) {
                                    // The OK button dismisses at once and opens customer service
                                    // after a 500 ms delay on the main thread. It uses the
                                    // application context rather than the dialog's context.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        CustomerServiceUtil.openCustomerService(
                                            BaseApplication.getContext()
                                        )
                                    }, 500)

                                    AppMkHelper.put(AppMkHelper.isCustomerKey, true)

                                    dialog?.dismiss()
                                }
                            })
                        .setOnClickListener<ImageView>(
                            R.id.imCloneSlay,
                            object : BaseDialog.OnClickListener<ImageView> {

                                override fun onClick(
                                    dialog: BaseDialog?,
                                    view: ImageView
                                ) {
                                    // 写入到缓存
                                    AppMkHelper.put(AppMkHelper.isCustomerKey, true)

                                    // The close icon and the other button store the same flag and
                                    // open customer service without the delay.
                                    CustomerServiceUtil.openCustomerService(BaseApplication.getContext())
                                    dialog?.dismiss()
                                }
                            })
                        .setOnClickListener<TextView>(R.id.btn_dialog_custom_no_ok, object :
                            BaseDialog.OnClickListener<TextView> {

                            override fun onClick(dialog: BaseDialog?, view: TextView) {
                                // 写入到缓存
                                AppMkHelper.put(AppMkHelper.isCustomerKey, true)

                                CustomerServiceUtil.openCustomerService(BaseApplication.getContext())
                                dialog?.dismiss()
                            }
                        }).show()
                } else {
                    CustomerServiceUtil.openCustomerService(BaseApplication.getContext())
                }
            } else if (view === updateView) {
                // 判断是否下载完成了
                if (finished) {
                    // 安装 Apk
                    if (apkFile!!.isFile) {
                        // A finished download whose file still exists is installed; if the file
                        // has been removed, it is downloaded again. Before completion, a click
                        // starts a download only when none is already running.
                        installApk()
                    } else {
                        // 重新下载
                        startDownload()
                    }
                } else {
                    // 如果当前正在下载，请不要重复点击
                    if (!downloading) {
                        // 开始下载
                        startDownload()
                    }
                }
            }
        }

        /**
         * 开始下载
         */
        @CheckNet
        @Permissions(
            ["android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.REQUEST_INSTALL_PACKAGES"]
        )
        /**
         * Sets up a silent, low-importance notification channel and names the target file after
         * the app and the version text. It then starts a GET download whose listener updates both
         * the dialog and the notification as the transfer proceeds.
         */
        private fun startDownload() {
            // Locks the dialog for the length of the download, whether or not the update is
            // forced.
            setCancelable(false)
            val notificationManager =
                getSystemService(NotificationManager::class.java)

            // The app's uid serves as the notification id, so progress updates and the completion
            // notice replace one another in a single notification. The same id lets onError remove
            // it.
            val notifyId = context.applicationInfo.uid

            // Stays empty below Android O, where notification channels do not exist.
            var notificationChannelId = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var notificationChannel = NotificationChannel(
                    getString(R.string.update_notification_channel_id),
                    getString(R.string.update_notification_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationChannel.enableLights(false)
                notificationChannel.enableVibration(false)
                notificationChannel.vibrationPattern = longArrayOf(0)
                notificationChannel.setSound(null, null)
                notificationManager.createNotificationChannel(notificationChannel)
                notificationChannelId = notificationChannel.id
            }

            val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.mipmap.icon_gb_update)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.icon_gb_update))
                .setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE)
                .setVibrate(longArrayOf(0))
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            // For example, app name Foo with name text 2.1 gives Foo_v2.1.apk in the app-specific
            // external Downloads directory. The same version is therefore always written to the
            // same path.
            apkFile = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "${getString(R.string.app_name)}_v${nameView?.text}.apk"
            )
            EasyHttp.download(dialog)
                .method(
                    HttpMethod.GET
                )
                .file(apkFile!!)
                .url(url)
                .md5(md5)
                .listener(object : OnDownloadListener {
                    // Switches to progress mode: the button row and close icon disappear, and the
                    // progress bar and percentage appear.
                    override fun onStart(file: File?) {
                        // 标记为下载中
                        downloading = true
                        finished = false

                        closeView?.visibility = View.GONE

                        progressBar?.visibility = View.VISIBLE
                        progressLayout?.visibility = View.VISIBLE
                        linearLayout?.visibility = View.GONE
                        progressText?.visibility = View.VISIBLE
                    }

                    override fun onProgress(
                        file: File,
                        progress: Int
                    ) {
                        // Stores the percentage and mirrors it in three places: the dialog text,
                        // the progress bar and the notification.
                        this@Builder.progress = progress
                        progressText?.apply {
                            text =
                                "" + "正在下载" + "   " + String.format(getString(R.string.update_status_running_s)!!, progress)
                        }
                        progressBar?.progress = progress

                        val progressText = String.format(
                            this@Builder.getString(R.string.update_status_running)!!,
                            progress
                        )

                        // For example, progress 42 gives setProgress(100, 42, false), a
                        // determinate bar at 42 percent. Ongoing keeps the user from swiping the
                        // notice away while the download runs.
                        notificationBuilder.setContentText(progressText)
                            .setProgress(100, progress, false)
                            .setAutoCancel(false)
                            .setOngoing(true)

                        notificationManager.notify(notifyId, notificationBuilder.build())
                    }

                    override fun onError(
                        file: File,
                        e: Exception
                    ) {
                        // A failure removes the notification, brings back the button row labelled
                        // as failed and deletes the partial file. finished stays false, so the
                        // next click downloads again.
                        notificationManager.cancel(notifyId)
                        linearLayout?.visibility = View.VISIBLE
                        noUpgradeView?.visibility = View.GONE
                        updateView?.setText(R.string.update_status_failed)
                        file.delete()
                    }

                    override fun onEnd(file: File) {
                        // Runs as the closing callback: it hides the progress area and clears
                        // downloading so the button responds again. It restores cancelling only
                        // for updates that are not forced.
                        progressBar?.progress = 0
                        progressBar?.visibility = View.GONE
                        progressLayout?.visibility = View.GONE
                        noUpgradeView?.visibility = View.GONE
                        customerServiceView?.visibility = View.GONE
                        updateView?.visibility = View.VISIBLE
                        downloading = false

                        if (!force) {
                            setCancelable(true)
                        }
                    }

                    override fun onComplete(file: File) {
                        val progressText = String.format(
                            this@Builder.getString(R.string.update_status_successful)!!,
                            100
                        )

                        // Tapping the completion notice opens the installer, and the notice then
                        // cancels itself. Request code 1 identifies this PendingIntent.
                        notificationBuilder.setContentText(progressText)
                            .setProgress(100, 100, false)
                            .setContentIntent(
                                PendingIntent.getActivity(
                                    context,
                                    1,
                                    createInstallIntent(),
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION or PendingIntent.FLAG_IMMUTABLE
                                )
                            )
                            .setAutoCancel(true)
                            .setOngoing(false)
                        notificationManager.notify(
                            notifyId,
                            notificationBuilder.build()
                        )
                        updateView?.setText(R.string.update_status_successful)
                        linearLayout?.visibility = View.VISIBLE
                        noUpgradeView?.visibility = View.GONE
                        // Set before installApk, so if the installer is closed, the next update
                        // click installs instead of downloading.
                        finished = true

                        // 直接启动安装
                        installApk()
                    }
                })
                .start()
        }

        /**
         * 创建一个安装意图
         */
        private fun createInstallIntent(): Intent {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val installApkUri: Uri
            // The authority is the package name plus .provider and must match a FileProvider
            // declared in the manifest. Otherwise getUriForFile throws IllegalArgumentException.
            val authority = AppInstanceUtils.context.packageName + ".provider"
            installApkUri = FileProvider.getUriForFile(context, authority, apkFile!!)
            // The read grant lets the installer open the content URI that points at the downloaded
            // file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.setDataAndType(installApkUri, "application/vnd.android.package-archive")
            // Needed because installApk starts the activity from the application object rather
            // than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        /**
         * 安装 Apk
         */
        @Permissions(["android.permission.REQUEST_INSTALL_PACKAGES"])
        private fun installApk() {
            // Starts the installer through the application returned by UtilsApp, not through the
            // dialog's own context.
            UtilsApp.getApp().startActivity(createInstallIntent())
        }
    }


}
