/*
 * Collects a PDF password and checks it by actually loading the document before reporting it.
 * newInstance packs the request key, the URI as a string and a nested extras bundle into the
 * arguments. onCreateView unpacks them and runs the check on an IO thread for each submit. It then
 * posts the result on the parent fragment manager.
 */
package org.lannoto.documentreader.reader.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.tom_roush.pdfbox.pdmodel.PDDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.PasswordLayoutBinding

/**
 * Asks the password of a locked PDF. A password that opens the document is handed back as the
 * fragment result of the request key, under "password" beside the extras given; an empty or
 * wrong one is refused with an error on the field, and the dialog stays.
 */
class PasswordDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PasswordLayoutBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val source = Uri.parse(args.getString(ARG_SOURCE))
        val extras = args.getBundle(ARG_EXTRAS)!!
        binding.toolbar.setTitle(R.string.ss_enterthepassword)
        // Falls back to the URI's last path segment; e.g. a URI ending in /docs/a.pdf shows a.pdf
        // when no file_name extra was given.
        binding.fileName.text = extras.getString("file_name") ?: source.lastPathSegment
        binding.progressBar.isVisible = false
        binding.cancel.setOnClickListener { dismiss() }
        binding.setPassBtn.setOnClickListener {
            val password = binding.passwordEditText.text?.toString().orEmpty()
            if (password.isEmpty()) {
                binding.passwordInput.error = getString(R.string.ss_enterthepassword)
                return@setOnClickListener
            }
            binding.passwordInput.error = null
            binding.progressBar.isVisible = true
            // Disabled while a check runs so repeated taps cannot start parallel loads; it is
            // re-enabled on either outcome.
            binding.setPassBtn.isEnabled = false
            val resolver = requireContext().contentResolver
            // Scoped to the view lifecycle, so the check is cancelled with the view and the
            // binding updates below never touch a destroyed view.
            viewLifecycleOwner.lifecycleScope.launch {
                val opens = withContext(Dispatchers.IO) {
                    try {
                        // Loading with the password and closing at once is the whole test; any
                        // exception, a null stream included, counts as a wrong password.
                        resolver.openInputStream(source)!!.use { PDDocument.load(it, password).close() }
                        true
                    } catch (e: Exception) {
                        false
                    }
                }
                binding.progressBar.isVisible = false
                binding.setPassBtn.isEnabled = true
                if (opens) {
                    // Bundle(extras) makes a copy, leaving the arguments untouched. E.g. extras
                    // {file_name=a.pdf} yield {file_name=a.pdf, password=secret}, and an extra
                    // already named password is replaced.
                    parentFragmentManager.setFragmentResult(
                        args.getString(ARG_KEY)!!,
                        Bundle(extras).apply { putString("password", password) }
                    )
                    dismiss()
                } else {
                    binding.passwordInput.error = getString(R.string.ss_err_invalidpassword)
                }
            }
        }
        return binding.root
    }

    companion object {
        private const val ARG_KEY = "request_key"
        private const val ARG_SOURCE = "source"
        private const val ARG_EXTRAS = "extras"

        /**
         * Extras pass through bundleOf, so each value must be a type a Bundle can hold.
         */
        fun newInstance(requestKey: String, source: Uri, vararg extras: Pair<String, Any?>) = PasswordDialog().apply {
            arguments = bundleOf(ARG_KEY to requestKey, ARG_SOURCE to source.toString(), ARG_EXTRAS to bundleOf(*extras))
        }
    }
}
