/*
 * Pairs an image file with its pick position; isSelected follows order, so setting order back to 0
 * unpicks the image.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf

import java.io.File

/**
 * An image of the image-to-PDF picker: [order] is its place among the picked images, from 1;
 * 0 means not picked.
 */
data class ImageItem(val file: File, var order: Int) {

    val isSelected: Boolean
        get() = order > 0
}
