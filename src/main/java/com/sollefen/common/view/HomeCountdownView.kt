/*
 * startOperate chooses one state per call from the account and countdown managers, and while the
 * countdown runs each LiveData tick chooses the stage again. currentEnum holds the banner last
 * shown, so a tap opens that same banner and showTick reloads the image only when the stage
 * changes. showPicture is the one place that loads an image, and it calls setGone on the whole
 * view when the banner manager has no picture for the stage.
 */
package com.sollefen.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.sollefen.common.BannerClickHandler
import com.sollefen.common.databinding.HomeTaskCountdownBinding
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.manager.CountdownManager
import com.sollefen.common.utils.BannerEnums

/**
 * The home page capsule: for a logged-out user the registration capsule (a tap runs onLogin), for
 * a user who has not recharged the staged countdown of the first thirty minutes, then its last
 * picture; hidden in shield mode and once recharged.
 */
class HomeCountdownView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Inflated with attachToParent true, so the capsule layout becomes a child of this
     * FrameLayout.
     */
    val mBinding = HomeTaskCountdownBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The last stage is the start value; showPicture overwrites it before any image is loaded.
     */
    var currentEnum: BannerEnums = BannerEnums.FOURTH_COUNTDOWN_HOME

    fun startOperate(activity: FragmentActivity, onLogin: () -> Unit) {
        // Order matters: shield mode wins over login state, and the recharge check is reached only
        // with a login token.
        when {
            AccountManager.isShield -> setGone()
            !hasAnyLoginToken() -> {
                mBinding.calCountdown.setGone()
                showPicture(BannerEnums.HOME_REGISTRATION)
            }
            AccountManager.isFirstCharge -> setGone()
            // The activity is the lifecycle owner, so ticks stop reaching the view once the
            // activity is destroyed.
            CountdownManager.withinThirtyMinutes -> CountdownManager.liveData.observe(activity) { showTick(it) }
            else -> showLastStage()
        }
        // The listener is set in every branch; login is checked again at tap time because it may
        // have changed since startOperate ran.
        mBinding.imageView.setOnFastClickListener {
            if (!hasAnyLoginToken()) {
                onLogin()
            } else {
                BannerManager.getBannerByEnum(currentEnum)?.let { BannerClickHandler.handleBannerClick(it) }
            }
        }
    }

    private fun showTick(remainingSeconds: Long) {
        // A negative tick is ignored and the last shown time stays.
        if (remainingSeconds < 0) return
        // The first set flag in this order picks the stage; with none set, the last picture is
        // shown without the clock.
        val stage = when {
            CountdownManager.is10MinutesCallbackTriggered -> BannerEnums.FIRST_COUNTDOWN_HOME
            CountdownManager.is10To20MinutesCallbackTriggered -> BannerEnums.SECOND_COUNTDOWN_HOME
            CountdownManager.is20To30MinutesCallbackTriggered -> BannerEnums.THIRD_COUNTDOWN_HOME
            else -> return showLastStage()
        }
        // Skips reloading the same image on every one-second tick.
        if (stage != currentEnum) showPicture(stage)
        mBinding.calCountdown.setVisible()
        // Example: 1845 seconds shows 00, 30 and 45 (1845 / 3600 = 0, 1845 % 3600 / 60 = 30, 1845
        // % 60 = 45).
        mBinding.tvHour.text = String.format("%02d", remainingSeconds / 3600)
        mBinding.tvMinute.text = String.format("%02d", remainingSeconds % 3600 / 60)
        mBinding.tvSecond.text = String.format("%02d", remainingSeconds % 60)
    }

    private fun showLastStage() {
        mBinding.calCountdown.setGone()
        showPicture(BannerEnums.FOURTH_COUNTDOWN_HOME)
    }

    private fun showPicture(banner: BannerEnums) {
        currentEnum = banner
        val picture = BannerManager.getBannerByEnum(banner)?.picture
        if (picture == null) {
            setGone()
            return
        }
        setVisible()
        mBinding.imageView.loadImage(picture)
    }
}
