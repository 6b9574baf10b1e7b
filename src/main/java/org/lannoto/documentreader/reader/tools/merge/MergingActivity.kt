/*
 * Drives the PDF merge flow. Step fragments are swapped in one container, and the add and continue
 * buttons send their clicks through MergeActionClickListener with codes 0 and 1. The view model
 * holds the selected files and publishes mergeResult, which MergeResultObserver watches.
 * startMerge either starts the merge in MERGE_DIR with a progress dialog, or first asks for the
 * password of a locked file. The password comes back through the "merge_file_password" fragment
 * result that FragmentResultHandler handles.
 */
package org.lannoto.documentreader.reader.tools.merge

import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import org.lannoto.documentreader.reader.dialog.ExitConfirmDialog
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import base.ViewBindingActivity
import org.lannoto.documentreader.reader.databinding.MergeActivityBinding
import org.lannoto.documentreader.reader.R
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import org.lannoto.documentreader.reader.dialog.PasswordDialog

class MergingActivity : ViewBindingActivity<MergeActivityBinding>(MergeActivityBinding::class.java), MergeHost {
    companion object {
        /**
         * Built once, when the companion is first used, from the external storage root. It ends in
         * a slash and is handed to viewModel.startMerge as the output folder.
         */
        val MERGE_DIR : String = Environment.getExternalStorageDirectory().absolutePath + "/Documents/merge/"
    }

    /**
     * Written only by showFragment, and read by updateContinueButton and onBackPressed to tell
     * which step is showing.
     */
    private var currentFragment: MergeStepFragment? = null

    val viewModel: MergeViewModel by viewModels()

    fun startMerge() {
        //get list of protected files
        val lockedFiles = viewModel.selectedFiles.asSequence().filter { it.hasPassword }.toList()
        // With three files selected, two of them locked, only the first locked file is prompted
        // for and the merge does not start yet.
        if (lockedFiles.isEmpty()) {
            viewModel.startMerge(MERGE_DIR)
            MergeProgressDialog()
                .show(supportFragmentManager, "merge_progress")
        } else {
            val file = lockedFiles.first()
            // The request key must match the listener registered in onCreate, or the entered
            // password never reaches FragmentResultHandler.
            PasswordDialog
                .newInstance(
                    "merge_file_password",
                    file.source,
                    Pair("file_name", file.file.name)
                ).show(supportFragmentManager, "merge_password")
        }
    }

    fun showFragment(fragment: MergeStepFragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, fragment, fragment.javaClass.simpleName)
            .commit()
        // Set right after commit, even though the transaction runs later, so the button updates
        // below already see the new step.
        currentFragment = fragment

        if (fragment is MergeFileSelectFragment) {
            binding.addBtn.visibility = View.GONE
            // Whatever is set here is overwritten by updateContinueButton, which enables the
            // button only when files is not empty.
            binding.continueBtn.isEnabled = false
            setTitle(R.string.select_files)
        } else {
            binding.addBtn.visibility = View.VISIBLE
            binding.continueBtn.isEnabled = true
            binding.toolbar.setTitle(R.string.str_merge_files)
        }
        updateContinueButton(viewModel.selectedFiles.toList())
    }

    /**
     * On a step other than file selection, three selected files give the count label built from
     * "3". An empty collection leaves the button disabled on every step.
     */
    fun updateContinueButton(files: Collection<*>) {
        if (currentFragment is MergeFileSelectFragment) {
            binding.continueBtn.setText(R.string.str_continue)
        } else {
            binding.continueBtn.setText(
                getString(
                    R.string.str_merge_with_count,
                    files.size.toString()
                )
            )
        }
        binding.continueBtn.isEnabled = files.isNotEmpty()
    }

    /**
     * The file-select step asks for exit confirmation. On other steps, an empty selection closes
     * the activity, and otherwise the user goes back to file selection.
     */
    override fun onBackPressed() {
        if (currentFragment is MergeFileSelectFragment) {
            ExitConfirmDialog().show(supportFragmentManager, "finish split")
        } else if (viewModel.selectedFiles.isEmpty()) {
            finish()
        } else {
            showFragment(MergeFileSelectFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // PDFBox needs its resources loaded before the view model opens any PDF.
        PDFBoxResourceLoader.init(applicationContext)
        Firebase.analytics.logEvent("start_merge", null)

        binding.addBtn.setOnClickListener(MergeActionClickListener(this, 0))
        binding.continueBtn.setOnClickListener(MergeActionClickListener(this, 1))

        // Tied to this activity's lifecycle, so password results arrive only while it is at least
        // started.
        supportFragmentManager.setFragmentResultListener(
            "merge_file_password",
            this,
            FragmentResultHandler(this)
        )
        showFragment(MergeFileSelectFragment())
        // Observed after the first step is shown, so a result already held by the view model is
        // delivered onto a set-up screen.
        viewModel.mergeResult.observe(this, MergeResultObserver(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow follows the same rules as the back button, and the item is
            // still passed to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item)
    }
}
