/*
 * Confirms leaving the app with a custom layout of two buttons. The positive button finishes the
 * host activity, and the negative button only dismisses the dialog. A NativeLoader is given the
 * fragment's lifecycle and the layout's exitNative view. The layout is then set as the dialog's
 * view with small start and end background insets.
 */
package org.lannoto.documentreader.reader.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.ads.NativeLoader
import org.lannoto.documentreader.reader.databinding.ExitLayoutBinding
import org.lannoto.documentreader.reader.utils.dp

class ExitConfirmDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Captured once so the positive click finishes the activity hosting this dialog, not just
        // the dialog.
        val activity = requireActivity()
        val binding = ExitLayoutBinding.inflate(layoutInflater)
        binding.apply {
            positiveBtn.setOnClickListener {
                activity.finish()
            }
            negativeBtn.setOnClickListener {
                dismiss()
            }
        }

        // The instance is not stored; it works only through the lifecycle and view handed to it
        // here.
        NativeLoader(requireContext(), lifecycle, binding.exitNative)

        return MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded_exit)
            .setBackgroundInsetStart(dp(4))
            .setBackgroundInsetEnd(dp(4))
            .setView(binding.root)
            .create()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The "exit" tag identifies this fragment in the given manager.
            val fragment = ExitConfirmDialog()
            fragment.show(fragmentManager, "exit")
        }
    }
}
