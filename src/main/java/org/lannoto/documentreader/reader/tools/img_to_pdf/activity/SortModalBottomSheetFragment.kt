/*
 * Reorders the image list held by the adapter of ConvertPDFActivity from a bottom sheet. Each
 * Criterion pairs a sort key with the labels of its two direction rows. Picking a criterion sorts
 * in its default direction and makes it current; the direction rows then re-sort by the current
 * criterion. The sorted list is assigned back to the adapter's dataSet.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import adapter.ConvertImagesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.SortLayoutBinding

/**
 * Sorts the images of ConvertPDFActivity's grid: by name (A to Z), by date (new to old) or by
 * size (large to small); the two direction rows, named for the chosen criterion, put its order
 * down or up.
 */
class SortModalBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * key extracts the value compared; down and up are the string resources for the descending and
     * ascending rows.
     */
    private class Criterion(val key: (File) -> Comparable<*>, val down: Int, val up: Int)

    private val byName = Criterion({ it.name.lowercase() }, R.string.str_z_a, R.string.str_a_z)
    private val byDate = Criterion({ it.lastModified() }, R.string.str_new_to_old, R.string.str_old_to_new)
    private val bySize = Criterion({ it.length() }, R.string.str_large_to_small, R.string.str_small_to_large)
    /**
     * This is the criterion the direction rows act on. It is name until another is picked, and as
     * a plain field it is not kept across recreation.
     */
    private var current = byName

    private lateinit var binding: SortLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SortLayoutBinding.inflate(inflater, container, false)
        showDirections()
        // A tap on name sorts ascending, while date and size sort descending.
        binding.name.setOnClickListener { sort(byName, false) }
        binding.lastModified.setOnClickListener { sort(byDate, true) }
        binding.size.setOnClickListener { sort(bySize, true) }
        binding.toDown.setOnClickListener { sort(current, true) }
        binding.toUp.setOnClickListener { sort(current, false) }
        return binding.root
    }

    private fun showDirections() {
        binding.toDown.setText(current.down)
        binding.toUp.setText(current.up)
    }

    private fun sort(criterion: Criterion, descending: Boolean) {
        current = criterion
        showDirections()
        // Assumes the host is ConvertPDFActivity with a ConvertImagesAdapter on imagesRecycler;
        // any other host throws ClassCastException.
        val adapter = (requireActivity() as ConvertPDFActivity).binding.imagesRecycler.adapter as ConvertImagesAdapter
        // Keys are lowercased names, modification millis or byte lengths. Descending is the stable
        // ascending list reversed, so equal keys come out in reverse input order.
        val sorted = adapter.dataSet.sortedWith(compareBy(criterion.key))
        adapter.dataSet = if (descending) sorted.reversed() else sorted
    }

    companion object {
        const val TAG = "sort_images"
    }
}
