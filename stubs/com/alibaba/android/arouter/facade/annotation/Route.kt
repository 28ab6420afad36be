// Stand-in for ARouter (com.alibaba.android.arouter), which needs generated route tables and dex
// scanning: marks an activity with its route path, read at run time.
package com.alibaba.android.arouter.facade.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Route(val path: String)
