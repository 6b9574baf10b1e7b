/*
 * Fills one list row with a title, date, size, file-type icon and favourite icon, taken from a
 * document record, a file-info record or plain strings. The document-record overload passes
 * through the string overload and then sets the favourite icon. The other overloads leave the
 * favourite icon as it was.
 */
package org.lannoto.documentreader.reader.viewholders

import androidx.recyclerview.widget.RecyclerView
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.ItemNormBinding
import org.lannoto.documentreader.reader.utils.DOCFile
import org.lannoto.documentreader.reader.utils.FileInfo
import org.lannoto.documentreader.reader.utils.formatByteSize
import org.lannoto.documentreader.reader.utils.iconByExtension
import org.lannoto.documentreader.reader.utils.modifyDate

class DOCFileViewHolder(val binding: ItemNormBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bind(docFile: DOCFile) {
        // The date and size strings are formatted from the underlying file on every bind.
        bind(docFile.title, docFile.file.modifyDate(), docFile.file.formatByteSize())
        updateFavIcon(docFile.isFav)
    }

    fun bind(fileInfo: FileInfo) {
        binding.run {
            itemTitle.setText(fileInfo.name)
            itemDate.setText(fileInfo.lastModified)
            itemSize.setText(fileInfo.size)
            setFileIcon(fileInfo.extension)
        }
    }

    fun bind(title: String, date: String, size: String){
        binding.run {
            itemTitle.setText(title)
            itemDate.setText(date)
            itemSize.setText(size)
            // The extension is the text after the last dot. A title with no dot passes the whole
            // title, so "notes" becomes "notes".
            setFileIcon(title.substringAfterLast('.'))
        }
    }

    private fun setFileIcon(extension: String) {
        binding.itemIcon.setImageResource(iconByExtension(extension))
    }

    fun updateFavIcon(isFav: Boolean) {
        binding.fav.setImageResource(if (isFav) R.drawable.ic_fav_fill else R.drawable.ic_fav_outline)
    }

}
