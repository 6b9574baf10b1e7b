/*
 * Stores the reading history and favorites as path lists in the default preference, most recently
 * added first. Adding a path moves it to the front without duplicating it, removing filters out
 * every copy, and replace() swaps a renamed path in whichever list holds it.
 */
package org.lannoto.documentreader.reader.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PdfMarkSource @Inject constructor(private val preference: Preference) {

    companion object {
        const val KEY_HISTORY = "historyList"

        const val KEY_FAVORITES = "favorite"
    }

    private val defPref: Preference.SharedPref = preference.defaultPref

    private fun oldList(key: String, path: String) =
        defPref.list(key).filter { it != path }

    /**
     * Example: list [b, a] plus a gives [a, b].
     */
    private fun add(key: String, path: String) {
        val mutableList = ArrayList<String>()
        mutableList.add(path)
        mutableList.addAll(oldList(key, path))
        defPref.put(key, mutableList)
    }

    private fun remove(key: String, path: String) {
        val mutableList = ArrayList<String>()
        mutableList.addAll(oldList(key, path))
        defPref.put(key, mutableList)
    }

    fun addFavorite(path: String) = add(KEY_FAVORITES, path)

    fun removeFavorite(path: String) = remove(KEY_FAVORITES, path)

    fun fetchFavorites() = preference.defaultPref.list(KEY_FAVORITES)

    fun addHistory(pdfPath: String) = add(KEY_HISTORY, pdfPath)

    fun removeHistory(pdfPath: String) = remove(KEY_HISTORY, pdfPath)

    fun fetchHistory() = preference.defaultPref.list(KEY_HISTORY)

    /**
     * The new path lands at the front, so a renamed file counts as the most recent entry.
     */
    fun replace(oldPath: String, newPath: String) {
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
