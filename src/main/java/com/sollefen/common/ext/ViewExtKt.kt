/*
 * Extension helpers for views, text views, image loading, lists and price display, plus a few free
 * functions for price arithmetic. The click-debounce functions all read and write one shared
 * timestamp, lastClickTime, so a click on any view counts against every other view. The price
 * binders pair BigDecimal results with the shared color values at the end of the file to set text,
 * sign and color across a group of TextViews. Top-level properties of this file are initialized
 * together when its code is first used, and the color values need BaseApplication.sInstance to be
 * set by then. The height, slide, fade, shake and countdown helpers each build and start their own
 * animation on the receiver.
 */
package com.sollefen.common.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.makeramen.roundedimageview.RoundedImageView
import com.sollefen.common.BaseApplication
import com.sollefen.common.R
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Time in milliseconds of the last accepted click. It is shared by isFastClickDefault,
 * isFastClickView, isFastClick and both setOnFastClickListener overloads, across all views.
 */
var lastClickTime: Long = 0

// 高度动画是否正在执行
var animating = false

/**
 * Returns true when less than 500 ms have passed since the last accepted click. A rejected click
 * does not move the timestamp, so the window counts from the last accepted click. For example,
 * with an accepted click at 1000, a click at 1300 is rejected and a click at 1600 is accepted.
 */
fun View.isFastClickDefault(): Boolean {
    if (System.currentTimeMillis() - lastClickTime < 500L) {
        return true
    }
    lastClickTime = System.currentTimeMillis()
    return false
}

/**
 * Works like isFastClickDefault with a window of time milliseconds. A window of 0 or less never
 * rejects a click.
 */
fun View.isFastClickView(time: Long): Boolean {
    if (System.currentTimeMillis() - lastClickTime < time) {
        return true
    }
    lastClickTime = System.currentTimeMillis()
    return false
}

/**
 * Same check as isFastClickView without a receiver view, so callers outside a view share the same
 * timestamp.
 */
fun isFastClick(time: Long): Boolean {
    if (System.currentTimeMillis() - lastClickTime < time) {
        return true
    }
    lastClickTime = System.currentTimeMillis()
    return false
}

/**
 * Wraps the listener so that a click within 500 ms of the last accepted click anywhere is dropped.
 * The receiver view is passed to onClick.
 */
fun View.setOnFastClickListener(listener: View.OnClickListener) {
    setOnClickListener {
        if (isFastClickView(time = 500)) return@setOnClickListener
        listener.onClick(this)
    }
}

/**
 * Same as the overload above but with a caller-chosen window, 1000 ms by default.
 */
fun View.setOnFastClickListener(listener: View.OnClickListener, time: Long = 1000) {
    setOnClickListener {
        if (isFastClickView(time = time)) return@setOnClickListener
        listener.onClick(this)
    }
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.ensureVisible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}


fun View.setGone() {
    visibility = View.GONE
}

/**
 * Dims the view passed as the argument to half opacity, not the receiver. A null argument does
 * nothing.
 */
fun View.setDimmed(view: View?) {
    if (view == null) return
    view.alpha = 0.5f
}

/**
 * 设置背景色
 *
 * @param id 颜色资源ID
 */
fun View.setBackgroundColorRes(@ColorRes id: Int) {
    setBackgroundColor(ContextCompat.getColor(context, id))
}

/**
 * Only layouts whose params are MarginLayoutParams are changed, and other params are left as they
 * are. Assigning layoutParams again makes the view request a new layout, so the new margin takes
 * effect.
 */
fun View.setBottomMargin(bottomMargin: Int) {
    // 获取当前布局参数
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        // 设置底部边距
        params.bottomMargin = bottomMargin
        layoutParams = params
    }
}


/**
 * 设置背景
 *
 * @param id Drawable资源ID
 */
fun View.setBackgroundRes(@DrawableRes id: Int) {
    background = ContextCompat.getDrawable(context, id)
}


