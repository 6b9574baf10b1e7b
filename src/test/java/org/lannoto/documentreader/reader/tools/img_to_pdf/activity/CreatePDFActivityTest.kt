package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import adapter.FullScreenAdapter
import android.app.Activity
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

    @Test
    fun theImagesArePagedCroppedDeletedAndMadeIntoThePdf() {
        ShadowEnvironment.addExternalDir("storage")
        val images = listOf(30, 40, 50).map { storageImage("DCIM/c$it.png", it, 20) }
        val activity = Robolectric.buildActivity(CreatePDFActivity::class.java,
            Intent(app, CreatePDFActivity::class.java)
                .putStringArrayListExtra("selected_list", ArrayList(images.map { it.path }))).setup().get()
        assertTrue(activity.binding.fullScreenImagesRecycler.adapter is FullScreenAdapter)
        assertEquals(images, activity.pages())
        assertEquals(3, activity.binding.importedRecycler.adapter!!.itemCount)
        assertEquals("1 / 3", activity.binding.selectedImageNum.text.toString())

        // a thumbnail tap turns the pager to its image
        idleUntil { activity.binding.importedRecycler.childCount == 3 }
        activity.binding.importedRecycler.getChildAt(1).performClick()
        idleUntil { activity.binding.selectedImageNum.text.toString() == "2 / 3" }

        // crop opens the cropper on the shown image; its result replaces that image
        activity.binding.crop.performClick()
        val crop = shadowOf(activity).nextStartedActivity
        assertEquals(CropImageActivity::class.java.name, crop.component!!.className)
        assertEquals(images[1].path, crop.getStringExtra("file_path"))
        val cropped = storageImage("DCIM/cropped.png", 20, 20)
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra("file_path", cropped.path))
        idleUntil { activity.pages() == listOf(images[0], cropped, images[2]) }
        assertEquals("2 / 3", activity.binding.selectedImageNum.text.toString())

        // delete takes the shown image out
        activity.binding.delete.performClick()
        idleUntil { activity.pages() == listOf(images[0], images[2]) }
        assertEquals("2 / 2", activity.binding.selectedImageNum.text.toString())

        // create makes the PDF of what is left, then the completed screen shows it
        activity.binding.createBtn.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PdfSaverDialog } }
        val saver = activity.supportFragmentManager.fragments.filterIsInstance<PdfSaverDialog>().single()
        saver.requireView().findViewById<EditText>(R.id.nameEditText).setText("reviewed")
        saver.requireView().findViewById<android.view.View>(R.id.convertBtn).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val pdf = File(shadowOf(activity).nextStartedActivity.getStringExtra("path")!!)
        PDFBoxResourceLoader.init(app)
        PDDocument.load(pdf).use { assertEquals(listOf(30f, 50f), it.pages.map { page -> page.mediaBox.width }) }
    }

    @Test
    fun deletingTheLastImageClosesTheScreen() {
        ShadowEnvironment.addExternalDir("storage")
        val image = storageImage("DCIM/only.png", 30, 20)
        val activity = Robolectric.buildActivity(CreatePDFActivity::class.java,
            Intent(app, CreatePDFActivity::class.java)
                .putStringArrayListExtra("selected_list", arrayListOf(image.path))).setup().get()
        assertFalse(activity.isFinishing)
        activity.binding.delete.performClick()
        assertTrue(activity.isFinishing)
    }
}
