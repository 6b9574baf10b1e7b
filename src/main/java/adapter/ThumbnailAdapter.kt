/*
 * Shows ImageItems as a strip of small thumbnails and reports taps by adapter position to the
 * owner. Items are diffed with ImageItemDiff, which keys them by file or by the shown state. When
 * states are changed on the same objects, old and new items compare equal and the diff alone would
 * rebind nothing. Every submit therefore rebinds all rows once the list is committed, and bind
 * reads state to set each row's alpha.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import model.ImageItem
import org.lannoto.documentreader.reader.databinding.ImgToPdfItemImageMidBinding

/**
 * The strip of thumbnails of CreatePDFActivity: the image being shown (state 1) stands out, the
 * others are dimmed; a tap hands the thumbnail's position to [onClick].
 */
class ThumbnailAdapter(private val onClick: (Int) -> Unit) :
    ListAdapter<ImageItem, ThumbnailAdapter.Holder>(ImageItemDiff) {

    class Holder(val binding: ImgToPdfItemImageMidBinding) : RecyclerView.ViewHolder(binding.root)

    /** The activity changes states in place, so every shown thumbnail is bound again once a list is in. */
    override fun submitList(list: List<ImageItem>?, commitCallback: Runnable?) {
        super.submitList(list) {
            // Runs after the diff has been applied, so itemCount is already the new list's size;
            // an empty list gives an empty range.
            notifyItemRangeChanged(0, itemCount)
            commitCallback?.run()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ImgToPdfItemImageMidBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.progressBar.isVisible = false
        holder.binding.dragAndClear.isVisible = false
        // Only state 1 is fully opaque; states 0 and 2 are both drawn at half alpha.
        holder.binding.image.alpha = if (item.state == 1) 1f else DIMMED
        Glide.with(holder.binding.image).load(item.file).override(THUMBNAIL_SIZE).centerCrop().into(holder.binding.image)
        // The position is read at tap time, not at bind time, so a tap after rows moved reports
        // where the row is now; during a removal it is RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    private companion object {
        const val THUMBNAIL_SIZE = 200
        const val DIMMED = 0.5f
    }
}

/**
 * Images are the same by file, and the shown image (state 1) stays the same item when its file is
 * replaced (a crop), so the lists keep their place; contents are compared by file and state.
 */
internal object ImageItemDiff : DiffUtil.ItemCallback<ImageItem>() {
    /**
     * Example: an old item with a.jpg in state 1 and a new item with a_crop.jpg in state 1 count
     * as the same item, so that row is updated in place rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem) =
        oldItem.file == newItem.file || oldItem.state == 1 && newItem.state == 1
    /**
     * Data class equality compares both file and state, so a changed state alone marks the row as
     * changed.
     */
    override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem) = oldItem == newItem
}
