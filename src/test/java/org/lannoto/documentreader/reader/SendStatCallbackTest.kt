/*
 * Checks that the app sends its install-referrer report on each start until a reply counts as
 * success, and then stops. The referrer comes from a bound service registered in the shadow
 * package manager. The report goes over HTTPS through a MockWebServer acting as the proxy, whose
 * certificate is signed by an authority written to a temporary PKCS12 trust store. Class setup
 * installs that trust store before any test runs. startAgain reruns onCreate and polls until the
 * app's HTTP calls end. The test checks the saved flag after each start and the requests the
 * server recorded.
 */
package org.lannoto.documentreader.reader

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import java.io.File
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The install-referrer report as each start of the app sends it. Play Store's referrer service is
 * played by a bound service of the test; the stats host is reached through this machine's proxy
 * setting, which points at a MockWebServer here that serves HTTPS for it under a test authority
 * this machine's trust-store setting trusts (both set before the app and its HTTP client exist).
 */
@RunWith(RobolectricTestRunner::class)
class SendStatCallbackTest {

    companion object {
        /**
         * certificateAuthority(0) allows no intermediate certificates, so this authority signs the
         * server's certificate directly.
         */
        private val authority = HeldCertificate.Builder().certificateAuthority(0).build()
        private val trustStore = File.createTempFile("test-authority", ".p12").apply { deleteOnExit() }

        @BeforeClass
        @JvmStatic
        fun trustTheTestAuthority() {
            val store = KeyStore.getInstance("PKCS12")
            // Loading from null creates an empty store for the single certificate entry.
            store.load(null, null)
            store.setCertificateEntry("test-authority", authority.certificate)
            trustStore.outputStream().use { store.store(it, "test".toCharArray()) }
            // These JVM properties only take effect for SSL contexts built after they are set.
            System.setProperty("javax.net.ssl.trustStore", trustStore.path)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty("javax.net.ssl.trustStorePassword", "test")
        }

        @AfterClass
        @JvmStatic
        fun forgetTheTestAuthority() {
            // Cleared after the class so that later test classes use the default trust again.
            listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword")
                .forEach { System.clearProperty(it) }
        }
    }

    private val app = RuntimeEnvironment.getApplication() as MainApplication

    private fun installPlayStoreReferrerService() {
        // The referrer component that the app binds to; the binding is matched by this name and by
        // the intent filter action added below.
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = service.packageName
            @Suppress("DEPRECATION")
            versionCode = 80837300
        })
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // Every bind to that component gets this stub, which answers any request with the same
        // referrer bundle.
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle): Bundle = bundleOf(
                "install_referrer" to "utm_source=test",
                "referrer_click_timestamp_seconds" to 1_700_000_000L,
                "install_begin_timestamp_seconds" to 1_700_000_060L
            )
        })
    }

    /** Starts the app once more and waits until its report, if it sends one, is answered. */
    private fun startAgain() {
        app.onCreate()
        // A ten-second cap, so a call that hangs fails the assertions instead of stalling the run.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (app.okHttpClient.dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < deadline)
        // A last idle runs whatever the finished call posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theReportIsSentAtEachStartUntilTheServerAnswersOk() {
        installPlayStoreReferrerService()
        val host = app.getString(R.string.appURL)
        // The server's certificate names the stats host, so the host name check passes even though
        // the proxy serves it.
        val serverCertificate = HeldCertificate.Builder().addSubjectAlternativeName(host).signedBy(authority).build()
        // Replies are used in order. The HTML page and the error status must leave the report
        // unsent; only the third reply, status ok, marks it sent.
        val replies = ArrayDeque(listOf("<html>busy</html>", """{"status":"error"}""", """{"status":"ok"}"""))
        val crashes = mutableListOf<Throwable>()
        val uncaught = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions on background threads are collected instead of lost, and the test asserts
        // that none happened.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        MockWebServer().use { server ->
            server.useHttps(HandshakeCertificates.Builder().heldCertificate(serverCertificate).build().sslSocketFactory(), true)
            server.dispatcher = object : Dispatcher() {
                // each connection opens a tunnel (CONNECT) before TLS, then asks for the report
                private val tunnel get() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

                // The server consults peek for a connection's policy before any request arrives,
                // so it also returns the tunnel policy.
                override fun peek() = tunnel

                override fun dispatch(request: RecordedRequest) =
                    if (request.method == "CONNECT") tunnel else MockResponse().setBody(replies.removeFirst())
            }
            server.start()
            // Set only once the server's port is known, and cleared in finally so that other tests
            // connect directly.
            System.setProperty("https.proxyHost", server.hostName)
            System.setProperty("https.proxyPort", server.port.toString())
            try {
                val appPref = app.preference.appPref
                // The first two replies leave SEND_REF unset, so each of these starts sends the
                // report again.
                repeat(2) {
                    startAgain()
                    assertFalse(appPref.contains(SendStatCallback.SEND_REF))
                }
                startAgain()
                // The third reply, status ok, stores 1 under SEND_REF.
                assertEquals("1", appPref.string(SendStatCallback.SEND_REF, ""))
                // This fourth start must send nothing; the count of three reports below shows that
                // it did not.
                startAgain()

                // Drains every recorded request without waiting; a zero timeout returns null once
                // none is left.
                val requests = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.toList()
                // The first request opens the tunnel to the stats host on port 443.
                assertEquals("CONNECT $host:443 HTTP/1.1", requests.first().requestLine)
                val reports = requests.filter { it.method == "GET" }
                assertEquals(3, reports.size)
                val url = reports.first().requestUrl!!
                assertEquals("/api/referrer", url.encodedPath)
                // The uuid in the report matches the one the app saved under UUID.
                assertEquals(appPref.string(SendStatCallback.UUID, ""), url.queryParameter("uuid"))
                assertEquals("utm_source=test", url.queryParameter("referrer"))
                assertTrue(crashes.isEmpty())
            } finally {
                System.clearProperty("https.proxyHost")
                System.clearProperty("https.proxyPort")
                Thread.setDefaultUncaughtExceptionHandler(uncaught)
            }
        }
        // All three replies were used, so exactly three reports were answered.
        assertNull(replies.firstOrNull())
    }
}
