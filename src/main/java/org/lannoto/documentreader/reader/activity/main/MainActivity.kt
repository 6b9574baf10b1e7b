/*
 * Hosts the main screen: a three-page pager (all files, history, favorites) tied to a bottom
 * navigation bar, a side drawer, a toolbar menu and a banner. onCreate sets up the result
 * launchers, the views and storage-permission handling, then may open a document named by the
 * launching intent. Callbacks from dialogs, search, the document launcher and permission results
 * all end in updateFragments, which posts one bundle under three fragment-result keys so each page
 * reloads. The "removeAd" receiver and the "startMain" flag are set on create or start and undone
 * in onDestroy.
 */
package org.lannoto.documentreader.reader.activity.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.hacksure.hicrustmods.MyDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.lannoto.documentreader.reader.BuildConfig
import org.lannoto.documentreader.reader.DocumentLauncher
import org.lannoto.documentreader.reader.MainApplication
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.PremiumActivity2
import org.lannoto.documentreader.reader.activity.SearchActivity
import org.lannoto.documentreader.reader.adapter.TabPagerAdapter
import org.lannoto.documentreader.reader.ads.AppOpenManager
import org.lannoto.documentreader.reader.ads.BannerLoader
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.lannoto.documentreader.reader.data.PdfFileSource
import org.lannoto.documentreader.reader.data.Preference
import org.lannoto.documentreader.reader.databinding.ActivityMainBinding
import org.lannoto.documentreader.reader.dialog.DeleteConfirmDialog
import org.lannoto.documentreader.reader.dialog.ExitConfirmDialog
import org.lannoto.documentreader.reader.dialog.RateAppDialogFragment
import org.lannoto.documentreader.reader.dialog.RenamePdfFileDialog
import org.lannoto.documentreader.reader.dialog.SortDialog
import org.lannoto.documentreader.reader.fragments.pages.FragmentFavorite
import org.lannoto.documentreader.reader.fragments.pages.FragmentHistory
import org.lannoto.documentreader.reader.fragments.pages.FragmentMain
import org.lannoto.documentreader.reader.service.MainService
import org.lannoto.documentreader.reader.utils.DOCFile
import org.lannoto.documentreader.reader.utils.IntentController
import org.lannoto.documentreader.reader.utils.PermissionUtil

