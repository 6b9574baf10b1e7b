/*
 * Asks the user to rate the app with a star bar, records the answer in preferences and analytics,
 * and sends ratings above four to the store listing. show() packs its pairs into the arguments;
 * each exit path posts a "rate" fragment result that echoes the "finish" flag from them, then
 * dismisses. The dialog cannot be cancelled, so the user leaves only through later, a five-star
 * tap or submit.
 */
package org.lannoto.documentreader.reader.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.data.Preference

@AndroidEntryPoint
class RateAppDialogFragment : Hilt_RateAppDialogFragment(RateAppInflater()) {

    @Inject
    lateinit var preference: Preference

    companion object {
        fun show(fragmentManager: FragmentManager, vararg bundlePairs: Pair<String, Any?>) {
            val dialog = RateAppDialogFragment()
            dialog.arguments = bundleOf(*bundlePairs)
            dialog.show(fragmentManager, "rate")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        // The binding must exist before init() wires listeners and before setView reads its root.
        createViewBinding()
        init()
        return MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
            .setView(viewBinding { root })
            .create()
    }

    private fun init() = viewBinding {
        rateLater.setOnClickListener {
            onLater()
            setFragmentResult("rate", bundleOf("finish" to requireArguments().getBoolean("finish")))
            dismiss()
        }
        ratingBar.setOnRatingChangeListener { _, rating ->
            if (rating < 5f) {
                rateSubmit.visibility = View.VISIBLE
                rateMessage.visibility = View.VISIBLE
            }
            // A full five-star rating submits at once, with empty feedback.
            if (rating == 5f) {
                onRate(rating, "")
                setFragmentResult("rate", bundleOf("finish" to requireArguments().getBoolean("finish")))
                dismiss()
            }
        }

        rateSubmit.setOnClickListener {
            onRate(ratingBar.rating, rateMessage.text.toString())
            setFragmentResult("rate", bundleOf("finish" to requireArguments().getBoolean("finish")))
            dismiss()
        }
    }

    private fun onLater() {
        val bundle = Bundle()
        bundle.putString("aa_later", "lat")
        Firebase.analytics.logEvent("app_lat", bundle)
        // Records that the user postponed rating.
        preference.defaultPref.put("rateLat", "1")
    }

    private fun onRate(rate: Float, feedback: String) {
        val bundle = Bundle()
        bundle.putString("aa_rat", rate.toString())
        // The event name uses the truncated rating: 4.5 becomes aa_r_4, while the parameter keeps
        // "4.5".
        Firebase.analytics.logEvent("aa_r_" + rate.toInt(), bundle)

        preference.defaultPref.put("rateOk", rate.toString())
        // Only ratings above four go to the store: submitting 4.5 opens it, 4.0 does not.
        if (rate > 4f) {
            openStoreListing()
        }
    }

    private fun openStoreListing() {
        val appPackageName = requireContext().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // With no app for the market scheme, the same listing opens over https instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }
}