fun View.setVisibleOrInvisible(visible: Boolean) {
    if (visible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}

fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * falseState may be any visibility constant and is applied as given. It defaults to GONE.
 */
fun View.setVisibleOrElse(isTrue: Boolean, falseState: Int = View.GONE) {
    if (isTrue) {
        setVisible()
    } else {
        visibility = falseState
    }
}

/**
 * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 10 dp at density 2.75
 * gives 27.5 + 0.5 = 28 px.
 */
fun View.dpToPx(dp: Float): Int {
    val density = resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}

/**
 * Uses scaledDensity, which includes the user's font scale. For example, 14 sp at 2.75 gives 38.5
 * + 0.5, which becomes 39 px.
 */
fun View.spToPx(spValue: Int): Int {
    return (spValue * resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

fun ImageView.loadImage(imageUrl: String?) {
    Glide.with(context).load(imageUrl).into(this)
}

/**
 * Skips the load for a null or empty URL, so the view keeps whatever image it already shows.
 */
fun RoundedImageView.loadRoundedImageView(imageUrl: String?) {
    imageUrl?.let {
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl.toString()).into(this) // 加载图片
        }
    }
}

/**
 * RoundedCorners rounds the loaded bitmap with a radius in pixels, so callers must convert from dp
 * first.
 */
fun ImageView.loadRoundedImage(imageUrl: String?, radiusInPixels: Int) {
    Glide.with(context)
        .load(imageUrl)
        .apply(RequestOptions().transform(RoundedCorners(radiusInPixels)))
        .into(this)
}

fun TextView.clearText() {
    setText("")
}


/**
 * Parsed as (this and flag) == flag, so every bit of flag must be set. For example, 6 has flag 2
 * because 6 and 2 is 2, but 6 does not have flag 1. A flag of 0 always matches.
 */
fun Int.hasFlag(flag: Int): Boolean {
    return this and flag == flag
}

fun Int.hasGravityFlag(flag: Int): Boolean {
    return hasFlag(flag)
}

/**
 * Starts from layoutParams.height, so the view needs a fixed pixel height there before calling.
 * Each frame sets the interpolated height and requests layout. For example, going from 100 to 300
 * at interpolatedTime 0.5 gives 200.
 */
fun View.animateToHeight(targetHeight: Int, duration: Long = 300) {
    val startHeight = this.layoutParams.height
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            layoutParams.height = startHeight + ((targetHeight - startHeight) * interpolatedTime).toInt()
            requestLayout()
        }

        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
        }

        // Returning true tells the animation framework that this animation changes the view's
        // layout bounds.
        override fun willChangeBounds(): Boolean {
            return true // 确保改变布局边界
        }
    }
    animation.duration = duration
    startAnimation(animation)
}


/**
 * 创建一个用于视图滑动的动画（TranslateAnimation）。
 *
 * 方向标志位：2/4 为水平方向的左/右，1 为水平居中；32/64 为竖直方向的上/下，16 为竖直居中。
 *
 * @param view 要执行动画的视图。
 * @param fromGravity 动画的起始重力方向。
 * @param toGravity 动画的结束重力方向。
 * @param duration 动画持续时间，默认为 500 毫秒。
 * @param fillAfter 是否保持动画结束时的状态，默认为 true。
 * @return 创建的 TranslateAnimation 实例。
 */
