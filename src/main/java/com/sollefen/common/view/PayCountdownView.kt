/*
 * Shows a recharge banner, plus a countdown row for users who hold a login token and have not
 * recharged yet. showView picks one of three paths. Inside the thirty-minute window it observes
 * the CountdownManager LiveData for the activity's lifecycle and swaps the banner GIF by countdown
 * phase. Outside that window it shows the fourth banner statically. For everyone else it shows a
 * plain banner, or hides the whole view when shielded or when there is no URL. lastImageUrl
 * persists across emissions so the GIF is reloaded only when the chosen URL changes. Each call to
 * showView on the first path registers another observer.
 */
package com.sollefen.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.sollefen.common.databinding.PayTaskCountdownBinding
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.manager.CountdownManager
import com.sollefen.common.utils.BannerEnums

class PayCountdownView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle) {


        /**
         * URL of the last GIF the observer requested; while it is empty, the next emission loads
         * its URL unconditionally, even an empty one.
         */
        var lastImageUrl = ""

        val mBinding =
            PayTaskCountdownBinding.inflate(LayoutInflater.from(context), this, true)

        init {
            // Applied once at construction, so every later setTimeText call renders in this style.
            mBinding.calCountdown.setStyleType(3)
        }

        fun showView(activity: FragmentActivity) {


            // Countdown path: requires both a login token and zero recharges; a negative
            // rechargeNum also counts as not recharged.
            if (hasAnyLoginToken() && AccountManager.rechargeNum <= 0) {
                setVisible()

                mBinding.imageView.setVisibility(View.VISIBLE)

                if (CountdownManager.withinThirtyMinutes) {

                    CountdownManager.liveData.observe(activity, Observer {
                        // Negative countdown values are ignored, leaving the current image and row
                        // as they are.
                        if (it < 0) return@Observer

                        var enum = BannerEnums.FOURTH_COUNTDOWN_RECHARGE

                        // The first true flag wins, so if several are set at once the earlier
                        // phase's banner is used. When none is set, the fourth banner is shown,
                        // the countdown row is hidden, and lastImageUrl is left unchanged.
                        when {
                            CountdownManager.is10MinutesCallbackTriggered -> {
                                enum = BannerEnums.FIRST_COUNTDOWN_RECHARGE
                            }

                            CountdownManager.is10To20MinutesCallbackTriggered -> {
                                enum = BannerEnums.SECOND_COUNTDOWN_RECHARGE
                            }

                            CountdownManager.is20To30MinutesCallbackTriggered -> {
                                enum = BannerEnums.THIRD_COUNTDOWN_RECHARGE
                            }

                            else -> {

                                val bannerInfo =
                                    BannerManager.getBannerByEnum(BannerEnums.FOURTH_COUNTDOWN_RECHARGE)

                                Glide.with(activity).asGif().load(bannerInfo?.picture).into(mBinding.imageView)

                                mBinding.llView.setGone()

                                return@Observer
                            }

                        }

                        mBinding.llView.setVisible()

                        mBinding.calCountdown.setTimeText(it)

                        val bannerInfo = BannerManager.getBannerByEnum(enum)

                        val url = bannerInfo?.picture ?: ""

                        // First emission, for example with url "a": "a" is loaded and recorded, so
                        // the check below is false and no second load happens. A later "b"
                        // reloads. A later empty URL loads nothing.
                        if (TextUtils.isEmpty(lastImageUrl)) {

                            // Posted to the view's queue so Glide starts the load after pending
                            // layout work.
                            mBinding.imageView.post {
                                Glide.with(activity).asGif().load(url).into(mBinding.imageView)
                            }

                            lastImageUrl = url
                        }

                        if (url.isNotEmpty() && url != lastImageUrl) {

                            lastImageUrl = url

                            mBinding.imageView.post {
                                Glide.with(activity).asGif().load(url).into(mBinding.imageView)
                            }


                        }

                    })
                } else {
                    val bannerInfo = BannerManager.getBannerByEnum(BannerEnums.FOURTH_COUNTDOWN_RECHARGE)

                    Glide.with(activity).asGif().load(bannerInfo?.picture).into(mBinding.imageView)

                    mBinding.llView.setGone()
                }




                mBinding.imageView.setOnFastClickListener {
                }
            } else {
                // Non-countdown path: the row is hidden, and the banner is shown only when not
                // shielded and a picture URL exists.
                mBinding.llView.setGone()

                val bannerInfo = BannerManager.getBannerByEnum(BannerEnums.FOURTH_COUNTDOWN_RECHARGE)

                val url = bannerInfo?.picture ?: ""
                if (!AccountManager.isShield && url.isNotEmpty()) {

                    mBinding.imageView.loadImage(url)

                    setVisible()

                    // The container stays visible, but the image is hidden when unionRechargeNum
                    // is above zero.
                    mBinding.imageView.setVisibility(if (AccountManager.unionRechargeNum > 0) View.GONE else View.VISIBLE)

                } else {
                    setGone()
                }

            }

        }


    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
    }


}
