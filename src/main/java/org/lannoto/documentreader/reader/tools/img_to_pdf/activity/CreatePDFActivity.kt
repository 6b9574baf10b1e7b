/*
 * Lets the user review, crop and delete selected images before building a PDF. A thumbnail strip
 * and a full-screen pager both show copies of imageItems and stay in step through selectedIndex.
 * Each ImageItem carries a state: 1 marks the selected item, 0 marks the others after any
 * selection, and 2 is the initial value for loaded items. Thumbnail taps and pager scrolls both go
 * through selectImage, which moves the index, resets states and resubmits both lists. Delete and
 * crop change imageItems directly and then resubmit.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import adapter.FullScreenAdapter
import adapter.ThumbnailAdapter
import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import base.ViewBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import model.ImageItem
import org.lannoto.documentreader.reader.databinding.ImgToPdfActivityCreatePdfBinding

@AndroidEntryPoint
class CreatePDFActivity : ViewBindingActivity<ImgToPdfActivityCreatePdfBinding>(ImgToPdfActivityCreatePdfBinding::class.java) {

    /**
     * This is an index into imageItems. Delete clamps it to lastIndex, so it stays in range while
     * the list is non-empty.
     */
    private var selectedIndex = 0
    /**
     * Makes the pager settle on one page, so the scroll listener can find a completely visible
     * item.
     */
    private val snapHelper = PagerSnapHelper()
    /**
     * This is the only source list. The adapters receive copies through submitLists.
     */
    private val imageItems = arrayListOf<ImageItem>()

    private val fullScreenAdapter = FullScreenAdapter()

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

        // The crop result comes back through cropLauncher, which replaces the item at
        // selectedIndex.
        binding.crop.setOnClickListener {
            if (imageItems.isNotEmpty()) {
                cropLauncher.launch(Intent(this, CropImageActivity::class.java).apply {
                    putExtra("file_path", imageItems[selectedIndex].file.path)
                })
            }
        }


        binding.createBtn.setOnClickListener {
            // Paths go to the saver in the current list order, including any deletions and crops.
            PdfSaverDialog.newInstance(imageItems.map { it.file.path }.toTypedArray(), FoldersHelper.getPdfStorageDir(this).path).show(supportFragmentManager, null)
        }

        // Example: with 3 items and index 2 selected, removal leaves 2 items. minOf(2, 1) gives 1,
        // and the counter reads "2 / 2". submitLists runs first because selectImage resubmits only
        // when the index changes. Deleting item 0 of 3 keeps the index at 0.
        binding.delete.setOnClickListener {
            if (imageItems.isNotEmpty()) {
                imageItems.removeAt(selectedIndex)
                if (imageItems.isNotEmpty()) {
                    submitLists()
                    selectImage(this, minOf(selectedIndex, imageItems.lastIndex))
                    updateCounter(selectedIndex)
                } else {
                    // Removing the last image submits empty lists and closes the screen.
                    submitLists()
                    finish()
                }
            }
        }

        val fullScreenImagesRecycler = binding.fullScreenImagesRecycler
        fullScreenImagesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This is NO_POSITION while no page is fully visible mid-swipe, or when the layout
                // manager is not linear.
                val position = (fullScreenImagesRecycler.layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                // The selection changes only when the fully visible page differs from the current
                // one, so ordinary scroll events do not resubmit the lists.
                if (position != RecyclerView.NO_POSITION && selectedIndex != position) {
                    selectImage(this@CreatePDFActivity,position)
                    updateCounter(position)
                }
            }
        })

        val selectedList: ArrayList<String>? = intent?.getStringArrayListExtra("selected_list")
        if (!selectedList.isNullOrEmpty()) {
            // Every item starts with state 2. The first item is then marked 1 to match
            // selectedIndex 0.
            imageItems.addAll(selectedList.map {
                ImageItem(File(it), 2)
            })
            imageItems.first().state = 1
            // thumbnailAdapter and cropLauncher are declared below but are initialised during
            // construction, so both exist before onCreate runs.
            binding.importedRecycler.setAdapter(thumbnailAdapter)
            binding.fullScreenImagesRecycler.setAdapter(fullScreenAdapter)
            snapHelper.attachToRecyclerView(binding.fullScreenImagesRecycler)
            submitLists()
            updateCounter(0)
        } else {
            finish()
        }
        AnalyticsHelper.logEvent(null, "show_create_pdf")
    }

    /**
     * Each call passes a new list instance. An adapter that diffs against its previous list
     * therefore sees a new submission even when only item states changed.
     */
    private fun submitLists() {
        imageItems.toList().let { thumbnailAdapter.submitList(it, null) }
        imageItems.toList().let { fullScreenAdapter.submitList(it, null) }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCounter(position: Int) {
        // For example, position 0 of 5 images shows "1 / 5".
        binding.selectedImageNum.text = "${position + 1} / ${imageItems.size}"
    }

    /**
     * Registering in a field initializer happens before the activity starts, as
     * registerForActivityResult requires. The cropped file replaces the current item with state 1,
     * so it stays selected. A cancel or a missing path leaves the list unchanged.
     */
    private val cropLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        result?.data?.getStringExtra("file_path")?.let { path ->
            imageItems[selectedIndex] = ImageItem(File(path), 1)
            submitLists()
        }
    }

    private val thumbnailAdapter =
        ThumbnailAdapter { position: Int ->
            selectImage(this,position)
            // The pager follows the tapped thumbnail to the same position.
            binding.fullScreenImagesRecycler.smoothScrollToPosition(position)
            // selectImage has already moved selectedIndex, so the pager's scroll listener leaves the counter
            updateCounter(position)
        }

    companion object {
        /**
         * position must lie within imageItems, or indexing throws. Resetting every state to 0
         * first ensures only one item holds state 1. The resubmission and both scrolls happen only
         * when the index actually changes.
         */
        private fun selectImage(activity: CreatePDFActivity,position: Int) {
            val old = activity.selectedIndex
            activity.selectedIndex = position
            activity.imageItems.forEach { it.state = 0 }
            activity.imageItems[activity.selectedIndex].state = 1
            if (old != activity.selectedIndex) {
                activity.submitLists()
                activity.binding.importedRecycler.smoothScrollToPosition(activity.selectedIndex)
                activity.binding.fullScreenImagesRecycler.smoothScrollToPosition(activity.selectedIndex)
            }
        }
    }
}
