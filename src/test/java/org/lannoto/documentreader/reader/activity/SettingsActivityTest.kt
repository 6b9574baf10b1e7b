/*
 * Checks under Robolectric that tapping the first two rows of the settings list stores night mode
 * and horizontal scrolling as true in the default shared preferences, and that the screen shows
 * its version line.
 */
package org.lannoto.documentreader.reader.activity

import android.os.Looper
import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun theReaderSettingsAreKeptWhereTheReaderReadsThemBesideTheVersion() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The looper is drained first so the preference fragment has attached and bound its rows
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = (activity.supportFragmentManager.findFragmentById(R.id.settingsLayout) as PreferenceFragmentCompat).listView
        // Both keys default to false in the reads below, so these two clicks must be what set
        // them.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val stored = PreferenceManager.getDefaultSharedPreferences(activity)
        assertTrue(stored.getBoolean("settings_night_mode", false))
        assertTrue(stored.getBoolean("settings_scroll_horizontal", false))
        assertEquals("Version 1.42", activity.findViewById<TextView>(R.id.settings_vers).text)
    }
}
