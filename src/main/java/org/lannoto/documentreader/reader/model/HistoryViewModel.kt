/*
 * Loads the reading history on Dispatchers.Default. Each path becomes a DOCFile, the list is
 * sorted by the saved preference, and it is posted unfiltered.
 */
package org.lannoto.documentreader.reader.model

import androidx.lifecycle.viewModelScope

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.lannoto.documentreader.reader.data.PdfMarkSource
import org.lannoto.documentreader.reader.data.Preference
import org.lannoto.documentreader.reader.utils.DOCFile

class HistoryViewModel @Inject constructor(
    markSource: PdfMarkSource,
    preference: Preference
) : AbstractViewModel(markSource, preference) {

    override fun load() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Default) {
            // Favorites are fetched once, so a history path that is also a favorite gets isFav
            // true.
            val fav = markSource.fetchFavorites()
            cacheList = sortList(markSource.fetchHistory().mapNotNullList { DOCFile(File(it), fav.contains(it)) })
            listLiveData.postValue(cacheList)
        }
    }
}
