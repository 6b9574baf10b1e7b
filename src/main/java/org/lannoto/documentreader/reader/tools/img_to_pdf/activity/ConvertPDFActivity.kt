/*
 * Shows the images whose paths arrive in "selected_list" as a draggable grid and turns them into a
 * PDF. The convert button passes the adapter's current paths to PdfSaverDialog, along with the PDF
 * storage folder. The activity finishes at once when the list is missing or empty. It also
 * finishes when a "convert_finish" fragment result arrives.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import adapter.ConvertImagesAdapter
import analytics.AnalyticsHelper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.res.ResourcesCompat
import base.ViewBindingActivity
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.ImgToPdfActivityConvertPdfBinding
import java.io.File

@AndroidEntryPoint
class ConvertPDFActivity : ViewBindingActivity<ImgToPdfActivityConvertPdfBinding>(
    ImgToPdfActivityConvertPdfBinding::class.java
) {

    /**
     * Created once per activity. Its dataSet at click time, not the original intent list, gives
     * the page order sent to the saver.
     */
    private val imageAdapter = ConvertImagesAdapter()

    /**
     * The toolbar's up arrow behaves like Back, and the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Opens the sort sheet under its own TAG.
        binding.sort.setOnClickListener {
            SortModalBottomSheetFragment().show(
                supportFragmentManager,
                SortModalBottomSheetFragment.TAG
            )
        }
        binding.convertBtn.setOnClickListener {
            // The button is greyed, and this activity finishes once the saver has made the PDF
            // (convert_finish below), so Back from the result does not return here.
            binding.convertBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.color.grayColor,null))
            // Paths are read from the adapter's dataSet at the moment of the click and converted
            // to an array for newInstance.
            PdfSaverDialog.newInstance(imageAdapter.dataSet.map { it.path }.toTypedArray(), FoldersHelper.getPdfStorageDir(this).path).show(supportFragmentManager, null)
        }
        // finish() does not end onCreate. When the list is empty, the result listener and the
        // analytics event below are still set up and logged.
        val selectedList: ArrayList<String>? = intent?.getStringArrayListExtra("selected_list")
        if (!selectedList.isNullOrEmpty()) {
            val selectedFileList: ArrayList<File> = ArrayList()
            selectedList.forEach {
                selectedFileList.add(File(it))
            }

            imageAdapter.dataSet = selectedFileList
            binding.imagesRecycler.setAdapter(imageAdapter)
            // The grid allows horizontal swiping of items.
            binding.imagesRecycler.orientation =
                DragDropSwipeRecyclerView.ListOrientation.GRID_LIST_WITH_HORIZONTAL_SWIPING
        } else {
            finish()
        }
        // The listener is tied to this activity's lifecycle, so results arrive only while it is
        // started.
        supportFragmentManager.setFragmentResultListener("convert_finish", this) { _, _ ->
            finish()
        }
        // This is logged on every onCreate, including one that finishes because of an empty list.
        AnalyticsHelper.logEvent(null, "show_convert_pdf")
    }
}
