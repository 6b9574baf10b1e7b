/*
 * Binds SelectedFile rows for the tool file lists. Replacing files redraws the whole list, while a
 * tap redraws only its own row, so a check box can follow whatever onClick changed.
 */
package org.lannoto.documentreader.reader.tools.fileselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.lannoto.documentreader.reader.databinding.MergeItemFileBinding
import org.lannoto.documentreader.reader.utils.formatByteSize
import org.lannoto.documentreader.reader.utils.iconByExtension
import org.lannoto.documentreader.reader.utils.modifyDate

/**
 * The rows of a tool's file list: icon, name, date and size of each file. With [isChecked] each
 * row has a check box that shows it; a tap on a row calls [onClick] and redraws the row.
 */
class FileSelectAdapter(
    private val isChecked: ((SelectedFile) -> Boolean)?,
    private val onClick: (SelectedFile) -> Unit
) : RecyclerView.Adapter<FileSelectAdapter.FileHolder>() {

    var files: List<SelectedFile> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class FileHolder(val binding: MergeItemFileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FileHolder(MergeItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = files.size

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val item = files[position]
        holder.binding.apply {
            itemIcon.setImageResource(iconByExtension(item.file.extension))
            itemTitle.text = item.file.name
            itemDate.text = item.file.modifyDate()
            itemSize.text = item.file.formatByteSize()
            // Without an isChecked callback the box is hidden and unchecked, so the rows act as
            // plain tap targets.
            checkBox.isVisible = isChecked != null
            checkBox.isChecked = isChecked?.invoke(item) == true
            // The box only shows state. Taps go to the row, which keeps the click and the redraw
            // in one place.
            checkBox.isClickable = false
            root.setOnClickListener {
                onClick(item)
                // bindingAdapterPosition is read at tap time, so the row redrawn is the one now at
                // that place, not the position bound earlier.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