fun createSlideAnimation(
    view: View,
    fromGravity: Int,
    toGravity: Int,
    duration: Long = 500,
    fillAfter: Boolean = true
): TranslateAnimation {
    // Deltas are measured from the view's current screen position. With left 100, right 300 and a
    // screen 1080 wide, the left flag gives -300, which puts the right edge at the screen's left
    // edge. The right flag gives 980, which puts the left edge at the screen's right edge. The
    // same rule applies vertically with top, bottom and the screen height.
    val viewScreenRect = view.getScreenRect()
    val fromXDelta = if (fromGravity.hasGravityFlag(2)) {
        0f - viewScreenRect.right
    } else if (fromGravity.hasGravityFlag(4)) {
        view.resources.displayMetrics.widthPixels.toFloat() - viewScreenRect.left
    } else if (fromGravity.hasGravityFlag(1)) {
        0f
    } else 0f
    val fromYDelta = if (fromGravity.hasGravityFlag(32)) {
        0f - viewScreenRect.bottom
    } else if (fromGravity.hasGravityFlag(64)) {
        view.resources.displayMetrics.heightPixels.toFloat() - viewScreenRect.top
    } else if (fromGravity.hasGravityFlag(16)) {
        0f
    } else 0f

    val toXDelta = if (toGravity.hasGravityFlag(2)) {
        0f - viewScreenRect.right
    } else if (toGravity.hasGravityFlag(4)) {
        view.resources.displayMetrics.widthPixels.toFloat() - viewScreenRect.left
    } else if (toGravity.hasGravityFlag(1)) {
        0f
    } else 0f
    val toYDelta = if (toGravity.hasGravityFlag(32)) {
        0f - viewScreenRect.bottom
    } else if (toGravity.hasGravityFlag(64)) {
        view.resources.displayMetrics.heightPixels.toFloat() - viewScreenRect.top
    } else if (toGravity.hasGravityFlag(16)) {
        0f
    } else 0f
    return TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta).apply {
        this.duration = duration
        this.fillAfter = fillAfter  // 是否保持动画结束的位置
    }
}

/**
 * 获取视图的屏幕矩形。
 *
 * @return 返回包含视图屏幕位置的 Rect。
 */
fun View.getScreenRect(rect: Rect? = null): Rect {
    // The rect argument lets callers reuse one Rect across calls. Before layout, width and height
    // are 0, so the rect is empty at the view's screen location.
    val location = IntArray(2)
    getLocationOnScreen(location)
    val resultRect = rect ?: Rect()
    resultRect.set(
        location[0],
        location[1],
        location[0] + width,
        location[1] + height
    )
    return resultRect
}

/**
 * Shows the change from oldLast to newLast on tvFloatPrice, the percentage on tvFloatRatio, and
 * colors the receiver, both views and an optional rise or fall icon. For example, oldLast 10 and
 * newLast 10.5 give a change of 0.5, shown as "+0.5 | " in red, and a ratio of 0.0500 × 100 =
 * 5.00, shown as "+5.00%".
 */
fun TextView.updatePriceChange(
    newLast: String?, oldLast: String?,
    tvFloatPrice: TextView, tvFloatRatio: TextView,
    isCloseFlag: Boolean, imType: ImageView? = null
) {
    // Both values empty shows "0" in gray. If only one is null or empty, nothing changes. A value
    // that is not numeric makes BigDecimal throw.
    if (newLast.isNullOrEmpty() && oldLast.isNullOrEmpty()) {
        setPriceTextAndColor("0", grayColor, tvFloatPrice, tvFloatRatio)
        return
    }
    if (newLast.isNullOrEmpty() || oldLast.isNullOrEmpty()) return
    // This guard runs before the division below, so the divisor is never zero. Non-positive old
    // prices leave all views unchanged.
    if (BigDecimal(oldLast) <= BigDecimal.ZERO) return
    val chaPrice = BigDecimal(newLast).subtract(BigDecimal(oldLast))
    // A positive change is red with the rise icon and a negative change is green with the fall
    // icon. A zero change uses the dark color and clears the icon.
    val color: Int = when (chaPrice.signum()) {
        1 -> {
            imType?.setImageResource(R.mipmap.icon_rise)
            redColor
        }

        -1 -> {
            imType?.setImageResource(R.mipmap.icon_fall)
            greenColor
        }

        0 -> {
            imType?.setImageResource(0)
            darkColor
        }

        else -> {
            imType?.setImageResource(0)
            grayColor
        }
    }
    // A zero change still gets a "+" sign. A negative change keeps the minus sign that BigDecimal
    // prints.
    val newText = when (chaPrice.signum()) {
        1, 0 -> "+$chaPrice | "
        -1 -> "$chaPrice | "
        else -> "0 | "
    }
    tvFloatPrice.setTextColor(color)
    setTextColor(color)
    tvFloatRatio.setTextColor(color)
    tvFloatPrice.text = newText
    // The quotient is rounded to 4 places first, so the percentage has at most 2 significant
    // decimals before setScale(2) pads it.
    val chaRatio = chaPrice.divide(BigDecimal(oldLast), 4, RoundingMode.HALF_UP)
    val ratio = chaRatio.multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP)
    val percentColor = when (ratio.signum()) {
        1 -> redColor
        -1 -> greenColor
        0 -> darkColor
        else -> grayColor
    }

    val newText2 = when (ratio.signum()) {
        1, 0 -> "+$ratio%"
        -1 -> "$ratio%"
        else -> "0%"
    }
    tvFloatRatio.setTextColor(percentColor)
    tvFloatRatio.text = newText2

    // When this flag is set and hasAnyLoginToken() returns true, the receiver keeps its current
    // text but all three views turn gray and the icon is cleared. This overrides the colors set
    // above.
    if (isCloseFlag && hasAnyLoginToken()) {
        setPriceTextAndColor(text.toString(), grayColor, tvFloatPrice, tvFloatRatio)
        imType?.setImageResource(0)
    }
}

