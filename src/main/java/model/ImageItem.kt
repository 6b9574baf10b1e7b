package model

import java.io.File

/**
 * An image of the PDF being made in CreatePDFActivity: [state] 1 marks the image being shown,
 * 0 the others, and 2 an image not yet shown.
 */
data class ImageItem(val file: File, var state: Int)
