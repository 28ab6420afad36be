package com.zenmelor.tehuitaobcf

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README): the stand-in server runs, Robolectric is the phone as it comes, and
 * the launcher intent is fired; after each step the activity on top and the texts it shows are
 * printed. The stock device is what the start-up gate refuses: the app shows its toast and closes.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        AppTest.server
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var top: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        for (step in 1..10) {
            val end = System.currentTimeMillis() + 3_000
            var next: Intent? = null
            while (next == null && !top.isFinishing && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(app).nextStartedActivity
                Thread.sleep(20)
            }
            println("step $step: ${top.javaClass.simpleName}${if (top.isFinishing) " (finishing)" else ""}: ${texts(top)}")
            ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
            val target = next?.component?.className ?: break
            top = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, next).setup().get()
        }
        assertEquals("检查到您的设备模拟器,将限制您的所有功能使用!", ShadowToast.getTextOfLatestToast())
        assertTrue(top is SplashActivity && top.isFinishing)
    }

    /** The texts of the activity's views and of the dialogs it shows. */
    private fun texts(activity: Activity): List<String> {
        val roots = mutableListOf(activity.window.decorView)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().mapNotNullTo(roots) { it.view }
        return roots.flatMap { collect(it) }
    }

    private fun collect(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }
}
