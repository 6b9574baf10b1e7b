/*
 * Shows a list of image files as numbered square thumbnails in a drag-and-swipe grid, where the
 * number is each file's one-based place in dataSet. The adapter watches its own move and remove
 * notifications. When one arrives it rebinds every tile with a payload, so the numbers follow the
 * new order, because onBindViewHolder reads the position and the file at that position each time
 * it runs.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import java.io.File
import org.lannoto.documentreader.reader.databinding.ImgToPdfItemImageBinding

/**
 * The images of ConvertPDFActivity's grid, in [dataSet]'s order, each tile numbered with its
 * place (its page in the PDF); the grid's drag and swipe move and remove them.
 */
class ConvertImagesAdapter : DragDropSwipeAdapter<File, ConvertImagesAdapter.Holder>() {

    class Holder(val binding: ImgToPdfItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        // a move or a removal changes the places of the tiles around it
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = renumber()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = renumber()
        })
    }

    // with a payload the tiles are bound again in place, so a tile being dragged stays the same view
    private fun renumber() = notifyItemRangeChanged(0, getItemCount(), PLACES)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ImgToPdfItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.fullscreen.isVisible = false
        // Positions start at zero, so the first file shows 1 and the file at position 4 shows 5.
        holder.binding.imagePositionNum.text = (position + 1).toString()
        // Glide loads the file at 300 by 300 pixels and crops it to fill the square tile.
        Glide.with(holder.binding.image).load(dataSet[position]).override(THUMBNAIL_SIZE).centerCrop().into(holder.binding.image)
    }

    private companion object {
        const val THUMBNAIL_SIZE = 300
        const val PLACES = "places"
    }
}
