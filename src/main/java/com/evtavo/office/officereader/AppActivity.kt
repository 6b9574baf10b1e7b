/*
 * Opens a document in OfficeDocumentView from a file path extra or from the intent's uri, and
 * titles the screen with its file name. A banner is added, and an interstitial is preloaded. The
 * menu toggles the file's favourite mark in PdfMarkSource, shares the file, or opens
 * PdfMenuDialog. The rename and delete dialog callbacks move the viewer to the new file or leave
 * it, and every change sets RESULT_OK. Leaving shows the interstitial first when IntentController
 * reports a start from a new file, then returns to the caller or starts MainActivity.
 */
package com.evtavo.office.officereader

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.evtavo.office.system.OfficeDocumentView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.ads.BannerLoader
import org.lannoto.documentreader.reader.ads.InterstitialAdManager
import org.lannoto.documentreader.reader.data.PdfMarkSource
import org.lannoto.documentreader.reader.databinding.ActivityDocViewerBinding
import org.lannoto.documentreader.reader.dialog.DeleteConfirmDialog
import org.lannoto.documentreader.reader.dialog.PdfMenuDialog
import org.lannoto.documentreader.reader.dialog.RenamePdfFileDialog
import org.lannoto.documentreader.reader.utils.FileInfo
import org.lannoto.documentreader.reader.utils.IntentController
import org.lannoto.documentreader.reader.utils.ShareUtil

/**
 * The office document viewer: shows a non-PDF document, given as the extra "filePath" (from the
 * main lists, with "fromMain") or as the intent's data (opened from another app through the splash).
 * Its menu offers favourite, share and the document menu; back leaves as the PDF reader does.
 */
@AndroidEntryPoint
class AppActivity : Hilt_AppActivity(), RenamePdfFileDialog.RenamedCallback,
    DeleteConfirmDialog.DeletedCallback {

    /**
     * Store of favourite paths, read for the menu icon and changed by the favourite item.
     */
    @Inject
    lateinit var pdfMarkSource: PdfMarkSource

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    private lateinit var binding: ActivityDocViewerBinding
    /**
     * The shown document; null when neither the extra nor the data is given, so nothing is shown
     * and only home works in the menu.
     */
    private var uri: Uri? = null
    /**
     * Kept from onCreateOptionsMenu so the favourite icon can be changed later.
     */
    private var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded now so that it can be ready when the user leaves a document opened for a new file.
        interstitialAdManager.requireLoad()
        binding = ActivityDocViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The extra wins over the intent's data; a path becomes a file uri, which path()
        // recognises by its "file" scheme.
        uri = intent.getStringExtra("filePath")?.let { Uri.fromFile(File(it)) } ?: intent.data
        showDocument()
        BannerLoader(this, lifecycle, binding.bannerAd)
    }

    private fun showDocument() {
        val uri = uri ?: return
        // The title is set before opening, so it shows even when the document then fails to load.
        val name = FileInfo(this, uri).name
        title = name
        try {
            // A null stream fails at !!, and the catch turns that into the not-found toast, like
            // any other failure in opening or showing the file; use closes the stream when show
            // returns.
            contentResolver.openInputStream(uri)!!.use {
                OfficeDocumentView.show(binding.docFrame, name, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, getString(R.string.ss_filenotfound), Toast.LENGTH_SHORT).show()
        }
    }

    /** The path of a document given as a file, else null (a content uri has none to mark). */
    private fun path(): String? = uri?.takeIf { it.scheme == "file" }?.path

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pdf, menu)
        this.menu = menu
        // Favourites are kept by path, so the item shows only for file uris.
        menu.findItem(R.id.action_fav).isVisible = path() != null
        updateFavIcon()
        return true
    }

    private fun updateFavIcon() {
        val path = path() ?: return
        menu?.findItem(R.id.action_fav)?.setIcon(
            if (pdfMarkSource.fetchFavorites().contains(path)) R.drawable.ic_fav_fill else R.drawable.ic_fav_outline
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val uri = uri
        when {
            // Home works even when no document was given.
            item.itemId == android.R.id.home -> onBackPressed()
            // Without a document, share, menu and favourite do nothing.
            uri == null -> {}
            item.itemId == R.id.action_share -> ShareUtil.share(this, uri)
            item.itemId == R.id.action_menu -> PdfMenuDialog.show(uri, "", supportFragmentManager)
            // A marked path is unmarked and an unmarked one marked, then the icon follows;
            // RESULT_OK reports the change to the starting activity.
            item.itemId == R.id.action_fav -> path()?.let { path ->
                if (pdfMarkSource.fetchFavorites().contains(path)) pdfMarkSource.removeFavorite(path)
                else pdfMarkSource.addFavorite(path)
                updateFavIcon()
                setResult(Activity.RESULT_OK)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (IntentController(intent).startsFromNewFile()) {
            // onBack is passed as the callback, so the activity finishes only through the
            // interstitial manager.
            interstitialAdManager.show(this) { onBack() }
        } else onBack()
    }

    private fun onBack() {
        // Started from the main lists: back there. Opened from elsewhere: the main screen opens.
        if (intent.hasExtra("fromMain")) {
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /** The dialog has renamed the file already, keeping its extension; the viewer follows it. */
    override fun renamed(path: String, newName: String) {
        // Example: the path /docs/report.docx renamed to "notes" gives /docs/notes.docx in the
        // same folder.
        val file = File(File(path).parent, "$newName.${File(path).extension}")
        uri = Uri.fromFile(file)
        // onCreate reads this extra before the data, so it now names the renamed file.
        intent.putExtra("filePath", file.absolutePath)
        showDocument()
        setResult(Activity.RESULT_OK)
    }

    override fun deleted(path: String) {
        // The result is set before leaving, since onBackPressed may first show the interstitial.
        setResult(Activity.RESULT_OK)
        onBackPressed()
    }
}
