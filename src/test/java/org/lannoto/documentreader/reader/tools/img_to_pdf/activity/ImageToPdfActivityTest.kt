/*
 * Drives the image picker screen against three PNGs in storage, two in DCIM/Camera and one in
 * Pictures/Shots. The tests check the grid, the folder sheet opened from the title, the numbered
 * pick order, undo, select-all and the hand-off to PdfSaverDialog. Each test starts the screen
 * through open(), which grants storage access and waits for the background scan to fill the grid.
 * tap() clicks a tile by file and waits for the grid's list to be swapped in, so later assertions
 * read settled state. Without storage access the screen shows a toast and finishes instead.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.ImgToPdfItemImageBinding
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToPdfActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var camera1: File
    private lateinit var camera2: File
    private lateinit var shot: File

    @Before
    fun images() {
        // An external storage folder is set up before any image is written under it, as
        // storageImage needs.
        ShadowEnvironment.addExternalDir("storage")
        // The widths 30, 40 and 50 keep the files distinct. Two of them share the Camera folder,
        // so choosing that folder narrows the grid from 3 to 2.
        camera1 = storageImage("DCIM/Camera/one.png", 30, 20)
        camera2 = storageImage("DCIM/Camera/two.png", 40, 20)
        shot = storageImage("Pictures/Shots/three.png", 50, 20)
    }

    private fun open(): ImageToPdfActivity {
        // The grant comes before setup because the screen checks storage access as it starts; the
        // last test takes the other branch.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(ImageToPdfActivity::class.java,
            Intent(app, ImageToPdfActivity::class.java)).setup().get()
        // Images load off the main thread, so the grid is polled until all three have arrived.
        idleUntil { activity.adapter.itemCount == 3 }
        return activity
    }

    private fun ImageToPdfActivity.tile(file: File): ImgToPdfItemImageBinding {
        // The tile is found by file in the adapter's current list rather than by a fixed position.
        // Its view holder must already be laid out, or the !! fails.
        val position = adapter.currentList.indexOfFirst { it.file == file }
        return binding.imagesRecycler.findViewHolderForAdapterPosition(position)!!.let {
            ImgToPdfItemImageBinding.bind(it.itemView)
        }
    }

    private fun ImageToPdfActivity.tap(file: File) {
        tile(file).root.performClick()
        // the grid has taken the new list once it shows the activity's own items
        idleUntil { adapter.currentList.all { shown -> images.any { it === shown } } }
    }

    /**
     * Lists the files in the pick strip, in the order the strip holds them.
     */
    private fun ImageToPdfActivity.strip() = selectedAdapter.currentList.map { it.file }

    @Test
    fun theDevicesImagesFillTheGridAFolderNarrowsItAndPickedImagesGoToTheStripAndTheSaver() {
        val activity = open()
        assertEquals(app.getString(R.string.all_photos), activity.binding.title.text.toString())

        // the title opens the folder sheet: all photos, then each folder
        activity.binding.title.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val folders = sheet.findViewById<RecyclerView>(R.id.recycler)!!
        // The sheet should have three rows: the all-photos entry plus Camera and Shots. Waiting on
        // childCount as well makes sure the rows are laid out before getChildAt reads them.
        idleUntil { folders.adapter!!.itemCount == 3 && folders.childCount == 3 }
        val camera = (0 until 3).map { folders.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.folderName).text == "Camera" }
        camera.performClick()
        // Choosing Camera leaves its two images, one.png and two.png, and closes the sheet.
        idleUntil { activity.adapter.currentList.size == 2 }
        assertEquals("Camera", activity.binding.title.text.toString())
        assertTrue(!sheet.isShowing)

        activity.tap(camera2)
        activity.tap(camera1)
        // The strip follows tap order, not folder or name order, so two.png comes before one.png.
        assertEquals(listOf(camera2, camera1), activity.strip())

        activity.binding.importBtn.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PdfSaverDialog } }
    }

    @Test
    fun picksAreNumberedInTheOrderTakenAndUndoTakesBackTheLastOne() {
        val activity = open()
        activity.tap(shot)
        activity.tap(camera1)
        activity.tap(camera2)
        assertEquals(listOf(shot, camera1, camera2), activity.strip())
        // Each tile shows its 1-based place in the pick order; camera2 was picked third.
        assertEquals("3", activity.tile(camera2).imagePositionNum.text.toString())

        // unpicking the second closes the gap
        activity.tap(camera1)
        assertEquals(listOf(shot, camera2), activity.strip())
        // Unpicking camera1 from place 2 moves camera2 down from 3 to 2.
        assertEquals("2", activity.tile(camera2).imagePositionNum.text.toString())

        activity.binding.undo.performClick()
        // Undo removes the latest remaining pick, camera2, and leaves shot.
        idleUntil { activity.selectedAdapter.currentList.size == 1 }
        assertEquals(listOf(shot), activity.strip())
    }

    @Test
    fun selectAllPicksTheRestThenClearsAllAndImportWantsAPick() {
        val activity = open()
        activity.tap(camera1)
        // With camera1 already picked, the state indicator picks the other two and keeps camera1
        // first. Tapping it a second time clears all three.
        activity.binding.stateIndicator.performClick()
        idleUntil { activity.selectedAdapter.currentList.size == 3 }
        assertEquals(camera1, activity.strip().first())

        activity.binding.stateIndicator.performClick()
        idleUntil { activity.selectedAdapter.currentList.isEmpty() }

        // With nothing picked, import only shows a toast and never adds a saver fragment.
        activity.binding.importBtn.performClick()
        assertEquals(app.getString(R.string.you_must_select_images_at_least_one), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.supportFragmentManager.fragments.none { it is PdfSaverDialog })
    }

    @Test
    fun withoutStorageAccessItSaysSoAndCloses() {
        // Setting the storage app-op to errored, rather than granting the permission, drives the
        // no-access branch, which shows the literal toast and finishes.
        app.getSystemService(AppOpsManager::class.java).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val activity = Robolectric.buildActivity(ImageToPdfActivity::class.java,
            Intent(app, ImageToPdfActivity::class.java)).setup().get()
        assertEquals("Require files read permission!", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
