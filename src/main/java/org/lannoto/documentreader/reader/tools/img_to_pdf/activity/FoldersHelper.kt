/*
 * Returns one fixed folder object on every call; the result of mkdirs is ignored, so the File
 * comes back even when creation fails.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import android.content.Context
import android.os.Environment
import java.io.File

object FoldersHelper {

    /** Where the image-to-PDF tool saves its PDFs: Documents/pdfs on the primary storage, made if missing. */
    fun getPdfStorageDir(@Suppress("UNUSED_PARAMETER") context: Context): File =
        File(Environment.getExternalStorageDirectory(), "Documents/pdfs").apply { mkdirs() }
}
