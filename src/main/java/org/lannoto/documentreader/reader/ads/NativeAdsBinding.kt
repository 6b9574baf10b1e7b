package org.lannoto.documentreader.reader.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ads.nativetemplates.TemplateView
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.NativeAdsV1Binding

/**
 * This is a hand-built ViewBinding for a native ad layout. from() throws if rootView lacks
 * placeShimmer or ad_template, because both parameters are non-null.
 */
class NativeAdsBinding(
    private val rootView: View,
    val placeShimmer: ShimmerFrameLayout,
    val adTemplate: TemplateView
): ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun from(rootView: View) = NativeAdsBinding(
            rootView,
            rootView.findViewById(R.id.placeShimmer),
            rootView.findViewById(R.id.ad_template)
        )

        /** The included native ad layout of exit_layout, as ExitLayoutBinding binds it. */
        @JvmStatic
        fun bind(rootView: View) = from(rootView)

        fun from(binding: NativeAdsV1Binding) =
            NativeAdsBinding(binding.root, binding.placeShimmer, binding.adTemplate)

        /**
         * The native ad layout inflated into [parent] for the ad unit [unitId]; null when no unit
         * id is set, so the caller hides [parent].
         */
        fun create(unitId: String?, inflater: LayoutInflater, parent: ViewGroup): NativeAdsBinding? {
            if (unitId.isNullOrBlank()) return null
            return from(NativeAdsV1Binding.inflate(inflater, parent, true))
        }
    }
}
