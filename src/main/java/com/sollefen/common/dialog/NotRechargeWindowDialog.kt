/*
 * Shows a login-only guide dialog whose banner image depends on which countdown stage has fired,
 * and which can run an optional countdown overlay. onViewCreated picks the stage banner, wires the
 * clicks that hand the banner to BannerClickHandler, and, within the thirty-minute window,
 * observes CountdownManager.liveData. The caller's callback runs when the countdown reaches zero,
 * when the close icon is tapped, or when back is pressed. A banner click dismisses the dialog
 * without running the callback.
 */
package com.sollefen.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.sollefen.common.BannerClickHandler
import com.sollefen.common.base.BaseDialogFragment
import com.sollefen.common.databinding.DialogNotRechargeBinding
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.manager.CountdownManager
import com.sollefen.common.utils.BannerEnums
import me.jessyan.autosize.AutoSize

/**
 * callback is held as a constructor property, so it exists only on instances built through this
 * constructor, such as the one made by show.
 */
class NotRechargeWindowDialog(val callback: () -> Unit) : BaseDialogFragment() {
    private lateinit var binding: DialogNotRechargeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Rescales display density against a 375-unit design width before inflating, so the
        // layout's dimensions are converted at that scale.
        AutoSize.autoConvertDensity(this.requireActivity(), 375f, true)
        binding = DialogNotRechargeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the dialog closes itself if the login token is gone after
        // returning from another screen.
        if (!hasAnyLoginToken()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stage is fixed once here; later flag changes do not change which enum the click
        // handlers look up.
        val bannerEnum = getBannerEnum()
        val banner = BannerManager.getBannerByEnum(bannerEnum)
        binding.imageView.loadImage(banner?.picture)

        binding.clickTarget.setOnFastClickListener {
            // The banner is looked up again at click time. If it is null, the tap does nothing and
            // the dialog stays open.
            val banner = BannerManager.getBannerByEnum(bannerEnum)
            if (banner != null) {
                BannerClickHandler.handleBannerClick(banner)
                dismissAllowingStateLoss()
            }
        }

        binding.imageView.setOnFastClickListener {
            val banner = BannerManager.getBannerByEnum(bannerEnum)
            if (banner != null) {
                BannerClickHandler.handleBannerClick(banner)
                dismissAllowingStateLoss()
            }
        }

        if (CountdownManager.withinThirtyMinutes) {
            binding.gifImage.setVisible()
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
            CountdownManager.liveData.observe(viewLifecycleOwner) { remainingSeconds ->
                if (!isAdded) return@observe
                val fullTimeSecond = CountdownManager.thirtyMinutesInSeconds
                // A value equal to the full duration means the countdown is at its start. The
                // fourth guide banner then replaces the stage image, and no timer is shown.
                if (remainingSeconds == fullTimeSecond.toLong()) {
                    binding.imageView.loadImage(BannerManager.getBannerByEnum(BannerEnums.FOURTH_GUIDE_DIALOG)?.picture)
                    binding.countdownView.setGone()
                    return@observe
                }
                // Zero or negative seconds ends the countdown: the dialog closes and the caller's
                // callback runs.
                if (remainingSeconds < 1) {
                    binding.countdownView.setGone()
                    dismissAllowingStateLoss()
                    callback.invoke()
                } else {
                    binding.countdownView.setVisible()
                    binding.countdownView.setTimeText(remainingSeconds)
                }
            }
        } else {
            binding.countdownView.setGone()
        }

        binding.closeIcon.setOnFastClickListener {
            binding.imageView.loadImage(BannerManager.getBannerByEnum(BannerEnums.FIRST_GUIDE_DIALOG)?.picture)
            binding.imageView.loadImage(BannerManager.getBannerByEnum(BannerEnums.SECOND_GUIDE_DIALOG)?.picture)
            binding.imageView.loadImage(BannerManager.getBannerByEnum(BannerEnums.THIRD_GUIDE_DIALOG)?.picture)
            this.callback.invoke()
            this.dismissAllowingStateLoss()
        }

        // Returning false leaves the back key unconsumed, so the dialog's default back handling
        // still runs. The callback fires on ACTION_DOWN only, so once per press.
        this.dialog?.setOnKeyListener { dialog, keyCode, event ->
            // 处理返回键事件
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
                callback.invoke()
            }
            return@setOnKeyListener false
        }
    }

    /**
     * The flags are checked in order, so the earliest stage wins when several are set.
     * FOURTH_GUIDE_DIALOG is used when none is set.
     */
    fun getBannerEnum(): BannerEnums {
        return when {
            CountdownManager.is10MinutesCallbackTriggered -> BannerEnums.FIRST_GUIDE_DIALOG
            CountdownManager.is10To20MinutesCallbackTriggered -> BannerEnums.SECOND_GUIDE_DIALOG
            CountdownManager.is20To30MinutesCallbackTriggered -> BannerEnums.THIRD_GUIDE_DIALOG
            else -> BannerEnums.FOURTH_GUIDE_DIALOG
        }
    }

    companion object {
        fun show(context: Context, callback: () -> Unit): NotRechargeWindowDialog {
            val dialog = NotRechargeWindowDialog(callback)
            // The context must be an AppCompatActivity, or this cast throws ClassCastException.
            val activity = context as AppCompatActivity
            dialog.show(activity.supportFragmentManager, "NotRechargeWindowDialog")
            return dialog
        }
    }

}
