/*
 * Crops the single image named by the "file_path" extra and returns the cropped copy's path to the
 * caller. The image loads into the crop view. The aspect options set the ratio and highlight the
 * chosen option. Save writes the crop to a new temporary JPEG in cacheDir. The completion listener
 * returns RESULT_OK with the file's path, or RESULT_CANCELED with no path, and finishes either
 * way.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import analytics.AnalyticsHelper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import base.ViewBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.ImgToPdfActivityCropImageBinding

@AndroidEntryPoint
class CropImageActivity : ViewBindingActivity<ImgToPdfActivityCropImageBinding>(ImgToPdfActivityCropImageBinding::class.java) {


    /**
     * lazy defers reading the intent until first use in onCreate, when the activity already has
     * its intent.
     */
    private val sourceFile by lazy {
        File(intent.getStringExtra("file_path") ?: "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The listener is registered before any save tap, so each croppedImageAsync result reaches
        // it.
        binding.imageBox.setOnCropImageCompleteListener { _, result ->
            if (result.isSuccessful) {
                // The output is a file Uri, so path is the file-system path of the temporary crop_
                // file in the cache directory.
                val imagePath = result.uriContent?.path
                setResult(RESULT_OK, Intent().apply {
                    putExtra("file_path", imagePath)
                })
                finish()
            } else {
                // No file_path extra is sent, so CreatePDFActivity's launcher leaves its list
                // unchanged.
                setResult(RESULT_CANCELED, Intent())
                finish()
            }
        }
        binding.saveBtn.setOnClickListener {
            // Each tap creates a new uniquely named crop_…jpg in cacheDir, so earlier crops are
            // not overwritten.
            binding.imageBox.croppedImageAsync(customOutputUri = Uri.fromFile(File.createTempFile("crop_", ".jpg", cacheDir)))
        }
        val imageBox = binding.imageBox
        // The image is loaded asynchronously from the source file.
        imageBox.setImageUriAsync(Uri.fromFile(sourceFile))

        // Each option sets the view's ratio and then retints the option row so only that option is
        // highlighted.
        binding.cropFree.setOnClickListener {
            imageBox.setFixedAspectRatio(false) // Free aspect ratio
            tintCropOptions(binding.cropFreeText, binding.cropFreeImage)
        }
        // This must come after the listener is set. It makes the screen open in free mode with the
        // Free option highlighted.
        binding.cropFree.performClick()
        binding.crop1x1.setOnClickListener {
            imageBox.setAspectRatio(1, 1)
            tintCropOptions(binding.crop1x1Text, binding.crop1x1Image)
        }
        binding.crop3x4.setOnClickListener {
            // The ratio is given as width then height, so 3 by 4 is portrait while 3 by 2 and 16
            // by 9 are landscape.
            imageBox.setAspectRatio(3, 4)
            tintCropOptions(binding.crop3x4Text, binding.crop3x4Image)
        }
        binding.crop3x2.setOnClickListener {
            imageBox.setAspectRatio(3, 2)
            tintCropOptions(binding.crop3x2Text, binding.crop3x2Image)
        }
        binding.crop16x9.setOnClickListener {
            imageBox.setAspectRatio(16, 9)
            tintCropOptions(binding.crop16x9Text, binding.crop16x9Image)
        }
        AnalyticsHelper.logEvent(null, "show_crop_img")
    }

    // Resets every crop option to the primary color and highlights the chosen one
    fun tintCropOptions(text: AppCompatTextView, image: AppCompatImageView) {
        // These are resource ids, not colors. getColor and getColorStateList resolve them.
        val primaryColor = R.color.text_primary
        val accentColor = R.color.colorAccent

        listOf(
            binding.crop16x9Text,
            binding.crop3x2Text,
            binding.crop3x4Text,
            binding.crop1x1Text,
            binding.cropFreeText
        ).forEach {
            it.setTextColor(getColor(primaryColor))
        }

        listOf(
            binding.cropFreeImage,
            binding.crop1x1Image,
            binding.crop3x4Image,
            binding.crop3x2Image,
            binding.crop16x9Image,
        ).forEach {
            it.imageTintList = ContextCompat.getColorStateList(this, primaryColor)
        }

        // The chosen option is tinted last, so it overrides the reset applied to all five options
        // above.
        text.setTextColor(getColor(accentColor))
        image.imageTintList = ContextCompat.getColorStateList(this, accentColor)
    }
}
