/*
 * Runs the split flow for one PDF given as the launch intent's data. onCreate sets up the toolbar
 * and PDFBox, shows the page-select step, then asks the view model to load the document with the
 * current password. If the document needs a password, the "split_file_password" fragment result
 * stores it and triggers loadDocument again. The continue button's label and enabled state are
 * recomputed from the view model's pages and selectedPages each time the step changes.
 */
package org.lannoto.documentreader.reader.tools.split.activity

import base.ViewBindingActivity
import org.lannoto.documentreader.reader.tools.split.PasswordCallback
import org.lannoto.documentreader.reader.tools.split.SplitClickListener
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import org.lannoto.documentreader.reader.dialog.ExitConfirmDialog
import org.lannoto.documentreader.reader.tools.split.SplitProgressListener
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.lannoto.documentreader.reader.tools.split.SplitHost
import org.lannoto.documentreader.reader.tools.split.SplitPageListFragment
import org.lannoto.documentreader.reader.tools.split.SplitPageSelectFragment
import org.lannoto.documentreader.reader.tools.split.SplitRequestListener
import org.lannoto.documentreader.reader.databinding.SplitActivityBinding
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.tools.split.SplitViewModel
import org.lannoto.documentreader.reader.tools.split.FileSelectListener

class SplittingActivity : ViewBindingActivity<SplitActivityBinding>(SplitActivityBinding::class.java), SplitHost, SplitRequestListener, FileSelectListener,
    SplitProgressListener {
    companion object {

        /**
         * Built once, when the companion is first used, from the external storage root; it ends in
         * a slash.
         */
        val SPLIT_DIR: String =
            Environment.getExternalStorageDirectory().absolutePath + "/Documents/pdfs/split/"
    }

    /**
     * Written by showFragment and read by updateContinueButton and onBackPressed to pick button
     * text and back behaviour.
     */
    private var currentFragment: Fragment? = null

    /**
     * Read first by loadDocument during onCreate; launching without data makes that first access
     * throw.
     */
    private val uri: Uri by lazy { intent.data!! }
    /**
     * An empty string stands for no password. It is replaced by the "password" extra or by a
     * dialog result.
     */
    private var openFilePassword: String = ""

    val viewModel: SplitViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // PDFBox resources must be loaded before loadDocument opens the PDF.
        PDFBoxResourceLoader.init(applicationContext)
        //start split
        Firebase.analytics.logEvent("start_split", null)

        openFilePassword = intent?.getStringExtra("password") ?: ""

        // Codes 0 and 1 let one listener class tell the add button from the continue button.
        binding.addBtn.setOnClickListener(SplitClickListener(this, 0))
        binding.continueBtn.setOnClickListener(SplitClickListener(this, 1))

        supportFragmentManager
            .setFragmentResultListener(
                "split_file_password",
                this,
                { _, result -> openFilePassword = result.getString("password") ?: ""; loadDocument() })
        // The page-select step is shown before loading starts, so loaded pages have a fragment to
        // appear in.
        showFragment(SplitPageSelectFragment())
        loadDocument()
    }

    fun loadDocument() {
        // PasswordCallback receives this activity, which is where a password prompt leads back to.
        viewModel.loadDocument(this, uri, openFilePassword, PasswordCallback(this))
    }

    fun updateSelectionState() {
        // With ten pages and none selected, the button is disabled; selecting any one page enables
        // it.
        binding.continueBtn.isEnabled = viewModel.pages.any { it.selected }
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, fragment, fragment.javaClass.simpleName)
            .commit()
        currentFragment = fragment

        if (fragment is SplitPageSelectFragment) {
            binding.addBtn.setImageResource(R.drawable.ic_select_all)
            // This value is overwritten by updateContinueButton, which sets the final enabled
            // state from the view model.
            binding.continueBtn.isEnabled = false
        } else {
            binding.addBtn.setImageResource(R.drawable.ic_add)
            binding.continueBtn.isEnabled = true
        }
        updateContinueButton()
    }

    /**
     * On the page-select step, the label is fixed and enablement follows page selection.
     * Otherwise, four selected pages give the count label built from "4", and an empty list
     * disables the button.
     */
    fun updateContinueButton() {
        if (currentFragment is SplitPageSelectFragment) {
            binding.continueBtn.setText(R.string.str_continue)
            updateSelectionState()
        } else {
            binding.continueBtn.setText(
                getString(
                    R.string.str_split_with_count,
                    viewModel.selectedPages.size.toString()
                )
            )
            binding.continueBtn.isEnabled = viewModel.selectedPages.isNotEmpty()
        }
    }

    override fun onBackPressed() {
        // The page-list step asks for exit confirmation. Otherwise, no selected pages closes the
        // activity, and any selection moves to the page-list step.
        if (currentFragment is SplitPageListFragment) {
            ExitConfirmDialog().show(supportFragmentManager, "finish split")
        } else if (viewModel.selectedPages.isEmpty()) {
            finish()
        } else {
            showFragment(SplitPageListFragment())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow follows the same back rules, and the item is still passed to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item)
    }
}
