package com.sollefen.home

import android.view.View
import com.sollefen.common.ext.lastClickTime

/**
 * A user's tap, well after the last one: Robolectric's clock restarts with each test while
 * setOnFastClickListener's lastClickTime lives for the whole run.
 */
fun tap(view: View) {
    lastClickTime = 0L
    view.performClick()
}
