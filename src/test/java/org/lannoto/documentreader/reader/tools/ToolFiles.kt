/*
 * Helpers shared by the tool screen tests: they write PDFs into storage, read back page widths,
 * tap list rows and find the list of the shown fragment. Pages are told apart only by their
 * widths, so a test can check page order by comparing width lists. The PDF helpers need an
 * external storage directory and PDFBox set up.
 */
package org.lannoto.documentreader.reader.tools

import android.os.Environment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import java.io.File
import org.robolectric.Shadows.shadowOf

/** A PDF in the device's storage whose pages have the given widths (to tell them apart), locked by [password] if given. */
fun pdfFile(name: String, vararg widths: Int, password: String? = null): File {
    // Written under Download in external storage, so the emulated device needs an external
    // directory first.
    val file = File(Environment.getExternalStorageDirectory(), "Download/$name")
    file.parentFile!!.mkdirs()
    PDDocument().use { doc ->
        widths.forEach { doc.addPage(PDPage(PDRectangle(it.toFloat(), 200f))) }
        // The password is the user password, needed to open the file; the owner password is fixed.
        if (password != null) doc.protect(StandardProtectionPolicy("owner", password, AccessPermission()))
        doc.save(file)
    }
    return file
}

/** The page widths of a PDF, in page order. */
fun pageWidths(file: File): List<Int> = PDDocument.load(file).use { doc -> doc.pages.map { it.mediaBox.width.toInt() } }

/** Taps row [position] of [list]. */
fun tapRow(list: RecyclerView, position: Int) {
    // The row must already be laid out; otherwise there is no view holder and the !! throws.
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The list of the fragment now in the activity's fragmentContainer. */
fun FragmentActivity.shownList(): RecyclerView {
    // Idles first so that pending fragment transactions are done before the container is read.
    shadowOf(Looper.getMainLooper()).idle()
    val view = supportFragmentManager.findFragmentById(org.lannoto.documentreader.reader.R.id.fragmentContainer)!!.requireView()
    // The fragment's root is used if it is the list itself; otherwise pagesRecycler is looked up,
    // then recycler.
    return view as? RecyclerView ?: view.findViewById(org.lannoto.documentreader.reader.R.id.pagesRecycler)
        ?: view.findViewById(org.lannoto.documentreader.reader.R.id.recycler)
}
