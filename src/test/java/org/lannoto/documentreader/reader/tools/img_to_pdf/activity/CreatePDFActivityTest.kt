/*
 * Drives CreatePDFActivity through paging, cropping, deleting and saving three images of 30x20,
 * 40x20 and 80x36. Pages are read from the full-screen pager's list, and the counter text tracks
 * the shown image. Each crop starts CropImageActivity and hands its result back to replace the
 * shown image with a new file. The first image cropped at 1:1 becomes 20x20, the 40x20 one is
 * deleted, and the last cropped at 16:9 becomes 64x36 (36 × 16 / 9), which is what the PDF must
 * hold. A second test checks that deleting the only image closes the screen.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import adapter.FullScreenAdapter
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.ListAdapter
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import model.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class CreatePDFActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun CreatePDFActivity.pages() =
        (binding.fullScreenImagesRecycler.adapter as ListAdapter<ImageItem, *>).currentList.map { it.file }

    /** Crops the shown image in the cropper at the ratio [ratio] picks, saves, and hands the result back. */
    private fun CreatePDFActivity.cropShown(ratio: (CropImageActivity) -> android.view.View) {
        // The crop button must start CropImageActivity on the shown image; its intent is checked
        // and then used.
        binding.crop.performClick()
        val crop = shadowOf(this).nextStartedActivity
        assertEquals(CropImageActivity::class.java.name, crop.component!!.className)
        val cropper = savedCrop(crop, ratio)
        // The cropper's result code and intent are handed back as the system would return them.
        shadowOf(this).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    @Test
    fun theImagesArePagedCroppedDeletedAndMadeIntoThePdf() {
        ShadowEnvironment.addExternalDir("storage")
        val images = listOf(30 to 20, 40 to 20, 80 to 36).map { (w, h) -> storageImage("DCIM/c$w.png", w, h) }
        val activity = Robolectric.buildActivity(CreatePDFActivity::class.java,
            Intent(app, CreatePDFActivity::class.java)
                .putStringArrayListExtra("selected_list", ArrayList(images.map { it.path }))).setup().get()
        // Confirms the pager uses FullScreenAdapter, the adapter that pages() reads.
        assertTrue(activity.binding.fullScreenImagesRecycler.adapter is FullScreenAdapter)
        assertEquals(images, activity.pages())
        assertEquals(3, activity.binding.importedRecycler.adapter!!.itemCount)
        // The counter is 1-based: shown position, then total.
        assertEquals("1 / 3", activity.binding.selectedImageNum.text.toString())

        // crop opens the cropper on the shown image; its result, a file of its own, replaces that image
        activity.cropShown { it.binding.crop1x1 }
        // The cropped image is a new file, so the test waits for the first entry to change.
        idleUntil { activity.pages()[0] != images[0] }
        // Only the shown image is replaced; the other two stay the same.
        assertEquals(images.drop(1), activity.pages().drop(1))
        assertEquals("1 / 3", activity.binding.selectedImageNum.text.toString())

        // a thumbnail tap turns the pager to its image
        idleUntil { activity.binding.importedRecycler.childCount == 3 }
        // Tapping the second thumbnail turns the pager to it, so the counter reads 2 / 3.
        activity.binding.importedRecycler.getChildAt(1).performClick()
        idleUntil { activity.binding.selectedImageNum.text.toString() == "2 / 3" }

        // delete takes the shown image out
        val firstCrop = activity.pages()[0]
        activity.binding.delete.performClick()
        // The shown image was the 40x20 one, so the cropped first and the 80x36 image are left.
        idleUntil { activity.pages() == listOf(firstCrop, images[2]) }
        // After the delete, the pager shows what took the removed image's place, the second of
        // two.
        assertEquals("2 / 2", activity.binding.selectedImageNum.text.toString())
        // This crops the 80x36 image, now shown, at 16:9.
        activity.cropShown { it.binding.crop16x9 }
        idleUntil { activity.pages()[1] != images[2] }

        // create makes the PDF of what is left, then the completed screen shows it
        activity.binding.createBtn.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PdfSaverDialog } }
        val saver = activity.supportFragmentManager.fragments.filterIsInstance<PdfSaverDialog>().single()
        saver.requireView().findViewById<EditText>(R.id.nameEditText).setText("reviewed")
        saver.requireView().findViewById<android.view.View>(R.id.convertBtn).performClick()
        // Peeking waits without taking the started intent; it is taken on the next line.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val pdf = File(shadowOf(activity).nextStartedActivity.getStringExtra("path")!!)
        PDFBoxResourceLoader.init(app)
        // 20x20 is the 1:1 crop of 30x20; 64x36 is the 16:9 crop of 80x36.
        PDDocument.load(pdf).use { assertEquals(listOf(20f to 20f, 64f to 36f), it.pages.map { page -> page.mediaBox.width to page.mediaBox.height }) }
    }

    @Test
    fun deletingTheLastImageClosesTheScreen() {
        ShadowEnvironment.addExternalDir("storage")
        val image = storageImage("DCIM/only.png", 30, 20)
        val activity = Robolectric.buildActivity(CreatePDFActivity::class.java,
            Intent(app, CreatePDFActivity::class.java)
                .putStringArrayListExtra("selected_list", arrayListOf(image.path))).setup().get()
        assertFalse(activity.isFinishing)
        // No idling between click and check: with its only image gone, the screen is already
        // finishing.
        activity.binding.delete.performClick()
        assertTrue(activity.isFinishing)
    }
}
