/*
 * Keeps one app-wide list of image files: load does the walk and posts the result to images.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The device's images: load() walks the primary storage (hidden folders and Android/ left out)
 * for jpg, jpeg, png and webp files and publishes them, newest first, in [images].
 */
@Singleton
class ImageSource @Inject constructor() {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val found = MutableLiveData<List<File>>()
    val images: LiveData<List<File>> = found

    /**
     * Runs the whole walk on the calling thread, so it belongs off the main thread; postValue lets
     * any thread publish.
     */
    fun load() {
        val root = Environment.getExternalStorageDirectory()
        val android = File(root, "Android")
        // onEnter prunes whole directories: hidden ones and root/Android are never descended into,
        // while the root itself is entered unless it is hidden. Extensions are matched
        // case-insensitively.
        found.postValue(root.walk()
            .onEnter { !it.isHidden && it != android }
            .filter { it.isFile && it.extension.lowercase() in EXTENSIONS }
            .sortedByDescending { it.lastModified() }
            .toList())
    }

    private companion object {
        val EXTENSIONS = listOf("jpg", "jpeg", "png", "webp")
    }
}
