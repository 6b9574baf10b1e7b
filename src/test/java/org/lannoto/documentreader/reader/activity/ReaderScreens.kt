/*
 * Holds shared helpers for the reader screen tests. documents() prepares the storage volume and
 * the Documents folder, and pdf() writes real PDFs there with PdfBox. The remaining functions act
 * as a user would on dialogs and menus, each followed by an idle of the main looper. idleUntil is
 * the wait for work on background threads, since a single idle only drains the main looper.
 */
package org.lannoto.documentreader.reader.activity

import android.app.Dialog
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** What the reader screens' tests share: documents made for the test, and a user's taps and waits. */
object ReaderScreens {

    /** The device's documents folder, on its storage volume. */
    fun documents(): File {
        // Environment.isExternalStorageManager() needs the volume
        ShadowEnvironment.addExternalDir("storage")
        // each test has its own storage, while FileProvider keeps the roots it found first
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Returns the Documents folder under external storage, creating it if it is missing;
        // repeated calls reuse it.
        return File(Environment.getExternalStorageDirectory(), "Documents").apply { mkdirs() }
    }

    /** Writes a PDF of [pages] blank pages into the documents, protected by [password] when one is given. */
    fun pdf(name: String, pages: Int, password: String? = null): File {
        // PdfBox on Android needs its resource loader initialised with a context before a document
        // is built.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        val file = File(documents(), name)
        // use closes the document after saving, even when saving throws.
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage()) }
            // One string serves as both owner and user password, with default access permissions;
            // a null password leaves the file unprotected.
            password?.let { doc.protect(StandardProtectionPolicy(it, it, AccessPermission())) }
            doc.save(file)
        }
        return file
    }

    /** Runs the main looper, and lets the background threads work, until [done] (at most 10 s). */
    fun idleUntil(done: () -> Boolean) {
        // The deadline is wall-clock time because the awaited work runs on real threads, not on
        // the paused looper's clock.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The condition is checked once more before the timeout, so a condition that comes
            // true right at the deadline still passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep lets background threads make progress between idles.
            Thread.sleep(5)
        }
    }

    /**
     * Searches the view tree depth-first, root included, and returns the first view of type in
     * child order, or null when there is none.
     */
    fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    /** Types [text] into the dialog's field and presses its positive button. */
    fun answer(dialog: Dialog, text: String) {
        // The dialog must contain an EditText and be an AlertDialog, otherwise the !! or the cast
        // throws.
        find(dialog.window!!.decorView, EditText::class.java)!!.setText(text)
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialog fragment shown under [tag], once it is up. */
    fun dialogFragment(activity: FragmentActivity, tag: String): DialogFragment {
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if no fragment has the tag, so the fragment must be shown by the time
        // the idle above returns.
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Taps an item of the document menu (PdfMenuDialog) that [activity] shows. */
    fun tapMenuDialogItem(activity: FragmentActivity, id: Int) {
        // The item is looked up in the menu dialog's own views, so the pdf_menu fragment must
        // already be showing.
        dialogFragment(activity, "pdf_menu").dialog!!.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
