/*
 * A bottom sheet that checks a name and an optional password, then builds a PDF from image paths
 * on the IO dispatcher. newInstance stores the paths and the folder as arguments. save reads them,
 * locks the convert button and runs createPdf; back on the main thread it either passes the new
 * path on or shows a toast. createPdf touches no dialog state, so it can run off the main thread
 * without reaching the views.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.ImgToPdfDialogConvertBinding

/**
 * Names the PDF made of the given images and saves it in the given folder, locked with a
 * password when the box is ticked. The name may not be empty, nor the password when the box is
 * ticked. Once saved it tells the host (fragment result "convert_finish") and opens
 * ImgToPdfCompletedActivity on the new file.
 */
class PdfSaverDialog : BottomSheetDialogFragment() {

    private lateinit var binding: ImgToPdfDialogConvertBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImgToPdfDialogConvertBinding.inflate(inflater, container, false)
        // Both start hidden: the password field shows only while the checkbox is ticked, and the
        // spinner only while a save is running.
        binding.passwordContainer.isVisible = false
        binding.progressBar.isVisible = false
        binding.addPassCheckbox.setOnCheckedChangeListener { _, checked -> binding.passwordContainer.isVisible = checked }
        binding.clearPass.setOnClickListener { binding.password.text = null }
        binding.cancel.setOnClickListener { dismiss() }
        binding.convertBtn.setOnClickListener { save() }
        return binding.root
    }

    private fun save() {
        val name = binding.nameEditText.text?.toString()?.trim().orEmpty()
        // password is null whenever the box is unticked, so text left in the hidden field is
        // ignored and never raises the empty-password error.
        val password = binding.password.text?.toString().orEmpty().takeIf { binding.addPassCheckbox.isChecked }
        binding.inputLayout.error = if (name.isEmpty()) getString(R.string.str_name_cannot_empty) else null
        binding.password.error = if (password?.isEmpty() == true) getString(R.string.ss_enterthepassword) else null
        // Both errors are set before this check, so a blank name and a blank password are flagged
        // together in one tap; for example, a name of two spaces trims to empty and fails.
        if (binding.inputLayout.error != null || binding.password.error != null) return

        val images = requireArguments().getStringArray(IMAGES)!!.toList()
        // The target is the trimmed name plus .pdf inside the folder argument, so the name report
        // in folder D gives D/report.pdf.
        val out = File(requireArguments().getString(FOLDER)!!, "$name.pdf")
        binding.progressBar.isVisible = true
        // Disabling the button stops a second tap from starting another write to the same file
        // while this one runs.
        binding.convertBtn.isEnabled = false
        lifecycleScope.launch {
            // Any exception from createPdf becomes a failed Result instead of escaping the
            // coroutine.
            val saved = withContext(Dispatchers.IO) { runCatching { createPdf(images, out, password) } }
            // This runs back on the main thread after the IO work. The button is re-enabled in
            // both outcomes, so a failed save can be retried.
            binding.progressBar.isVisible = false
            binding.convertBtn.isEnabled = true
            if (saved.isSuccess) {
                // The completed screen gets the path as the extra path. The host gets the same
                // path under the result key convert_finish before the sheet closes.
                startActivity(Intent(requireContext(), ImgToPdfCompletedActivity::class.java).putExtra("path", out.path))
                parentFragmentManager.setFragmentResult("convert_finish", bundleOf("path" to out.path))
                dismiss()
            } else {
                Toast.makeText(requireContext(), R.string.str_pdf_not_created, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val IMAGES = "images"
        private const val FOLDER = "folder"

        fun newInstance(images: Array<String>, folder: String) =
            PdfSaverDialog().apply { arguments = bundleOf(IMAGES to images, FOLDER to folder) }

        /**
         * Writes [images] to [out] as a PDF, one page per image in the given order, each page the
         * size of its image; with a [password] the file opens only with it.
         */
        fun createPdf(images: List<String>, out: File, password: String?) {
            // use closes the document even when an image fails, and nothing is written until save,
            // so a decoding failure leaves no file behind.
            PDDocument().use { document ->
                images.forEach { path ->
                    val bitmap = BitmapFactory.decodeFile(path) ?: throw IOException("not an image: $path")
                    // The page size in points equals the image size in pixels, so a 1080 by 1920
                    // image gives a 1080 by 1920 page, and drawing at the origin at natural size
                    // fills it exactly.
                    val page = PDPage(PDRectangle(bitmap.width.toFloat(), bitmap.height.toFloat()))
                    document.addPage(page)
                    // The bitmap is re-encoded as JPEG inside the document.
                    val image = JPEGFactory.createFromImage(document, bitmap)
                    PDPageContentStream(document, page).use { it.drawImage(image, 0f, 0f) }
                    // Freeing each bitmap once its page is drawn keeps decoded images from piling
                    // up across the list.
                    bitmap.recycle()
                }
                // Protection is applied after every page is added and before save. The same string
                // is used as both owner and user password, with default permissions and a 128-bit
                // key.
                if (password != null) {
                    document.protect(StandardProtectionPolicy(password, password, AccessPermission())
                        .apply { encryptionKeyLength = 128 })
                }
                out.parentFile?.mkdirs()
                document.save(out)
            }
        }
    }
}
