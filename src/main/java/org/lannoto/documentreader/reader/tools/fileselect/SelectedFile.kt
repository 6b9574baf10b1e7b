package org.lannoto.documentreader.reader.tools.fileselect

import android.net.Uri
import java.io.File

/**
 * A document offered or chosen in a tool: its [file], the [source] it is opened through, whether
 * it is locked by a password ([hasPassword]) and the [password] the user gave for it.
 */
class SelectedFile(
    val file: File,
    val source: Uri = Uri.fromFile(file),
    var hasPassword: Boolean = false,
    var password: String? = null
)
