package org.lannoto.documentreader.reader.utils

import java.io.File

data class DOCFile(
    var title: String,
    var absPath: String,
    var fl: File,
    var isFav: Boolean
) {
    /**
     * Title is the bare file name with its extension; absPath mirrors fl.
     */
    constructor(file: File, isFav: Boolean) : this(
        file.name,
        file.absolutePath,
        file,
        isFav
    )
}
