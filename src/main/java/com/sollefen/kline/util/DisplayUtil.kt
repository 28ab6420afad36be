/*
 * Converts between dp, sp and pixels using the context's display metrics. It also reads screen and
 * status bar sizes and adjusts windows, the soft keyboard and the layout parameters of views.
 * Conversions add 0.5 before truncating to an Int, which rounds positive values to the nearest
 * pixel. Layout helpers choose the LayoutParams class from a code, 1 for LinearLayout and 2 for
 * RelativeLayout, and that code must match the view's parent. A single Int, storedValue, lives on
 * the object and is shared by every caller through its getter and setter.
 */
package com.sollefen.kline.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

/**
 * android 尺寸像素转换
 */
object DisplayUtil {
    /**
     * @param dpValue 转化值
     */
    fun dpToPx(context: Context, dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, truncated to 28 px. Negative
        // inputs are truncated toward zero rather than rounded to the nearest pixel.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun dipToPx(context: Context, dip: Int): Int {
        return (dip * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        try {
            // Reads the internal status_bar_height resource id by reflection, then resolves it to
            // pixels through the app's resources.
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val `object` = clazz.newInstance()
            val height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(`object`).toString())
            statusBarHeight = context.resources.getDimensionPixelSize(height)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure of the reflective lookup, a missing field included, falls back to a
            // fixed 38 px.
            statusBarHeight = 38
        }
        return statusBarHeight
    }

    fun hideKeyboard(v: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to close. Flags 0 adds no extra hide conditions.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun setFullScreen(mActivity: Activity) {
        // 在页面的setContentView(R.layout.activity_wallpaper_home);之前调用本方法。
        val window = mActivity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 设置全屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN) // 去掉强制非全屏标志
        // requestFeature throws AndroidRuntimeException once content has been added, which is why
        // the call order noted above matters.
        window.requestFeature(Window.FEATURE_NO_TITLE) // 隐藏标题栏（屏幕顶部）
    }

    // layout: 1 = LinearLayout, 2 = RelativeLayout
    fun setMargins(layout: Int, v: View, left: Int, top: Int, right: Int,
                   bottom: Int) {
        // Each branch replaces the view's whole LayoutParams with a fresh WRAP_CONTENT one, so any
        // earlier size, gravity or rules are lost. Codes other than 1 or 2 do nothing.
        when (layout) {
            1 -> {
                // The third argument gives the view a layout weight of 1 inside its LinearLayout.
                val params1 = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                params1.setMargins(left, top, right, bottom)
                v.layoutParams = params1
            }

            2 -> {
                val params2 = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                params2.setMargins(left, top, right, bottom)
                v.layoutParams = params2
            }
        }
    }

    fun removeTitle(mActivity: Activity) {
        // Must run before the activity sets its content view, for the same reason as
        // requestFeature in setFullScreen.
        mActivity.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    // layout: 1 = LinearLayout, 2 = RelativeLayout
    // width/height: 0 = wrap_content, 1 = match_parent, otherwise pixels; width -1 leaves the view unchanged
    fun setLayoutSize(layout: Int, view: View, width: Int, height: Int) {
        // Unlike setMargins, this edits the view's existing params in place, so margins and other
        // fields survive. The cast throws if the params are absent or of another class.
        when (layout) {
            1 -> {
                val lp = view.layoutParams as LinearLayout.LayoutParams
                if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    return
                }
                // Because 0 and 1 are codes, a literal 0 px or 1 px size cannot be requested.
                // Example: width 0 with height 120 sets a WRAP_CONTENT width and a 120 px height.
                if (width == 0) {
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                } else if (width == 1) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    lp.width = width
                }
                if (height == 0) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else if (height == 1) {
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                        return
                    }
                    lp.height = height
                }
                // Reassigning layoutParams makes the view request a new layout, which is how the
                // change takes effect on screen.
                view.layoutParams = lp
            }

            2 -> {
                // Applies the same width and height rules as the LinearLayout branch, this time to
                // RelativeLayout params.
                val lp1 = view.layoutParams as RelativeLayout.LayoutParams
                if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    return
                }
                if (width == 0) {
                    lp1.width = ViewGroup.LayoutParams.WRAP_CONTENT
                } else if (width == 1) {
                    lp1.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    lp1.width = width
                }
                if (height == 0) {
                    lp1.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else if (height == 1) {
                    lp1.height = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                        return
                    }
                    lp1.height = height
                }
                view.layoutParams = lp1
            }
        }
    }

    /**
     * Process-wide value read and written through getStoredValue and setStoredValue. It is not
     * persisted, so it starts at 0 in each new process.
     */
    private var storedValue = 0

    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @param spValue （DisplayMetrics类中属性scaledDensity）
     */
    fun spToPx(context: Context, spValue: Int): Int {
        // scaledDensity includes the user's font size setting, so text sized this way follows it.
        // Example: 14 sp at scaledDensity 3.0 gives 42.5, truncated to 42 px.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * dpToPx
     */
    fun dpToPxSafe(context: Context?, dpValue: Float): Int {
        if (context == null) {
            // A null context yields 0 instead of throwing.
            return 0
        }
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * pxToDp
     */
    fun pxToDp(context: Context?, pxValue: Float): Int {
        if (context == null) {
            return 0
        }

        val scale = context.resources.displayMetrics.density
        // Example: 84 px at density 2.625 gives 32 + 0.5, truncated to 32 dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getStoredValue(): Int {
        return storedValue
    }

    fun setStoredValue(value: Int) {
        storedValue = value
    }
}
