/*
 * Shows a PDF from the intent's URI in a paging viewer, asks for a password when the document
 * needs one, and offers share, a menu dialog, favourites, rename and delete from the toolbar.
 * onCreate reads the night-mode and horizontal-scroll settings plus the title, absolute path and
 * URI from the intent, then loadPDF configures and loads the view. A password error opens a dialog
 * whose OK stores the password and calls loadPDF again. The favourite icon is kept in step with
 * PdfMarkSource through the menu saved in onCreateOptionsMenu. Rename and delete callbacks update
 * the intent and result, and going back either finishes or opens MainActivity.
 */
package org.lannoto.documentreader.reader.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.shockwave.pdfium.PdfPasswordException
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.ads.BannerLoader
import org.lannoto.documentreader.reader.ads.InterstitialAdManager
import org.lannoto.documentreader.reader.data.PdfFileSource
import org.lannoto.documentreader.reader.data.PdfMarkSource
import org.lannoto.documentreader.reader.databinding.ActivityPdfViewerBinding
import org.lannoto.documentreader.reader.dialog.DeleteConfirmDialog
import org.lannoto.documentreader.reader.dialog.PdfMenuDialog
import org.lannoto.documentreader.reader.dialog.RenamePdfFileDialog
import org.lannoto.documentreader.reader.utils.FileInfo
import org.lannoto.documentreader.reader.utils.IntentController
import org.lannoto.documentreader.reader.utils.ShareUtil

