/*
 * Sends one document through the system chooser. A file uri is first turned into a shareable uri
 * by createUri, a content uri goes as it is, and the MIME type comes from the extension.
 */
package org.lannoto.documentreader.reader.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toFile

/**
 * Shares one document with another app. A file uri is handed on through the app's FileProvider
 * (fileProviderAuthority), a content uri as it is; the receiver is granted read access.
 */
object ShareUtil {

    fun share(context: Context, uri: Uri) {
        val shared = if (uri.scheme == "file") createUri(uri.toFile(), context) else uri
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase()
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        val send = Intent(Intent.ACTION_SEND).apply {
            setType(type)
            putExtra(Intent.EXTRA_STREAM, shared)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(send, null))
    }
}
