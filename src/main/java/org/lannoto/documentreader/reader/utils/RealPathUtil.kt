/*
 * Turns a content uri into a file system path in two tries. A primary storage document is mapped
 * under external storage. Otherwise the provider's _data column is read. If both tries fail, it
 * throws.
 */
package org.lannoto.documentreader.reader.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File

/**
 * The file system path behind a content uri: a storage document ("primary:dir/name") or a row of a
 * provider that keeps the path in its _data column, as MediaStore does. Throws when the uri gives
 * no path, so the caller can fall back.
 */
object RealPathUtil {

    fun getRealPath(context: Context, uri: Uri): String {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val id = DocumentsContract.getDocumentId(uri)
            // Only primary volume ids are mapped: primary:Download/a.pdf gives Download/a.pdf
            // under external storage. Ids of other volumes fall through to the query.
            if (id.startsWith("primary:")) {
                return File(Environment.getExternalStorageDirectory(), id.substringAfter(':')).absolutePath
            }
        }
        // A null cursor, an empty result and a null column all fall through to the exception
        // below.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) {
                return it.getString(0)
            }
        }
        throw IllegalArgumentException("No file path for $uri")
    }
}
