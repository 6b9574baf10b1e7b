/*
 * The screen joins three sources. MainViewModel supplies the files through listLiveData, each edit
 * of the query field goes to filtrate, and DocumentLauncher opens rows and reports changes back
 * through its OK callback. Rename, delete, starring and an OK from an opened document all set
 * RESULT_OK. All of them except starring also pass the change to the view model, and the observer
 * redraws its next emission in full.
 */
package org.lannoto.documentreader.reader.activity

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.lannoto.documentreader.reader.DocumentLauncher
import org.lannoto.documentreader.reader.adapter.CustomClickListener
import org.lannoto.documentreader.reader.adapter.DocFilesAdapter
import org.lannoto.documentreader.reader.data.PdfMarkSource
import org.lannoto.documentreader.reader.databinding.ActivitySearchBinding
import org.lannoto.documentreader.reader.dialog.DeleteConfirmDialog
import org.lannoto.documentreader.reader.dialog.PdfMenuDialog
import org.lannoto.documentreader.reader.dialog.RenamePdfFileDialog
import org.lannoto.documentreader.reader.model.MainViewModel
import org.lannoto.documentreader.reader.utils.DOCFile

/**
 * Lists the device's documents whose name contains the typed text (all of them while the query is
 * empty). A row opens, stars and offers its menu as in the main lists; any change sets RESULT_OK
 * so that the main screen reloads its tabs.
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), CustomClickListener,
    RenamePdfFileDialog.RenamedCallback, DeleteConfirmDialog.DeletedCallback {

    @Inject
    lateinit var markSource: PdfMarkSource

    @Inject
    lateinit var documentLauncher: DocumentLauncher

    private val viewModel: MainViewModel by viewModels()

    private lateinit var binding: ActivitySearchBinding

    /**
     * Lazy so markSource is read on first use in onCreate, after injection has filled it; the
     * adapter starts empty, and only the listLiveData observer fills it.
     */
    private val docAdapter by lazy { DocFilesAdapter(markSource, mutableListOf(), this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.recyclerView.adapter = docAdapter

        // A document closed with RESULT_OK (renamed, deleted or starred there) changes the list.
        documentLauncher.setResultOkCallback {
            setResult(RESULT_OK)
            viewModel.load()
        }
        // Each emission replaces the whole list, hence notifyDataSetChanged; the empty message
        // shows only for an empty result, e.g. a query that matches no file name.
        viewModel.listLiveData.observe(this) { files ->
            docAdapter.clear()
            docAdapter.addAll(files)
            docAdapter.notifyDataSetChanged()
            binding.noFoundTextView.isVisible = files.isEmpty()
        }
        // Every edit sends the full current text, so erasing back to an empty query filters again
        // as well.
        binding.searchInput.doAfterTextChanged { viewModel.filtrate(it.toString()) }
        // First load; the observer registered above receives its result.
        viewModel.load()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onClick(pos: Int) {
        // Items are cast to DOCFile, so any other item type in the adapter throws
        // ClassCastException.
        documentLauncher.openDocument(docAdapter.getItem(pos) as DOCFile, true)
    }

    override fun onMenuClick(pos: Int) {
        val file = docAdapter.getItem(pos) as DOCFile
        PdfMenuDialog.show(Uri.fromFile(file.file), "", supportFragmentManager)
    }

    override fun onFavClick(position: Int) {
        // No reload here: the list stays as it is and only the result is set.
        setResult(RESULT_OK)
    }

    override fun renamed(path: String, newName: String) {
        viewModel.renamePdf(path, newName)
        setResult(RESULT_OK)
    }

    override fun deleted(path: String) {
        viewModel.deletePdf(path)
        setResult(RESULT_OK)
    }
}
