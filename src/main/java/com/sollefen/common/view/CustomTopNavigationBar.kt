/*
 * Builds a title bar from an inflated binding holding a back button, a title and an optional
 * "more" image button. The init block wires the back click, reads the title and more icon from
 * styled attributes, and moves the bar below the status bar. It does the move through the top
 * margin of the inner navigation layout. Assigning listener re-registers the more button's click
 * so it calls the newly assigned listener.
 */
package com.sollefen.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.sollefen.common.R
import com.sollefen.common.databinding.CustomTopNavigationBinding
import com.sollefen.common.ext.setOnFastClickListener
import com.sollefen.common.ext.setVisible
import com.sollefen.common.utils.DeviceUtils
import com.sollefen.common.utils.UtilsApp

import kotlin.properties.Delegates

/**
 * 标题布局
 */
class CustomTopNavigationBar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    private val viewBinding =
        CustomTopNavigationBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The observer runs only on assignment, so no more-button handler is attached here until
     * listener is first set. Assigning null leaves a handler that does nothing.
     */
    var listener: CustomTopNavigationBarListener? by Delegates.observable(null) { _, _, newValue ->
        viewBinding.moreButton.setOnFastClickListener {
            newValue?.onMoreClick()
        }
    }

    init {
        // The back action lives in the companion and calls UtilsApp.back regardless of which view
        // was clicked; 2000 is passed to setOnFastClickListener with it.
        viewBinding.backButton.setOnFastClickListener({
            onBackClick(it);
        }, 2000)
        val array = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CustomTopNavigationBar,
            defStyle,
            0
        )
        val title = array.getString(R.styleable.CustomTopNavigationBar_title)
        viewBinding.titleView.text = title
        val moreResource =
            array.getResourceId(R.styleable.CustomTopNavigationBar_moreResource, 0)
        // getResourceId returns the default 0 when the attribute is missing, so the button keeps
        // its layout-defined visibility.
        if (moreResource != 0) {
            viewBinding.moreButton.setImageResource(moreResource)
            viewBinding.moreButton.setVisible()
        }

        val containerLayout = viewBinding.navigationLayout
        // LayoutParams here is FrameLayout.LayoutParams; if navigationLayout has another parent
        // type the cast throws.
        val layoutParams = containerLayout.getLayoutParams() as LayoutParams
        layoutParams.topMargin = DeviceUtils.getStatusBarHeight(context)
        containerLayout.setLayoutParams(layoutParams)
        // Recycled only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        array.recycle()
    }

    fun setTitle(title: String) {
        viewBinding.titleView.text = title
    }

    fun getIbBack(): View {
        return viewBinding.backButton
    }

    fun getMore(): ImageView {
        return viewBinding.moreButton
    }

    companion object {
        private fun onBackClick(view: View) {
            UtilsApp.back()
        }
    }
}
