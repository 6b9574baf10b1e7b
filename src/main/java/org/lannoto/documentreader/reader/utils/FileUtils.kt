/*
 * Helpers for file listings: date and byte-size formatting, FileProvider uris, an open-check for
 * uris, and icon choice by extension.
 */
package org.lannoto.documentreader.reader.utils

import android.content.Context
import android.net.Uri
import android.text.format.DateFormat

import androidx.core.content.FileProvider
import androidx.core.net.toFile

import java.io.File
import java.io.FileInputStream
import java.util.Date

import kotlin.math.pow

import org.lannoto.documentreader.reader.R

const val fileProviderAuthority = "org.lannoto.documentreader.reader"

fun File.modifyDate(): String = modifyDate(lastModified())
fun File.formatByteSize(): String = formatByteSize(length())

fun modifyDate(dateMls: Long): String = DateFormat.format(
    "HH:mm, MMM dd, yyyy", Date(dateMls)
).toString()

/**
 * Steps are powers of 1024; 1536 bytes formats as "2 kB", 5 * 1024 * 1024 as "5.0 MB", and 500
 * bytes as "500.0 bytes", because the double is printed as is.
 */
fun formatByteSize(size: Long): String = size.toDouble().run {
    when {
        this >= 1024.0.pow(3) -> "%.1f GB".format(this / (1024.0.pow(3)))
        this >= 1024.0.pow(2) -> "%.1f MB".format(this / (1024.0.pow(2)))
        this >= 1024.0 -> "%.0f kB".format(this / 1024.0)
        else -> "$this bytes"
    }
}

fun createUri(file: File, context: Context): Uri = FileProvider.getUriForFile(
    context, fileProviderAuthority, file
)

/**
 * True only when a stream really opens; any exception, including a null stream from the resolver
 * hitting the !! operator, gives false.
 */
fun Uri.exist(context: Context): Boolean {
    try {
        if (scheme == "file"){
            FileInputStream(toFile()).close()
        }else{
            context.contentResolver.openInputStream(this)!!.close()
        }
        return true
    }catch (e: Exception){
        e.printStackTrace()
        return false
    }
}

fun iconByExtension(extension: String): Int {
    // ALL comes first in values() and is skipped so that a specific category matches; unmatched
    // extensions get the default icon.
    return when (Category.values().filter { it != Category.ALL }
        .firstOrNull { it.extensions.contains(extension) }) {
        Category.PDF -> R.drawable.ic_file_pdf
        Category.WORD -> R.drawable.ic_file_doc
        Category.EXCEL -> R.drawable.ic_file_xls
        Category.PP -> R.drawable.ic_file_ppt
        else -> R.drawable.ic_file_default
    }
}
