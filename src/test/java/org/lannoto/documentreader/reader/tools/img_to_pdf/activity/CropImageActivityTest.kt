package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.canhub.cropper.CropFileProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropImageActivityTest {

    @Test
    fun savingACropAtOneToOneReturnsTheSquareImagesPath() {
        val app = RuntimeEnvironment.getApplication()
        // the cropper hands its result through its FileProvider, which Robolectric doesn't start by itself
        val provider = app.packageManager.resolveContentProvider("${app.packageName}.cropper.fileprovider", PackageManager.GET_META_DATA)!!
        Robolectric.buildContentProvider(CropFileProvider::class.java).create(provider)
        // the cropper asks EGL for the GPU's texture limit, which Robolectric has no native code for
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize")
            .apply { isAccessible = true }.setInt(null, 4096)
        val source = File(app.cacheDir, "photo.png")
        source.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(CropImageActivity::class.java,
            Intent(app, CropImageActivity::class.java).putExtra("file_path", source.path)).setup().get()
        idleUntil { activity.binding.imageBox.wholeImageRect != null }

        activity.binding.crop1x1.performClick()
        activity.binding.saveBtn.performClick()
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val cropped = shadowOf(activity).resultIntent.getStringExtra("file_path")!!
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(cropped, bounds)
        assertTrue(bounds.outWidth > 0)
        assertEquals(bounds.outWidth, bounds.outHeight)
    }
}