/**
 * Posts the work to the view's message queue, so it runs on the UI thread in a later message
 * rather than at once. It shows the container if needed, then replaces all children with view.
 */
fun ViewGroup.ktVisibleAddViewV2(view: View) {
    post {
        if (!isVisible()) {
            setVisible()
        }
        removeAllViews()
        addView(view)
    }
}

fun View.ktVisibleView() {
    post {
        if (!isVisible()) {
            setVisible()
        }
    }
}


/**
 * Hides the child before removing it, in a posted message.
 */
fun ViewGroup.ktGoneRemoveView(view: View) {
    post {
        view.setGone()
        removeView(view)
    }
}

/**
 * Unlike ktVisibleAddViewV2, this keeps existing children and appends view.
 */
fun ViewGroup.ktVisibleAddView(view: View) {
    post {
        if (!isVisible()) {
            setVisible()
        }
        addView(view)
    }
}


/**
 * Does the same posted show, clear and add sequence as ktVisibleAddViewV2.
 */
fun ViewGroup.ktRAddView(view: View) {
    post {
        if (!isVisible()) {
            setVisible()
        }
        removeAllViews()
        addView(view)
    }
}

fun ViewGroup.ktRemoveView(view: View) {
    post {
        removeView(view)
    }
}


// 扩展函数用于获取 Drawable 对象
fun View.getDrawable(@DrawableRes id: Int): Drawable {
    // The non-null assertion throws if ContextCompat returns no drawable for the id.
    return ContextCompat.getDrawable(context, id)!!
}

// 扩展函数用于预加载 Drawable 资源
fun View.preloadDrawable(@DrawableRes id: Int) {
    ContextCompat.getDrawable(context, id)
}

fun View.ktInvisibleView() {
    post {
        setInvisible()
    }
}

fun View.ktGoneView() {
    post {
        setGone()
    }
}

/**
 * Keyframes swing left and right with amplitude shrinking from 25 to 6 px and end at 0, so the
 * view settles back at its original translation.
 */
fun View.shake(duration: Long = 500) {
    ObjectAnimator.ofFloat(
        this,
        "translationX",
        0f,
        25f,
        -25f,
        25f,
        -25f,
        15f,
        -15f,
        6f,
        -6f,
        0f
    )
        .apply {
            this.duration = duration
            start()
        }
}

/**
 * 启动倒计时动画
 * @param maxProgress 倒计时最大值(秒)
 * @param onProgressUpdate 进度更新监听器
 * @param onComplete 动画完成回调
 * @return 返回ValueAnimator实例，可用于手动控制动画
 */
