// Stand-in for ARouter (com.alibaba.android.arouter): marks a field that ARouter.inject fills from
// the intent extras (or fragment arguments), under its field name or the given name.
package com.alibaba.android.arouter.facade.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Autowired(val name: String = "")
