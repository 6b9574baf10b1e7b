/*
 * Drives the splash screen and checks which activity it starts: the main screen from the launcher,
 * or a viewer chosen for a document handed in with ACTION_VIEW. The helper next polls for the
 * started activity because the splash waits for its start ad before moving on. An external storage
 * dir is registered first so file paths under it resolve.
 */
package org.lannoto.documentreader.reader.activity

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.evtavo.office.officereader.AppActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.MainApplication
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Cast to MainApplication to reach its preference store and app-open manager.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    /** The screen the splash opens for [intent], once its start ad is over. */
    private fun next(intent: Intent): String? {
        ShadowEnvironment.addExternalDir("storage")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Each round advances the looper clock 200 ms and sleeps 50 ms of real time so background
        // work can post back; after 30 rounds, about 6 s of looper time, null means nothing was
        // started.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // component!! fails the test if the started intent had no explicit component.
            shadowOf(splash).nextStartedActivity?.let { return it.component!!.className }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun theLauncherStartsTheAppAndTheSplashOpensTheMainScreen() {
        // Draining the looper lets the application's start-up work finish: day mode applied, a
        // uuid stored and an app-open ad loaded.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(app.preference.appPref.contains("uuid"))
        assertTrue(app.appOpenManager.isAvailable())
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        assertEquals(MainActivity::class.java.name, next(launcher))
    }

    @Test
    fun aDocumentHandedToTheAppOpensInTheViewerForItsType() {
        ShadowEnvironment.addExternalDir("storage")
        val pdf = File(Environment.getExternalStorageDirectory(), "a.pdf").apply { writeText("%PDF-1.4") }
        val docx = Uri.parse("content://downloads/b.docx")
        // Registers a stream for the content URI so the resolver can open b.docx.
        shadowOf(app.contentResolver).registerInputStream(docx, "x".byteInputStream())

        assertEquals(PdfReaderActivity::class.java.name, next(Intent(Intent.ACTION_VIEW, Uri.fromFile(pdf))))
        assertEquals(AppActivity::class.java.name, next(Intent(Intent.ACTION_VIEW, docx)))
        // A file URI to a file that does not exist falls back to the main screen.
        assertEquals(MainActivity::class.java.name, next(Intent(Intent.ACTION_VIEW, Uri.fromFile(File(pdf.parent, "gone.pdf")))))
    }
}
