/*
 * Opens the merge result screen on a one-page PDF passed by absolute path in the "path" extra. It
 * checks that the screen shows the file name and its folder and fills the native ad frame. It also
 * checks that the buttons start the reader on the file's URI, wrap an ACTION_SEND in a chooser,
 * and finish the screen on close.
 */
package org.lannoto.documentreader.reader.tools.merge

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.activity.PdfReaderActivity
import org.lannoto.documentreader.reader.databinding.NativeAdsV1Binding
import org.lannoto.documentreader.reader.tools.pdfFile
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MergeSuccessActivityTest {

    @Test
    fun showsTheMergedFileOpensItSharesItAndCloses() {
        val file = pdfFile("merged.pdf", 101)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MergeSuccessActivity::class.java,
            Intent(app, MergeSuccessActivity::class.java).putExtra("path", file.absolutePath)).setup().get()
        // Idling the main looper runs the work posted during setup before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("merged.pdf", activity.binding.name.text.toString())
        // The path view holds the parent folder, not the full file path.
        assertEquals(file.parent, activity.binding.path.text.toString())

        // the native ad shows in its frame
        val ad = NativeAdsV1Binding.bind(activity.binding.nativeFrame.getChildAt(0))
        assertEquals(1, ad.adTemplate.childCount)

        activity.binding.open.performClick()
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(PdfReaderActivity::class.java.name, reader.component!!.className)
        // The reader gets the merged file as a file URI in the intent data.
        assertEquals(Uri.fromFile(file), reader.data)

        // FileProvider keeps, for the whole run, the storage root of the first test that shared a
        // file; each test has its own storage folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        activity.binding.share.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The actual share intent is the one wrapped in the chooser's EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)

        activity.binding.close.performClick()
        // Close ends the screen itself.
        assertTrue(activity.isFinishing)
    }
}
