/*
 * Renders a small preview of a PDF's first page on the IO dispatcher, turning any load or render
 * error into null.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import android.content.Context
import android.graphics.Bitmap
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val THUMBNAIL_WIDTH = 300f

/** The first page of this PDF drawn THUMBNAIL_WIDTH wide, or null when it can't be read (a locked file too). */
suspend fun File.readerThumbnail(context: Context): Bitmap? = withContext(Dispatchers.IO) {
    // PDFBox's resource loader is set up before any document is loaded.
    PDFBoxResourceLoader.init(context.applicationContext)
    runCatching {
        PDDocument.load(this@readerThumbnail).use {
            // The scale is the target width over the page width, so a 600-point-wide page renders
            // at 0.5 and gives a 300-pixel-wide bitmap.
            PDFRenderer(it).renderImage(0, THUMBNAIL_WIDTH / it.getPage(0).mediaBox.width)
        }
    }.getOrNull()
}
