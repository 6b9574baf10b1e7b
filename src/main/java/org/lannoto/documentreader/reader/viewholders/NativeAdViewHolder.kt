package org.lannoto.documentreader.reader.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.lannoto.documentreader.reader.databinding.ItemAdsBinding

/**
 * A list row holding a native ad: item_ads, a frame around its ad_template, which
 * DocFilesAdapter fills with the ad.
 */
class NativeAdViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(ItemAdsBinding.inflate(inflater, parent, false).root) {

    /** The adapter puts the ad into the template itself; the row holds no other state. */
    fun bind() {
    }
}
