/*
 * Keeps the split tool's state across screen changes. loadDocument opens a PDF off the main thread
 * and builds one Page per document page. It then draws the thumbnails one by one and signals
 * pagesChanged after each step. addPart turns the picked pages into a Part named after the
 * document. split writes every Part as its own PDF in the background and posts the file list or
 * the failure to splitResult. Thumbnail drawing and writing both use the one open PDDocument, so
 * both hold documentLock. split does nothing until a load has succeeded.
 */
package org.lannoto.documentreader.reader.tools.split

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The split tool's state: the document's [pages], the parts chosen so far ([selectedPages], one
 * output file each) and the outcome of the split ([splitResult]: the written files, or the failure).
 */
class SplitViewModel : ViewModel() {

    /** A page of the document: picked for the next part or not, and its thumbnail once drawn. */
    class Page(val index: Int) {
        /**
         * Set for every page by selectAll; addPart reads the picks and then clears them.
         */
        var selected = false
        /**
         * Null until the loop in loadDocument reaches this page, and stays null if drawing that
         * page fails.
         */
        var thumbnail: Bitmap? = null
    }

    /** An output file: its name and the indexes of its pages, in order. */
    class Part(var name: String, val pages: List<Int>)

    /**
     * Replaced whole on each successful load; page i sits at position i, so Page.index always
     * equals its position in the list.
     */
    var pages: List<Page> = emptyList()
        private set
    /**
     * Parts in the order they were added; split works on a copy taken when it is called, so parts
     * added during a split wait for the next one.
     */
    val selectedPages = mutableListOf<Part>()

    private val changed = MutableLiveData<Unit>()
    /** Set when the pages are read, a thumbnail is drawn or every page is picked or unpicked. */
    val pagesChanged: LiveData<Unit> = changed

    private val result = MutableLiveData<Result<List<File>>>()
    val splitResult: LiveData<Result<List<File>>> = result

    /**
     * Kept open for both thumbnails and split; closed when a newer document replaces it or when
     * the view model is cleared.
     */
    private var document: PDDocument? = null
    /**
     * The uri's last segment without its extension, e.g. report.pdf gives report; it prefixes
     * every part name.
     */
    private var name = ""
    private val documentLock = Mutex()

    /**
     * Opens the document at [uri] with [password] and reads its pages; a document that needs
     * another password calls [onPasswordNeeded] instead.
     */
    fun loadDocument(context: Context, uri: Uri, password: String, onPasswordNeeded: () -> Unit) {
        val resolver = context.contentResolver
        viewModelScope.launch {
            val loaded = withContext(Dispatchers.IO) {
                // The !! turns a provider that gives no stream into a failure that runCatching
                // catches, like any read or parse error.
                runCatching { resolver.openInputStream(uri)!!.use { PDDocument.load(it, password) } }
            }
            val doc = loaded.getOrElse {
                // A wrong or missing password asks for one and changes nothing; any other failure
                // still signals pagesChanged, with the old pages left as they were.
                if (it is InvalidPasswordException) onPasswordNeeded() else changed.value = Unit
                return@launch
            }
            // The previous document is closed only after the new one has opened, so a failed load
            // keeps the earlier state usable.
            document?.close()
            document = doc
            name = uri.lastPathSegment.orEmpty().substringBeforeLast('.')
            // Pages are listed at once without thumbnails, so the screen gets its first update
            // before any drawing starts.
            pages = List(doc.numberOfPages) { Page(it) }
            changed.value = Unit
            val renderer = PDFRenderer(doc)
            for (page in pages) {
                page.thumbnail = withContext(Dispatchers.IO) {
                    // Each page is drawn under documentLock so it never overlaps a split on the
                    // same document; a page that fails keeps a null thumbnail and the loop goes
                    // on. A scale of 0.3 draws at 30 percent of the page's default size.
                    documentLock.withLock { runCatching { renderer.renderImage(page.index, THUMBNAIL_SCALE) }.getOrNull() }
                }
                // One update per drawn page, so the thumbnails appear as they come.
                changed.value = Unit
            }
        }
    }

    /**
     * Sets every page's pick to select and signals once for the whole list.
     */
    fun selectAll(select: Boolean) {
        pages.forEach { it.selected = select }
        changed.value = Unit
    }

    /** The picked pages become the next part, and are unpicked. */
    fun addPart() {
        val picked = pages.filter { it.selected }
        // Part numbers count from 1 after the existing parts: with two parts already, a document
        // named report gets report_3. An empty pick still adds a part with no pages.
        selectedPages.add(Part("${name}_${selectedPages.size + 1}", picked.map { it.index }))
        picked.forEach { it.selected = false }
    }

    /** Writes each part as a PDF of its pages, in order, into [dir]. */
    fun split(dir: String) {
        // Without an open document, split returns at once and splitResult is not set.
        val doc = document ?: return
        val parts = selectedPages.toList()
        viewModelScope.launch {
            result.value = withContext(Dispatchers.IO) {
                // All parts are written inside one runCatching. The first failure stops the rest
                // and becomes the result; files already written stay on disk.
                documentLock.withLock { runCatching { parts.map { write(doc, it, File(dir)) } } }
            }
        }
    }

    private fun write(doc: PDDocument, part: Part, dir: File): File {
        dir.mkdirs()
        var out = File(dir, "${part.name}.pdf")
        var copy = 1
        // A taken name gets a counter: if report_1.pdf exists, the part is written as report_1
        // (1).pdf, then report_1 (2).pdf, and so on.
        while (out.exists()) out = File(dir, "${part.name} (${copy++}).pdf")
        // Pages are added in the part's order, repeats included; use closes the new document after
        // it is saved.
        PDDocument().use { piece ->
            part.pages.forEach { piece.importPage(doc.getPage(it)) }
            piece.save(out)
        }
        return out
    }

    override fun onCleared() {
        // Closes the last opened document once the screen is gone for good.
        document?.close()
    }

    private companion object {
        const val THUMBNAIL_SCALE = 0.3f
    }
}