@AndroidEntryPoint
class MainActivity: Hilt_MainActivity(),
    OnCallBackListener,
    DeleteConfirmDialog.DeletedCallback,
    RenamePdfFileDialog.RenamedCallback,
    SortDialog.OnSortChangeListener {

    /**
     * The three launchers are registered in initResultLaunchers during onCreate, before the
     * activity starts, as the Activity Result API requires. onDestroy sets them to null, which is
     * why every use goes through ?.launch.
     */
    private var searchLauncher: ActivityResultLauncher<Intent>? = null
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Kept only so onDestroy can unregister it; it stays null if init never ran.
     */
    private var removeAdReceiver: BroadcastReceiver? = null
    private var requestExternalStoragePermissionLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var binding: ActivityMainBinding
    private lateinit var pagerAdapter: TabPagerAdapter

    @Inject
    lateinit var pdfFileSource: PdfFileSource

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var documentLauncher: DocumentLauncher

    @Inject
    lateinit var appOpenManager: AppOpenManager

    /**
     * initResultLaunchers must run before setupView and init. init calls requestPermission, which
     * may launch requestPermissionLauncher at once, and the permission button wired in setupView
     * does the same.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MyDialog.ShowMyMsg(
            this
        )
        super.onCreate(savedInstanceState)
        Firebase.analytics.logEvent("show_main", null)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initResultLaunchers()
        setupView()
        init()

        // No reference to the loader is kept here; it is handed the lifecycle instead.
        BannerLoader(this, lifecycle, binding.bannerAd)

        // onBackPressed shows the rate dialog with a finish = true pair, so a "rate" result
        // carrying that flag closes the activity.
        supportFragmentManager.setFragmentResultListener("rate", this) { _, result ->
            if (result.getBoolean("finish")) {
                finish()
            }
        }

        MainService.start(this)

        // Runs only when the intent marks a start for a new file. The file at path() is opened
        // without an interstitial, and intent is then replaced with an empty Intent so later reads
        // in this instance no longer see the request.
        IntentController(intent).apply {
            if (startsFromNewFile()) {
                Firebase.analytics.logEvent("open_from_download_push", null)
                val docFile = DOCFile(File(path()), false)
                // If an app-open ad is ready, the document opens in its completion callback.
                // Otherwise launchWhenResumed suspends until the activity reaches RESUMED, so
                // opening never starts while creation is still in progress.
                if (appOpenManager.isAvailable()) {
                    appOpenManager.show(
                        this@MainActivity
                    ) {
                        onOpenPDF(docFile, showInter = false)
                        intent = Intent()
                    }
                } else {
                    lifecycleScope.launchWhenResumed {
                        onOpenPDF(docFile, showInter = false)
                        intent = Intent()
                    }
                }
            }
        }
    }

    private fun initResultLaunchers() {
        // Every result the document launcher reports through this callback refreshes all three
        // pages with an empty bundle.
        documentLauncher.setResultOkCallback {
            updateFragments()
        }

        // Pages refresh only on RESULT_OK; a cancelled search leaves them as they were.
        searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                updateFragments()
            }
        }

        // The result code is not examined. The banner's visibility comes from re-checking
        // PermissionUtil, and files are collected and pages refreshed whether or not access was
        // granted.
        requestExternalStoragePermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            binding.permissionContainer.visibility = if (PermissionUtil.checkPermissions(this)) View.GONE else View.VISIBLE
            pdfFileSource.collect()
            updateFragments()
        }
        // Only the read grant decides the outcome, so a denied write permission alone still counts
        // as granted. A missing key counts as denied, because null == true is false.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            val isGranted = grants[Manifest.permission.READ_EXTERNAL_STORAGE] == true
            binding.permissionContainer.visibility = if (isGranted) View.GONE else View.VISIBLE

            if (isGranted) {
                Log.d(TAG, "Granted")
                pdfFileSource.collect()
                updateFragments()
            } else {
                Log.d(TAG, "Not granted")
            }
        }
    }

    /**
     * Chooses by API level. On R and up, all-files access is requested through a settings screen.
     * Below R, nothing happens if read and write are both granted; otherwise the runtime request
     * is made, preceded by an explanation dialog when a rationale should be shown.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If all-files access is already granted, no dialog appears, so repeated taps on the
            // permission button do nothing visible.
            if (!Environment.isExternalStorageManager()) {
                val builder =
                    MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded)
                builder.setTitle(getString(R.string.perm_dialog_title))
                    .setMessage(getString(R.string.perm_dialog_message))
                    .setCancelable(false)
                    .setPositiveButton("Ok") { _, _ ->
                        MainApplication.retFromPerm = 1
                        // The per-package settings action is tried first. If launching it throws,
                        // the general all-files-access list, which takes no package URI, is opened
                        // instead.
                        try {
                            val intent = Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:$packageName")
                            )
                            requestExternalStoragePermissionLauncher?.launch(intent)
                        } catch (e: Exception) {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                            requestExternalStoragePermissionLauncher?.launch(intent)
                        }
                    }
                    .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
                val alert = builder.create()
                alert.show()
            }
        } else if (ContextCompat.checkSelfPermission(
                this@MainActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this@MainActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG, "Granted")
        } else {
            // The rationale check returns true after an earlier denial. A first request therefore
            // skips the dialog and goes straight to the system prompt.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Log.d(TAG, "show UI")
                val builder =
                    MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded)
                builder.setMessage("Allow media storage permission ?")
                    .setCancelable(true)
                    .setPositiveButton("Allow") { _, _ ->
                        requestPermissionLauncher?.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                    }
                    .setNegativeButton("Cancel") { dialog, _ ->
                        dialog.cancel()
                    }
                val alert = builder.create()
                alert.show()
            } else {
                Log.d(TAG, "Default")
                requestPermissionLauncher?.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
            }
        }
    }

    /**
     * Should run once per instance: each call registers a new receiver, but only the last one is
     * kept for onDestroy to unregister.
     */
    private fun init() {
        requestPermission()

        // Forwards the "removeAd" broadcast to the fragments and refreshes the premium menu item;
        // unregistered in onDestroy
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent is ignored. invalidateOptionsMenu reruns onPrepareOptionsMenu,
                // which reads BillingProvider again.
                if (intent != null) {
                    supportFragmentManager.setFragmentResult("removeAd", bundleOf())
                    invalidateOptionsMenu()
                }
            }
        }
        // Registered on the instance obtained from applicationContext, and onDestroy unregisters
        // through that same instance.
        LocalBroadcastManager
            .getInstance(applicationContext)
            .registerReceiver(receiver, IntentFilter("removeAd"))
        removeAdReceiver = receiver
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Evaluated on every menu preparation. The item shows while hasSubscription is false and
        // hides after the next invalidation once it turns true.
        menu?.findItem(R.id.action_premium)?.isVisible = !BillingProvider.hasSubscription()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Handled items return true so the superclass does not process them again; any other id falls
     * through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // setupView replaces the up arrow with a menu icon, so this button opens the drawer
            // instead of navigating up.
            android.R.id.home -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
                return true
            }
            R.id.action_search -> {
                searchLauncher?.launch(Intent(this, SearchActivity::class.java))
                return true
            }
            R.id.action_sort -> {
                SortDialog
                    .show(
                        supportFragmentManager
                    )
                return true
            }
            R.id.action_premium -> {
                startActivity(Intent(this, PremiumActivity2::class.java))
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupView() {
        // The banner is hidden when PermissionUtil reports access, and it is re-evaluated after
        // each permission or settings result.
        binding.permissionContainer.visibility = if (PermissionUtil.checkPermissions(this))
            View.GONE else View.VISIBLE
        binding.permissionBtn.setOnClickListener {
            requestPermission()
        }

        // Adapter order fixes the page indices: 0 main, 1 history, 2 favorite. These are the same
        // indices the bottom-navigation listener assigns to currentItem.
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(FragmentMain())
        pagerAdapter.addFragment(FragmentHistory())
        pagerAdapter.addFragment(FragmentFavorite())
        binding.mainViewPager.adapter = pagerAdapter
        // A limit of 4 exceeds the three pages, so no page is dropped when it scrolls out of view.
        binding.mainViewPager.offscreenPageLimit = 4

        binding.mainViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The page index is used directly as the bottom-menu item index, so the menu order
                // must match the adapter order: main, history, favorite. Selecting the item runs
                // the listener below, which swaps the icons.
                binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu.getItem(position).itemId
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageScrollStateChanged(state: Int) {}

        })

        // Each branch sets all three icons: the chosen item gets its selected drawable and the
        // other two their unselected ones, so no stale selected icon remains. Setting currentItem
        // also fires onPageSelected above.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_main -> {
                    binding.mainViewPager.currentItem = 0
                    item.setIcon(R.drawable.ic_nav_all_files_selected)
                    setNavIcon(R.id.action_history, R.drawable.ic_nav_history_unselected)
                    setNavIcon(R.id.action_favorite, R.drawable.ic_nav_fav_outline)
                    true
                }
                R.id.action_history -> {
                    binding.mainViewPager.currentItem = 1
                    item.setIcon(R.drawable.ic_nav_history_selected)
                    setNavIcon(R.id.action_main, R.drawable.ic_nav_all_files_unselected)
                    setNavIcon(R.id.action_favorite, R.drawable.ic_nav_fav_outline)
                    true
                }
                R.id.action_favorite -> {
                    binding.mainViewPager.currentItem = 2
                    item.setIcon(R.drawable.ic_nav_fav_fill)
                    setNavIcon(R.id.action_history, R.drawable.ic_nav_history_unselected)
                    setNavIcon(R.id.action_main, R.drawable.ic_nav_all_files_unselected)
                    true
                }

                else -> false
            }
        }

        // The toggle's own indicator is turned off and a custom menu icon is used instead. Taps on
        // it arrive in onOptionsItemSelected as android.R.id.home, which opens the drawer.
        val drawerLayout = binding.drawerLayout
        val actionBarToggle =
            ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close)
        drawerLayout.addDrawerListener(actionBarToggle)
        actionBarToggle.isDrawerIndicatorEnabled = false
        actionBarToggle.setHomeAsUpIndicator(R.drawable.ic_nav_menu)
        actionBarToggle.syncState()
        // Shows the version label, built from the resource string followed by
        // BuildConfig.VERSION_NAME.
        binding.version.text = "${getString(R.string.ss_version)} ${BuildConfig.VERSION_NAME}"
        // Constructed with the drawer and preference but not stored in any field.
        MainNavigationController(
            this,
            binding.drawerLayout,
            preference
        )
    }

    /**
     * An id that is not in the menu gives null from findItem, and the safe call skips it.
     */
    private fun setNavIcon(itemId: Int, resId: Int) {
        binding.bottomNavigation.menu.findItem(itemId)?.setIcon(resId)
    }

    companion object {
        private const val TAG = "ALLDOC"
    }

    /**
     * showInter is passed through unchanged from the pages; the new-file path in onCreate always
     * passes false.
     */
    override fun onOpenPDF(docFile: DOCFile, showInter: Boolean) {
        documentLauncher.openDocument(docFile, showInter)
    }

    override fun onStart() {
        super.onStart()
        // Set true on every start and reset to false only in onDestroy, so it stays true while the
        // activity is stopped but still alive.
        preference.defaultPref.put("startMain", true)
        Log.d(TAG, "MainActivity onStart")
    }

    /**
     * The receiver is unregistered before super.onDestroy. Otherwise the broadcast manager, tied
     * to the application context, would keep holding this activity.
     */
    override fun onDestroy() {
        searchLauncher = null
        requestPermissionLauncher = null
        requestExternalStoragePermissionLauncher = null
        removeAdReceiver?.let { LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(it) }

        preference.defaultPref.put("startMain", false)
        Log.d(TAG, "MainActivity onDestroy")
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Asks for a rating on exit until the user has answered the rate dialog once
        if (preference.defaultPref.run {
                // Only the presence of either key is checked, not its stored value.
                contains("rateLat") || contains("rateOk")
            }) {
            ExitConfirmDialog.show(
                supportFragmentManager
            )
        } else {
            RateAppDialogFragment.show(
                supportFragmentManager,
                Pair("finish", true)
            )
        }
    }

    /**
     * The deleted file's path goes to every page under the key path.
     */
    override fun deleted(path: String) {
        updateFragments(bundleOf(Pair("path", path)))
    }

    /**
     * The old path and the new name are sent under path and new_name, so each page can match the
     * entry and update it.
     */
    override fun renamed(path: String, newName: String) {
        updateFragments(bundleOf(
            Pair("path", path),
            Pair("new_name", newName)
        ))
    }

    /**
     * The only payload is load_type set to sort; no path is included.
     */
    override fun onSortChanged() {
        updateFragments(
            bundleOf(Pair("load_type", "sort"))
        )
    }

    /**
     * The same bundle goes to all three keys; the default empty bundle is a plain reload request.
     * When a key has no started listener, FragmentManager keeps only the latest result, so a
     * second call replaces an earlier one that was not yet consumed.
     */
    private fun updateFragments(args: Bundle = bundleOf()) {
        supportFragmentManager.setFragmentResult("update_main", args)
        supportFragmentManager.setFragmentResult("update_fav", args)
        supportFragmentManager.setFragmentResult("update_history", args)
    }
}
