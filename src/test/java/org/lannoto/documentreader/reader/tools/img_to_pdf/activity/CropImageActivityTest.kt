/*
 * Checks that the image cropper finishes with RESULT_OK when given a 300 x 200 PNG through the
 * "file_path" extra and saved at the one-to-one ratio. It also checks that the path it hands back
 * in the same extra points at a square image. The shared savedCrop helper starts the cropper, taps
 * the ratio and saves.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode lets Robolectric encode and decode real bitmaps, so the written and decoded
 * PNGs have real sizes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropImageActivityTest {

    @Test
    fun savingACropAtOneToOneReturnsTheSquareImagesPath() {
        val app = RuntimeEnvironment.getApplication()
        val source = File(app.cacheDir, "photo.png")
        // The source is wider than it is tall, so a square result can only come from the crop.
        source.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = savedCrop(Intent(app, CropImageActivity::class.java).putExtra("file_path", source.path)) { it.binding.crop1x1 }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val cropped = shadowOf(activity).resultIntent.getStringExtra("file_path")!!
        // Decoding only the bounds reads the width and height without loading pixels; a positive
        // width shows that a real image was written.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(cropped, bounds)
        assertTrue(bounds.outWidth > 0)
        assertEquals(bounds.outWidth, bounds.outHeight)
    }
}
