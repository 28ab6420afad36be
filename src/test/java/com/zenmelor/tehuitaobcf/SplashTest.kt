/*
 * Launches SplashActivity with the launcher intent and checks where it leads for a stock device, a
 * new device, a refused or offline start, a located phone and the tokens held. Each test answers
 * the privacy dialog, found by its tag, then waits for the splash to finish and reads the started
 * service, the next activity or its route. PhoneGeocoder is a Robolectric shadow, installed only
 * by tests that name it in @Config and fed through its companion fields by locate. The server
 * switches askPosition and shopShield are reset in finally blocks, since all tests share one
 * server.
 */
package com.zenmelor.tehuitaobcf

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.sollefen.common.R
import com.sollefen.common.dialog.PrivacyPolicyDialog
import com.sollefen.common.service.WebSocketService
import com.sollefen.login.activity.LoginActivity
import com.sollefen.login.activity.RegisterOrLoginActivity
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

class SplashTest : AppTest() {

    /**
     * The package manager's launch intent gives the splash the same intent that a tap on the
     * home-screen icon does.
     */
    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    private fun privacyButton(splash: SplashActivity, id: Int) {
        // The privacy dialog is shown after launch, so the test waits until its view exists before
        // tapping one of its buttons.
        idleUntil { splash.supportFragmentManager.findFragmentByTag("PrivacyPolicy")?.view != null }
        tap((splash.supportFragmentManager.findFragmentByTag("PrivacyPolicy") as PrivacyPolicyDialog).requireView().findViewById(id))
    }

    /** The start command on Robolectric's stock device: the start-up gate shows its toast and closes the app. */
    @Test
    fun stockDeviceIsRefused() {
        // This drops the phone values that presentPhone set before the test. BOOTLOADER was set by
        // reflection, so it is put back on its own, and StartApp.start then asserts the refusal
        // toast and the finishing splash.
        ShadowBuild.reset()
        ReflectionHelpers.setStaticField(Build::class.java, "BOOTLOADER", Build.UNKNOWN)
        StartApp().start()
    }

    @Test
    fun newDeviceAgreesAndLandsOnRegister() {
        // This replaces the ANDROID_ID that presentPhone stored, so the app sees a different
        // device from the one the other tests use.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "130a000000000001")
        val splash = launch()
        privacyButton(splash, R.id.tvStart)
        idleUntil { splash.isFinishing }
        assertTrue(AppMkHelper.getBooleanOrDefault(AppMkHelper.isAgreePrivacyKey, false))
        // Agreeing starts WebSocketService before the splash moves on; nextStartedService gives
        // the service that was started.
        assertEquals(WebSocketService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(nextActivity<RegisterOrLoginActivity>().findViewById<View>(com.sollefen.login.R.id.tvGetCode).isShown)
    }

    @Test
    fun refusingOrBeingOfflineClosesTheApp() {
        var splash = launch()
        privacyButton(splash, R.id.tvEnd)
        // Refusing needs no server answer: one idle is enough for the splash to close, and no
        // activity has been started.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)

        splash = launch()
        // With no active network the splash counts as offline, so agreeing leads to the network
        // toast and the app closes without routing.
        shadowOf(splash.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        privacyButton(splash, R.id.tvStart)
        idleUntil { splash.isFinishing }
        assertEquals("请检查网络连接状态", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** A geocoder that knows one address, as a phone's does: its district (some addresses name none) and its lines. */
    @Implements(Geocoder::class)
    class PhoneGeocoder {
        /**
         * Shadows the listener overload of getFromLocation (API 33). It answers at once with a
         * single address, whatever coordinates it is given.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(listOf(Address(Locale.CHINA).apply {
                // subLocality takes district as it is, so a null district gives an address with no
                // district.
                adminArea = "上海市"; locality = "上海市"; subLocality = district
                // Each given line becomes an address line, at index 0, 1 and so on.
                lines.forEachIndexed { i, line -> setAddressLine(i, line) }
            }))

        companion object {
            // Companion fields are static and outlive a test, so locate sets both of them before
            // every launch.
            var district: String? = null
            var lines = listOf<String>()

            // Geocoder.isPresent is static, so the shadow is a @JvmStatic method; returning true
            // makes the app treat a geocoder as available.
            @JvmStatic
            @Implementation
            fun isPresent() = true
        }
    }

    /** Launches with the location permission given and the phone at [PhoneGeocoder]'s address, until the splash routes on. */
    private fun locate(district: String?, vararg lines: String) {
        PhoneGeocoder.district = district
        PhoneGeocoder.lines = lines.toList()
        // The server asks for the position only while this is set; finally clears it even when the
        // launch fails.
        server.askPosition = true
        try {
            // The permissions are granted before launch, so the app's location request can go
            // ahead.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val splash = launch()
            val manager = splash.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // The fix at 31.2, 121.5 only has to exist, because PhoneGeocoder returns its one
            // address for any coordinates.
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5 })
            privacyButton(splash, R.id.tvStart)
            idleUntil { splash.isFinishing }
        } finally {
            server.askPosition = false
        }
    }

    /** position/info 0: the location permission is asked, and the Geocoder's address is stored before routing. */
    @Test
    @Config(shadows = [PhoneGeocoder::class])
    fun locationIsAskedAndStored() {
        locate("浦东新区", "上海市浦东新区世纪大道1号")
        // The location is adminArea + locality + subLocality, here "上海市" + "上海市" + "浦东新区"; the
        // user address is the line as given.
        assertEquals("上海市上海市浦东新区", UserMKHelper.getString(UserMKHelper.locationKey))
        assertEquals("上海市浦东新区世纪大道1号", UserMKHelper.getString(UserMKHelper.userAddressKey))
    }

    /** An address that names no district, in two lines, is stored whole. */
    @Test
    @Config(shadows = [PhoneGeocoder::class])
    fun addressWithoutDistrictInTwoLines() {
        locate(null, "上海市世纪大道1号", "B座")
        // With a null district only "上海市上海市" remains, and the two lines are joined with no
        // separator.
        assertEquals("上海市上海市", UserMKHelper.getString(UserMKHelper.locationKey))
        assertEquals("上海市世纪大道1号B座", UserMKHelper.getString(UserMKHelper.userAddressKey))
    }

    /** Routing after the six start-up calls: by the tokens held and the mall-first switch. */
    @Test
    fun routingByTokensAndShopShield() {
        // Privacy is already agreed, so no dialog is shown and the splash routes on by itself.
        AppMkHelper.put(AppMkHelper.isAgreePrivacyKey, true)
        signIn("13000000001")
        var splash = launch()
        idleUntil { splash.isFinishing }
        assertEquals("a returning trading user relaunches into the main screen", "/main/mainActivity", nextRoute())
        server.shopShield = true
        try {
            splash = launch()
            idleUntil { splash.isFinishing }
            // With shopShield on and a trading token still held, the route is still the main
            // screen.
            assertEquals("/main/mainActivity", nextRoute())
            // Clearing the user store removes the trading token; with only a shop token held, the
            // mall-first switch sends the splash to the shopping screen.
            UserMKHelper.clear()
            UserMKHelper.put(UserMKHelper.shopTokenKey, "shop")
            splash = launch()
            idleUntil { splash.isFinishing }
            assertEquals("/shopping/mainActivity", nextRoute())
        } finally {
            server.shopShield = false
        }
    }
}
