// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose native decoder does not load on
// the JVM: a plain Drawable showing the resource's first frame (BitmapFactory). It does not
// animate, so its animation listeners are kept but never called.
package pl.droidsonroids.gif

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

class GifDrawable(res: Resources, id: Int) : Drawable(), Animatable {

    private val bitmap: Bitmap? = BitmapFactory.decodeResource(res, id)
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val listeners = mutableListOf<AnimationListener>()
    private var running = false
    private var loops = 0
    private var frame = 0

    override fun start() {
        running = true
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running

    /** 0 loops forever. */
    fun setLoopCount(loopCount: Int) {
        loops = loopCount
    }

    fun seekToFrame(frameIndex: Int) {
        frame = frameIndex
    }

    fun addAnimationListener(listener: AnimationListener) {
        listeners.add(listener)
    }

    override fun draw(canvas: Canvas) {
        val b = bitmap ?: return
        canvas.drawBitmap(b, null, bounds, paint)
    }

    override fun getIntrinsicWidth(): Int = bitmap?.width ?: -1

    override fun getIntrinsicHeight(): Int = bitmap?.height ?: -1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