@AndroidEntryPoint
class PdfReaderActivity : RenamePdfFileDialog.RenamedCallback, DeleteConfirmDialog.DeletedCallback,
    Hilt_PdfReaderActivity() {

    private lateinit var binding: ActivityPdfViewerBinding
    /**
     * Document source; replaced by a file URI after a rename.
     */
    private var uri: Uri? = null
    private var pagesCount = 0
    private var nightMode = false
    private var horizontalScroll = false
    private var pdfTitle: String? = null
    private var menu: Menu? = null
    /**
     * When null, the favourite action does nothing and share and menu fall back to uri.
     */
    private var absolutePath: String? = null
    /**
     * Null until the user submits the password dialog; every load passes the current value.
     */
    private var password: String? = null
    /**
     * Counts OK presses in the password dialog. The first failed load runs with 0, so no toast;
     * after one submitted password it is 1, and a second failure shows the invalid-password toast.
     */
    private var errPassCount = 0
    private var setPass = false
    private var pdfFile: File? = null

    @Inject
    lateinit var pdfFileSource: PdfFileSource
    @Inject
    lateinit var pdfMarkSource: PdfMarkSource
    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected fields are set during super.onCreate, so the ad manager can be used only after
        // that call.
        interstitialAdManager.requireLoad()

        Firebase.analytics.logEvent("show_pdfreader", null)

        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.pdfViewToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        nightMode = pref.getBoolean("settings_night_mode", false)
        horizontalScroll = pref.getBoolean("settings_scroll_horizontal", false)
        pdfTitle = intent?.getStringExtra("title")
        absolutePath = intent?.getStringExtra("absPath")
        uri = intent?.data
        loadPDF()
        BannerLoader(this, lifecycle, binding.bannerAd)
    }


    /**
     * A title passed in the intent wins over the name FileInfo reads from the URI; the lookup runs
     * only when no title was passed.
     */
    private fun loadPDF() {
        if (uri != null) {
            if (pdfTitle == null) {
                title = getFileName(uri!!)
            }
            if (pdfTitle != null) {
                title = pdfTitle
            }
            pdfFile = File(uri!!.path!!)
            try {
                // Every option is set before load(). onPageChange gets a 0-based page, so index 0
                // of 12 pages shows 1/12.
                binding.pdfViewer
                    .fromUri(uri)
                    .onError { t ->
                        if (t is PdfPasswordException) {
                            setPass = true
                            showPasswordDialog(this)
                            if (errPassCount > 0) {
                                Toast.makeText(
                                    this.applicationContext,
                                    getString(R.string.ss_err_invalidpassword), Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // The view opens the file on its own thread, so a missing one arrives here.
                        if (t is FileNotFoundException) Toast.makeText(
                            applicationContext, getString(R.string.ss_filenotfound), Toast.LENGTH_SHORT
                        ).show()
                    }
                    .password(password)
                    .spacing(8)
                    .nightMode(nightMode)
                    .swipeHorizontal(horizontalScroll)
                    .onPageChange { page, pageCount ->
                        binding.pageLabel.text = "${(page + 1)}/${pageCount}"
                        this.pagesCount = pageCount
                    }
                    .pageSnap(true)
                    .autoSpacing(true)
                    .pageFling(true)
                    .load()
            } catch (e: FileNotFoundException) {
                // Catches only a FileNotFoundException thrown while the builder chain itself runs.
                Toast.makeText(
                    applicationContext,
                    getString(R.string.ss_filenotfound), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Cancel only closes the dialog and leaves the document unloaded; padding values are raw
     * pixels.
     */
    private fun showPasswordDialog(context: Context) {
        val alertDialog = AlertDialog.Builder(context)
        val editText = EditText(context)
        editText.hint = "Enter Password"
        editText.setMaxLines(1)

        val container = FrameLayout(context)
        container.setPaddingRelative(45, 15, 45, 0)
        container.addView(editText)
        alertDialog.setTitle(getString(R.string.ss_protecteddocument))
        alertDialog.setMessage(getString(R.string.ss_enterthepassword))
        alertDialog.setView(container)
        // The count is raised before reloading, so a wrong password gives the toast on the very
        // next failure.
        alertDialog.setPositiveButton("OK") { _, _ ->
            errPassCount++
            password = editText.text.toString()
            loadPDF()
        }
        alertDialog.setNegativeButton(getString(R.string.ss_cancel)
        ) { dialog, _ -> dialog.dismiss() }
        alertDialog.show()
    }

    private fun getFileName(uri: Uri): String {
        return FileInfo(this, uri).name
    }

    /**
     * While the action bar is hidden, back only shows it again and stays on the page.
     */
    override fun onBackPressed() {
        Log.d(TAG, "PDFActivity onBackPressed()")
        if (supportActionBar != null && !supportActionBar!!.isShowing) {
            supportActionBar!!.show()
        } else if (IntentController(intent).startsFromNewFile()) {
            // The interstitial is shown only when IntentController reports a start from a new
            // file, and onBack runs from its callback.
            interstitialAdManager.show(this) { onBack() }
        } else onBack()
    }

    /**
     * A "fromMain" extra means the caller is MainActivity, so finishing returns there; otherwise
     * MainActivity is started with fromDocument set to pdf.
     */
    fun onBack() {
        if (intent.extras != null && intent.extras!!.containsKey("fromMain")) {
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("fromDocument", "pdf")
            startActivity(intent)
            finish()
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home does not return early, but the ids differ, so no later branch acts on it.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Prefers a file URI built from the absolute path; without one the intent URI is used and
        // must be non-null.
        val uri = if(absolutePath != null) Uri.fromFile(File(absolutePath!!)) else uri!!
        if (item.itemId == R.id.action_share) {
            ShareUtil.share(this, uri)
        }
        if (item.itemId == R.id.action_menu) {
            // A missing password is passed as an empty string.
            PdfMenuDialog.show(uri, this.password?: "", supportFragmentManager)
        }
        if (item.itemId == R.id.action_fav) absolutePath?.let { addToFavorite(it) }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Toggles the path in PdfMarkSource and flips the icon to match; RESULT_OK lets the caller see
     * that favourites changed.
     */
    private fun addToFavorite(path: String) {
        val item = menu?.findItem(R.id.action_fav)
        if(pdfMarkSource.fetchFavorites().contains(path)) {
            pdfMarkSource.removeFavorite(path)
            item?.setIcon(R.drawable.ic_fav_outline)
        } else {
            pdfMarkSource.addFavorite(path)
            item?.setIcon(R.drawable.ic_fav_fill)
        }
        setResult(Activity.RESULT_OK)
    }

    /**
     * Sets the icon from stored state without changing it.
     */
    private fun updateFavIcon(path: String) {
        val item = menu?.findItem(R.id.action_fav)
        if(pdfMarkSource.fetchFavorites().contains(path)) {
            item?.setIcon(R.drawable.ic_fav_fill)
        } else {
            item?.setIcon(R.drawable.ic_fav_outline)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pdf, menu)
        // Saved so later favourite toggles can change the icon; before this runs, menu is null and
        // icon updates are skipped.
        this.menu = menu
        absolutePath?.let { updateFavIcon(it) }
        return true
    }

    /**
     * Example: path /docs/a.pdf with newName b becomes /docs/b.pdf. Any exception is printed and
     * leaves every field unchanged.
     */
    override fun renamed(path: String, newName: String) {
        try {
            val oldFile = File(path)
            val folder = oldFile.parent
            // The new name keeps the file's extension and stays in the same folder.
            val file = File(folder, "$newName.${oldFile.extension}")
            oldFile.renameTo(file)
            uri = Uri.fromFile(file)
            // Intent extras, uri and absolutePath all switch to the new file, so later share, menu
            // and favourite actions use it.
            intent.data = uri
            intent.putExtra("title", file.name)
            intent.putExtra("absPath", file.absolutePath)
            this.absolutePath = file.absolutePath
            title = getFileName(this.uri!!)
            setResult(Activity.RESULT_OK)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the result first, then leaves through the normal back path, which may show an ad or
     * open MainActivity.
     */
    override fun deleted(path: String) {
        setResult(Activity.RESULT_OK)
        onBackPressed()
    }

    companion object {
        private const val TAG = "ALLDOC"

        /** Opens [file] in the reader, as a tool names it by [from]. */
        fun open(context: Context, file: File, from: String) {
            // The extras match the keys onCreate reads, so title and absolute path are set for the
            // reader.
            context.startActivity(Intent(context, PdfReaderActivity::class.java).apply {
                data = Uri.fromFile(file)
                putExtra("title", file.name)
                putExtra("absPath", file.absolutePath)
                // Records from on the intent through IntentController, the same helper
                // onBackPressed asks whether to show the interstitial.
                IntentController(this).setStartFrom(from)
            })
        }
    }
}
