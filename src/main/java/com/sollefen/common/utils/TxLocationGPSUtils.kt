/*
 * Reads the device location from LocationManager and returns it as a Location, as a quoted
 * latitude/longitude string, or through TxOnLocationListener callbacks. Both getLastKnownLocation
 * overloads follow the same path. They scan the cached fix of every enabled provider, keep the one
 * with the smallest accuracy value, and otherwise fall back to the provider that Criteria picks.
 * The listener overload also reverse-geocodes each fix. When nothing is cached, it registers for a
 * live update. Permission lint is suppressed, so callers must hold location permission before
 * calling, or LocationManager will refuse the request.
 */
package com.sollefen.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import java.io.IOException
import java.util.Locale

object TxLocationGPSUtils {
    /**
     * 获取最近一次已知的最优位置
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(mContext: Context): Location? {
        var location: Location? = null
        // 获取LocationManager服务
        val mLocationManager =
            mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 遍历所有的location provider 获取最优的Location
        val providers = mLocationManager.getProviders(true)
        for (provider in providers) {
            val l = mLocationManager.getLastKnownLocation(provider)
            // Accuracy is a radius in meters, so a lower value is better. With fixes of 30 m and
            // then 12 m, the 12 m fix is kept. On a tie, the fix from the earlier provider in the
            // list stays.
            if (l == null || (location != null && l.accuracy >= location.accuracy)
            ) {
                continue
            }
            location = l
        }
        // This is reached when no enabled provider has a cached fix, including when the provider
        // list is empty.
        if (location == null) {
            /**
             * 自动查找最匹配的定位方式
             */
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE //低精度
            criteria.isAltitudeRequired = false //不要求海拔
            criteria.isBearingRequired = false //不要求方位
            criteria.isCostAllowed = true //允许有花费
            criteria.powerRequirement = Criteria.POWER_LOW //低功耗
            // Because enabledOnly is true, a disabled provider is never returned; null comes back
            // when nothing matches.
            val provider = mLocationManager.getBestProvider(criteria, true)
            // TextUtils.isEmpty treats null and "" alike, so the inner null check is there only to
            // satisfy Kotlin's nullability.
            if (!TextUtils.isEmpty(provider)) {
                location = if (provider != null) {
                    mLocationManager.getLastKnownLocation(provider)
                } else {
                    null
                }
            }
        }
        return location
    }

    /**
     * 获取经纬度
     */
    @SuppressLint("MissingPermission")
    @Throws(IOException::class)
    fun getLngAndLat(mContext: Context): String {
        //定义Location对象
        var location: Location? = null
        //获取定位服务
        val locationManager =
            mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //获取当前可用的位置控制器
        val list = locationManager!!.getProviders(true)
        // GPS is preferred whenever both GPS and network are enabled. Any other provider leaves
        // provider null, which means no fix.
        var provider: String? = null
        if (list.contains(LocationManager.GPS_PROVIDER)) {
            //是否为GPS位置控制器
            provider = LocationManager.GPS_PROVIDER
        } else if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER
        }
        location = if (provider != null) {
            locationManager.getLastKnownLocation(provider)
        } else {
            null
        }

        val geocoder = Geocoder(mContext, Locale.getDefault())
        if (location != null) {
            // 查询结果未使用
            geocoder.getFromLocation(
                0.0,
                0.0,
                1
            )
        }
        // Both numbers are written inside quotes, so they come out as strings, for example
        // {"latitude":"31.2","longitude":"121.5"}. With no fix, both read 0.0.
        return if (location != null) {
            "{\"latitude\":\"" + location.latitude + "\",\"longitude\":\"" + location.longitude + "\"" + "}"
        } else "{\"latitude\":\"0.0\",\"longitude\":\"0.0\"}"
    }

    /**
     * 获取经纬度和详细对应的地址
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(
        mContext: Context,
        listener: TxOnLocationListener
    ) {
        var location: Location? = null
        // 获取LocationManager服务
        val mLocationManager =
            mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 遍历所有的location provider 获取最优的Location
        val providers = mLocationManager.getProviders(true)
        for (provider in providers) {
            val l = mLocationManager.getLastKnownLocation(provider)

            if (l == null) {
                continue
            } else {
                // Every non-null fix is geocoded, not just the most accurate one, so getAddress
                // can be called once for each provider that has a fix.
                val geocoder = Geocoder(mContext, Locale.getDefault())
                // From API 33 the lookup is asynchronous and answers through GeocodeListener, so
                // addresses may arrive after this method has already returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocation(
                        l.latitude,
                        l.longitude,
                        1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: List<Address>) {
                                // An empty result is only printed; getAddress is not called in
                                // that case.
                                if (addresses.isNotEmpty()) {
                                    listener.getAddress(addresses)
                                    val address = addresses[0]
                                    val formattedAddress = address.getAddressLine(0)
                                    println("Address: $formattedAddress")
                                } else {
                                    println("No address found.")
                                }
                            }

                            override fun onError(errorMessage: String?) {
                                // 处理错误
                                println("Geocoding error: $errorMessage")
                            }
                        })
                } else {
                    // This lookup blocks. An IOException from it is logged and no address is reported.
                    try {
                        listener.getAddress(geocoder.getFromLocation(l.latitude, l.longitude, 1))
                    } catch (e: IOException) {
                        println("Geocoding error: ${e.message}")
                    }
                }

                // Geocoding runs before this check, so a less accurate fix still reaches
                // getAddress but does not replace the kept fix.
                if (location != null && l.accuracy >= location.accuracy) {
                    continue
                }
                location = l
            }
        }
        if (location == null) {
            /**
             * 自动查找最匹配的定位方式
             */
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE //低精度
            criteria.isAltitudeRequired = false //不要求海拔
            criteria.isBearingRequired = false //不要求方位
            criteria.isCostAllowed = true //允许有花费
            criteria.powerRequirement = Criteria.POWER_LOW //低功耗
            val provider = mLocationManager.getBestProvider(criteria, true)
            if (!TextUtils.isEmpty(provider)) {
                location = if (provider != null) {
                    mLocationManager.getLastKnownLocation(provider)
                } else {
                    null
                }
            }

            if (location != null) {
                // Coordinates are narrowed to Float, which holds about seven significant digits,
                // so a longitude like 121.4737 keeps only about four decimals.
                listener.onLocationSuccess(
                    (location.latitude).toFloat(),
                    (location.longitude).toFloat()
                )
            } else if (!TextUtils.isEmpty(provider)) {
                // When a provider exists but has no cached fix, failure is reported first with
                // message "" and code -1. A later fix can still arrive through onLocationSuccess.
                listener.onLocationFail("", -1)
                // 监听位置更新，拿到一次结果后即取消监听
                if (provider != null) {
                    // This asks for updates at most every 3000 ms and every 1 m of movement. No
                    // Looper is passed, so the calling thread must have one. The listener removes
                    // itself after the first fix, so this path reports success once.
                    mLocationManager.requestLocationUpdates(
                        provider, 3000L, 1.0f,
                        object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                listener.onLocationSuccess(
                                    location.latitude.toFloat(),
                                    location.longitude.toFloat()
                                )
                                mLocationManager.removeUpdates(this)
                            }

                            override fun onStatusChanged(
                                provider: String?,
                                status: Int,
                                extras: Bundle?
                            ) {
                            }

                        })
                }
            } else {
                // No provider matches the criteria, so failure is reported and no update is
                // requested.
                listener.onLocationFail("", -1)
            }
        } else {
            // A cached fix found in the scan is reported directly, which skips the Criteria
            // fallback and live updates.
            listener.onLocationSuccess(
                (location.latitude).toFloat(),
                (location.longitude).toFloat()
            )
        }
    }

}
