/*
 * Opens a chosen document in the right viewer, optionally after an interstitial ad, and records
 * that it was opened. The result launcher is registered when the host activity reaches onCreate
 * and dropped at onDestroy. An OK result from the viewer runs the callback set through
 * setResultOkCallback. Each open also adds the path to history, posts the "update_history"
 * fragment result and bumps a persisted open counter.
 */
package org.lannoto.documentreader.reader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.evtavo.office.officereader.AppActivity
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import org.lannoto.documentreader.reader.activity.PdfReaderActivity
import org.lannoto.documentreader.reader.ads.InterstitialAdManager
import org.lannoto.documentreader.reader.data.PdfMarkSource
import org.lannoto.documentreader.reader.data.Preference
import org.lannoto.documentreader.reader.utils.DOCFile

class DocumentLauncher @Inject constructor(
    @ActivityContext private val context: Context,
    private val pdfMarkSource: PdfMarkSource,
    private val adManager: InterstitialAdManager
) {

    @Inject
    lateinit var preference: Preference

    /**
     * The injected context must be an AppCompatActivity; anything else makes this cast throw when
     * the launcher is built.
     */
    private val activity = context as AppCompatActivity
    private var docLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Starts as a no-op and is replaced by setResultOkCallback; it runs only for RESULT_OK, so a
     * cancelled viewer triggers nothing.
     */
    private var resultCallback: () -> Unit = {}

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                docLauncher =
                    activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            resultCallback()
                        }
                    }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                docLauncher = null
            }
        })
    }

    fun setResultOkCallback(callback: () -> Unit) {
        resultCallback = callback
    }

    fun openDocument(docFile: DOCFile, isShowInter: Boolean) {
        if (isShowInter) {
            // With isShowInter true, the document opens only from the block handed to the ad
            // manager, not right away.
            adManager.show(activity) {
                openDocument(docFile)
            }
        } else {
            openDocument(docFile)
        }
    }

    private fun openDocument(docFile: DOCFile) {
        // Compared in lower case, so a file named report.PDF still goes to the PDF reader; every
        // other extension goes to AppActivity.
        val intent = if (docFile.file.extension.lowercase() == "pdf") {
            Intent(activity, PdfReaderActivity::class.java).apply {
                // The host activity's extras are copied first, so the keys put after them win on
                // any clash.
                putExtras(activity.intent)
                putExtra("title", docFile.title)
                putExtra("absPath", docFile.absPath)
                putExtra("fromMain", "1")
                data = Uri.fromFile(docFile.file)
            }
        } else {
            Intent(activity, AppActivity::class.java).apply {
                putExtra("filePath", docFile.absPath)
                putExtra("fromMain", "1")
            }

        }
        // If the launcher is null, nothing is started, yet the history entry, the refresh signal
        // and the counter below still run.
        docLauncher?.launch(intent)
        pdfMarkSource.addHistory(docFile.absPath)
        activity.supportFragmentManager.setFragmentResult("update_history", bundleOf())
        logOpenCount()
    }

    private fun logOpenCount() {
        // Counts every open across launches; the fifth open gives n = 5, which is in the list, so
        // open_doc_5 is logged, while the fourth or eleventh open logs nothing.
        val n = preference.defaultPref.int("open_count", 0) + 1
        preference.defaultPref.put("open_count", n)

        val values = listOf(1, 2, 3, 5, 10)
        if (n in values) {
            Firebase.analytics.logEvent("open_doc_$n", null)
        }
    }
}
