/*
 * Keeps a process-wide list of the app's FragmentActivity instances and offers lookups and bulk
 * finishing over it. init must run first: it registers the lifecycle callbacks that fill and prune
 * the list, and getApp and getContext throw until it has run. Activities are appended as they are
 * created, so the last entry is treated as the top activity. Entries are weak references, so a
 * tracked activity can be collected before its entry is removed.
 */
package com.sollefen.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import java.util.LinkedList

object UtilsApp {

    private const val MAIN_ACTIVITY_NAME = "com.sollefen.main.MainActivity"

    @SuppressLint("StaticFieldLeak")
    private var sApplication: Application? = null

    private var context: WeakReference<Context>? = null
    /**
     * Kept in creation order, which is why getTopActivity reads the last element.
     */
    private val sActivityList: LinkedList<WeakReference<FragmentActivity>> = LinkedList()
    private val mCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if(activity is FragmentActivity){
                // Only FragmentActivity instances are recorded; a plain Activity never appears in
                // the list.
                sActivityList.add(WeakReference(activity))
            }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            val iterator = sActivityList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Drops the destroyed activity together with any entry whose referent was already
                // collected, so each destroy also prunes dead entries.
                if (next.get() == null || next.get() == activity) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Only activities created after this call are tracked, because the callbacks are registered
     * here.
     */
    fun init(app: Application) {
        sApplication = app
        app.registerActivityLifecycleCallbacks(mCallbacks)
        context = WeakReference(app.applicationContext)

    }

    fun getApp(): Application = sApplication?: throw NullPointerException("You should initialize UtilsApp first.")

    fun getContext(): Context = context?.get()?: throw NullPointerException("You should initialize UtilsApp first.")


    /**
     * Applies the same pruning as onActivityDestroyed, for callers that remove an activity before
     * it is destroyed.
     */
    fun removeActivity(activity: FragmentActivity){
        val iterator = sActivityList.iterator()
        while (iterator.hasNext()){
            val next = iterator.next()
            if(next.get() == null || next.get() == activity){
                iterator.remove()
            }
        }

    }

    fun back() {
        getTopActivity().finish()
    }

    /**
     * Returns a copy, so later additions or removals do not change a list the caller is iterating.
     */
    fun getActivityList(): List<WeakReference<FragmentActivity>> = sActivityList.toList()

    /**
     * When the list is empty or the last referent is gone, this returns a newly constructed
     * FragmentActivity that is not in the list, so it never returns null.
     */
    fun getTopActivity(): FragmentActivity = sActivityList.lastOrNull()?.get()?: FragmentActivity()

    fun isTopActivity(activity: FragmentActivity): Boolean {
        return activity == getTopActivity()
    }

    fun isTopActivity(activityName: String): Boolean {
        // Compares simple class names, so "MainActivity" matches regardless of package.
        return getTopActivity().javaClass.simpleName == activityName
    }

    fun finishAll() {
        val iterator = sActivityList.iterator()
        while (iterator.hasNext()){
            val next = iterator.next()
            // finish only requests destruction; entries leave the list later through
            // onActivityDestroyed, not in this loop.
            next.get()?.finish()
        }
    }

    fun finishToMain(activityName: String) {
        val iterator = sActivityList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val current = next.get()!!.localClassName
            // Matching is by substring of localClassName: with "MainActivity", both
            // "main.MainActivity" and any other name containing that text are kept.
            if (current.contains(activityName).not() ) {
                next.get()?.finish()
            }
        }
    }

    fun finishMain(){
        val iterator = sActivityList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val activityName = next.get()!!.localClassName
            // Substring match, so every tracked class whose name contains "MainActivity" is
            // finished.
            if (activityName.contains("MainActivity")) {
                next.get()?.finish()
            }
        }
    }

    fun finishActivityNamed(activityName: String) {
        val iterator = sActivityList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Exact simple-name match; every match is finished, not only the first.
            if (next.get()!!.javaClass.simpleName == activityName) {
                next.get()!!.finish()
            }
        }
    }

    fun hasActivityNamed(activityName: String): Boolean {
        var has  = false
        val iterator = sActivityList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val current = next.get()!!.localClassName
            // Scans the whole list even after a match is found.
            if (current.contains(activityName)) {
               has = true
            }
        }
        return has
    }

    fun isMain(): Boolean{
      // Compares the fully qualified class name, unlike the simple-name checks above.
      return  getTopActivity().javaClass.name == MAIN_ACTIVITY_NAME
    }

    fun outLogin(){
        finishAll()
    }

    fun getVersionName(): String?{
        var versionName:String?=null
        try {
            val manager = getApp().packageManager
            val info: PackageInfo = manager.getPackageInfo(getApp().packageName, 0)
            // Stays null when the package lookup throws NameNotFoundException.
            versionName = info.versionName
        } catch ( e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    fun getMainActivity():FragmentActivity?{
        val iterator = getActivityList().iterator()
        while (iterator.hasNext()){
            val next = iterator.next()
            val activity = next.get()!!
            // Returns the first entry whose fully qualified name equals MAIN_ACTIVITY_NAME, or
            // null if none does.
            if(activity.javaClass.name == MAIN_ACTIVITY_NAME){
               return next.get()
            }
        }
        return null
    }

    fun getSystemModel(): String {
        return Build.MODEL
    }

    fun closeActivity(activityClass: Class<out Activity>) {
        val iterator = sActivityList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Class equality, so subclasses do not match; only the first match is finished because
            // of the break.
            if (next.get()?.javaClass == activityClass) {
                next.get()?.finish()
                break
            }
        }
    }

    fun returnToMainActivityIfNeeded() {
        if (getTopActivity().javaClass.name != "com.sollefen.main.MainActivity") {
            // Finishes every tracked activity whose localClassName lacks "MainActivity".
            finishToMain(  "MainActivity")
        }
    }
}
