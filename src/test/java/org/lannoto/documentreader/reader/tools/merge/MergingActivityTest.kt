/*
 * Walks the two-step merge flow. MergeFileSelectFragment lists the device's PDFs for picking, and
 * Continue moves the picks to MergeFilesFragment. A further Continue merges them into
 * MergingActivity.MERGE_DIR and hands off to MergeSuccessActivity. pdfFile writes test PDFs whose
 * page widths are the given numbers, and pageWidths reads them back, so the page order in the
 * merged file can be traced to its sources. setLastModified fixes which file lists first, so row
 * indexes pick known files.
 */
package org.lannoto.documentreader.reader.tools.merge

import android.os.Looper
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.databinding.MergeItemBinding
import org.lannoto.documentreader.reader.databinding.PasswordLayoutBinding
import org.lannoto.documentreader.reader.activity.ReaderScreens.idleUntil
import org.lannoto.documentreader.reader.tools.pageWidths
import org.lannoto.documentreader.reader.tools.pdfFile
import org.lannoto.documentreader.reader.tools.shownList
import org.lannoto.documentreader.reader.tools.tapRow
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MergingActivityTest {

    private fun start(): MergingActivity = Robolectric.buildActivity(MergingActivity::class.java).setup().get()

    /** Step 1 with its list of the device's PDFs loaded, newest first. */
    private fun MergingActivity.files() = shownList().also { list -> idleUntil { list.adapter!!.itemCount > 0 } }

    private fun MergingActivity.mergeUntilDone(): File {
        // Polls for the next started intent and keeps it in next. nextStartedActivity removes the
        // intent from the queue, so it must be stored the moment it is found.
        idleUntil { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        assertEquals(MergeSuccessActivity::class.java.name, next!!.component!!.className)
        // The merge screen finishes itself as it hands the result on.
        assertTrue(isFinishing)
        return File(next!!.getStringExtra("path")!!)
    }

    /**
     * Holds the intent captured by mergeUntilDone. JUnit makes a new instance for each test, so it
     * starts null every time.
     */
    private var next: android.content.Intent? = null

    @Test
    fun stepOneListsTheDevicesPdfsAndContinuesOnlyWithAPick() {
        // b.pdf is newer, so it lists first: row 0 is b.pdf and row 1 is a.pdf.
        pdfFile("a.pdf", 101).setLastModified(1_000_000)
        pdfFile("b.pdf", 201).setLastModified(2_000_000)
        val activity = start()
        val list = activity.files()
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Select files", activity.binding.toolbar.title.toString())
        // Continue starts disabled and tracks whether anything is picked. One tap on a row enables
        // it, and a second tap on the same row disables it again.
        assertFalse(activity.binding.continueBtn.isEnabled)

        tapRow(list, 0)
        assertTrue(activity.binding.continueBtn.isEnabled)
        tapRow(list, 0)
        assertFalse(activity.binding.continueBtn.isEnabled)
    }

    @Test
    fun stepTwoShowsTheChosenFilesAndMergesEveryPageInOrder() {
        pdfFile("a.pdf", 101, 102).setLastModified(1_000_000)
        pdfFile("b.pdf", 201, 202, 203).setLastModified(2_000_000)
        val activity = start()
        // Row 1 (the older a.pdf) is tapped before row 0 (b.pdf), so a.pdf becomes the first
        // chosen file.
        tapRow(activity.files(), 1)
        tapRow(activity.shownList(), 0)
        activity.binding.continueBtn.performClick()
        val chosen = activity.shownList()
        // In step 2 the button reads Merge with the number of chosen files.
        assertEquals("Merge (2)", activity.binding.continueBtn.text.toString())
        assertEquals("a.pdf", MergeItemBinding.bind(chosen.findViewHolderForAdapterPosition(0)!!.itemView).itemTitle.text)

        // Add goes back to the file list. Continue returns to the chosen files, and a second
        // Continue starts the merge, as the merge_progress fragment shows.
        activity.binding.addBtn.performClick()
        activity.shownList()
        assertTrue(activity.supportFragmentManager.fragments.single() is MergeFileSelectFragment)
        activity.binding.continueBtn.performClick()
        activity.shownList()
        activity.binding.continueBtn.performClick()
        // Commits the pending fragment transaction, so the progress fragment can be found by its
        // tag right away.
        activity.supportFragmentManager.executePendingTransactions()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("merge_progress"))

        val merged = activity.mergeUntilDone()
        // Comparing canonical paths matches the folders even when MERGE_DIR is spelled differently
        // but means the same place.
        assertEquals(File(MergingActivity.MERGE_DIR).canonicalPath, merged.parentFile!!.canonicalPath)
        // The pages come from a.pdf and then b.pdf, each file keeping its own page order.
        assertEquals(listOf(101, 102, 201, 202, 203), pageWidths(merged))
    }

    @Test
    fun aProtectedFileIsMergedOnlyWithItsPassword() {
        pdfFile("open.pdf", 101).setLastModified(1_000_000)
        pdfFile("locked.pdf", 201, 202, password = "secret").setLastModified(2_000_000)
        val activity = start()
        // Row 0 is locked.pdf, which is newer, and row 1 is open.pdf, so the locked file is chosen
        // first.
        tapRow(activity.files(), 0)
        tapRow(activity.shownList(), 1)
        activity.binding.continueBtn.performClick()
        activity.shownList()
        activity.binding.continueBtn.performClick()
        // Idling lets the merge step discover the locked file and show the "merge_password"
        // prompt.
        shadowOf(Looper.getMainLooper()).idle()

        val prompt = activity.supportFragmentManager.findFragmentByTag("merge_password") as DialogFragment
        val fields = PasswordLayoutBinding.bind(prompt.requireView())
        assertEquals("locked.pdf", fields.fileName.text.toString())
        // An empty password is refused at once with a field error.
        fields.setPassBtn.performClick()
        assertNotNull(fields.passwordInput.error)
        fields.passwordEditText.setText("wrong")
        fields.setPassBtn.performClick()
        // A wrong password is checked in the background, and the button comes back on when the
        // check ends. The field then shows an error and no merge has started.
        idleUntil { fields.setPassBtn.isEnabled }
        assertNotNull(fields.passwordInput.error)
        assertNull(activity.supportFragmentManager.findFragmentByTag("merge_progress"))

        fields.passwordEditText.setText("secret")
        fields.setPassBtn.performClick()
        // With the right password the merge runs, and the pages of locked.pdf come first, as
        // picked.
        assertEquals(listOf(201, 202, 101), pageWidths(activity.mergeUntilDone()))
    }

    @Test
    fun backAsksInStepOneReturnsFromStepTwoAndClosesWithNothingChosen() {
        pdfFile("a.pdf", 101)
        val activity = start()
        val files = activity.files()
        // Back in step 1 opens a confirmation dialog tagged "finish split"; dismissing it lets the
        // test carry on.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("finish split"))
        (activity.supportFragmentManager.findFragmentByTag("finish split") as DialogFragment).dismiss()

        tapRow(files, 0)
        activity.binding.continueBtn.performClick()
        activity.shownList()
        // Back in step 2 returns to the file list.
        activity.onBackPressed()
        activity.shownList()
        assertTrue(activity.supportFragmentManager.fragments.single() is MergeFileSelectFragment)

        activity.binding.continueBtn.performClick()
        val chosen = activity.shownList()
        assertTrue(activity.supportFragmentManager.fragments.single() is MergeFilesFragment)
        // Deleting the only chosen file disables Continue, and back with nothing chosen finishes
        // the activity.
        MergeItemBinding.bind(chosen.findViewHolderForAdapterPosition(0)!!.itemView).delete.performClick()
        assertFalse(activity.binding.continueBtn.isEnabled)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
