/*
 * Starts the real app and MainActivity under Robolectric and checks that Hilt filled every
 * injected member. These are the app's own singletons, the activity's members, its two page
 * fragments and their view models. Bare property reads such as app.fireConfig exercise those
 * members and fail the test if the read throws.
 */
package org.lannoto.documentreader.reader

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.data.Preference
import org.lannoto.documentreader.reader.fragments.pages.FragmentFavorite
import org.lannoto.documentreader.reader.fragments.pages.FragmentMain
import org.lannoto.documentreader.reader.model.FavViewModel
import org.lannoto.documentreader.reader.utils.LiveFiles
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.RobolectricTestRunner

/** The checked-in Hilt component, built by dagger, fills the app, its screens and its view models. */
@RunWith(RobolectricTestRunner::class)
class InjectionTest {

    @Test
    fun theComponentInjectsTheAppTheMainScreenItsPagesAndTheirViewModels() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // The app's preference must be the same process-wide instance that the static accessor
        // returns.
        assertSame(Preference.getInstance(), app.preference)
        app.appOpenManager
        app.fireConfig
        // MainActivity asks Environment.isExternalStorageManager(), which needs a storage volume
        ShadowEnvironment.addExternalDir("storage")

        // setup takes the activity to resumed, which adds its page fragments.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // singletons are shared with the app; DocumentLauncher is built for this activity
        assertSame(app.preference, activity.preference)
        assertSame(app.appOpenManager, activity.appOpenManager)
        // Reaching preference through documentLauncher shows that the launcher was injected along
        // with its own dependencies.
        activity.documentLauncher.preference

        val pages = activity.supportFragmentManager.fragments
        // single fails if the page is missing or present twice.
        val main = pages.filterIsInstance<FragmentMain>().single()
        assertSame(LiveFiles.instance, main.liveFiles)
        main.viewModel.listLiveData
        // FavViewModel takes constructor arguments: only the Hilt factory can make it
        val favorite = pages.filterIsInstance<FragmentFavorite>().single()
        // Asking the fragment's own store returns the same instance, so the fragment's viewModel
        // came from that store and its factory.
        assertSame(favorite.viewModel, ViewModelProvider(favorite)[FavViewModel::class.java])
        favorite.markSource
    }
}
