/*
 * Loads the favorites: on Dispatchers.Default each stored favorite path becomes a DOCFile marked
 * as favorite. The list is sorted by the saved preference and posted without applying the current
 * filter.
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

class FavViewModel @Inject constructor(
    markSource: PdfMarkSource,
    preference: Preference
) : AbstractViewModel(markSource, preference) {

    override fun load() {
        // Cancelling first means a newer load replaces any pending one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Default) {
            cacheList =
                sortList(markSource.fetchFavorites().mapNotNullList { DOCFile(File(it), true) })
            listLiveData.postValue(cacheList)
        }
    }
}
