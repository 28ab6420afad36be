// Stand-in for the XXPermissions library (com.hjq.permissions), not served here: Android runtime
// permissions, checked with ContextCompat.checkSelfPermission and requested through the activity's
// requestPermissions (via its ActivityResultRegistry, which receives the result).
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {

    private val permissions = mutableListOf<String>()

    fun permission(permission: String): XXPermissions {
        if (permission !in permissions) permissions.add(permission)
        return this
    }

    fun request(callback: OnPermissionCallback?) {
        val requested = permissions.toList()
        if (requested.isEmpty()) return
        val activity = findActivity(context)
        if (isGranted(context, *requested.toTypedArray())) {
            callback?.onGranted(requested.toMutableList(), true)
            return
        }
        if (activity !is ComponentActivity) {
            // No activity to receive the result: ask anyway where possible, and report the denial.
            if (activity != null) ActivityCompat.requestPermissions(activity, requested.toTypedArray(), 0)
            callback?.onDenied(requested.filter { !isGranted(context, it) }.toMutableList(), false)
            return
        }
        val registry = activity.activityResultRegistry
        val key = "XXPermissions#" + keys.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val granted = requested.filter { result[it] == true || isGranted(activity, it) }
            val denied = requested.filter { it !in granted }
            if (granted.isNotEmpty()) callback?.onGranted(granted.toMutableList(), denied.isEmpty())
            if (denied.isNotEmpty()) {
                // Denied and no rationale to show any more: the user chose "don't ask again".
                val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                callback?.onDenied(denied.toMutableList(), never)
            }
        }
        launcher.launch(requested.toTypedArray())
    }

    companion object {
        private val keys = AtomicInteger()

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun with(fragment: Fragment): XXPermissions = XXPermissions(fragment.requireActivity())

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /** Opens the app's page in the system settings, where the user can grant [permissions]. */
        @JvmStatic
        fun startPermissionActivity(fragment: Fragment, permissions: MutableList<String>) {
            val context = fragment.requireContext()
            // Ignores permissions and always opens the app details page; XXPermissions itself
            // picks the settings page from the permissions given.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
            fragment.startActivity(intent)
        }

        private fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
