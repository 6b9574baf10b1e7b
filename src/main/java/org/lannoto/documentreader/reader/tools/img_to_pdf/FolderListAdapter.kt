/*
 * Turns a flat image list into folder rows for the folder picker; submitList rebuilds every row
 * and then runs the callback.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.ImgToPdfItemFolderBinding

/**
 * The folders of the images it is given, after an "All photos" row: each with its first image,
 * its name and how many images it holds. A tap hands the folder's path ("" for all photos) to
 * [onFolderClick].
 */
class FolderListAdapter : RecyclerView.Adapter<FolderListAdapter.Holder>() {

    class Holder(val binding: ImgToPdfItemFolderBinding) : RecyclerView.ViewHolder(binding.root)

    private var folders: List<Pair<String, List<ImageItem>>> = emptyList()

    var onFolderClick: ((String) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<ImageItem>, commitCallback: Runnable?) {
        // Groups keep the order in which folders first appear, and images keep their order within
        // a group, so each row's thumbnail is its first image in the given list. For example,
        // files in /a, /a and /b give three rows: all photos with 3, a with 2 and b with 1. An
        // empty list gives no rows at all.
        folders = if (list.isEmpty()) emptyList()
        else listOf("" to list) + list.groupBy { it.file.parent ?: "" }.toList()
        notifyDataSetChanged()
        commitCallback?.run()
    }

    override fun getItemCount() = folders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ImgToPdfItemFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (folder, images) = folders[position]
        holder.binding.folderName.text =
            if (folder.isEmpty()) holder.itemView.context.getString(R.string.all_photos) else File(folder).name
        holder.binding.fileCount.text = images.size.toString()
        // Every row holds at least one image, so first() cannot fail here.
        Glide.with(holder.binding.image).load(images.first().file)
            .override(ImageGridAdapter.THUMBNAIL_SIZE).centerCrop().into(holder.binding.image)
        holder.itemView.setOnClickListener { onFolderClick?.invoke(folder) }
    }
}
