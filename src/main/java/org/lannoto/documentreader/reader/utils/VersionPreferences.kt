/*
 * A settings Preference whose bound row shows the localized ss_version label followed by the
 * build's version name in the settings_vers TextView.
 */
package org.lannoto.documentreader.reader.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import org.lannoto.documentreader.reader.BuildConfig
import org.lannoto.documentreader.reader.R

class VersionPreferences(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The cast throws if the bound layout has no settings_vers view, so this preference needs
        // a layout that contains a TextView with that id.
        val version = holder.findViewById(R.id.settings_vers) as TextView
        // The version shown is the build's VERSION_NAME, not the installed package version.
        version.text = "${context.resources.getString(R.string.ss_version)} ${BuildConfig.VERSION_NAME}"
    }
}
