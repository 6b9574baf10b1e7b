package org.lannoto.documentreader.reader.utils

import java.io.File

data class DOCFile(
    var title: String,
    var absPath: String,
    var file: File,
    var isFav: Boolean
) {
    /**
     * Title is the bare file name with its extension; absPath mirrors file.
     */
    constructor(file: File, isFav: Boolean) : this(
        file.name,
        file.absolutePath,
        file,
        isFav
    )
}
