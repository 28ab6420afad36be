/*
 * Callback for a location request: coordinates on success, the resolved address list (possibly
 * null), or an error message with its code.
 */
package com.sollefen.common.utils

import android.location.Address

interface TxOnLocationListener {

    fun onLocationSuccess(latitude: Float, longitude: Float)

    fun getAddress(addressList: List<Address>?)

    fun onLocationFail(errorMessage: String?, errorCode: Int)
}
