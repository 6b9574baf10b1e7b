/*
 * Builds the document list on a background coroutine by pairing each file from pdfFileSource with
 * a favorite flag, then passing the list through sortList and filterList. The sorted list is kept
 * in cacheList and the filtered result is posted to listLiveData.
 */
package org.lannoto.documentreader.reader.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lannoto.documentreader.reader.data.PdfFileSource
import org.lannoto.documentreader.reader.data.PdfMarkSource
import org.lannoto.documentreader.reader.data.Preference
import org.lannoto.documentreader.reader.utils.DOCFile

class MainViewModel @Inject constructor(
    private val pdfFileSource: PdfFileSource,
    markSource: PdfMarkSource,
    preference: Preference
) : AbstractViewModel(markSource, preference) {

    override fun load() {
        // Cancels any earlier load so that only one load job is tracked at a time.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Default) {
            val favFiles = markSource.fetchFavorites()
            val allFiles = pdfFileSource.files()
            val wrapFiles = mutableListOf<DOCFile>()
            for(file in allFiles) {
                // A file is a favorite only when its absolutePath is in the fetched favorites; for
                // example, "/docs/a.pdf" stored there gives that file true.
                val wrapFile = DOCFile(file, favFiles.contains(file.absolutePath))
                wrapFiles.add(wrapFile)
            }
            cacheList = sortList(wrapFiles)
            // postValue is used because this runs off the main thread.
            listLiveData.postValue(filterList(cacheList))
        }
    }
}
