/*
 * Checks that MainService notices a new document through media-store changes and posts a
 * notification that opens it. MediaRows takes the media store's place and answers every query with
 * one row, the file path in its path field. The test starts MainActivity, which starts the service
 * in the foreground with notification 101. It then notifies a change under the media store's files
 * URI, waits, and checks notification 1. Tapping that notification's intent must start
 * PdfReaderActivity on the file, while the ongoing notification still marks a start from the
 * service.
 */
package org.lannoto.documentreader.reader.service

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.activity.PdfReaderActivity
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The device's media store, as far as the app asks it: the path of the file a row stands for. */
class MediaRows : ContentProvider() {
    /**
     * Set after the provider is registered; every query returns whatever it holds then.
     */
    var path = ""
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(MediaStore.Files.FileColumns.DATA)).apply { addRow(arrayOf(path)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class MainServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Ten rounds of 20 ms real sleep and 100 ms of main-looper time: 200 ms for background threads
     * and one second of looper time, so work that hops between threads and the main looper
     * finishes.
     */
    private fun settle() = repeat(10) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aNewDocumentPostsANotificationWhoseTapOpensIt() {
        ShadowEnvironment.addExternalDir("storage")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Creating the main screen must start MainService; this takes that intent instead of
        // guessing it.
        val started = shadowOf(main).nextStartedService
        assertEquals(MainService::class.java.name, started.component!!.className)
        // Start flags 0 and start id 1; the service must then be in the foreground under id 101.
        val service = Robolectric.buildService(MainService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(101, shadowOf(service).lastForegroundNotificationId)

        val file = File(Environment.getExternalStorageDirectory(), "Download/new.pdf").apply {
            parentFile!!.mkdirs()
            writeText("%PDF-1.4")
        }
        // Registered under MediaStore.AUTHORITY, so the service's media-store queries reach
        // MediaRows.
        Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY).path = file.absolutePath
        // Row id 7 is arbitrary, since MediaRows returns the same row for every id.
        app.contentResolver.notifyChange(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 7), null)
        settle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("new.pdf", notification.extras.getString(Notification.EXTRA_TITLE))
        // the ongoing notification still opens the main screen, not the new file
        val ongoing = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(101)
        assertEquals("serviceNotification", shadowOf(ongoing.contentIntent).savedIntent.getStringExtra("start_from"))

        // A new MainActivity built from the notification's saved intent, as a tap would start it.
        val tapped = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        settle()
        val reader = shadowOf(tapped).nextStartedActivity
        assertEquals(PdfReaderActivity::class.java.name, reader.component!!.className)
        assertEquals(Uri.fromFile(file), reader.data)
    }
}