fun View.startCountdownAnimation(
    maxProgress: Int,
    onProgressUpdate: (Float) -> Unit,
    onComplete: () -> Unit
): ValueAnimator {
    // Animates from 0 to 100 linearly over maxProgress seconds. For example, with maxProgress 5
    // the duration is 5000 ms and progress reaches 50 at 2.5 s. A maxProgress of 0 gives a zero
    // duration.
    var countdownAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 100f)
    countdownAnimator?.duration = maxProgress * 1000L
    countdownAnimator?.interpolator = LinearInterpolator()
    countdownAnimator?.repeatCount = 0

    countdownAnimator?.addUpdateListener { animation ->
        val progress = animation.animatedValue as Float
        onProgressUpdate(progress)
    }

    countdownAnimator?.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            onComplete()
        }
    })

    countdownAnimator?.start()

    // 视图从窗口移除时释放动画
    addOnAttachStateChangeListener(object :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        // Cancelling a running ValueAnimator also delivers onAnimationEnd, so onComplete runs when
        // the view is detached mid-countdown. Listeners are removed only after that.
        override fun onViewDetachedFromWindow(v: View) {
            countdownAnimator?.cancel() // 视图移除时取消动画
            countdownAnimator?.removeAllListeners()
            countdownAnimator = null
        }
    })
    return countdownAnimator!!
}

/**
 * Rounds half up on the exact decimal value. For example, "1.005" at scale 2 gives "1.01". A
 * negative scale fails the require, and a non-numeric value makes BigDecimal throw.
 */
fun roundToScale(value: String, scale: Int): String {
    require(scale >= 0) { "保留的小数位数必须大于零" }
    val bigDecimal = BigDecimal(value)
    return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
}

/**
 * The shared animating flag makes a call return at once while any earlier call of this function is
 * still running, so its onEnd is not invoked. The flag is cleared only in onAnimationEnd.
 */
