/*
 * Shows each ImageItem's file as one whole page of a pager, reusing the grid tile's layout. The
 * tile is stretched to its parent, and its fullscreen button and number are hidden once, when the
 * holder is made. ImageItemDiff decides which pages survive a new list.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import model.ImageItem
import org.lannoto.documentreader.reader.databinding.ImgToPdfItemImageBinding

/** The pages of CreatePDFActivity's pager: one image per page, filling it. */
class FullScreenAdapter : ListAdapter<ImageItem, FullScreenAdapter.Holder>(ImageItemDiff) {

    class Holder(val binding: ImgToPdfItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ImgToPdfItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The root gets full width and height so each page fills the pager instead of keeping the
         * tile's own size.
         */
        binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.image.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT; height = ViewGroup.LayoutParams.MATCH_PARENT }
        /**
         * Hidden here only, never in bind, since no page ever shows them.
         */
        binding.fullscreen.isVisible = false
        binding.imagePositionNum.isVisible = false
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // fitCenter scales the whole image to fit the page without cropping, unlike the grid's
        // centerCrop.
        Glide.with(holder.binding.image).load(getItem(position).file).fitCenter().into(holder.binding.image)
    }
}
