/*
 * Keeps an unfiltered list of documents in cacheList, orders it by the stored "sort" preference
 * and publishes a title-filtered view through listLiveData. Subclasses fill cacheList inside load
 * using loadJob. sort and filtrate cancel their previous job and post from Dispatchers.Default.
 * filtrate only stores the query while a load is active. deletePdf and renamePdf edit a copy of
 * cacheList and set listLiveData directly, so they must run on the main thread, as
 * LiveData.setValue requires.
 */
package org.lannoto.documentreader.reader.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.lannoto.documentreader.reader.data.PdfMarkSource
import org.lannoto.documentreader.reader.data.Preference
import org.lannoto.documentreader.reader.dialog.SortDialog
import org.lannoto.documentreader.reader.utils.DOCFile

abstract class AbstractViewModel(
    protected val markSource: PdfMarkSource,
    protected val preference: Preference
) : ViewModel() {

    private var filterJob: Job? = null
    private var sortJob: Job? = null
    /**
     * Current search query; when it is blank, deletePdf and renamePdf publish cacheList without
     * filtering.
     */
    private var filter: String = ""
    protected var loadJob: Job? = null
    /**
     * Always replaced with a new list, never mutated in place; filtering is layered on top only
     * when publishing.
     */
    protected var cacheList: List<DOCFile> = emptyList()
    val listLiveData: MutableLiveData<List<DOCFile>> = MutableLiveData()

    abstract fun load()

    fun sort() {
        sortJob?.cancel()
        sortJob = viewModelScope.launch(Dispatchers.Default) {
            // The sorted order is stored back so later filtering, deletes and renames keep it.
            cacheList = sortList(cacheList)
            listLiveData.postValue(filterList(cacheList))
        }
    }

    fun filtrate(filter: String = this.filter) {
        this.filter = filter
        // During a load the query is only saved; the next sort, filtrate, delete or rename applies
        // it.
        if (loadJob?.isActive == true)
            return
        filterJob?.cancel()
        filterJob = viewModelScope.launch(Dispatchers.Default) {
            listLiveData.postValue(filterList(cacheList))
        }
    }

    protected fun filterList(list: List<DOCFile>): List<DOCFile> {
        // Case-insensitive substring match, so the query "rep" keeps a title "Annual Report".
        val query = filter.lowercase()
        return list.filter { it.title.lowercase().contains(query) }
    }

    fun filterIsBlank(): Boolean =
        filter.isBlank()

    protected fun sortList(list: List<DOCFile>): List<DOCFile> {
        // The preference holds an ordinal into SortItem.values(); the default 0 selects the first
        // entry.
        val sort: Int = preference.defaultPref.int("sort", 0)
        val mutableList: MutableList<DOCFile> = list.toMutableList()
        when (SortDialog.SortItem.values()[sort]) {
            // The arguments are swapped in the comparison, so the newest lastModified comes first.
            SortDialog.SortItem.NewToOld -> if (mutableList.size > 1) mutableList.sortWith { file, otherFile ->
                otherFile.file.lastModified().compareTo(
                    file.file.lastModified()
                )
            }
            SortDialog.SortItem.OldToNew -> if (mutableList.size > 1) mutableList.sortWith { file, otherFile ->
                file.file.lastModified().compareTo(otherFile.file.lastModified())
            }
            // Titles are lowercased before comparing, so "apple" sorts before "Banana".
            SortDialog.SortItem.AlphaAZ -> if (mutableList.size > 1) mutableList.sortWith { file, otherFile ->
                val a = file.title.lowercase()
                val b = otherFile.title.lowercase()
                a.compareTo(b)
            }
            SortDialog.SortItem.AlphaZA -> if (mutableList.size > 1) mutableList.sortWith { file, otherFile ->
                val a = otherFile.title.lowercase()
                val b = file.title.lowercase()
                a.compareTo(b)
            }
            SortDialog.SortItem.SizeToSmall -> if (mutableList.size > 1) mutableList.sortWith { file, otherFile ->
                otherFile.file.length().compareTo(file.file.length())
            }
            SortDialog.SortItem.SizeToLarge -> if (mutableList.size > 1) mutableList.sortWith { file, otherFile ->
                file.file.length().compareTo(otherFile.file.length())
            }
        }
        return mutableList
    }

    // Maps each element and keeps only the non-null results.
    protected inline fun <R, T> Iterable<R>.mapNotNullList(operator: (R) -> T?): List<T> {
        val list = mutableListOf<T>()
        forEach { elem -> operator(elem)?.let { list.add(it) } }
        return list
    }

    fun deletePdf(path: String) {
        // Matching is on exact absPath, and only the first match is removed; an unknown path
        // changes nothing.
        val i = cacheList.indexOfFirst { it.absPath == path }
        if (i > -1) {
            val lst = cacheList.toMutableList()
            lst.removeAt(i)
            cacheList = lst
            if (filter.isBlank()) listLiveData.value = cacheList else listLiveData.value =
                filterList(cacheList)
        }
    }

    fun renamePdf(path: String, newName: String) {
        // The renamed file stays in the same directory and keeps its extension.
        val file = File(File(path).parent, "$newName.${File(path).extension}")
        val i = cacheList.indexOfFirst { it.absPath == path }
        if (i > -1) {
            val lst = cacheList.toMutableList()
            // The favorite flag is carried over to the new entry.
            val isFav = lst[i].isFav
            lst[i] = DOCFile(file, isFav)
            cacheList = lst
            val sort: Int = preference.defaultPref.int("sort", 0)
            // Only title-based orders depend on the name, so date and size orders leave the entry
            // in place.
            if (sort == SortDialog.SortItem.AlphaAZ.ordinal || sort == SortDialog.SortItem.AlphaZA.ordinal)
                cacheList = sortList(cacheList)
            if (filter.isBlank()) listLiveData.value = cacheList else listLiveData.value =
                filterList(cacheList)
        }
    }
}
