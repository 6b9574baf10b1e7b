/*
 * Scans a prepared external storage tree with PdfFileSource and checks that only document files
 * are found, newest first by modification time. The hidden, Android and data folders hold the
 * newest files, so they would head the list if they were scanned.
 */
package org.lannoto.documentreader.reader.data

import android.os.Environment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PdfFileSourceTest {

    private fun file(path: String, modified: Long) =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            writeText("x")
            setLastModified(modified)
        }

    @Test
    fun scanFindsDocumentsNewestFirstAndSkipsHiddenAndSystemFolders() = runBlocking {
        // The upper-case .PDF extension is still found.
        val old = file("Download/old.PDF", 1_000_000)
        val new = file("Documents/new.docx", 3_000_000)
        val mid = file("sheet.xlsx", 2_000_000)
        // A text file is not a document, even though it is the newest file outside the skipped
        // folders.
        file("notes.txt", 4_000_000)
        file(".hidden/secret.pdf", 5_000_000)
        file("Android/data/app.pdf", 5_000_000)
        file("data/cache.doc", 5_000_000)

        val source = PdfFileSource()
        source.collect()
        // By time: new at 3_000_000, mid at 2_000_000, old at 1_000_000.
        assertEquals(listOf(new, mid, old), source.files())
    }
}
