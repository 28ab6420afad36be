/*
 * Base activity that gives each screen a view binding, a view model and one loading dialog.
 * onCreate sets the AutoSize design baseline, keeps the screen on and styles the status bar. It
 * then gets the view model from the subclass's class and inflates the binding by reflection. Only
 * after that does it call initView and then observeViewModel, so both hooks can use mBinding and
 * viewModel. Touch dispatch hides the keyboard when a press lands outside the focused EditText.
 * showDialog, dismissDialog and onDestroy share one weak dialog reference.
 */
package com.sollefen.common.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.ScreenUtils

/**
 * A subclass must extend this class directly with a concrete binding class as the first type
 * argument, because onCreate reads genericSuperclass. Otherwise mBinding is never set and
 * setContentView is never called.
 */
abstract class BaseMvvmActivity<VB:ViewBinding,VM:BaseViewModel> : AppCompatActivity() {
    lateinit var mBinding: VB
    lateinit var viewModel:VM
    /**
     * Holds at most one loading dialog and is replaced on each showDialog. It is weak so it does
     * not keep the dialog alive.
     */
    private var dialogWeakReference:WeakReference<QMUIBaseDialog>?=null
    /**
     * When false, dispatchTouchEvent passes every event straight to super without touching the
     * keyboard.
     */
    var enableHideSoftInput =true

    abstract  fun getViewModelClass(): Class<VM>
    abstract  fun initView(savedInstanceState: Bundle?)
    abstract  fun observeViewModel()

    private fun hideSoftInput(token: IBinder?) {
        // A null token, as when no view has focus, does nothing.
        if (null != token) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    open fun needHideCursor():EditText?{
        return null
    }

    // True when the touch lands outside the focused EditText
    private fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        // A null or non-EditText focused view never asks for the keyboard to be hidden.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // Comparisons are strict, so edges count as outside. With left 100 and width 200, x of
            // 100 or 300 returns true.
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (!enableHideSoftInput) {
            super.dispatchTouchEvent(ev)
        } else {
            // Only ACTION_DOWN is checked, so one gesture hides the keyboard at most once. The
            // event still reaches super afterwards.
            if (ev!=null && ev.action == MotionEvent.ACTION_DOWN) {
                val v: View? = currentFocus
                if (isShouldHideKeyBord(v, ev)) {
                    hideSoftInput(v?.windowToken)
                }
            }
            super.dispatchTouchEvent(ev)
        }
    }


    open fun getNavigationBarHeight(context: Context): Int {
        val resources: Resources = context.resources
        // 获取底部导航栏高度的资源ID
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // 如果资源ID有效，则获取并返回底部导航栏高度
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }


    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the AutoSize design baseline to 375 by 812 dp and excludes system font scaling from
        // text sizing.
        AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(812).setExcludeFontScale(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this)[getViewModelClass()]


        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val actualTypeArguments = type.actualTypeArguments[0]
            // Looks up the binding class's static inflate(LayoutInflater). invoke gets a null
            // receiver because the method is static.
            val inflateMethod = (actualTypeArguments as Class<*>).getMethod("inflate", LayoutInflater::class.java)
            val inflateResult = inflateMethod.invoke(null, layoutInflater)
            mBinding = inflateResult as VB
            setContentView(mBinding.root)
        }
        // Runs after setContentView, so initView can already use mBinding.
        initView(savedInstanceState)
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reads width from index 0 and height from index 1 of the ScreenUtils result and stores both
     * in the global AutoSize config.
     */
    fun setScreenWidthHeight() {
        val screenWidthAndHeight: IntArray = ScreenUtils.getScreenSize(applicationContext)
        val screenWidth: Int = screenWidthAndHeight[0]
        val screenHeight: Int = screenWidthAndHeight[1]
        AutoSizeConfig.getInstance().setScreenWidth(screenWidth)
        AutoSizeConfig.getInstance().setScreenHeight(screenHeight)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls the view model's onCleared directly, which cancels BaseViewModel's own coroutine
        // scope.
        viewModel.onCleared()
        // The dialog is dismissed inline rather than through dismissDialog, because lifecycleScope
        // is cancelled once the activity is destroyed.
        dialogWeakReference?.let { dialogRef ->
            val dialog = dialogRef.get()
            dialog?.dismiss()
            dialogRef.clear()
        }
    }

    /**
     * Dialog
     */
    open fun showDialog(str:String="",isCancel:Boolean =false) {
        // Does nothing while finishing. Otherwise, on the main thread, it calls dismissDialog,
        // builds a loading tip with str, stores it and shows it. isCancel only controls cancelling
        // on an outside touch.
        if (isFinishing) return
        lifecycleScope.launch(Dispatchers.Main) {
            dismissDialog()
            val loadingDialog: QMUITipDialog.Builder = QMUITipDialog.Builder(this@BaseMvvmActivity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            val dialog =  loadingDialog.setTipWord(str).create()
            dialog.setCanceledOnTouchOutside(isCancel)
            dialogWeakReference = WeakReference(dialog)
            dialogWeakReference?.get()!!.show()
        }
    }

    /**
     * Runs inside lifecycleScope, so callers on any thread reach the dialog on the main thread.
     * With no stored dialog it does nothing.
     */
    open fun dismissDialog() {
        lifecycleScope.launch {
            dialogWeakReference?.let { dialogRef ->
                val dialog = dialogRef.get()
                dialog?.dismiss()
                dialogRef.clear() // 释放 WeakReference 以避免内存泄漏
                dialogWeakReference = null
            }
        }
    }

}
