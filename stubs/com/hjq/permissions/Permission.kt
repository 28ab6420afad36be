// Stand-in for the XXPermissions library (com.hjq.permissions), not served here: permission names.
package com.hjq.permissions

import android.Manifest

object Permission {
    const val CALL_PHONE = Manifest.permission.CALL_PHONE
    const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
}
