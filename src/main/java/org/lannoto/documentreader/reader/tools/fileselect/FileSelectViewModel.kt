/*
 * Holds a tool's file list. loadFiles reads the files and their password state off the main thread
 * and publishes them to observers of files.
 */
package org.lannoto.documentreader.reader.tools.fileselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.lannoto.documentreader.reader.data.PdfFileSource

/**
 * The documents on the device's storage that a tool offers, newest first ([files]); a PDF that
 * opens only with a password is marked [SelectedFile.hasPassword].
 */
class FileSelectViewModel : ViewModel() {

    private val loaded = MutableLiveData<List<SelectedFile>>()
    val files: LiveData<List<SelectedFile>> = loaded

    suspend fun loadFiles() {
        // Listing the files and opening every PDF run on IO. The result is then set through value
        // on the caller's dispatcher, which must be the main thread.
        loaded.value = withContext(Dispatchers.IO) {
            PdfFileSource().files().map { SelectedFile(it, hasPassword = isLocked(it)) }
        }
    }

    private fun isLocked(file: File): Boolean {
        if (!file.extension.equals("pdf", ignoreCase = true)) return false
        return try {
            PDDocument.load(file).close()
            false
        } catch (e: InvalidPasswordException) {
            true
        } catch (e: Exception) {
            false
        }
    }
}
