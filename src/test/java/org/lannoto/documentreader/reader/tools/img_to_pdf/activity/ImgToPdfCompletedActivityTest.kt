/*
 * Builds a real one-page PDF in the PDF storage folder with PdfSaverDialog.createPdf, then opens
 * the completion screen on it through the "path" extra. The screen should show the file's name and
 * full path, render a preview and a cover, and fill the native ad frame. Its buttons start the
 * reader on the file URI, a chooser around ACTION_SEND, and the main screen with the task cleared.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.activity.PdfReaderActivity
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.databinding.NativeAdsV1Binding
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImgToPdfCompletedActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theSavedPdfIsNamedShownOpenedSharedAndClosedToTheMainScreenBesideAnAd() {
        ShadowEnvironment.addExternalDir("storage")
        val pdf = java.io.File(FoldersHelper.getPdfStorageDir(app), "made.pdf")
        // The PDF is made from a single 60 x 40 image before the screen starts, so the screen has
        // a file to show.
        PdfSaverDialog.createPdf(listOf(storageImage("DCIM/a.png", 60, 40).path), pdf, null)

        val activity = Robolectric.buildActivity(ImgToPdfCompletedActivity::class.java,
            Intent(app, ImgToPdfCompletedActivity::class.java).putExtra("path", pdf.path)).setup().get()
        assertEquals("made.pdf", activity.binding.docItem.name.text.toString())
        assertEquals(pdf.path, activity.binding.docItem.path.text.toString())
        // The preview is drawn asynchronously, so the test waits for it before checking the cover
        // and that the progress view is hidden.
        idleUntil { activity.binding.preview.drawable != null }
        assertNotNull(activity.binding.docItem.coverImg.drawable)
        assertFalse(activity.binding.docItem.progress.isShown)
        // the native ad shows in its frame
        assertEquals(1, NativeAdsV1Binding.bind(activity.binding.nativeFrame.getChildAt(0)).adTemplate.childCount)

        activity.binding.open.performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(PdfReaderActivity::class.java.name, open.component!!.className)
        // The reader gets the PDF as a file URI in the intent data, not as an extra.
        assertEquals(Uri.fromFile(pdf), open.data)

        activity.binding.share.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)

        activity.binding.close.performClick()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Masking the flags with CLEAR_TASK gives a non-zero result only if that flag is set.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
