/*
 * Shows a banner image that is either tied to a countdown or is a top-up banner, and opens the
 * banner when it is tapped. showCountdown picks one of three branches from the login token and the
 * first-charge and shield flags. In the countdown branch it observes CountdownManager.liveData,
 * and each remaining-seconds value goes through ShowViewCallback. That callback picks a
 * BannerEnums stage from the CountdownManager flags, updates the digits and reloads the image only
 * when its URL changes. currentEnum decides which banner a tap opens and lastImageUrl holds back
 * repeat loads; both live on the view and are shared by every callback instance.
 */
package com.sollefen.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.sollefen.common.BannerClickHandler
import com.sollefen.common.databinding.MineTaskCountdownBinding
import com.sollefen.common.ext.checkLoginOrNavigate
import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.ext.loadImage
import com.sollefen.common.ext.setGone
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.manager.AccountManager
import com.sollefen.common.manager.BannerManager
import com.sollefen.common.manager.CountdownManager
import com.sollefen.common.utils.BannerEnums

class MineCountdownView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    var minutes = 0

    var seconds = 0

    var lastImageUrl = ""

    val mBinding = MineTaskCountdownBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Click handlers read this when the tap happens, so each branch sets it before a tap can
     * arrive.
     */
    var currentEnum: BannerEnums = BannerEnums.FOURTH_COUNTDOWN_MINE

    init {
        // Applies the digit styling once at construction, and showCountdown does not restyle it.
        mBinding.calCountdown.setStyleType(1)
    }

    private class ShowViewCallback(private val view: MineCountdownView,private val  activity: FragmentActivity) {
        /**
         * The flags are checked in order and the first true one wins, so if both the 10-minute and
         * the 10-to-20-minute flags are set, FIRST_COUNTDOWN_MINE is chosen.
         */
        fun onRemainingSecondsChanged(remainingSeconds: Long) {
            // Zero still passes and is shown as 00:00:00.
            if (remainingSeconds < 0) return // 当倒计时结束，停止更新UI
            if (CountdownManager.is10MinutesCallbackTriggered) {
                view.currentEnum = BannerEnums.FIRST_COUNTDOWN_MINE
            } else if (CountdownManager.is10To20MinutesCallbackTriggered) {
                view.currentEnum = BannerEnums.SECOND_COUNTDOWN_MINE
            } else if (CountdownManager.is20To30MinutesCallbackTriggered) {
                view.currentEnum = BannerEnums.THIRD_COUNTDOWN_MINE
            } else {
                // Fallback stage: it loads the fourth banner directly and returns before the URL
                // comparison below.
                view.lastImageUrl = BannerManager.getBannerByEnum(BannerEnums.FOURTH_COUNTDOWN_MINE)?.picture.toString()
                Glide.with(activity)
                    .load(BannerManager.getBannerByEnum(BannerEnums.FOURTH_COUNTDOWN_MINE)?.picture).into(view.mBinding.imageView)
                view.currentEnum = BannerEnums.FOURTH_COUNTDOWN_MINE
                // This replaces the listener set in showCountdown with one that opens the banner
                // without a login check.
                view.mBinding.imageView.setOnFastClickListener { onBannerClick(view) }
                view.mBinding.llView.setGone() // 第四阶段隐藏倒计时
                return
            }
            view.mBinding.llView.setVisible()  // 显示倒计时
            view.mBinding.calCountdown.setTimeText(remainingSeconds)

            // 获取倒计时对应图
            val imageUrl = BannerManager.getBannerByEnum(view.currentEnum)?.picture ?: ""

            // On the first tick lastImageUrl is empty, so the load is posted and the URL is
            // recorded at once; the check below then sees equal URLs and skips, giving a single
            // load.
            if (TextUtils.isEmpty(view.lastImageUrl)) {
                view.mBinding.imageView.post { applyImageUrl(view,imageUrl,activity) }
                view.lastImageUrl = imageUrl
            }

            // Later ticks reload only on a new non-empty URL, for example when the stage moves
            // from SECOND to FIRST with a different picture; an empty URL keeps the current image.
            if (imageUrl.isNotEmpty() && imageUrl != view.lastImageUrl) {
                view.lastImageUrl = imageUrl
                view.mBinding.imageView.post { loadBannerImage(activity,imageUrl,view) }
            }
        }
         companion object {
             /**
              * This sets lastImageUrl again inside the posted runnable, after the caller has
              * already set it synchronously.
              */
             private fun applyImageUrl(view: MineCountdownView, imageUrl: String,activity: FragmentActivity) {
                 view.lastImageUrl = imageUrl
                 Glide.with(activity).load(imageUrl).into(view.mBinding.imageView)
             }

             private fun onBannerClick(view: MineCountdownView) {
                 BannerManager.getBannerByEnum(view.currentEnum)?.let {
                     BannerClickHandler.handleBannerClick(it)
                 }
             }

             private fun loadBannerImage(activity: FragmentActivity, imageUrl: String,view: MineCountdownView) {
                 Glide.with(activity).load(imageUrl).into(view.mBinding.imageView)
             }
         }
    }

    fun showCountdown(activity: FragmentActivity) {
        when {
            // The countdown branch needs a login token and requires that the account is not
            // flagged as first charge.
            hasAnyLoginToken() && !AccountManager.isFirstCharge -> {
                "22222222222222${AccountManager.isFirstCharge}"
                setVisible() // 显示倒计时
                mBinding.imageView.visibility = VISIBLE // 显示图片
                if (CountdownManager.withinThirtyMinutes) {
                    // The observer is bound to the activity's lifecycle, and a new callback is
                    // built for each value; it holds no state of its own, because all the state is
                    // on the view.
                    CountdownManager.liveData.observe(activity) {
                        ShowViewCallback(this,activity).onRemainingSecondsChanged(it)
                    }
                } else {
                    // Outside the thirty-minute window this goes straight to the same fourth-stage
                    // display that the callback's fallback uses.
                    currentEnum = BannerEnums.FOURTH_COUNTDOWN_MINE
                    lastImageUrl = BannerManager.getBannerByEnum(BannerEnums.FOURTH_COUNTDOWN_MINE)?.picture.toString()
                    Glide.with(activity)
                        .load(BannerManager.getBannerByEnum(BannerEnums.FOURTH_COUNTDOWN_MINE)?.picture).into(mBinding.imageView)
                    mBinding.llView.setGone()
                }
            }
            // This is reached when the first branch fails and the account is not first charge,
            // which in practice means there is no login token; it also needs the account
            // unshielded and a top-up banner configured.
            !AccountManager.isShield && BannerManager.getBannerByEnum(BannerEnums.MINE_TOP_UP) != null
                    && !AccountManager.isFirstCharge -> {
                mBinding.llView.setGone()
                "startOperate: ${BannerEnums.MINE_TOP_UP}"
                setVisible()
                currentEnum = BannerEnums.MINE_TOP_UP
                lastImageUrl = BannerManager.getBannerByEnum(BannerEnums.MINE_TOP_UP)?.picture.toString()
                mBinding.imageView.loadImage(BannerManager.getBannerByEnum(BannerEnums.MINE_TOP_UP)?.picture)
                mBinding.imageView.setVisible()
            }
            else -> {
                mBinding.llView.setGone()
                // This hides the whole view, not only the digits.
                setGone()
            }
        }
        // The listener is set in every branch, and a later countdown tick may replace it.
        mBinding.imageView.setOnFastClickListener {
            onImageClick(this@MineCountdownView)
        }
    }

    // 静态方法：处理图片或区域点击事件
    companion object {
        private fun onImageClick(view: MineCountdownView) {
            // A tap acts only when checkLoginOrNavigate returns true, and the banner comes from
            // currentEnum at tap time.
            if (checkLoginOrNavigate()) {
                BannerManager.getBannerByEnum(view.currentEnum)?.let {
                    BannerClickHandler.handleBannerClick(it)
                }
            }
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
    }
}
