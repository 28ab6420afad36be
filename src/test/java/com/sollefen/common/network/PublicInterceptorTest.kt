/*
 * Sends real POSTs through PublicInterceptor to a MockWebServer and checks the headers it adds:
 * merchant number, token, timestamp, an HMAC-SHA256 signature and, once privacy consent is stored,
 * a device header. Each test first stores a token or the consent flag through UserMKHelper or
 * AppMkHelper. It then sends a form body with send and rebuilds the expected signature from the
 * recorded request's own timestamp header. The timestamp is taken from the request because the
 * interceptor sets it at send time, so the test cannot know it in advance.
 */
package com.sollefen.common.network

import com.sollefen.common.Constants
import com.torlavik.common.utlis.AppMkHelper
import com.torlavik.common.utlis.UserMKHelper
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class PublicInterceptorTest {

    /**
     * Computes the expected signature: HMAC-SHA256 keyed with Constants.appSecret, with each
     * digest byte written as two lowercase hex digits, so the 32-byte digest becomes a
     * 64-character string.
     */
    private fun hmac(data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(Constants.appSecret.toByteArray(), "HmacSHA256"))
        return mac.doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /**
     * Each call uses a new server with one queued "{}" reply, so takeRequest returns exactly the
     * request just executed.
     */
    private fun send(body: okhttp3.RequestBody): okhttp3.mockwebserver.RecordedRequest {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{}"))
            val client = OkHttpClient.Builder().addInterceptor(PublicInterceptor()).build()
            client.newCall(Request.Builder().url(server.url("/x")).post(body).build()).execute().close()
            return server.takeRequest()
        }
    }

    @Test
    fun signsProductKeyTokenTimestampAndBizContent() {
        UserMKHelper.put(UserMKHelper.accessTokenKey, "token-1")
        val request = send(FormBody.Builder().add("bizContent", "{\"mobile\":\"13800000000\"}").build())

        val timestamp = request.getHeader("x-wlj-timestamp")!!
        assertEquals(Constants.productKey, request.getHeader("x-wlj-mer-no"))
        assertEquals("token-1", request.getHeader("x-wlj-token"))
        assertEquals(
            hmac(Constants.productKey + "token-1" + timestamp + "{\"mobile\":\"13800000000\"}"),
            request.getHeader("x-wlj-sign")
        )
        // device ids are sent only after privacy consent
        assertNull(request.getHeader("x-wlj-device"))
    }

    @Test
    fun signsBizContentAsSentWithPlusAndPercent() {
        UserMKHelper.put(UserMKHelper.accessTokenKey, "token-1")
        // Form encoding escapes the plus and percent signs. The expected signature is built from
        // the raw string, so the test requires the interceptor to sign the field value before it
        // is encoded.
        val biz = "{\"registerMobileModel\":\"Mi 10+\",\"registerPosition\":\"100%\"}"
        val request = send(FormBody.Builder().add("bizContent", biz).build())

        val timestamp = request.getHeader("x-wlj-timestamp")!!
        assertEquals(hmac(Constants.productKey + "token-1" + timestamp + biz), request.getHeader("x-wlj-sign"))
    }

    @Test
    fun signsEmptyBizContentForOtherFieldsAndSendsDeviceAfterConsent() {
        AppMkHelper.put(AppMkHelper.isAgreePrivacyKey, true)
        val request = send(FormBody.Builder().add("sign", "s").build())

        val timestamp = request.getHeader("x-wlj-timestamp")!!
        // With no bizContent field the expected string is the product key followed directly by the
        // timestamp, so neither a token nor the sign field is part of it.
        assertEquals(hmac(Constants.productKey + "" + timestamp), request.getHeader("x-wlj-sign"))
        // Exactly one device header is required once consent is stored, unlike the first test,
        // which expects none.
        assertEquals(1, request.headers.values("x-wlj-device").size)
    }
}
