/*
 * Robolectric tests of AppActivity. Each test writes a file into documents() and starts the
 * activity through open, with an intent like the one the lists send or one from another app. It
 * then checks the toolbar title, the text under docFrame, the menu actions and what back does. The
 * main looper is idled after every step, so posted work has run before each assertion. The
 * controller is kept so that tearDown can take the activity through pause, stop and destroy after
 * each test.
 */
package com.evtavo.office.officereader

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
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
import org.lannoto.documentreader.reader.activity.ReaderScreens.tapMenuDialogItem
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.ads.AdTimes
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The office viewer, as DocumentLauncher (the main lists) and the splash (another app) start it. */
@RunWith(RobolectricTestRunner::class)
class AppActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by open; null if a test failed before starting the activity.
     */
    private var controller: ActivityController<AppActivity>? = null

    @After
    fun tearDown() {
        // Skipped when no activity was built; the idle that follows runs any work posted while the
        // activity was closing.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Overwrites any earlier file of the same name, so each test starts from known content.
     */
    private fun document(name: String, text: String = "x") = File(documents(), name).apply { writeText(text) }

    /** DocumentLauncher's intent, with [extra] extras of the main screen. */
    private fun fromLists(file: File, vararg extra: Pair<String, String>) = Intent(app, AppActivity::class.java)
        .putExtra("filePath", file.absolutePath).putExtra("fromMain", "1")
        .apply { extra.forEach { putExtra(it.first, it.second) } }

    private fun open(intent: Intent): AppActivity {
        // setup runs create, start and resume before the activity is returned.
        val activity = Robolectric.buildActivity(AppActivity::class.java, intent).also { controller = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun title(activity: Activity) = activity.findViewById<Toolbar>(R.id.toolbar).title.toString()

    /** The lines the document view shows. */
    private fun shown(activity: Activity): List<String> {
        val view = activity.findViewById<View>(R.id.docFrame)
        val lines = mutableListOf<String>()
        fun walk(v: View) {
            // Collects the text of every TextView under docFrame, depth first, so the list follows
            // layout order.
            if (v is TextView) lines += v.text.toString()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        return lines
    }

    private fun tap(activity: Activity, id: Int) {
        // performIdentifierAction runs the toolbar item as a tap would, without opening a visible
        // menu.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fromTheListsTheDocumentShowsUnderItsName() {
        val activity = open(fromLists(document("plan.docx")))

        assertEquals("plan.docx", title(activity))
        assertEquals(listOf("plan.docx", "DOCX document"), shown(activity))
    }

    @Test
    fun fromAnotherAppTheDocumentIsReadThroughTheUriItGives() {
        val file = document("minutes.txt", "Agreed: ship on Friday.")
        // The authority is the package name, so the app must declare its FileProvider under that
        // name; the uri it gives uses the content scheme, not file.
        val uri = FileProvider.getUriForFile(app, app.packageName, file)
        val activity = open(Intent(app, AppActivity::class.java).setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))

        assertEquals("content", uri.scheme)
        assertEquals("minutes.txt", title(activity))
        assertEquals(listOf("minutes.txt", "Agreed: ship on Friday."), shown(activity))
    }

    @Test
    fun theDocumentMenuRenamesKeepingTheExtensionAndDeletesTheFile() {
        val activity = open(fromLists(document("sheet.XLSX")))
        tap(activity, R.id.action_menu)
        // The menu dialog receives the document as a file uri in its uri argument.
        assertEquals(Uri.fromFile(File(documents(), "sheet.XLSX")).toString(),
            dialogFragment(activity, "pdf_menu").requireArguments().getString("uri"))
        tapMenuDialogItem(activity, R.id.rename)
        // Answering budget renames the file while keeping its extension in its original case,
        // XLSX.
        answer(dialogFragment(activity, "rename").requireDialog(), "budget")

        val renamed = File(documents(), "budget.XLSX")
        assertTrue(renamed.exists())
        assertEquals("budget.XLSX", title(activity))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        tap(activity, R.id.action_menu)
        tapMenuDialogItem(activity, R.id.delete)
        (dialogFragment(activity, "file_name").requireDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        // Deleting finishes the activity only after the confirmation has been handled, so the test
        // waits for isFinishing.
        idleUntil { activity.isFinishing }
        assertFalse(renamed.exists())
        // After a delete the activity closes without starting another screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun openedByAnotherAppBackOpensTheMainScreen() {
        // An intent that has only data and no fromMain extra is how another app opens the viewer.
        val activity = open(Intent(app, AppActivity::class.java).setData(Uri.fromFile(document("a.pptx"))))

        activity.onBackPressed()
        // Back then starts MainActivity and closes the viewer.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startedForANewFileBackShowsAnInterstitialThenReturnsToTheLists() {
        // Clearing the last interstitial time and the logged events makes the check below depend
        // only on this back press.
        AdTimes.lastInterstitialTime = 0
        FirebaseAnalytics.loggedEvents.clear()
        val activity = open(fromLists(document("new.doc"), "start_from" to "new_file"))

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The logged ad_show_inter event is the sign that an interstitial was shown.
        assertTrue(FirebaseAnalytics.loggedEvents.any { it.first == "ad_show_inter" })
        assertTrue(activity.isFinishing)
        // After the ad the viewer finishes without opening anything, unlike back after another app
        // opened it.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
