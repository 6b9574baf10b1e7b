/*
 * Walks the split flow on a PDF passed as a file URI. SplitPageSelectFragment shows one thumbnail
 * per page for picking. Continue turns the picks into a part listed in SplitPageListFragment, and
 * Add goes back to pick another part. Continue on the part list writes one PDF per part into
 * SplittingActivity.SPLIT_DIR. The page widths written by pdfFile let pageWidths show which source
 * pages went into each output. The view model's pages and splitResult are read directly to wait
 * for loading and writing.
 */
package org.lannoto.documentreader.reader.tools.split

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.databinding.PasswordLayoutBinding
import org.lannoto.documentreader.reader.databinding.SplitFilesViewerBinding
import org.lannoto.documentreader.reader.databinding.SplitItemViewerBinding
import org.lannoto.documentreader.reader.databinding.SplitPageItemBinding
import org.lannoto.documentreader.reader.activity.ReaderScreens.idleUntil
import org.lannoto.documentreader.reader.tools.pageWidths
import org.lannoto.documentreader.reader.tools.pdfFile
import org.lannoto.documentreader.reader.tools.shownList
import org.lannoto.documentreader.reader.tools.split.activity.SplittingActivity
import org.lannoto.documentreader.reader.tools.tapRow
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplittingActivityTest {

    private fun start(file: File): SplittingActivity = Robolectric.buildActivity(
        SplittingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SplittingActivity::class.java).setData(Uri.fromFile(file))
    ).setup().get()

    /** Step 1 with the document's pages read and drawn. */
    private fun SplittingActivity.pages() = shownList().also { idleUntil { viewModel.pages.isNotEmpty() && viewModel.pages.all { it.thumbnail != null } } }

    /**
     * Taps the given 0-based page rows in order, continues, and waits for step 2's list.
     */
    private fun SplittingActivity.pick(vararg pages: Int) {
        val list = pages()
        pages.forEach { tapRow(list, it) }
        binding.continueBtn.performClick()
        shownList()
    }

    @Test
    fun stepOneShowsThePagesAndContinuesOnlyWithAPick() {
        val activity = start(pdfFile("doc.pdf", 101, 102, 103))
        val list = activity.pages()
        // Three pages give three rows, and page numbers are shown starting at 1.
        assertEquals(3, list.adapter!!.itemCount)
        val first = SplitPageItemBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("1", first.pageNumber.text.toString())
        // A drawable on the first row shows that its thumbnail was rendered.
        assertNotNull(first.image.drawable)
        assertFalse(activity.binding.continueBtn.isEnabled)

        // Continue follows the picks: tapping page 2 enables it, and tapping it again disables it.
        tapRow(list, 1)
        assertTrue(activity.binding.continueBtn.isEnabled)
        tapRow(list, 1)
        assertFalse(activity.binding.continueBtn.isEnabled)

        // Add in step 1 toggles every page: the first tap picks all of them, the second clears
        // them, and Continue follows each time.
        activity.binding.addBtn.performClick()
        assertTrue(activity.viewModel.pages.all { it.selected })
        assertTrue(activity.binding.continueBtn.isEnabled)
        activity.binding.addBtn.performClick()
        assertTrue(activity.viewModel.pages.none { it.selected })
        assertFalse(activity.binding.continueBtn.isEnabled)
    }

    @Test
    fun aProtectedFileShowsItsPagesOnlyWithItsPassword() {
        val activity = start(pdfFile("locked.pdf", 101, 102, password = "secret"))
        // The prompt comes up once loading finds the file locked.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("split_password") != null }
        val prompt = activity.supportFragmentManager.findFragmentByTag("split_password") as DialogFragment
        val fields = PasswordLayoutBinding.bind(prompt.requireView())
        fields.passwordEditText.setText("wrong")
        // A wrong password is checked in the background, and the button is re-enabled when the
        // check ends. The field is left with an error and no pages are loaded.
        fields.setPassBtn.performClick()
        idleUntil { fields.setPassBtn.isEnabled }
        assertNotNull(fields.passwordInput.error)
        assertTrue(activity.viewModel.pages.isEmpty())

        fields.passwordEditText.setText("secret")
        fields.setPassBtn.performClick()
        // The right password loads both pages.
        assertEquals(2, activity.pages().adapter!!.itemCount)
    }

    @Test
    fun eachContinueAddsAPartAndSplitWritesOneFilePerPart() {
        val activity = start(pdfFile("doc.pdf", 101, 102, 103))
        // Picks page 3 and then page 1; the part keeps document order, as the later output of 101
        // and 103 shows.
        activity.pick(2, 0)
        assertTrue(activity.supportFragmentManager.fragments.single() is SplitPageListFragment)
        // The button shows the number of parts made so far.
        assertEquals("Split (1)", activity.binding.continueBtn.text.toString())
        assertEquals(1, activity.shownList().adapter!!.itemCount)

        activity.binding.addBtn.performClick()
        // A second part holds page 2 alone.
        activity.pick(1)
        assertEquals("Split (2)", activity.binding.continueBtn.text.toString())
        assertEquals(2, activity.shownList().adapter!!.itemCount)

        activity.binding.continueBtn.performClick()
        // Writing runs in the background. splitResult holds a Result, and getOrThrow fails the
        // test if the split failed.
        idleUntil { activity.viewModel.splitResult.value != null }
        val files = activity.viewModel.splitResult.value!!.getOrThrow()
        // Part one holds pages 1 and 3 in document order, and part two holds page 2.
        assertEquals(listOf(listOf(101, 103), listOf(102)), files.map { pageWidths(it) })
        assertTrue(files.all { it.parentFile!!.canonicalPath == File(SplittingActivity.SPLIT_DIR).canonicalPath })
        // The written files are listed in a dialog tagged "split_files", and row 1 names the
        // second file.
        val results = activity.supportFragmentManager.findFragmentByTag("split_files") as DialogFragment
        val viewer = SplitFilesViewerBinding.bind(results.requireView())
        val row = SplitItemViewerBinding.bind(viewer.recycler.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(files[1].name, row.name.text.toString())
    }

    @Test
    fun backConfirmsInStepTwoClosesWithoutPartsAndReturnsToStepTwo() {
        val activity = start(pdfFile("doc.pdf", 101, 102))
        activity.pick(0)
        // Back in step 2 with a part made asks for confirmation under the "finish split" tag.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("finish split"))
        (activity.supportFragmentManager.findFragmentByTag("finish split") as DialogFragment).dismiss()

        activity.binding.addBtn.performClick()
        activity.shownList()
        assertTrue(activity.supportFragmentManager.fragments.single() is SplitPageSelectFragment)
        // Back while picking pages for another part returns to the part list.
        activity.onBackPressed()
        activity.shownList()
        assertTrue(activity.supportFragmentManager.fragments.single() is SplitPageListFragment)

        // A second activity on a one-page file has no parts yet, so back in step 1 finishes it.
        val empty = start(pdfFile("other.pdf", 101))
        empty.pages()
        empty.onBackPressed()
        assertTrue(empty.isFinishing)
    }
}
