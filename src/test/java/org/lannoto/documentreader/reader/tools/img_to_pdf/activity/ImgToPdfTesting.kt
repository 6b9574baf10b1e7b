/*
 * Shared helpers for the image-to-PDF tests. storageImage writes a real PNG under external
 * storage. idleUntil pumps the main looper until a condition holds or fails after a bounded number
 * of rounds. savedCrop runs the cropper through a save and returns it once it is finishing.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A PNG of [width] x [height] at [path] under the device's storage, made as a camera would leave it. */
fun storageImage(path: String, width: Int, height: Int): File =
    File(Environment.getExternalStorageDirectory(), path).apply {
        // Creates any missing folders, such as DCIM/Camera. The parent is never null because the
        // path is resolved under the storage root.
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

/** Runs the main looper, letting background work (storage scans, list diffs, PDF writing) finish, until [done]. */
fun idleUntil(done: () -> Boolean) {
    // Runs at most 300 rounds, each with 50 ms of looper time and a 10 ms real sleep, which gives
    // about 15 s of simulated time. The sleep lets background threads post their results before
    // the next round.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(10)
    }
    // Throws IllegalStateException, so a wait that never comes true fails the test.
    error("timed out")
}

/** Starts the cropper with [intent], saves a crop at the ratio [ratio] picks, and returns it once it has finished. */
fun savedCrop(intent: Intent, ratio: (CropImageActivity) -> View): CropImageActivity {
    // the cropper asks EGL for the GPU's texture limit, which Robolectric has no native code for
    Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize")
        .apply { isAccessible = true }.setInt(null, 4096)
    val cropper = Robolectric.buildActivity(CropImageActivity::class.java, intent).setup().get()
    // The image loads in the background, so the ratio and save taps wait until the crop view
    // reports wholeImageRect.
    idleUntil { cropper.binding.imageBox.wholeImageRect != null }
    ratio(cropper).performClick()
    cropper.binding.saveBtn.performClick()
    // Returns only once the activity is finishing, so the caller can read its result.
    idleUntil { cropper.isFinishing }
    return cropper
}
