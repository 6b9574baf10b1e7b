package org.lannoto.documentreader.reader

import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.data.Preference
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SendStatCallbackTest {

    @Test
    fun anOkReplyMarksTheReferrerReportAsSent() {
        val appPref = Preference(RuntimeEnvironment.getApplication()).appPref
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"status":"ok"}"""))
            val request = Request.Builder().url(server.url("/api/referrer")).build()
            OkHttpClient().newCall(request).enqueue(SendStatCallback(appPref))

            val deadline = System.currentTimeMillis() + 10_000
            while (!appPref.contains(SendStatCallback.SEND_REF) && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals("1", appPref.string(SendStatCallback.SEND_REF, ""))
    }
}
