/*
 * Shows ImageItems for the image-to-PDF picker in one of two layouts, chosen by mode; any mode
 * other than 0 uses the strip layout. Items are matched by file and compared by value, and every
 * submitted list rebinds all shown rows.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import org.lannoto.documentreader.reader.databinding.ImgToPdfItemImageBinding
import org.lannoto.documentreader.reader.databinding.ImgToPdfItemImageMidBinding

/**
 * The images of the image-to-PDF picker. Mode 0 is the grid: a tap on a tile hands its image to
 * [onClick], and a picked tile shows its pick number. Mode 1 is the strip of picked images: the
 * clear button hands its image to [onClick].
 */
class ImageGridAdapter(private val mode: Int, private val onClick: (ImageItem) -> Unit) :
    ListAdapter<ImageItem, ImageGridAdapter.Holder>(Diff) {

    /**
     * Keeps the binding so onBindViewHolder can tell the layouts apart, and the image view that
     * both layouts have.
     */
    class Holder(val binding: ViewBinding, val image: ImageView) : RecyclerView.ViewHolder(binding.root)

    /** The picker changes pick numbers in place, so every shown tile is bound again once a list is in. */
    override fun submitList(list: List<ImageItem>?, commitCallback: Runnable?) {
        super.submitList(list) {
            // Runs after the diff is applied. Because ImageItem.order is a var, an item changed in
            // place compares equal to itself, so without this step a tile whose number went from 2
            // to 1 would keep showing 2.
            notifyItemRangeChanged(0, itemCount)
            commitCallback?.run()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return if (mode == 0) ImgToPdfItemImageBinding.inflate(inflater, parent, false).let { Holder(it, it.image) }
        else ImgToPdfItemImageMidBinding.inflate(inflater, parent, false).let { Holder(it, it.image) }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // Both layouts load a center-cropped thumbnail no larger than 300 by 300 pixels.
        Glide.with(holder.image).load(item.file).override(THUMBNAIL_SIZE).centerCrop().into(holder.image)
        when (val binding = holder.binding) {
            is ImgToPdfItemImageBinding -> {
                binding.imagePositionNum.isVisible = item.isSelected
                binding.imagePositionNum.text = item.order.toString()
                binding.root.setOnClickListener { onClick(item) }
            }
            is ImgToPdfItemImageMidBinding -> {
                // The strip's progress bar is always hidden on bind.
                binding.progressBar.isVisible = false
                binding.dragAndClear.setOnClickListener { onClick(item) }
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<ImageItem>() {
        override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem) = oldItem.file == newItem.file
        /**
         * Data-class equality: same file and same order.
         */
        override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem) = oldItem == newItem
    }

    companion object {
        const val THUMBNAIL_SIZE = 300
    }
}
