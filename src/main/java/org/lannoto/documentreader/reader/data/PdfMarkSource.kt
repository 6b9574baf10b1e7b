package org.lannoto.documentreader.reader.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PdfMarkSource @Inject constructor(private val preference: Preference) {

    companion object {
        const val PK_history_list = "historyList"

        const val PK_favorite_list = "favorite"
    }

    private val defPref: Preference.SharedPref = preference.defaultPref

    private fun oldList(category: String, path: String) =
        defPref.list(category).filter { it != path }

    /**
     * Moves path to the front and drops any older copy, so each list is newest first with no
     * duplicates.
     */
    private fun add(key: String, path: String) {
        val mutableList = ArrayList<String>()
        mutableList.add(path)
        mutableList.addAll(oldList(key, path))
        defPref.put(key, mutableList)
    }

    /**
     * The list is written back even when path was not in it.
     */
    private fun remove(key: String, path: String) {
        val mutableList = ArrayList<String>()
        mutableList.addAll(oldList(key, path))
        defPref.put(key, mutableList)
    }

    fun addFavorite(path: String) = add(PK_favorite_list, path)

    fun removeFavorite(path: String) = remove(PK_favorite_list, path)

    fun fetchFavorites() = preference.defaultPref.list(PK_favorite_list)

    fun addHistory(pdfPath: String) = add(PK_history_list, pdfPath)

    fun removeHistory(pdfPath: String) = remove(PK_history_list, pdfPath)

    fun fetchHistory() = preference.defaultPref.list(PK_history_list)

    fun replace(oldPath: String, newPath: String) {
        // The new path goes to the front, not to the old path's position.
        if (fetchHistory().contains(oldPath)) {
            removeHistory(oldPath)
            addHistory(newPath)
        }
        if (fetchFavorites().contains(oldPath)) {
            removeFavorite(oldPath)
            addFavorite(newPath)
        }
    }
}
