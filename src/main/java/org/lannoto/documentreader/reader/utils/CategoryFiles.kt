/*
 * Pairs a Category with the DOCFile entries listed under it.
 */
package org.lannoto.documentreader.reader.utils

data class CategoryFiles(
    val category: Category,
    val docList: List<DOCFile>
)
