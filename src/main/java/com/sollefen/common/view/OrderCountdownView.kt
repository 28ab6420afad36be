/*
 * Shows one promotional banner on the order page, chosen from BannerManager by login, recharge and
 * countdown state, and opens that banner when the image is tapped. Nothing is shown until showView
 * runs. It reads AccountManager and CountdownManager once, and inside the thirty-minute window it
 * observes CountdownManager.liveData, so each tick updates the timer text and may swap the stage
 * image. currentEnum links image selection to the click handlers, which look the banner up again
 * when the image is tapped.
 */
package com.sollefen.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.sollefen.common.BannerClickHandler
import com.sollefen.common.databinding.OrderTaskCountdownBinding
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.ext.setVisibleOrGone
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.manager.CountdownManager
import com.sollefen.common.utils.BannerEnums

class OrderCountdownView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle:Int =0
): FrameLayout(context,attributeSet,defStyle) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    val mBinding: OrderTaskCountdownBinding = OrderTaskCountdownBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    var minutes = 0
    var seconds = 0
    /**
     * Empty until the first countdown tick loads an image; later ticks compare against it so Glide
     * reloads only when the stage URL changes.
     */
    var lastImageUrl: String = ""
    /**
     * Read by the click handlers at tap time, so it must change together with the displayed image.
     */
    var currentEnum: BannerEnums = BannerEnums.FOURTH_COUNTDOWN_ORDER

    init {
        mBinding.countdownView.setStyleType(2)
    }

    fun showView(activity: FragmentActivity) {
        val hasLogin = hasAnyLoginToken()
        // Users without a login token, or with recharges already, get only the static top-up
        // image, with the timer and title hidden.
        if (!hasLogin || AccountManager.rechargeNum > 0) {
            mBinding.tvTitle.setGone()
            mBinding.countdownView.setGone()
            // The image shows only when the account is neither first-charge nor shielded.
            mBinding.imageView.setVisibleOrGone(!AccountManager.isFirstCharge && !AccountManager.isShield)
            if (!AccountManager.isFirstCharge) {
                this.setVisible()
                currentEnum = BannerEnums.ORDER_PAGE_TOP_UP_IMAGE
                BannerManager.getBannerByEnum(BannerEnums.ORDER_PAGE_TOP_UP_IMAGE)?.picture.let { mBinding.imageView.loadImage(it) }
            }else {
                this.setGone()
            }
        } else {
            this.setVisible()
            mBinding.imageView.visibility = View.VISIBLE
            // Outside the thirty-minute window, the else branch shows the fourth-stage image with
            // no timer.
            if (CountdownManager.withinThirtyMinutes) {
                // The activity is the lifecycle owner, and each call to showView registers another
                // observer.
                CountdownManager.liveData.observe(activity) { remainingSeconds ->
                    if (remainingSeconds < 0) {
                        return@observe
                    }
                    // Pick the banner for the current countdown stage
                    currentEnum = when {
                        // The flags are checked in order and the first true one wins; if both the
                        // 10-minute and 10-20 flags are set, FIRST_COUNTDOWN_ORDER is chosen.
                        CountdownManager.is10MinutesCallbackTriggered -> {
                            BannerEnums.FIRST_COUNTDOWN_ORDER
                        }
                        CountdownManager.is10To20MinutesCallbackTriggered -> {
                            BannerEnums.SECOND_COUNTDOWN_ORDER
                        }
                        CountdownManager.is20To30MinutesCallbackTriggered -> {
                            BannerEnums.THIRD_COUNTDOWN_ORDER
                        }
                        else -> {
                            Glide.with(activity).load(BannerManager.getBannerByEnum(BannerEnums.FOURTH_COUNTDOWN_ORDER)?.picture).into(mBinding.imageView)
                            currentEnum = BannerEnums.FOURTH_COUNTDOWN_ORDER
                            // This replaces the listener set at the end of showView; both resolve
                            // the banner from currentEnum.
                            mBinding.imageView.setOnFastClickListener {
                                onImageClick(this, it)
                            }
                            mBinding.countdownView.setGone()
                            mBinding.tvTitle.setGone()
                            return@observe
                        }
                    }

                    mBinding.countdownView.setVisible()
                    mBinding.tvTitle.setVisible()
                    // For example, 754 remaining seconds gives minutes 12 and seconds 34.
                    minutes = remainingSeconds.toInt() / 60
                    seconds = remainingSeconds.toInt() % 60
                    mBinding.countdownView.setTimeText(remainingSeconds)

                    val currentImageUrl = BannerManager.getBannerByEnum(currentEnum)?.picture ?: ""
                    // On the first tick the stage URL is loaded even if it is empty, and then
                    // remembered.
                    if (TextUtils.isEmpty(lastImageUrl)) {
                        // post defers the Glide load to the view's message queue, after this
                        // callback returns.
                        mBinding.imageView.post { loadBannerImage(activity, currentImageUrl, this) }
                        lastImageUrl = currentImageUrl
                    }

                    // Later ticks reload only for a non-empty URL that differs from the last one.
                    if (currentImageUrl.isNotEmpty() && currentImageUrl != lastImageUrl) {
                        lastImageUrl = currentImageUrl
                        mBinding.imageView.post { loadBannerImageLater(activity, currentImageUrl, this) }
                    }
                }

            } else {
                currentEnum = BannerEnums.FOURTH_COUNTDOWN_ORDER
                Glide.with(activity).load(BannerManager.getBannerByEnum(BannerEnums.FOURTH_COUNTDOWN_ORDER)?.picture).into(mBinding.imageView)
                mBinding.countdownView.setGone()
                mBinding.tvTitle.setGone()
            }
        }
        // Set after every branch so each path gets a tap handler.
        mBinding.imageView.setOnFastClickListener {
            onBannerClick(this, it)
        }
    }

    private fun onBannerClick(owner: OrderCountdownView, it: View) {
        // If no banner exists for the current stage, the tap does nothing.
        BannerManager.getBannerByEnum(owner.currentEnum)?.let { imageBean ->
            BannerClickHandler.handleBannerClick(imageBean)
        }
    }

    private fun onImageClick(owner: OrderCountdownView, it: View) {
        BannerManager.getBannerByEnum(owner.currentEnum)?.let { imageBean ->
            BannerClickHandler.handleBannerClick(imageBean)
        }
    }

    private fun loadBannerImage(activity: FragmentActivity, imageUrl: String, owner: OrderCountdownView) {
        Glide.with(activity).load(imageUrl).into(owner.mBinding.imageView)
    }

    private fun loadBannerImageLater(activity: FragmentActivity, imageUrl: String, owner: OrderCountdownView) {
        Glide.with(activity).load(imageUrl).into(owner.mBinding.imageView)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
    }

}
