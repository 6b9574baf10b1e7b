/*
 * Lets the user pick images from the device, browse them by folder, and pass the chosen file paths
 * to a PDF-saving dialog in the order they were picked. The images list holds all shared state.
 * Each toggleSelection renumbers the pick orders and calls refreshList, which pushes the
 * folder-filtered list to the grid and folder adapters and the sorted picks to the selected strip.
 * ImageSource loads on an IO dispatcher and delivers files through LiveData; the observer rebuilds
 * the list but keeps existing picks. Hilt injection runs before onCreate's body reads imageSource,
 * and picked paths survive recreation through the saved-state bundle.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import dagger.hilt.internal.GeneratedComponentManager

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.lannoto.documentreader.reader.tools.img_to_pdf.ImageSource

import org.lannoto.documentreader.reader.databinding.ImgToPdfActivitySelectImagesBinding

import org.lannoto.documentreader.reader.tools.img_to_pdf.FolderListAdapter
import org.lannoto.documentreader.reader.tools.img_to_pdf.ImageGridAdapter

import dagger.hilt.android.internal.managers.SavedStateHandleHolder

import org.lannoto.documentreader.reader.R

import org.lannoto.documentreader.reader.tools.img_to_pdf.ImageItem

import base.ViewBindingActivity

import analytics.AnalyticsHelper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import android.widget.Toast
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.getSavedStateHandleHolder
import androidx.core.view.isVisible
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class ImageToPdfActivity : ViewBindingActivity<ImgToPdfActivitySelectImagesBinding>(ImgToPdfActivitySelectImagesBinding::class.java), GeneratedComponentManager<Any> {

    /**
     * Set in inject and cleared in onDestroy.
     */
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Volatile together with lock gives double-checked lazy creation in getComponentManager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    val lock = Any()
    var injected = false

    @Inject
    lateinit var imageSource : ImageSource

    /**
     * Injects once, on the first context-available callback, which fires during the super.onCreate
     * call inside inject, so imageSource is set before the rest of onCreate runs.
     */
    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (getComponentManager().generatedComponent() as ImageToPdfActivity_GeneratedInjector).injectImageToPdfActivity(this)
            }
        }
    }

    /**
     * The main grid; tapping an image toggles its selection.
     */
    val adapter = ImageGridAdapter(0) { toggleSelection(it) }
    var selectionMode = false
    /**
     * The strip of picked images; a tap there also goes through toggleSelection, so it unselects
     * the image.
     */
    val selectedAdapter = ImageGridAdapter(1) { toggleSelection(it) }
    var selectionCount = 0
    val snapHelper = PagerSnapHelper()


    /**
     * The checkbox container and the undo button are shown in opposite states.
     */
    fun updateCheckboxVisibility() {
        binding.checkboxContainer.setVisibility(if (selectionMode) View.VISIBLE else View.GONE)
        binding.undo.setVisibility(if (selectionMode) View.GONE else View.VISIBLE)
    }

    /**
     * Keeps the orders of selected items as a 1..n sequence, with 0 for unselected. Example: A=1,
     * B=2, C=3; unselecting B lowers C to 2 and gives B order 0. Selecting D gives it max+1 = 3.
     * The index is looked up before the entry is replaced by its copy.
     */
    fun toggleSelection(item: ImageItem) {
        val index = images.indexOf(item)

        val newItem = if (item.isSelected) {
            // Close the gap in the selection order left by the removed item
            images.filter {
                return@filter it.order > item.order
            }.forEach {
                if (it.order<=0)
                    return@forEach
                it.order--
            }
            item.copy(order = 0)
        } else {
            val order = images.maxOf { return@maxOf it.order }
            item.copy(order = order+1)
        }


        images[index] = newItem

        refreshList()

        // The indicator follows the state of the item just toggled.
        binding.stateIndicator.setImageResource(
            if (newItem.isSelected) R.drawable.checkbox_state_selected
            else R.drawable.checkbox_state_disabled
        )
    }

    /**
     * Returns to the 3-column grid, detaches the snap helper and reattaches the main adapter.
     */
    fun exitSelectionMode() {
        selectionMode = false
        updateCheckboxVisibility()
        binding.imagesRecycler.layoutManager = GridLayoutManager(this, 3)
        snapHelper.attachToRecyclerView(null)
        binding.imagesRecycler.adapter = adapter
    }

    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }

        return componentManager!!
    }

    /**
     * Must be the first call in onCreate: super.onCreate triggers injection, then the saved-state
     * holder gets its extras before any view model is created.
     */
    fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().getSavedStateHandleHolder()
            savedStateHandleHolder = holder
            // An invalid holder is given the default creation extras.
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /**
     * Back leaves selection mode first and only then falls through to the default behavior.
     */
    override fun onBackPressed() {
        if (selectionMode) {
            exitSelectionMode()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // On Android 11 and later this needs all-files access, and on older versions the read
        // permission; without it the screen shows a toast and finishes, and no views are wired.
        var permission: Boolean = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            android.os.Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (!permission) {
            Toast.makeText(this, "Require files read permission!", Toast.LENGTH_SHORT).show()
            finish()

        } else {

            binding.back.setOnClickListener { onBackPressed() }

            // The title flips 180 degrees and stays there (fillAfter) until the sheet's dismiss
            // callback clears the animation and empties folderAdapter; refreshList then refills
            // folderAdapter for the open sheet.
            binding.title.setOnClickListener {
                binding.title.startAnimation(
                    RotateAnimation(
                        0F, 180F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                    ).apply {
                        interpolator = DecelerateInterpolator()
                        fillAfter = true
                        duration = 160
                    })
                BottomSheetHelper.builder(this, folderAdapter) {

                    folderAdapter.submitList(emptyList(), null)
                    binding.title.clearAnimation()
                }.show()
                refreshList()
            }


            // Select-all toggle. If any image is unselected, every unselected one is selected in
            // list order; otherwise every image is unselected. Example: A picked (1), B and C not,
            // so B becomes 2 and C becomes 3. images[i] is re-read each pass because
            // toggleSelection replaces entries.
            binding.stateIndicator.setOnClickListener {
                val anyNotSelected = images.any { !it.isSelected }

                images.indices.forEach { i ->
                    val item = images[i]
                    if (item.isSelected != anyNotSelected) {
                        toggleSelection(item)
                    }
                }
            }
            // Undo unselects the most recent pick, the one with the highest order.
            binding.undo.setOnClickListener {
                val item = images.filter { it.isSelected }.maxByOrNull { it.order }
                if (item!=null)
                    toggleSelection(item)
            }
            binding.importBtn.setOnClickListener {
                if (images.count { it.isSelected } < 1) {
                    Toast.makeText(
                        this, getString(R.string.you_must_select_images_at_least_one), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val path = FoldersHelper.getPdfStorageDir(this).path
                    // Paths are sorted by pick order and saved to the PDF storage directory.
                    val dialog = PdfSaverDialog.newInstance(images.filter { it.isSelected }.sortedBy { it.order }.map {
                        it.file.absolutePath
                    }.toTypedArray(), path)
                    dialog.show(supportFragmentManager, null)
                }
            }

            binding.imagesRecycler.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling down shows the import button, scrolling up hides it, and dy of 0
                    // changes nothing.
                    if (dy > 0) { // scrolling down
                        (binding.importBtn as ExtendedFloatingActionButton).show()
                    } else if (dy < 0) { // scrolling up
                        (binding.importBtn as ExtendedFloatingActionButton).hide()
                    }
                }
            })

            lifecycleScope.launch {
                // Restores the selection kept by onSaveInstanceState, on the main thread, which
                // alone reads and writes images
                savedInstanceState?.getStringArrayList("selected_list")?.let { restored ->
                    images.addAll(restored.mapIndexed { index, path ->
                        return@mapIndexed ImageItem(File(path), index + 1)
                    })
                }
            }
            // Loads the images on IO in imageSource's own scope; the results arrive through
            // imageSource.images below.
            imageSource.scope.launch(Dispatchers.IO) {
                imageSource.load()
            }
            binding.imagesRecycler.adapter = adapter
            binding.importedRecycler.adapter = selectedAdapter
            // The device's images fill the list; picks, restored ones too, keep their order.
            imageSource.images.observe(this) { files ->
                val picked = images.filter { it.isSelected }.associateBy { it.file.path }
                images.clear()
                images.addAll(files.map { picked[it.path] ?: ImageItem(it, 0) })
                binding.progressBar.isVisible = false
                binding.emptyInfo.isVisible = files.isEmpty()
                refreshList()
            }

            AnalyticsHelper.logEvent(null, "show_image_to_pdf")

            // A folder_select result changes the filter, and a missing folder key falls back to
            // "", which means all photos.
            supportFragmentManager.setFragmentResultListener(
                "folder_select",
                this,
                FragmentResultListener { _, result ->
                    currentFolder = result.getString("folder") ?: ""

                    refreshList()
                })
        }
    }

    val folderAdapter = FolderListAdapter()

    val images = ArrayList<ImageItem>()
    var currentFolder = ""
    /**
     * Filters by exact parent-directory match, with an empty currentFolder meaning all images. The
     * title shows the folder's last path segment, e.g. "/storage/emulated/0/DCIM" gives "DCIM"; a
     * path with no '/' shows as it is.
     */
    fun refreshList() {

        images.filter {
            if (currentFolder.isEmpty())
                true
            else it.file.parent == currentFolder
        }.apply {
            if (currentFolder.isEmpty()) {
                binding.title.setText(R.string.all_photos)
            } else {
                binding.title.text = currentFolder.substringAfterLast('/', currentFolder)
            }
            // A copy goes to the grid adapter so later changes to the filtered list don't reach
            // it.
            adapter.submitList(this.toList(), null)
            folderAdapter.submitList(this, null)
        }

        // Selected images in the order they were picked
        val files = images.filter { it.isSelected }.sortedBy { it.order }

        // The import button's state is updated only after the strip has committed the new list.
        selectedAdapter.submitList(files) {
            binding.importBtn.isEnabled = files.isNotEmpty()
        }

    }

    /**
     * Lets Hilt supply view-model factories for this activity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onDestroy() {
        super.onDestroy()

        if (savedStateHandleHolder != null) {
            savedStateHandleHolder!!.clear()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        refreshList()
    }

    /**
     * Saves picked paths in list order rather than pick order; on restore, each one's order
     * becomes its position in this list plus one.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val list = images.filter {
            return@filter it.isSelected
        }.mapNotNull { it.file.absolutePath }
        outState.putStringArrayList("selected_list", ArrayList(list))
        super.onSaveInstanceState(outState)
    }
}
