/*
 * Builds a dialog with no title around one content view. Builder collects content, animation,
 * cancel and dim settings and cancel listeners. create turns them into a new BaseDialog and keeps
 * it in dialog; show reuses that instance or creates one. Animation and dim apply only at the next
 * create, while the cancel settings also update a dialog that already exists.
 */
package com.sollefen.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.torlavik.common.action.AnimAction

/** A dialog holding one content view; built by [Builder]. */
class BaseDialog(context: Context) : Dialog(context) {

    interface OnClickListener<V : View> {
        fun onClick(dialog: BaseDialog?, view: V)
    }

    interface OnCancelListener {
        fun onCancel(dialog: BaseDialog?)
    }

    /** Collects the content, style and listeners, then creates and shows the dialog. */
    open class Builder(val context: Context) : View.OnClickListener {

        /**
         * Null until create runs; builder calls that touch it skip it while it is null.
         */
        var dialog: BaseDialog? = null
            private set
        private var contentView: View? = null
        private var animStyle = AnimAction.defaultAnimId
        private var cancelable = true
        private var canceledOnTouchOutside = true
        private var backgroundDimEnabled = true
        var listeners: MutableList<OnCancelListener?>? = null
            private set

        val resources: Resources get() = context.resources

        /**
         * Inflating against a throwaway FrameLayout, without attaching, keeps the layout root's
         * layout_ attributes as LayoutParams.
         */
        fun setContentView(@LayoutRes id: Int): Builder =
            setContentView(LayoutInflater.from(context).inflate(id, FrameLayout(context), false))

        fun setContentView(view: View): Builder {
            contentView = view
            return this
        }

        fun setAnimStyle(id: Int): Builder {
            animStyle = id
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            dialog?.setCancelable(cancelable)
            return this
        }

        fun setCanceledOnTouchOutside(cancel: Boolean): Builder {
            canceledOnTouchOutside = cancel
            dialog?.setCanceledOnTouchOutside(cancel)
            return this
        }

        fun setBackgroundDimEnabled(enabled: Boolean): Builder {
            backgroundDimEnabled = enabled
            return this
        }

        /**
         * Before setContentView, findViewById returns null and this does nothing.
         */
        fun setText(@IdRes id: Int, text: CharSequence?): Builder {
            findViewById<TextView>(id)?.text = text
            return this
        }

        /**
         * dialog is read when the click happens, so the listener gets the current dialog, or null
         * if none has been created.
         */
        fun <V : View> setOnClickListener(@IdRes id: Int, listener: OnClickListener<V>): Builder {
            @Suppress("UNCHECKED_CAST")
            findViewById<V>(id)?.setOnClickListener { listener.onClick(dialog, it as V) }
            return this
        }

        /** Sends clicks on these views to [onClick]. */
        fun setOnClickListener(vararg views: View?) {
            views.forEach { it?.setOnClickListener(this) }
        }

        /**
         * Empty. The class is open, so a subclass can override this to handle views passed to the
         * vararg setOnClickListener.
         */
        override fun onClick(view: View) {}

        fun addOnCancelListener(listener: OnCancelListener?): Builder {
            (listeners ?: mutableListOf<OnCancelListener?>().also { listeners = it }).add(listener)
            return this
        }

        fun <V : View> findViewById(@IdRes id: Int): V? = contentView?.findViewById(id)

        fun getString(@StringRes id: Int): String = context.getString(id)

        /**
         * The !! throws NullPointerException when the context offers no such service.
         */
        fun <S> getSystemService(serviceClass: Class<S>): S = ContextCompat.getSystemService(context, serviceClass)!!

        fun isShowing(): Boolean = dialog?.isShowing == true

        fun create(): BaseDialog {
            val created = BaseDialog(context)
            created.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A view can have only one parent, so it is first detached from any earlier dialog.
            // Without this, a second create would fail in setContentView with
            // IllegalStateException.
            contentView?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                created.setContentView(view)
            }
            created.setCancelable(cancelable)
            created.setCanceledOnTouchOutside(canceledOnTouchOutside)
            // listeners is read when the cancel happens, so listeners added after create are still
            // called.
            created.setOnCancelListener { listeners?.forEach { it?.onCancel(created) } }
            created.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // noAnimId keeps the window's default animations.
                if (animStyle != AnimAction.noAnimId) window.setWindowAnimations(animStyle)
                if (!backgroundDimEnabled) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            dialog = created
            return created
        }

        fun show(): BaseDialog {
            // Reuses the created dialog, so settings changed since then, such as animStyle, are
            // not applied.
            val shown = dialog ?: create()
            shown.show()
            return shown
        }

        fun dismiss() {
            dialog?.dismiss()
        }
    }
}
