/*
 * Wraps an Intent to read and write the start-source and path extras; setters return this for
 * chaining, and with a null intent the setters do nothing while the getters return false or an
 * empty string.
 */
package org.lannoto.documentreader.reader.utils

import android.content.Intent

class IntentController(private val intent: Intent?) {
    companion object {
        const val START_FROM = "start_from"
        const val PATH = "path"
    }

    fun setStartFrom(from: String): IntentController {
        intent?.putExtra(START_FROM, from)
        return this
    }

    fun startsFromNewFile(): Boolean = intent?.getStringExtra(START_FROM) == "new_file"

    fun setPath(path: String): IntentController{
        intent?.putExtra(PATH, path)
        return this
    }

    fun path() : String = intent?.getStringExtra(PATH) ?: ""
}
