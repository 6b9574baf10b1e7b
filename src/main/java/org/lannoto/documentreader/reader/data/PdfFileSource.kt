/*
 * Finds office and PDF documents on external storage by walking the tree on a background
 * coroutine, and caches them newest first. collect() runs one scan at a time; files() suspends
 * until it ends or returns a non-empty cache. replace, delete and addFiles patch the cache and do
 * nothing before a scan fills it.
 */
package org.lannoto.documentreader.reader.data

import android.os.Environment
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class PdfFileSource @Inject constructor() {

    companion object {
        private val extensions = listOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf")

        fun getExtensions(): List<String> = extensions
    }

    /**
     * Null until the first scan completes; getFiles() reports that as an empty list.
     */
    private var fileList: List<File>? = null

    private var collectJob: Job? = null
    private val scanScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val root = Environment.getExternalStorageDirectory().absolutePath
    val androidDir = File("$root/Android")
    val dataDir = File("$root/data")

    fun getFiles(): List<File> = fileList ?: emptyList()

    fun collect() {
        if (collectJob?.isActive == true) {
            return
        }

        collectJob = scanScope.launch {
            fileList = File(root).walk()
                .onEnter {
                    // Returning false skips the whole subtree; this check applies to directories
                    // only.
                    !it.isHidden && it !=androidDir && it!=dataDir
                }.filter {
                    extensions.contains(it.extension.lowercase())
                }.sortedByDescending { it.lastModified() }
                .toList()
        }
    }

    suspend fun files(): List<File> {
        val job = collectJob
        if (job?.isActive == true) {
            return awaitJob(job)
        }
        val scanned = getFiles()
        if (scanned.isNotEmpty()) {
            return scanned
        }
        // A finished scan that found nothing leaves collectJob set, so no new scan starts and the
        // await below resumes at once with the empty list.
        if (collectJob == null) {
            collect()
        }

        return collectJob?.let { awaitJob(it) } ?: getFiles()
    }

    private suspend fun awaitJob(job: Job) = suspendCoroutine { cont ->
        job.invokeOnCompletion {
            // A cancelled scan, e.g. from clear(), arrives here as a CancellationException; the
            // caller still gets the current cache.
            it?.printStackTrace()
            cont.resume(getFiles())
        }
    }

    /** Forgets the scanned list; the next files() scans again. */
    fun clear() {
        collectJob?.cancel()
        collectJob = null
        fileList = null
    }

    fun replace(oldPath: String, newPath: String) {
        fileList?.toMutableList()?.also {
            val index = it.indexOf(File(oldPath))
            if (index > -1) {
                it[index] = File(newPath)
                fileList = it
            }
        }
    }

    fun delete(path: String) {
        fileList = fileList?.toMutableList()?.also {
            it.remove(File(path))
        }
    }

    fun addFiles(files: List<File>) {
        val paths = files.map { it.absolutePath }
        fileList = fileList?.toMutableList()?.apply {
            // Drops entries with the same absolute path so re-added files aren't listed twice; the
            // new files go at the end, not in date order.
            removeAll { paths.contains(it.absolutePath) }
            addAll(files)
        }
    }
}
