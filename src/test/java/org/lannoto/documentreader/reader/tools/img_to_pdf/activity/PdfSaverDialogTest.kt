/*
 * Runs the PDF saver dialog end to end. saverFor writes images of the given widths, starts the
 * picker, picks them in order through toggleSelection and opens the saver from the import button.
 * convert taps the convert button and waits for the completion activity to start, then returns the
 * file from its "path" extra. The tests read the output with PdfBox: one page per image in pick
 * order, encryption when a password is ticked, and no file when the name or a ticked password is
 * empty.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import android.Manifest
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfSaverDialogTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The picker with [widths] as images (each 20 high), picked in the order given, and its saver open. */
    private fun saverFor(vararg widths: Int): Pair<ImageToPdfActivity, PdfSaverDialog> {
        ShadowEnvironment.addExternalDir("storage")
        // Each width names its own file, so the widths must be distinct or two entries would share
        // one file.
        val images = widths.map { storageImage("DCIM/w$it.png", it, 20) }
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(ImageToPdfActivity::class.java,
            Intent(app, ImageToPdfActivity::class.java)).setup().get()
        // Waits until the picker has found exactly as many images as were written.
        idleUntil { activity.adapter.itemCount == images.size }
        // Picks are made in the order of the widths, and that order sets the page order.
        images.forEach { file ->
            activity.toggleSelection(activity.images.single { it.file == file })
        }
        activity.binding.importBtn.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PdfSaverDialog } }
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<PdfSaverDialog>().single()
    }

    private fun PdfSaverDialog.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    private fun PdfSaverDialog.convert(activity: ImageToPdfActivity): File {
        requireView().findViewById<android.view.View>(R.id.convertBtn).performClick()
        // Conversion runs in the background. Peeking leaves the started intent in place, so
        // nextStartedActivity can take it below.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ImgToPdfCompletedActivity::class.java.name, next.component!!.className)
        return File(next.getStringExtra("path")!!)
    }

    @Test
    fun theNamedPdfHasOnePagePerImageInPickOrderInThePdfFolder() {
        val (activity, saver) = saverFor(70, 30, 50)
        saver.type(R.id.nameEditText, "holiday")
        val pdf = saver.convert(activity)

        // The typed name gets a .pdf suffix, and the file lands in the PDF storage folder.
        assertEquals(File(FoldersHelper.getPdfStorageDir(app), "holiday.pdf"), pdf)
        // PdfBox's Android port must load its resources before a document is opened.
        PDFBoxResourceLoader.init(app)
        // The page widths 70, 30 and 50 match the image widths in the order they were picked, so
        // each image sets its own page size.
        PDDocument.load(pdf).use { document ->
            assertEquals(listOf(70f, 30f, 50f), document.pages.map { it.mediaBox.width })
        }
    }

    @Test
    fun aTickedPasswordLocksThePdf() {
        val (activity, saver) = saverFor(40)
        saver.type(R.id.nameEditText, "locked")
        saver.requireView().findViewById<AppCompatCheckBox>(R.id.addPassCheckbox).isChecked = true
        saver.type(R.id.password, "secret")
        val pdf = saver.convert(activity)

        PDFBoxResourceLoader.init(app)
        // Opening without a password throws InvalidPasswordException, while the typed password
        // opens the file and finds its single page.
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(pdf).close() }
        PDDocument.load(pdf, "secret").use { assertEquals(1, it.numberOfPages) }
    }

    @Test
    fun anEmptyNameOrATickedEmptyPasswordMakesNothing() {
        val (activity, saver) = saverFor(40)
        val view = saver.requireView()
        view.findViewById<android.view.View>(R.id.convertBtn).performClick()
        // With no name, the error is set on the name's TextInputLayout.
        assertEquals(app.getString(R.string.str_name_cannot_empty), view.findViewById<TextInputLayout>(R.id.inputLayout).error)

        saver.type(R.id.nameEditText, "named")
        view.findViewById<AppCompatCheckBox>(R.id.addPassCheckbox).isChecked = true
        view.findViewById<android.view.View>(R.id.convertBtn).performClick()
        // Once a name is typed, the name error clears, and the empty ticked password gets its own
        // error on the EditText.
        assertNull(view.findViewById<TextInputLayout>(R.id.inputLayout).error)
        assertNotNull(view.findViewById<EditText>(R.id.password).error)

        // Passing through one round of the looper lets any background work post. Only then does
        // the test check that nothing started and that no named.pdf was written.
        idleUntil { true }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(File(FoldersHelper.getPdfStorageDir(app), "named.pdf").exists())
    }
}
