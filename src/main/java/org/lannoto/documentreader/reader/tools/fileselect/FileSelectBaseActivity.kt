/*
 * Base of the tool screens that pick a file. Subclasses supply the list fragment and the callbacks
 * that list reports to.
 */
package org.lannoto.documentreader.reader.tools.fileselect

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import base.ViewBindingActivity
import org.lannoto.documentreader.reader.R

/**
 * A screen that lists files to choose from: its [getFileSelectFragment] is placed in the layout's
 * fragmentContainer when the screen is first created, and hands the chosen file to [openSplitting].
 */
abstract class FileSelectBaseActivity<B : ViewBinding>(bindingClass: Class<B>) : ViewBindingActivity<B>(bindingClass) {

    abstract fun getFileSelectFragment(): FileSelectFragmentBase

    abstract fun onFileSelected(path: String)

    abstract fun onFileRenamed(path: String, newName: String)

    /**
     * Receives the tapped file and whether its PDF needs a password.
     */
    abstract fun openSplitting(file: SelectedFile, hasPassword: Boolean)

    abstract fun isMultiSelectEnabled(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and replacing it again would swap that restored one for a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, getFileSelectFragment())
                .commit()
        }
    }
}