fun View.animateViewHeight(
    startHeight: Int,
    endHeight: Int,
    onEnd: (() -> Unit)? = null
) {
    if (animating) return
    animating = true

    ValueAnimator.ofInt(startHeight, endHeight).apply {
        duration = 300
        interpolator = DecelerateInterpolator()

        addUpdateListener { animator: ValueAnimator ->
            val height = animator.animatedValue as Int

            // 确保只在必要时调用 requestLayout()
            val layoutParams = this@animateViewHeight.layoutParams
            // Skips the layout request when the height is already at this frame's value.
            if (layoutParams.height != height) {
                layoutParams.height = height
                this@animateViewHeight.layoutParams = layoutParams
                this@animateViewHeight.requestLayout() // 请求重新布局
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animating = false
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        start()
    }
}

/**
 * OvershootInterpolator makes the height pass endHeight and settle back. This variant does not use
 * the animating flag, so calls can overlap on the same view.
 */
fun View.animateViewHeightOpen(
    startHeight: Int,
    endHeight: Int,
    onEnd: (() -> Unit)? = null
) {
    ValueAnimator.ofInt(startHeight, endHeight).apply {
        duration = 300
        interpolator = OvershootInterpolator()
        addUpdateListener { animator: ValueAnimator ->
            val height = animator.animatedValue as Int

            // 确保只在必要时调用 requestLayout()
            val layoutParams = this@animateViewHeightOpen.layoutParams
            if (layoutParams.height != height) {
                layoutParams.height = height
                this@animateViewHeightOpen.layoutParams = layoutParams
                this@animateViewHeightOpen.requestLayout() // 请求重新布局
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        start()
    }
}

fun RecyclerView.setHorizontalLayout() {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
}

fun RecyclerView.setVerticalLayout() {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
}

/**
 * With no adapter or no items, lastIndex is -1 and nothing scrolls.
 */
fun RecyclerView.scrollToLast() {
    val lastIndex = (adapter?.itemCount ?: 0) - 1
    if (lastIndex >= 0) {
        scrollToPosition(lastIndex)
    }
}

fun RecyclerView.smoothScrollToLast() {
    val lastIndex = (adapter?.itemCount ?: 0) - 1
    if (lastIndex >= 0) {
        smoothScrollToPosition(lastIndex)
    }
}


/**
 * The first shader runs vertically over the current height, which is 0 before layout. The end
 * color sits at the top and the start color at the bottom.
 */
fun TextView.setGradientTextColor(startColorResId: Int, endColorResId: Int) {
    // 获取颜色值
    val startColor = ContextCompat.getColor(context, startColorResId)
    val endColor = ContextCompat.getColor(context, endColorResId)

    // 创建渐变
    val shader: Shader = LinearGradient(
        0F, 0F, 0F, height.toFloat(),
        endColor, startColor,
        Shader.TileMode.CLAMP
    )

    val textPaint: TextPaint = paint
    textPaint.shader = shader

// 布局完成后按实际尺寸更新渐变色
    this.viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        // After the next layout the shader is replaced by a diagonal gradient from the top-left to
        // the bottom-right, using the measured width and height.
        override fun onGlobalLayout() {
            // 移除监听器，以避免执行多次
            this@setGradientTextColor.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // 重新创建渐变，以适应新的尺寸
            val newShader: Shader = LinearGradient(
                0F, 0F, width.toFloat(), height.toFloat(),
                endColor, startColor,
                Shader.TileMode.CLAMP
            )
            textPaint.shader = newShader
        }
    })
}

/**
 * Animates from the current rotation, so a call made mid-animation starts from wherever the view
 * is rather than jumping.
 */
fun View.rotateView(rotateHalf: Boolean, duration: Long = 100L) {
    val targetRotation = if (rotateHalf) 180f else 0f
    ObjectAnimator.ofFloat(this, "rotation", rotation, targetRotation)
        .also {
            it.duration = duration
            it.start()
        }
}

/**
 * beginDelayedTransition must run before the visibility change so the transition captures the
 * start state and animates the change.
 */
inline fun ViewGroup.animateSlideIn(
    view: View,
    gravity: Int = Gravity.TOP,
    visible: Int = View.VISIBLE,
    duration: Long = 250
) {
    val transitionSet = TransitionSet().apply {
        addTransition(Slide(gravity))
        interpolator = AnticipateOvershootInterpolator()
        this.duration = duration
    }
    TransitionManager.beginDelayedTransition(this, transitionSet)
    view.visibility = visible
}

/**
 * Sets the receiver's text and applies one color to the receiver and both companion views.
 */
inline fun TextView.setPriceTextAndColor(
    priceText: String, color: Int,
    tvFloatPrice: TextView, tvFloatRatio: TextView
) {
    text = priceText
    setTextColor(color)
    tvFloatPrice.setTextColor(color)
    tvFloatRatio.setTextColor(color)
}

// 价格精度形式
val priceFormat = DecimalFormat("#0.00")


/**
 * The text color comes from the cached color values, while the returned int is resolved from
 * colorId through the given context. A zero amount is shown with a "+" sign.
 */
fun TextView.bindPlAmount(plAmount: BigDecimal, context: Context): Int {
    var colorId = R.color.color_999
    when (plAmount.signum()) {
        -1 -> {
            setTextColor(greenColor)
            colorId = R.color.textColorGreen
            text = String.format(plAmount.toString())
        }

        1 -> {
            setTextColor(redColor)
            colorId = R.color.textColorRed
            text = String.format("+${plAmount}")
        }

        0 -> {
            setTextColor(grayColor)
            colorId = R.color.color_999
            text = String.format("+${plAmount}")
        }

        else -> {
            setTextColor(grayColor)
            colorId = R.color.color_999
            text = String.format(plAmount.toString())
        }
    }
    return ContextCompat.getColor(context, colorId)
}

/**
 * A flag of 1 reverses the sign. For example, price 105 and open 100 give -5 with flag 1 and 5
 * with any other flag.
 */
fun priceChange(priceValue: BigDecimal, openPriceValue: BigDecimal, flag: Int): BigDecimal {
    return if (flag == 1) {
        openPriceValue.subtract(priceValue)
    } else {
        priceValue.subtract(openPriceValue)
    }
}

/**
 * Returns the plain quotient, not a percentage, for example 105 / 100 = 1.05, rounded to 34 digits
 * half-even. A zero openPriceValue throws ArithmeticException.
 */
fun priceRatio(priceValue: BigDecimal, openPriceValue: BigDecimal): BigDecimal {
    return priceValue.divide(openPriceValue, MathContext.DECIMAL128)
}

/**
 * The receiver shows the price change and tvMoney shows change × quantity × plRatio. For example,
 * a change of 5, quantity 2 and plRatio 10 give "+5.00" and "+100.00". Returns the color int that
 * was applied.
 */
inline fun TextView.bindProfitAmount(
    tvMoney: TextView, priceValue: BigDecimal,
    openPriceValue: BigDecimal, quantity: BigDecimal,
    plRatio: BigDecimal, flag: Int
): Int {
    val priceChangeAmt = priceChange(priceValue, openPriceValue, flag)
    var colorString = 0
    when {
        priceChangeAmt > BigDecimal.ZERO -> {
            text = "+" + priceFormat.format(priceChangeAmt)
            colorString = redColor
            setTextColor(colorString)
            tvMoney.setTextColor(colorString)
            val bigMoney = priceChangeAmt.multiply(quantity).multiply(plRatio)
            tvMoney.text = "+" + priceFormat.format(bigMoney)
        }

        priceChangeAmt < BigDecimal.ZERO -> {
            // No sign is prepended because the formatted negative value already carries its minus.
            text = priceFormat.format(priceChangeAmt)
            colorString = greenColor
            setTextColor(colorString)
            tvMoney.setTextColor(colorString)
            val bigMoney = priceChangeAmt.multiply(quantity).multiply(plRatio)
            tvMoney.text = "" + priceFormat.format(bigMoney)
        }

        else -> {
            text = priceFormat.format(0L)
            colorString = grayColor
            setTextColor(colorString)
            tvMoney.setTextColor(colorString)
            tvMoney.text = "+" + priceFormat.format(0L)
        }
    }
    return colorString
}

/**
 * Shared Glide crossfade factory. With crossfade enabled, the previous drawable fades out while
 * the new one fades in.
 */
val crossFadeFactory =
    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)
        .build()


/**
 * These colors are resolved once from the application context when this file's code is first used,
 * so later configuration changes do not alter them.
 */
val whiteColor = ContextCompat.getColor(BaseApplication.sInstance, R.color.white)

val redColor = ContextCompat.getColor(BaseApplication.sInstance, R.color.textColorRed)

val grayColor = ContextCompat.getColor(BaseApplication.sInstance, R.color.color_999)

val greenColor = ContextCompat.getColor(BaseApplication.sInstance, R.color.textColorGreen)

val darkColor = ContextCompat.getColor(BaseApplication.sInstance, R.color.color_333)

/**
 * 进行淡入动画效果
 * @param duration 淡入动画时长，默认为 500ms
 */
fun View.fadeIn(duration: Long = 500) {
    val fadeInAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).apply {
        this.duration = duration // 设置动画时长，单位为毫秒
    }

    visibility = View.VISIBLE
    fadeInAnimator.start() // 启动动画
    fadeInAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            this@fadeIn.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            super.onAnimationEnd(animation, isReverse)
        }
    })
}

/**
 * 进行淡出动画效果
 * @param duration 淡出动画时长，默认为 500ms
 */
fun View.fadeOut(duration: Long = 500) {
    val fadeOutAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {
        this.duration = duration
    }

    fadeOutAnimator.start() // 启动动画
    fadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            this@fadeOut.visibility = View.GONE
        }

        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            super.onAnimationEnd(animation, isReverse)
        }
    })
}
