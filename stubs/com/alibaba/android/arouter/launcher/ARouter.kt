// Stand-in for ARouter (com.alibaba.android.arouter), which finds its routes through generated
// tables and dex scanning (nothing under Robolectric): a path's activity is the activity of the
// app's manifest whose @Route has that path; @Autowired fields are filled by reflection.
package com.alibaba.android.arouter.launcher

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import java.lang.reflect.Modifier

class ARouter private constructor() {

    private var routes: Map<String, Class<*>>? = null

    fun build(path: String?): Postcard = Postcard(path)

    /** Fills the @Autowired fields of an activity from its intent extras, or of a fragment from its arguments. */
    fun inject(thiz: Any) {
        val extras: Bundle? = when (thiz) {
            is Activity -> thiz.intent?.extras
            is androidx.fragment.app.Fragment -> thiz.arguments
            is android.app.Fragment -> @Suppress("DEPRECATION") thiz.arguments
            else -> null
        }
        if (extras == null) return
        var type: Class<*>? = thiz.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                val autowired = field.getAnnotation(Autowired::class.java) ?: continue
                if (Modifier.isStatic(field.modifiers)) continue
                val key = autowired.name.ifEmpty { field.name }
                if (!extras.containsKey(key)) continue
                @Suppress("DEPRECATION")
                val value = extras.get(key)
                if (value == null && field.type.isPrimitive) continue
                if (value != null && !boxed(field.type).isInstance(value)) {
                    Log.w(TAG, "inject: $key is a ${value.javaClass.name}, not a ${field.type.name}")
                    continue
                }
                field.isAccessible = true
                field.set(thiz, value)
            }
            type = type.superclass
        }
    }

    /** Starts the activity of the postcard's path; returns null, as for an activity route. */
    fun navigation(context: Context?, postcard: Postcard): Any? {
        val from = context ?: currentApplication() ?: application
        if (from == null) {
            Log.w(TAG, "navigation(${postcard.path}): no context; ARouter.init was not called")
            return null
        }
        // A path not found rescans the manifest once (activities may be registered late, e.g. by a test).
        val target = postcard.path?.let { routes(from, false)[it] ?: routes(from, true)[it] }
        if (target == null) {
            Log.w(TAG, "There is no route matched, path = [${postcard.path}]")
            return null
        }
        val intent = Intent(from, target).putExtras(postcard.extras)
        if (postcard.flags != 0) intent.flags = postcard.flags
        if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val start = Runnable {
            from.startActivity(intent)
            if (from is Activity && postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                @Suppress("DEPRECATION")
                from.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) start.run() else Handler(Looper.getMainLooper()).post(start)
        return null
    }

    @Synchronized
    private fun routes(context: Context, rescan: Boolean): Map<String, Class<*>> {
        if (!rescan) routes?.let { return it }
        val found = LinkedHashMap<String, Class<*>>()
        @Suppress("DEPRECATION")
        val activities = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
        for (activity in activities) {
            val type = try {
                Class.forName(activity.name, false, context.classLoader)
            } catch (e: ClassNotFoundException) {
                continue
            }
            val path = type.getAnnotation(Route::class.java)?.path ?: continue
            if (found.containsKey(path)) {
                Log.w(TAG, "Route $path is on both ${found[path]?.name} and ${type.name}; the first is used")
            } else {
                found[path] = type
            }
        }
        routes = found
        return found
    }

    private fun boxed(type: Class<*>): Class<*> = if (!type.isPrimitive) type else when (type) {
        Int::class.javaPrimitiveType -> Int::class.javaObjectType
        Long::class.javaPrimitiveType -> Long::class.javaObjectType
        Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
        Float::class.javaPrimitiveType -> Float::class.javaObjectType
        Double::class.javaPrimitiveType -> Double::class.javaObjectType
        Short::class.javaPrimitiveType -> Short::class.javaObjectType
        Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
        else -> Char::class.javaObjectType
    }

    companion object {
        private const val TAG = "ARouter"
        private val instance = ARouter()
        private var application: Application? = null

        @JvmStatic
        fun init(application: Application) {
            this.application = application
        }

        /**
         * ARouter.getInstance throws an InitException when init was not called first; this stub
         * always returns its one instance.
         */
        @JvmStatic
        fun getInstance(): ARouter = instance

        // The running application first (the one init was given, unless a test made a new one).
        @SuppressLint("PrivateApi")
        private fun currentApplication(): Context? = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: Exception) {
            null
        }
    }
}
