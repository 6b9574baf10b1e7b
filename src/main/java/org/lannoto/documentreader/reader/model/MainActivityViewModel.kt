/*
 * Holds a LiveData of CategoryFiles lists for the main activity, which this class never sets
 * itself.
 */
package org.lannoto.documentreader.reader.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import org.lannoto.documentreader.reader.utils.CategoryFiles

internal class MainActivityViewModel : ViewModel() {

    val allDocumentsLiveData = MutableLiveData<List<CategoryFiles>>()

}
