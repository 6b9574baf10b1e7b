/*
 * Exercises the search screen over three files in the documents folder: a PDF from
 * ReaderScreens.pdf and two small files whose names carry their type. open() writes them, builds
 * the activity and waits until all three are listed. Queries are typed into the search field, and
 * the list is compared by sorted titles read from the adapter. Row taps need real time to pass, so
 * row() scrolls, idles and sleeps before returning the view.
 */
package org.lannoto.documentreader.reader.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.adapter.DocFilesAdapter
import org.lannoto.documentreader.reader.utils.DOCFile
import org.lannoto.documentreader.reader.activity.ReaderScreens.answer
import org.lannoto.documentreader.reader.activity.ReaderScreens.dialogFragment
import org.lannoto.documentreader.reader.activity.ReaderScreens.documents
import org.lannoto.documentreader.reader.activity.ReaderScreens.idleUntil
import org.lannoto.documentreader.reader.activity.ReaderScreens.pdf
import org.lannoto.documentreader.reader.activity.ReaderScreens.tapMenuDialogItem
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The search screen, as the main screen's search item starts it, over the documents on the device. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    /**
     * Set by open so tearDown can destroy the activity; it stays null if a test never opened one.
     */
    private var controller: ActivityController<SearchActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The files exist before the activity is built, so its first listing can already include them.
     */
    private fun open(): SearchActivity {
        pdf("Annual Report.pdf", 1)
        // The content is a single character because the tests compare titles only.
        File(documents(), "budget.xlsx").writeText("x")
        File(documents(), "notes.docx").writeText("x")
        val activity = Robolectric.buildActivity(SearchActivity::class.java).also { controller = it }.setup().get()
        shows(activity, "Annual Report.pdf", "budget.xlsx", "notes.docx")
        return activity
    }

    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Titles come from the adapter's items, not from views, so rows off screen count too; an item
     * that is not a DOCFile makes the cast throw.
     */
    private fun titles(list: RecyclerView) =
        (list.adapter as DocFilesAdapter).let { a -> (0 until a.itemCount).map { (a.getItem(it) as DOCFile).title } }

    private fun rows(activity: Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        // Sorted so that expected names can be given in alphabetical order, whatever order the
        // list uses.
        return titles(list(activity)).sorted()
    }

    private fun shows(activity: Activity, vararg names: String) {
        // The wait's timeout is swallowed so that, on a mismatch, the assertEquals below reports
        // the expected and actual titles instead of "timed out".
        runCatching { idleUntil { rows(activity) == names.toList() } }
        assertEquals(names.toList(), rows(activity))
    }

    private fun type(activity: Activity, query: String) =
        activity.findViewById<EditText>(R.id.searchInput).setText(query)

    private fun row(activity: Activity, name: String): View {
        val list = list(activity)
        // For a missing name, indexOf gives -1, no view holder is found and the !! throws.
        val position = titles(list).indexOf(name)
        list.scrollToPosition(position)
        // A short idle lets the scroll lay out the row so its view holder exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // the list takes a tap 560 ms (wall clock) after it was made or last tapped
        Thread.sleep(600)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aQueryListsTheMatchingDocumentsAndATapOpensOne() {
        val activity = open()
        type(activity, "report")
        shows(activity, "Annual Report.pdf")

        row(activity, "Annual Report.pdf").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The reader is started for a result, so the search screen can pass on what the reader
        // reports.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PdfReaderActivity::class.java.name, started.intent.component!!.className)
        assertEquals(File(documents(), "Annual Report.pdf").absolutePath, started.intent.getStringExtra("absPath"))
        // the reader reports a change: the main screen is to hear of it
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        // When the reader returns RESULT_OK, the search screen sets RESULT_OK as its own result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun theRowMenuRenamesAndDeletesAsInTheMainLists() {
        val activity = open()
        // Each row has its own menu view, and tapping it opens the same pdf_menu dialog the reader
        // uses.
        row(activity, "notes.docx").findViewById<View>(R.id.menu).performClick()
        tapMenuDialogItem(activity, R.id.rename)
        // The typed name has no extension; the rename keeps .docx, as the next check expects.
        answer(dialogFragment(activity, "rename").requireDialog(), "minutes")

        assertTrue(File(documents(), "minutes.docx").exists())
        shows(activity, "Annual Report.pdf", "budget.xlsx", "minutes.docx")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        row(activity, "budget.xlsx").findViewById<View>(R.id.menu).performClick()
        tapMenuDialogItem(activity, R.id.delete)
        (dialogFragment(activity, "file_name").requireDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        // After the delete is confirmed, the list is rebuilt without the file.
        shows(activity, "Annual Report.pdf", "minutes.docx")
        assertFalse(File(documents(), "budget.xlsx").exists())
    }

    @Test
    fun aQueryMatchesAnyPartOfTheNameInAnyCaseAndAnEmptyOneShowsAll() {
        val activity = open()
        // The not-found text is looked up once, and its visibility is checked as the query
        // changes.
        val none = activity.findViewById<View>(R.id.noFoundTextView)
        // Matching ignores case and looks anywhere in the name: "DOC" matches "notes.docx" through
        // its extension and none of the others.
        type(activity, "DOC")
        shows(activity, "notes.docx")
        type(activity, "zzz")
        // No names are expected because "zzz" matches nothing; the not-found text shows instead.
        shows(activity)
        assertEquals(View.VISIBLE, none.visibility)
        // An empty query brings back every document and hides the not-found text.
        type(activity, "")
        shows(activity, "Annual Report.pdf", "budget.xlsx", "notes.docx")
        assertEquals(View.GONE, none.visibility)
    }
}
