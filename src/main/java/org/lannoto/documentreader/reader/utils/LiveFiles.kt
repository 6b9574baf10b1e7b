/*
 * Watches the MediaStore external files collection and publishes newly appearing document files to
 * lifecycle-aware observers. The ContentObserver is registered at construction and runs on the
 * main looper. For each changed URI, parseNewUri queries the row on the IO dispatcher, reads its
 * DATA path and, if the extension is in PdfFileSource.getExtensions(), switches back to Main to
 * run the callback. The callback adds the file to pdfFileSource and posts it to liveData only when
 * no listed file has the same absolute path. observe wraps each caller's callback so the value
 * liveData already holds is not replayed on attach.
 */
package org.lannoto.documentreader.reader.utils

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.io.use

import org.lannoto.documentreader.reader.data.PdfFileSource

@Singleton
class LiveFiles @Inject constructor(@ApplicationContext private val context: Context,
                                    private val pdfFileSource: PdfFileSource) {

    companion object {
        /**
         * Set in init, so it stays null until the first construction and then refers to the most
         * recently constructed instance.
         */
        var instance: LiveFiles? = null
            private set
    }

    /**
     * SupervisorJob lets one failed launch finish without cancelling the scope or later launches.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val liveData = MutableLiveData<File>()

    private val observer: ContentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            Log.d("LiveFiles", "onChange: uri = $uri")

            parseNewUri(uri) { file ->
                if (pdfFileSource.files().none { it.absolutePath == file.absolutePath }) {
                    pdfFileSource.addFiles(listOf(file))
                    // Setting value directly is allowed here because parseNewUri runs resultBlock
                    // inside withContext(Dispatchers.Main).
                    liveData.value = file
                }
            }
        }
    }

    init {
        // notifyForDescendants is true, so changes to individual rows under this collection URI
        // also reach onChange.
        context.contentResolver.registerContentObserver(
                MediaStore.Files.getContentUri("external"),
                true,
                observer)

        instance = this
    }

    fun observe(owner: LifecycleOwner, observer: (file: File) -> Unit) {
        liveData.observe(owner, liveData.ignoreFirstObserver(observer))
    }

    private fun parseNewUri(uri: Uri?, resultBlock: suspend (file: File) -> Unit) {
        if (uri == null) return
        scope.launch(Dispatchers.IO) {
            try {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                        val filePath = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
                        // If the DATA column is null, filePath!! throws, and the catch below only
                        // prints the exception.
                        val file = File(filePath!!)
                        if (PdfFileSource.getExtensions().contains(file.extension)) {
                            withContext(Dispatchers.Main) {
                                resultBlock(file)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Skips the value already held by the LiveData when the observer is attached
    private fun <T> LiveData<T>.ignoreFirstObserver(changed: (t: T) -> Unit): Observer<T> {
        return object : Observer<T> {
            /**
             * LiveData sends its current value to a newly attached observer, so when a value
             * already exists, this flag drops exactly that one delivery. If nothing is held yet,
             * the first real change goes through.
             */
            private var ignoreFirst = value != null
            override fun onChanged(value: T) {
                if (ignoreFirst) {
                    ignoreFirst = false
                    return
                }
                if (value != null) changed(value)
            }
        }
    }
}
