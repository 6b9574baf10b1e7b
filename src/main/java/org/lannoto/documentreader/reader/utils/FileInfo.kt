/*
 * Reads path, name, extension, modification time and size for a uri once, at construction, and
 * exposes the time and size as strings formatted by the FileUtils helpers. A file uri is read
 * directly as a File; toFile throws for any other scheme, and the fields are then filled from
 * DocumentFile.
 */
package org.lannoto.documentreader.reader.utils

import android.content.Context
import android.net.Uri

import androidx.core.net.toFile
import androidx.documentfile.provider.DocumentFile

class FileInfo(context: Context, private val uri: Uri) {
    private var _path: String = ""
    private var _name: String = ""
    private var _extension: String = ""
    private var _lastModified: Long = 0
    private var _size: Long = 0

    val path: String get() = _path
    val name: String get() = _name
    val extension: String get() = _extension
    val lastModified: String get() = modifyDate(_lastModified)
    val size: String get() = formatByteSize(_size)

    init {
        try {
            val file = uri.toFile()
            _path = file.absolutePath
            _name = file.name
            _extension = file.extension
            _lastModified = file.lastModified()
            _size = file.length()
        }catch (e: Exception){
            // Not a file:// uri, read the info through DocumentFile instead
            DocumentFile.fromSingleUri(context, uri)?.let {
                // If the real path cannot be resolved, the uri's own path, or an empty string, is
                // used.
                _path = try {
                    RealPathUtil.getRealPath(context, uri)
                }catch (e: Exception){
                    e.printStackTrace()
                    uri.path ?: ""
                }
                _name = it.name ?: ""
                // A name without a dot yields the whole name here, since substringAfterLast
                // returns its input when the delimiter is absent.
                _extension = _name.substringAfterLast('.')
                _lastModified = it.lastModified()
                _size = it.length()
            }
        }
    }
}
