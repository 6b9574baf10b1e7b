/*
 * Exercises the PDF reader end to end. Each test writes a real PDF into the documents folder with
 * ReaderScreens.pdf and builds the activity with one of two intent shapes. It then waits until the
 * page label fills, a dialog shows or a toast appears. The controller is kept so tearDown can take
 * the activity through pause, stop and destroy. Toolbar items are driven through
 * performIdentifierAction, and outcomes are read from the shadow activity (started intents, result
 * code) and from the files on disk.
 */
package org.lannoto.documentreader.reader.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.ReaderScreens.answer
import org.lannoto.documentreader.reader.activity.ReaderScreens.dialogFragment
import org.lannoto.documentreader.reader.activity.ReaderScreens.documents
import org.lannoto.documentreader.reader.activity.ReaderScreens.idleUntil
import org.lannoto.documentreader.reader.activity.ReaderScreens.pdf
import org.lannoto.documentreader.reader.activity.ReaderScreens.tapMenuDialogItem
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.ads.AdTimes
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A PDF opened in the reader, as the lists (DocumentLauncher) or another app (the splash) open it. */
@RunWith(RobolectricTestRunner::class)
class PdfReaderActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by open so tearDown can end whichever activity the test built; it stays null if building
     * never happened.
     */
    private var controller: ActivityController<PdfReaderActivity>? = null

    @After
    fun tearDown() {
        // the viewer's renderer thread must stop before the next test
        controller?.pause()?.stop()?.destroy()
        // Idling after destroy runs whatever teardown posted to the main looper, so that work does
        // not spill into the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** DocumentLauncher's intent (from the main lists), with [extra] extras of the main screen. */
    private fun fromLists(file: File, vararg extra: Pair<String, String>) = Intent(app, PdfReaderActivity::class.java)
        .putExtra("title", file.name).putExtra("absPath", file.absolutePath).putExtra("fromMain", "1")
        .setData(Uri.fromFile(file)).apply { extra.forEach { putExtra(it.first, it.second) } }

    /** The splash's intent for a PDF that another app opens. */
    private fun fromOtherApp(file: File) = Intent(app, PdfReaderActivity::class.java)
        .setData(Uri.fromFile(file)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    /**
     * Waits for one of the three ways opening can end: a page label (document shown), a dialog
     * (password prompt) or a toast (error). Loading runs off the main thread, so a single idle is
     * not enough, and idleUntil fails after 10 s if none of these happens.
     */
    private fun open(intent: Intent): PdfReaderActivity {
        val activity = Robolectric.buildActivity(PdfReaderActivity::class.java, intent).also { controller = it }.setup().get()
        idleUntil { label(activity).isNotEmpty() || ShadowDialog.getLatestDialog()?.isShowing == true || ShadowToast.shownToastCount() > 0 }
        return activity
    }

    /**
     * The label reads current/total with a 1-based page, e.g. "1/3" on the first of three pages;
     * it stays empty until a document has loaded.
     */
    private fun label(activity: Activity) = activity.findViewById<TextView>(R.id.pageLabel).text.toString()
    private fun toolbar(activity: Activity) = activity.findViewById<Toolbar>(R.id.pdfViewToolbar)
    /**
     * Goes through the toolbar menu as a tap would, then idles so the item's handler and anything
     * it posts have run before the test checks.
     */
    private fun tap(activity: Activity, id: Int) {
        toolbar(activity).menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPdfShowsItsNameAndPagesWithTheReadersSettings() {
        // The preferences are written before the activity is built so the reader finds them while
        // loading; apply() updates the in-memory values at once.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("settings_night_mode", true).putBoolean("settings_scroll_horizontal", true).apply()
        val activity = open(fromOtherApp(pdf("three.pdf", 3)))

        assertEquals("three.pdf", toolbar(activity).title)
        assertEquals("1/3", label(activity))
        val view = activity.findViewById<PDFView>(R.id.pdfViewer)
        assertEquals(3, view.pageCount)
        assertFalse(view.isSwipeVertical)
        // nightMode has no public getter, so the private field is read by reflection.
        assertTrue(PDFView::class.java.getDeclaredField("nightMode").apply { isAccessible = true }.getBoolean(view))
        // jumpTo takes a 0-based index, so index 2 of three pages shows as "3/3".
        view.jumpTo(2)
        assertEquals("3/3", label(activity))
        assertTrue(activity.findViewById<android.view.ViewGroup>(R.id.bannerContainer).getChildAt(0) is AdView)
    }

    @Test
    fun aProtectedPdfAsksForItsPasswordAgainUntilTheRightOneOpensIt() {
        // A protected document opens with the password prompt rather than a label, which is why
        // open returns on the dialog.
        val activity = open(fromLists(pdf("locked.pdf", 2, password = "secret")))
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        // the first prompt is no rejection
        assertEquals(0, ShadowToast.shownToastCount())

        answer(prompt, "wrong")
        // A wrong answer replaces the prompt with a new dialog, so the wait is for the latest
        // dialog to be a different object, not for a visibility change.
        idleUntil { ShadowDialog.getLatestDialog() !== prompt }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(app.getString(R.string.ss_err_invalidpassword), ShadowToast.getTextOfLatestToast())

        answer(ShadowDialog.getLatestDialog(), "secret")
        idleUntil { label(activity).isNotEmpty() }
        assertEquals("1/2", label(activity))
        // Only the rejection made a toast; the successful answer adds none.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun cancelClosesThePasswordPrompt() {
        val activity = open(fromLists(pdf("locked.pdf", 2, password = "secret")))
        val prompt = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Cancel dismisses the prompt without loading anything, so the label stays empty.
        prompt.getButton(Dialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(prompt.isShowing)
        assertEquals("", label(activity))
    }

    @Test
    fun aMissingFileIsReported() {
        // Only the path is built; nothing is written there, so opening ends with the not-found
        // toast.
        open(fromOtherApp(File(documents(), "gone.pdf")))

        assertEquals(app.getString(R.string.ss_filenotfound), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheFileToAChooserAndTheMenuItemOpensTheDocumentMenuWithThePassword() {
        val file = pdf("locked.pdf", 1, password = "secret")
        val activity = open(fromLists(file))
        // The prompt is answered and the label awaited so the toolbar actions run against an
        // opened document.
        answer(ShadowDialog.getLatestDialog(), "secret")
        idleUntil { label(activity).isNotEmpty() }

        tap(activity, R.id.action_share)
        // Share starts a chooser that wraps a send intent, and its stream is a content URI rather
        // than the file URI the reader was opened with.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)

        tap(activity, R.id.action_menu)
        // The menu is a dialog fragment tagged "pdf_menu". Its arguments carry the document's file
        // URI and the password typed at the prompt.
        val menu = dialogFragment(activity, "pdf_menu")
        assertEquals(Uri.fromFile(file).toString(), menu.requireArguments().getString("uri"))
        assertEquals("secret", menu.requireArguments().getString("password"))
    }

    @Test
    fun theHeartShowsAndTogglesTheFavourite() {
        val file = pdf("fav.pdf", 1)
        val activity = open(fromLists(file))
        // The mark source is taken from the activity so the check reads the same favourites store
        // the heart writes to.
        val marks = activity.pdfMarkSource
        val heart = toolbar(activity).menu.findItem(R.id.action_fav)
        // createdFromResId gives the drawable resource the icon came from: outline for not a
        // favourite, fill for a favourite.
        assertEquals(R.drawable.ic_fav_outline, shadowOf(heart.icon).createdFromResId)

        tap(activity, R.id.action_fav)
        assertTrue(marks.fetchFavorites().contains(file.absolutePath))
        assertEquals(R.drawable.ic_fav_fill, shadowOf(heart.icon).createdFromResId)
        // A toggle sets RESULT_OK, so the screen that started the reader is told something
        // changed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        tap(activity, R.id.action_fav)
        assertFalse(marks.fetchFavorites().contains(file.absolutePath))
        assertEquals(R.drawable.ic_fav_outline, shadowOf(heart.icon).createdFromResId)
    }

    @Test
    fun renamingFromTheMenuRenamesTheFileAndTheReaderFollowsIt() {
        // The upper-case extension checks that a rename keeps the extension as it was: typing
        // "summary" gives "summary.PDF".
        val file = pdf("report.PDF", 1)
        val activity = open(fromLists(file))
        tap(activity, R.id.action_menu)
        tapMenuDialogItem(activity, R.id.rename)
        // The rename dialog is the fragment tagged "rename" that the menu item opened.
        answer(dialogFragment(activity, "rename").requireDialog(), "summary")

        val renamed = File(documents(), "summary.PDF")
        assertTrue(renamed.exists())
        assertFalse(file.exists())
        assertEquals("summary.PDF", toolbar(activity).title)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // the menu now acts on the renamed file
        tap(activity, R.id.action_menu)
        assertEquals(Uri.fromFile(renamed).toString(), dialogFragment(activity, "pdf_menu").requireArguments().getString("uri"))
    }

    @Test
    fun deletingFromTheMenuClosesTheReader() {
        val file = pdf("old.pdf", 1)
        val activity = open(fromLists(file))
        tap(activity, R.id.action_menu)
        tapMenuDialogItem(activity, R.id.delete)
        // Delete asks first through a dialog tagged "file_name"; only its positive button removes
        // the file.
        val confirm = dialogFragment(activity, "file_name").requireDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick()
        // The reader may finish only after posted or background work, so the test waits for
        // isFinishing instead of idling once.
        idleUntil { activity.isFinishing }

        assertFalse(file.exists())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Opened from the lists, the reader goes back by finishing, without starting any screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun openedByAnotherAppBackShowsTheHiddenToolbarThenTheMainScreen() {
        val activity = open(fromOtherApp(pdf("doc.pdf", 1)))
        // Hiding the action bar sets up the first back press, which shows the bar again instead of
        // leaving.
        activity.supportActionBar!!.hide()

        activity.onBackPressed()
        assertTrue(activity.supportActionBar!!.isShowing)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        // Opened without the lists' extras, the reader starts MainActivity on the second back
        // press and finishes.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startedForANewFileBackShowsAnInterstitialThenReturnsToTheLists() {
        // The last-interstitial time and the recorded analytics events are shared static state, so
        // both are reset to keep an earlier test from affecting this one.
        AdTimes.lastInterstitialTime = 0
        FirebaseAnalytics.loggedEvents.clear()
        // With start_from set to new_file, back goes through an interstitial, logged as
        // ad_show_inter, and finishes without starting the lists.
        val activity = open(fromLists(pdf("new.pdf", 1), "start_from" to "new_file"))

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(FirebaseAnalytics.loggedEvents.any { it.first == "ad_show_inter" })
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
