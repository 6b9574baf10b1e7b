/*
 * Runs the app the way a launcher would, inside Robolectric with native graphics, and saves a
 * picture of the screen it ends on. The launch intent starts the first activity. After each
 * activity is set up, the main looper is moved ten simulated seconds, and whatever explicit
 * activity it started becomes the next one to build, for at most five hops. The last activity
 * built is drawn into a bitmap and written as a PNG.
 */
package org.lannoto.documentreader.reader

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

/**
 * The start command (`mvn -q test -Pstart`, see README): starts the app as a device's launcher
 * would, follows it to the screen it opens, and writes that screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // a device has its primary storage volume (Environment.isExternalStorageManager() reads it)
        ShadowEnvironment.addExternalDir("storage")
        // getLaunchIntentForPackage returns null when no activity declares the launcher intent
        // filter, so the run stops here with that message.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest has no MAIN/LAUNCHER activity")
        var intent: Intent? = launcher
        var activity: Activity? = null
        // each started activity is created, shown, given time to move on, then followed
        repeat(5) {
            // A null intent means the previous activity started nothing with a component, so the
            // remaining rounds do nothing and activity keeps the last screen.
            val next = intent ?: return@repeat
            // Only explicit intents can be followed: the class is loaded by name and must extend
            // Activity, or asSubclass throws.
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
            println("started: ${cls.name}")
            // Ten one-second steps of the paused main looper let delayed posts, such as a splash
            // timer, fire before the next started activity is read.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            // An implicit intent (no component) is dropped, which ends the chain.
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
        }
        val shown = activity!!
        val root: View = shown.window.decorView.rootView
        // coerceAtLeast(1) keeps createBitmap from throwing when the root was never laid out and
        // reports a size of 0x0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start-screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("showing: ${shown.javaClass.name} (${root.width}x${root.height}), drawn to ${out.absolutePath}")
    }
}
