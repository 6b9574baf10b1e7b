/*
 * Hosts one PreferenceFragmentCompat built from R.xml.settings; the fragment reads and writes the
 * preference keys itself, so the activity keeps no state.
 */
package org.lannoto.documentreader.reader.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.SettingsActivityBinding

/**
 * The reader's settings, kept in the default shared preferences where PdfReaderActivity reads them
 * (settings_night_mode, settings_scroll_horizontal), and the app's version.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment itself, so replacing it again would only rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settingsLayout, SettingsFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Nested, not inner, and constructed without arguments, so the fragment manager can
     * re-instantiate it by class after recreation.
     */
    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.settings, rootKey)
        }
    }
}
