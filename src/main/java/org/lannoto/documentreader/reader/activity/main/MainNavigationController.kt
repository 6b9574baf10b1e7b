/*
 * Builds the navigation drawer's header from NavigationLayoutBinding, wires its buttons and a
 * night-mode switch, and sends each tap to a handler that first closes the drawer. All setup
 * happens in init when the controller is constructed: the header is attached, the premium entry is
 * hidden for subscribers, and the switch is restored from the "night_mode" preference. Flipping
 * the switch writes the preference and then applies it through updateTheme. The privacy and
 * feedback handlers launch external activities inside try/catch, so a missing handler app only
 * prints a stack trace.
 */
package org.lannoto.documentreader.reader.activity.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.PremiumActivity2
import org.lannoto.documentreader.reader.activity.SettingsActivity
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.lannoto.documentreader.reader.data.Preference
import org.lannoto.documentreader.reader.databinding.NavigationLayoutBinding
import org.lannoto.documentreader.reader.dialog.RateAppDialogFragment

class MainNavigationController(
    private val context: AppCompatActivity,
    private val drawerLayout: DrawerLayout,
    private val preference: Preference
) {
    private val navView: NavigationView = drawerLayout.findViewById(R.id.nav_view)
    /**
     * Inflated with attachToRoot false because addHeaderView in init is what attaches it to the
     * NavigationView.
     */
    private val header = NavigationLayoutBinding.inflate(context.layoutInflater, navView, false)

    init {
        navView.addHeaderView(header.root)
        // Subscription is checked only once, at construction, so a purchase made later leaves the
        // premium entry visible until a new controller is built.
        if (BillingProvider.hasSubscription())
            enablePremium()

        header.premium.setOnClickListener { openPremium() }
        header.feedback.setOnClickListener { sendFeedback() }
        header.rateUs.setOnClickListener { showRateDialog() }
        header.police.setOnClickListener { showPrivacyPolicy() }
        // The checked state is restored before the listener is attached, so restoring it neither
        // rewrites the preference nor calls updateTheme.
        header.nightMode.isChecked = preference.defaultPref.bool("night_mode", false)
        header.nightMode.setOnCheckedChangeListener { _, isChecked ->
            preference.defaultPref.put("night_mode", isChecked)
            // updateTheme reads back the value just stored, so the applied mode always matches the
            // saved preference.
            updateTheme()
        }
    }


    private fun updateTheme() {
        // A stored false maps to MODE_NIGHT_NO and true to MODE_NIGHT_YES; setDefaultNightMode
        // applies app-wide and can recreate running activities.
        AppCompatDelegate.setDefaultNightMode(
            if (!preference.defaultPref.bool("night_mode"))
                AppCompatDelegate.MODE_NIGHT_NO
            else
                AppCompatDelegate.MODE_NIGHT_YES
        )
    }

    private fun enablePremium() {
        header.premium.visibility = View.GONE
        // Asks the activity to rebuild its options menu so the menu can reflect the premium state.
        context.invalidateOptionsMenu()
    }

    private fun hideDrawerLayout() {
        drawerLayout.closeDrawers()
    }

    private fun openPremium() {
        hideDrawerLayout()
        // Re-checked at tap time; for a subscriber the tap only closes the drawer.
        if (!BillingProvider.hasSubscription()) {
            bundleOf("doc_menu_premium_click" to "1").let {
                Firebase.analytics.logEvent("doc_menu_premium_click", it)
            }
            context.startActivity(Intent(context, PremiumActivity2::class.java))
        }
    }

    private fun openSettings() {
        hideDrawerLayout()
        context.startActivity(Intent(context, SettingsActivity::class.java))
    }

    private fun showPrivacyPolicy() {
        hideDrawerLayout()
        // ACTION_VIEW throws ActivityNotFoundException when no app can open the link; the catch
        // keeps that from crashing.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policy.example/privacy")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showRateDialog() {
        hideDrawerLayout()
        RateAppDialogFragment.show(context.supportFragmentManager)
    }

    private fun sendFeedback() {
        hideDrawerLayout()
        try {
            // The body is the greeting, a blank line, then manufacturer, model, SDK level and
            // "ver." followed by the release string.
            var body = context.resources.getString(R.string.ss_feedback_hello) + "\n\n"
            body += "${Build.MANUFACTURER} ${Build.MODEL} ${Build.VERSION.SDK_INT} ver." +
                    "${Build.VERSION.RELEASE} "

            // SENDTO with a bare "mailto:" URI limits the handlers to email apps; the recipient
            // goes in EXTRA_EMAIL instead of the URI.
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@docreader.example"))
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    context.resources.getString(R.string.ss_feedback_subject)
                )
                putExtra(Intent.EXTRA_TEXT, body)
            }.let {
                // The chooser makes the user pick an email app on every send; if none can handle
                // it, the exception is caught below.
                context.startActivity(
                    Intent.createChooser(
                        it,
                        context.resources.getString(R.string.ss_feedback)
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        private const val TAG = "ALLDOC"
    }
}
