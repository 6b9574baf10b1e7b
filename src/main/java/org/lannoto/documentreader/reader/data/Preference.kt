/*
 * Three SharedPref wrappers over separate preference files share one read and write surface: reads
 * take the caller's default, and writes go through apply. init stores the instance in a static
 * field, so getInstance works only after the component has built the singleton.
 */
package org.lannoto.documentreader.reader.data

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray

/**
 * The app's stored settings: [defaultPref] (the default shared preferences), [appPref] (install and
 * ad bookkeeping) and [subsPref] (subscription state).
 */
@Singleton
class Preference @Inject constructor(@ApplicationContext context: Context) {

    companion object {
        /**
         * Reading it before the first construction throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: Preference

        /** The instance the app's component created, for code outside injection. */
        @JvmStatic
        fun getInstance(): Preference = instance
    }

    val defaultPref = SharedPref(PreferenceManager.getDefaultSharedPreferences(context))
    val appPref = SharedPref(context.getSharedPreferences("app_pref", Context.MODE_PRIVATE))
    val subsPref = SharedPref(context.getSharedPreferences("subs_pref", Context.MODE_PRIVATE))

    init {
        instance = this
    }

    class SharedPref(private val prefs: SharedPreferences) {

        /**
         * Like the other typed reads, this throws ClassCastException if the key holds a value of
         * another type.
         */
        fun bool(key: String, default: Boolean = false) = prefs.getBoolean(key, default)

        fun int(key: String, default: Int) = prefs.getInt(key, default)

        fun float(key: String, default: Float) = prefs.getFloat(key, default)

        fun string(key: String, default: String): String = prefs.getString(key, default) ?: default

        /** A list kept in its order, stored as a JSON array; empty when absent. */
        fun list(key: String): List<String> {
            // An absent key returns an empty list early; text that is not a JSON array throws
            // JSONException. A stored ["a","b"] gives listOf("a", "b").
            val array = JSONArray(prefs.getString(key, null) ?: return emptyList())
            return List(array.length()) { array.getString(it) }
        }

        fun contains(key: String) = prefs.contains(key)

        /**
         * apply returns at once and writes to disk later; the in-memory value changes first, so an
         * immediate read sees it.
         */
        fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()

        fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

        fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

        fun put(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

        fun put(key: String, value: List<String>) = prefs.edit().putString(key, JSONArray(value).toString()).apply()
    }
}
