/*
 * Exercises the main screen: the category tabs listing files from external storage, the all-files
 * access banner, history and favorites, the row menu, sorting, the drawer, and the rating and exit
 * dialogs on back. Tests write files with doc, open the screen with start, then call settle so
 * background loads finish and post to the main looper before the adapters are read through the
 * page, history and favorites helpers. Row taps go through row, which waits out the list's tap
 * guard. Default preferences persist within a test, which the sorting test uses to check that a
 * new screen keeps the order.
 */
package org.lannoto.documentreader.reader.activity.main

import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.File
import java.time.Duration
import com.evtavo.office.officereader.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.MainApplication
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.PdfReaderActivity
import org.lannoto.documentreader.reader.activity.PremiumActivity2
import org.lannoto.documentreader.reader.activity.ReaderScreens
import org.lannoto.documentreader.reader.adapter.DocFilesAdapter
import org.lannoto.documentreader.reader.dialog.RenamePdfFileDialog
import org.lannoto.documentreader.reader.dialog.SortDialog
import org.lannoto.documentreader.reader.fragments.CategoryFragment
import org.lannoto.documentreader.reader.fragments.abstracts.CommonDocListFragment
import org.lannoto.documentreader.reader.fragments.pages.FragmentFavorite
import org.lannoto.documentreader.reader.fragments.pages.FragmentHistory
import org.lannoto.documentreader.reader.fragments.pages.FragmentMain
import org.lannoto.documentreader.reader.utils.Category
import org.lannoto.documentreader.reader.utils.DOCFile
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes size copies of x under external storage with the given modified time, creating parent
     * dirs so nested names work; modified times and sizes drive the sort tests.
     */
    private fun doc(name: String, modified: Long = 1_000_000L, size: Int = 1) =
        File(Environment.getExternalStorageDirectory(), name).apply {
            parentFile!!.mkdirs()
            writeText("x".repeat(size))
            setLastModified(modified)
        }

    /** The main screen as the splash opens it, with all-files access granted or not. */
    private fun start(granted: Boolean = true): MainActivity {
        ReaderScreens.documents()
        // When granted is false, the MANAGE_EXTERNAL_STORAGE op is set to MODE_ERRORED for this
        // app's uid, so the screen sees all-files access as denied.
        if (!granted) shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        // Settling after setup puts the first scan's results in the adapters before start returns.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    /** Lets the background loads end and their results reach the screen. */
    private fun settle() = repeat(12) {
        Thread.sleep(40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * single() throws on none or more than one match, so an unexpected fragment layout fails the
     * test at once.
     */
    private fun MainActivity.page(category: Category = Category.ALL) =
        supportFragmentManager.fragments.filterIsInstance<FragmentMain>().single()
            .childFragmentManager.fragments.filterIsInstance<CategoryFragment>().single { it.category == category }

    private fun MainActivity.history() = supportFragmentManager.fragments.filterIsInstance<FragmentHistory>().single()
    private fun MainActivity.favorites() = supportFragmentManager.fragments.filterIsInstance<FragmentFavorite>().single()

    /**
     * Every item is cast to DOCFile, so an item of another type would throw ClassCastException.
     */
    private fun DocFilesAdapter.titles() = (0 until itemCount).map { (getItem(it) as DOCFile).title }
    private fun CommonDocListFragment<*>.titles() = docAdapter.titles()
    /**
     * The isFav flag of each row, in adapter order.
     */
    private fun CommonDocListFragment<*>.stars() = docAdapter.let { a -> (0 until a.itemCount).map { (a.getItem(it) as DOCFile).isFav } }

    /** A row's view; taps on rows are dropped in the first 560 ms of a list and after another tap. */
    private fun CommonDocListFragment<*>.row(position: Int): View {
        // 600 ms is over the 560 ms guard, so every call to row lets the next tap through.
        Thread.sleep(600)
        // Only rows the RecyclerView has laid out have a holder; an unbound position makes this
        // throw.
        return getRecyclerView()!!.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A missing tag fails the cast and a dialog not yet created fails the non-null check.
     */
    private fun FragmentManager.dialog(tag: String) = (findFragmentByTag(tag) as DialogFragment).dialog!!

    private fun MainActivity.open(file: File) {
        // Opens the file as the list would, then settles so history has updated before the caller
        // reads it.
        onOpenPDF(DOCFile(file, false), false)
        settle()
    }

    @Test
    fun allFilesTabListsTheDocumentsInCategoryTabs() {
        doc("a.PDF")
        // Nested in Download, so the scan must reach subfolders.
        doc("Download/b.docx")
        doc("c.xls")
        doc("d.pptx")
        // A text file, which no tab lists.
        doc("notes.txt")
        val activity = start()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.permissionContainer).visibility)
        // Sorted because all files share the same modified time; a.PDF being listed under PDF
        // shows the type match ignores case.
        assertEquals(listOf("a.PDF", "b.docx", "c.xls", "d.pptx"), activity.page().titles().sorted())
        assertEquals(listOf("a.PDF"), activity.page(Category.PDF).titles())
        assertEquals(listOf("b.docx"), activity.page(Category.WORD).titles())
        assertEquals(listOf("c.xls"), activity.page(Category.EXCEL).titles())
        assertEquals(listOf("d.pptx"), activity.page(Category.PP).titles())
    }

    @Test
    fun withoutAccessTheBannerAsksForIt() {
        doc("a.pdf")
        val activity = start(granted = false)

        // Without access the banner shows and no files are listed even though a.pdf exists.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.permissionContainer).visibility)
        assertEquals(listOf<String>(), activity.page().titles())
        val ask = activity.findViewById<View>(R.id.permissionBtn)
        // Confirming the explanation dialog sends the user to the system's all-files access
        // settings.
        ask.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog)
            .getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        // coming back from that screen shows no app-open ad
        assertEquals(1, MainApplication.retFromPerm)
        // retFromPerm is static on MainApplication, so it is reset here to keep later tests from
        // seeing it.
        MainApplication.retFromPerm = 0
    }

    @Test
    fun anEmptyStorageSaysNoFiles() {
        val activity = start()
        // The empty view belongs to FragmentMain's own view, not to a category page.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<FragmentMain>().single().requireView()

        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.emptyLinearLayout).visibility)
        assertEquals(app.getString(R.string.str_no_files), main.findViewById<TextView>(R.id.noFoundTextView).text)
    }

    @Test
    fun historyAndFavoritesFollowTheOpenedAndStarredDocuments() {
        val a = doc("a.pdf")
        val b = doc("b.docx")
        val activity = start()
        activity.open(a)
        activity.open(b)
        assertEquals(listOf("b.docx", "a.pdf"), activity.history().titles())
        // History is newest-open first: reopening a moves it back to the top instead of adding a
        // second entry.
        activity.open(a)
        assertEquals(listOf("a.pdf", "b.docx"), activity.history().titles())

        // The row is found by title because both files share one modified time, so the tab's order
        // is not fixed.
        val rowOfA = activity.page().titles().indexOf("a.pdf")
        // Starring from the list adds to favorites and shows the star in history, ordered a then b
        // after the last open.
        activity.page().row(rowOfA).findViewById<View>(R.id.fav).performClick()
        settle()
        assertEquals(listOf("a.pdf"), activity.favorites().titles())
        assertEquals(listOf(true, false), activity.history().stars())

        // Unstarring from the favorites tab clears the star in the all-files tab and in history
        // too.
        activity.favorites().row(0).findViewById<View>(R.id.fav).performClick()
        settle()
        assertEquals(listOf<String>(), activity.favorites().titles())
        assertEquals(listOf(false, false), activity.page().stars())
        assertEquals(listOf(false, false), activity.history().stars())
    }

    @Test
    fun openingARowOpensItsReaderAndEntersHistory() {
        // a.pdf is newer (2,000,000 against 1,000,000), so it is row 0 in newest-first order.
        val pdf = doc("a.pdf", 2_000_000)
        doc("b.docx", 1_000_000)
        val activity = start()
        activity.page().row(0).performClick()
        settle()
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(PdfReaderActivity::class.java.name, reader.component!!.className)
        // The reader is given the file's absolute path in the absPath extra.
        assertEquals(pdf.absolutePath, reader.getStringExtra("absPath"))

        activity.page().row(1).performClick()
        settle()
        // A .docx row opens AppActivity instead of the PDF reader.
        assertEquals(AppActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the tab's default order: the newest file first
        assertEquals(listOf("a.pdf", "b.docx"), activity.history().titles())
        // Both opens went through rows, so the open_count preference stands at 2.
        assertEquals(2, activity.preference.defaultPref.int("open_count", 0))
    }

    @Test
    fun theRowMenuShowsDetailsSharesRenamesAndDeletes() {
        val a = doc("a.pdf")
        val activity = start()
        val page = activity.page()
        val menus = page.parentFragmentManager
        // Each step opens the row menu, taps an item in the pdf_menu dialog and settles after each
        // tap; row's 600 ms wait keeps repeated menus from being dropped by the tap guard.
        fun menu(item: Int) {
            page.row(0).findViewById<View>(R.id.menu).performClick()
            settle()
            menus.dialog("pdf_menu").findViewById<View>(item).performClick()
            settle()
        }

        menu(R.id.detail)
        assertEquals("a.pdf", menus.dialog("detail").findViewById<TextView>(R.id.fileName).text)
        menu(R.id.share)
        val chooser = shadowOf(activity).nextStartedActivity
        // Share starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        menu(R.id.addFav)
        assertEquals(listOf("a.pdf"), activity.favorites().titles())

        // Rename keeps the extension: typing b gives b.pdf, and the favorite entry follows the new
        // name.
        menu(R.id.rename)
        val rename = menus.dialog("rename") as AlertDialog
        ReaderScreens.find(rename.window!!.decorView, EditText::class.java)!!.setText("b")
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(listOf("b.pdf"), page.titles())
        assertEquals(listOf("b.pdf"), activity.favorites().titles())

        // Delete asks for confirmation in the file_name dialog, then removes the renamed file from
        // disk, from the tab and from favorites.
        menu(R.id.delete)
        (menus.dialog("file_name") as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertFalse(File(a.parent, "b.pdf").exists())
        assertEquals(listOf<String>(), page.titles())
        assertEquals(listOf<String>(), activity.favorites().titles())
    }

    @Test
    fun sortingFromTheToolbarOrdersEveryTabAndIsKept() {
        val a = doc("a.pdf", 3_000_000, size = 2)
        val b = doc("b.pdf", 1_000_000, size = 3)
        val c = doc("c.pdf", 2_000_000, size = 1)
        val activity = start()
        // Opening c, a, b fills history, yet the tab stays newest-modified first: a (3,000,000), c
        // (2,000,000), b (1,000,000).
        listOf(c, a, b).forEach { activity.open(it) }
        assertEquals(listOf("a.pdf", "c.pdf", "b.pdf"), activity.page().titles())

        // The toolbar sort item shows SortDialog under the doc_menu tag.
        shadowOf(activity).clickMenuItem(R.id.action_sort)
        settle()
        val sort = activity.supportFragmentManager.findFragmentByTag("doc_menu") as SortDialog
        // Choosing name orders both the tab and history A to Z.
        sort.requireView().findViewById<View>(R.id.name).performClick()
        settle()
        assertEquals(listOf("a.pdf", "b.pdf", "c.pdf"), activity.page().titles())
        assertEquals(listOf("a.pdf", "b.pdf", "c.pdf"), activity.history().titles())
        sort.requireView().findViewById<View>(R.id.toDown).performClick()
        settle()
        assertEquals(listOf("c.pdf", "b.pdf", "a.pdf"), activity.page().titles())
        assertEquals(listOf("c.pdf", "b.pdf", "a.pdf"), activity.history().titles())

        // A new MainActivity reads the saved sort from preferences, so Z to A is kept.
        val again = start()
        assertEquals(listOf("c.pdf", "b.pdf", "a.pdf"), again.page().titles())
    }

    @Test
    fun theDrawerOpensPremiumFeedbackRatePrivacyAndSwitchesNightMode() {
        val activity = start()
        // Each tap settles so the started activity or dialog is in place before the check.
        fun tap(id: Int) = activity.findViewById<View>(id).performClick().also { settle() }

        tap(R.id.premium)
        assertEquals(PremiumActivity2::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(R.id.feedback)
        // Feedback starts a chooser wrapping a mailto: intent with no address.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", mail.dataString)
        // The privacy item starts a view intent whose data is the policy page.
        tap(R.id.police)
        assertEquals("https://policy.example/privacy", shadowOf(activity).nextStartedActivity.dataString)
        tap(R.id.rateUs)
        // Rate later in the dialog opened from the drawer leaves the app running, unlike the same
        // button after back.
        activity.supportFragmentManager.dialog("rate").findViewById<View>(R.id.rateLater).performClick()
        settle()
        assertFalse(activity.isFinishing)

        // switching recreates every screen AppCompat knows of (under Robolectric, earlier tests'
        // ones too), so the looper is not run here, and switching back leaves the next tests in day mode
        val nightMode = activity.findViewById<View>(R.id.nightMode)
        nightMode.performClick()
        // The switch stores night_mode in the default preferences as well as setting AppCompat's
        // default mode.
        assertTrue(activity.preference.defaultPref.bool("night_mode"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        nightMode.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun backAsksForARatingAndItsAnswerClosesTheApp() {
        val activity = start()
        // With no rating saved, back shows the rate dialog instead of closing.
        activity.onBackPressed()
        settle()
        val rate = activity.supportFragmentManager.dialog("rate")
        // message and submit wait for a rating below 5
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.rateMessage, R.id.rateSubmit).map { rate.findViewById<View>(it).visibility })
        // Rate later in the dialog opened by back finishes the activity.
        rate.findViewById<View>(R.id.rateLater).performClick()
        settle()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun onceRatedBackAsksToExitWithANativeAd() {
        val activity = start()
        // A rating of 5.0 saved under rateOk makes back skip the rate dialog and show the exit
        // dialog with its native ad.
        activity.preference.defaultPref.put("rateOk", "5.0")
        activity.onBackPressed()
        settle()
        val exit = activity.supportFragmentManager.dialog("exit")

        assertEquals(View.VISIBLE, exit.findViewById<View>(R.id.ad_template).visibility)
        exit.findViewById<View>(R.id.positiveBtn).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun everySortOrderOrdersTheLists() {
        doc("b.pdf", 1_000_000, size = 3)
        doc("a.pdf", 3_000_000, size = 1)
        doc("c.pdf", 2_000_000, size = 2)
        val activity = start()
        // Expected first letters per order, from modified times a 3,000,000 > c 2,000,000 > b
        // 1,000,000 and sizes b 3 > c 2 > a 1: NewToOld gives acb, SizeToSmall gives bca.
        val expected = mapOf(
            SortDialog.SortItem.NewToOld to "acb", SortDialog.SortItem.OldToNew to "bca",
            SortDialog.SortItem.AlphaAZ to "abc", SortDialog.SortItem.AlphaZA to "cba",
            SortDialog.SortItem.SizeToSmall to "bca", SortDialog.SortItem.SizeToLarge to "acb",
        )
        for ((order, names) in expected) {
            // The order is stored as its enum ordinal under sort; onSortChanged makes the open
            // screen reorder.
            activity.preference.defaultPref.put("sort", order.ordinal)
            activity.onSortChanged()
            settle()
            // The order's name is the assertion message, so a failure names the order that broke.
            assertEquals(order.name, names, activity.page().titles().joinToString("") { it.take(1) })
        }
    }

    @Test
    fun theMenuUnstarsAStarredDocument() {
        doc("a.pdf")
        val activity = start()
        // Stars the only row, so its menu now offers to remove the favorite.
        activity.page().row(0).findViewById<View>(R.id.fav).performClick()
        settle()
        activity.page().row(0).findViewById<View>(R.id.menu).performClick()
        settle()
        val menu = activity.page().parentFragmentManager.dialog("pdf_menu")
        val item = menu.findViewById<TextView>(R.id.addFav)

        assertEquals(app.getString(R.string.ss_menu_remove_favorite), item.text)
        item.performClick()
        settle()
        assertEquals(listOf<String>(), activity.favorites().titles())
        assertEquals(listOf(false), activity.page().stars())
    }

    @Test
    fun renameRefusesAnEmptyOrTakenNameAndReportsAFailureAndKeepsTheExtension() {
        val file = doc("a.docx")
        // taken holds xxx so the test can check that a refused rename did not overwrite it.
        val taken = doc("c.docx", size = 3)
        val activity = start()
        RenamePdfFileDialog.show(file.absolutePath, activity.supportFragmentManager)
        settle()
        val dialog = activity.supportFragmentManager.dialog("rename") as AlertDialog
        val name = ReaderScreens.find(dialog.window!!.decorView, EditText::class.java)!!
        val ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

        // An empty name is refused with a toast.
        name.setText("")
        ok.performClick()
        assertEquals(app.getString(R.string.str_name_cannot_empty), ShadowToast.getTextOfLatestToast())
        // An existing name, c.docx, is refused with the failure toast and both files stay.
        name.setText("c")
        ok.performClick()
        assertEquals(app.getString(R.string.str_unable_rename_msg), ShadowToast.getTextOfLatestToast())
        assertEquals("xxx", taken.readText())
        assertTrue(file.exists())
        // With the source moved away the rename itself fails, and the dialog stays open for
        // another try.
        file.renameTo(File(file.parent, "moved.docx"))
        name.setText("b")
        ok.performClick()
        assertEquals(app.getString(R.string.str_unable_rename_msg), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // With the file back, the same dialog and name b succeed, leaving b.docx beside c.docx.
        File(file.parent, "moved.docx").renameTo(file)
        ok.performClick()
        settle()
        assertTrue(File(file.parent, "b.docx").exists())
        assertEquals(listOf("b.docx", "c.docx"), activity.page().titles().sorted())
    }
}
