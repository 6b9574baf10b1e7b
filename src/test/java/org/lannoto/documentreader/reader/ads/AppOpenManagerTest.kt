/*
 * Checks that coming back to the main screen shows the app-open ad only when more than 15 seconds
 * have passed since the last one. A shown ad is seen as the foreground drawable laid over the
 * decor view, which stays while the ad shows and is gone once the activity resumes.
 * leaveAndComeBack stops the activity, advances the looper past the process lifecycle's delay,
 * then restarts it.
 */
package org.lannoto.documentreader.reader.ads

import android.os.Looper
import androidx.startup.InitializationProvider
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class AppOpenManagerTest {

    /** The user leaves the app (ProcessLifecycleOwner tells after its 700 ms), then comes back. */
    private fun ActivityController<MainActivity>.leaveAndComeBack() {
        pause().stop()
        // One second of looper time covers the 700 ms before the process is reported stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        restart()
    }

    /** The white cover that AppOpenManager lays over the screen while its ad shows. */
    private val ActivityController<MainActivity>.cover get() = get().window.decorView.foreground

    @Test
    fun comingBackToTheMainScreenShowsTheAppOpenAdAtMostEvery15Seconds() {
        // the manifest's start-up provider, which Robolectric does not create: it starts the
        // process lifecycle that tells the app it came back
        Robolectric.setupContentProvider(InitializationProvider::class.java, "org.lannoto.documentreader.reader.androidx-startup")
        // The main screen lists external storage, so a storage dir is registered first.
        ShadowEnvironment.addExternalDir("storage")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // 15,001 ms puts the last show just past the 15 s limit, so this return shows the ad.
        AdTimes.lastAppOpenTime = System.currentTimeMillis() - 15_001
        main.leaveAndComeBack()
        assertNotNull(main.cover)
        // Resuming and draining the looper removes the cover.
        main.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.cover)

        // back again at once: no ad
        main.leaveAndComeBack()
        // The ad just shown reset the time, so a return at once is under 15 s.
        assertNull(main.cover)

        // Takes the activity through the rest of its lifecycle to destroy.
        main.resume().pause().stop().destroy()
    }
}
