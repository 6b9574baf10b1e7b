/*
 * Groups document file extensions into categories, each with a string resource label; ALL takes
 * its extensions from PdfFileSource, the others list their own.
 */
package org.lannoto.documentreader.reader.utils

import androidx.annotation.StringRes

import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.data.PdfFileSource

enum class Category(@StringRes val nameRes: Int, val extensions: List<String>) {
    ALL(R.string.str_all, PdfFileSource.getExtensions()),
    PDF(R.string.str_pdf, listOf("pdf")),
    WORD(R.string.str_word, listOf("doc", "docx")),
    EXCEL(R.string.str_excel, listOf("xls", "xlsx")),
    PP(R.string.str_ppt, listOf("ppt", "pptx"))
}
