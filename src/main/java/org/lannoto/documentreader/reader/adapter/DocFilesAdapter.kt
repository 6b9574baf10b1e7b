/*
 * Shows a mixed list of DOCFile rows and NativeAd items in a RecyclerView, picking the view type
 * from each element's runtime class. Row and menu taps go through one shared CodeThrottle and
 * report the holder's current position to the CustomClickListener. Favorite taps flip the
 * DOCFile's flag, persist it through PdfMarkSource, and then notify the listener. The list comes
 * from the caller and is changed in place. addAll and clear send no change notification, so
 * callers must notify after them, while addAds, removeAd and removeDoc notify themselves.
 */
package org.lannoto.documentreader.reader.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.data.PdfMarkSource
import org.lannoto.documentreader.reader.databinding.ItemNormBinding
import org.lannoto.documentreader.reader.utils.DOCFile
import org.lannoto.documentreader.reader.viewholders.DOCFileViewHolder
import org.lannoto.documentreader.reader.viewholders.NativeAdViewHolder

class DocFilesAdapter(
    private val markSource: PdfMarkSource,
    private val list: MutableList<Any>,
    val clickListener: CustomClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One throttle is shared by every row's click and menu buttons, so a tap on one row also
     * blocks taps on any other row for 560 ms.
     */
    private val codeThrottle = CodeThrottle()

    companion object {
        private const val TAG = "ALLDOC"

        private const val TYPE_ITEM = 0
        private const val TYPE_AD = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_AD -> NativeAdViewHolder(layoutInflater, parent)
            else -> {
                val binding = ItemNormBinding.inflate(layoutInflater, parent, false)
                DOCFileViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any element that is not a NativeAd falls back to TYPE_ITEM.
        return when (list[position]) {
            is DOCFile -> TYPE_ITEM
            is NativeAd -> TYPE_AD
            else -> TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (list[position] is DOCFile) {
            val docFile = list[position] as DOCFile
            (holder as DOCFileViewHolder).bind(docFile)
            holder.itemView.setOnClickListener {
                codeThrottle.throttle {
                    // Reads absoluteAdapterPosition at click time instead of capturing position,
                    // so the index stays correct after rows above are inserted or removed.
                    clickListener.onClick(holder.absoluteAdapterPosition)
                }
            }
            holder.binding.menu.setOnClickListener {
                codeThrottle.throttle {
                    clickListener.onMenuClick(holder.absoluteAdapterPosition)
                }
            }
            // Not throttled: the in-memory flag and the icon change first, then the change is
            // persisted as an add or a remove.
            holder.binding.fav.setOnClickListener {
                docFile.isFav = !docFile.isFav
                holder.updateFavIcon(docFile.isFav)
                val absPath = docFile.absPath
                when {
                    docFile.isFav -> markSource.addFavorite(absPath)
                    else -> markSource.removeFavorite(absPath)
                }
                clickListener.onFavClick(holder.absoluteAdapterPosition)
            }
        }
        if (list[position] is NativeAd) {
            val nativeAdViewHolder = holder as NativeAdViewHolder
            nativeAdViewHolder.bind()
            val adLayoutContainer = nativeAdViewHolder.itemView as ViewGroup
            val nativeAd = list[position] as NativeAd
            val styles = NativeTemplateStyle.Builder().build()
            val template = adLayoutContainer.findViewById<TemplateView>(R.id.ad_template)
            template.setStyles(styles)
            template.setNativeAd(nativeAd)
            // The template is looked up inside the container, then all children are cleared and it
            // is re-added, leaving it as the only child.
            adLayoutContainer.removeAllViews()
            adLayoutContainer.addView(template)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getItem(position: Int): Any {
        return list[position]
    }

    fun addAll(newList: List<Any>) {
        // No notify call here, so the caller must refresh the view.
        list.addAll(newList)
    }

    fun addAds(newList: List<NativeAd>) {
        // Old ads are dropped and the new ones placed at the top; for example, [doc1, ad, doc2]
        // with two new ads becomes [ad1, ad2, doc1, doc2].
        list.removeAll { it is NativeAd }
        list.addAll(0, newList)
        notifyDataSetChanged()
    }

    fun removeAd() {
        list.removeAll { it is NativeAd }
        notifyDataSetChanged()
    }

    fun clear() {
        list.clear()
    }

    fun removeDoc(position: Int) {
        // The position must be a valid index, because removeAt throws otherwise.
        list.removeAt(position)
        notifyItemRemoved(position)
    }

}
