/*
 * Lets the user pick one PDF to split. A single SplitFileSelectFragment for the PDF category is
 * built with the activity and handed to the base class, and the view model loads the file list in
 * the lifecycle scope. Choosing a file starts SplittingActivity with only the file's URI. A new
 * intent carrying a "selected_path" list clears the injected file source, returns RESULT_OK with
 * that intent and finishes. The Hilt plumbing follows the same order as the merge screens:
 * initInjection runs super.onCreate, then links the saved-state holder, which onDestroy clears.
 */
package org.lannoto.documentreader.reader.tools.split.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import org.lannoto.documentreader.reader.tools.ContextAvailableCallback
import dagger.hilt.internal.GeneratedComponentManager
import org.lannoto.documentreader.reader.data.PdfFileSource
import org.lannoto.documentreader.reader.utils.Category
import org.lannoto.documentreader.reader.tools.fileselect.SelectedFile
import org.lannoto.documentreader.reader.tools.fileselect.FileSelectViewModel
import kotlinx.coroutines.launch
import org.lannoto.documentreader.reader.databinding.ActivityFileSelectBinding
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.getSavedStateHandleHolder
import javax.inject.Inject
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.tools.fileselect.FileSelectBaseActivity
import org.lannoto.documentreader.reader.tools.split.SplitFileSelectFragment
import org.lannoto.documentreader.reader.tools.fileselect.FileSelectFragmentBase
import analytics.AnalyticsHelper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager

class SplitFileSelectActivity : FileSelectBaseActivity<ActivityFileSelectBinding>(
    ActivityFileSelectBinding::class.java
), GeneratedComponentManager<Any> {

    /**
     * Stays null unless the application is a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    private var componentHolder: SavedStateHandleHolder? = null

    // Component manager, created on first use under componentLock.
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    @Inject
    lateinit var fileSource: PdfFileSource
    private val componentLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(ContextAvailableCallback(this))
    }

    /**
     * Built once when the activity is constructed, so every call to getFileSelectFragment returns
     * the same instance.
     */
    private val fragment: SplitFileSelectFragment = SplitFileSelectFragment.newInstance(Category.PDF)

    val viewModel: FileSelectViewModel by viewModels()

    override fun getFileSelectFragment(): FileSelectFragmentBase = fragment

    /**
     * The volatile fast path skips the lock once the manager exists, and the check inside the lock
     * keeps racing threads from building two managers.
     */
    fun getComponentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }

    fun initInjection(savedInstanceState: Bundle?) {
        // Runs super.onCreate, so onCreate calls this before touching binding or the view model.
        super.onCreate(savedInstanceState)
        // Hands the creation extras to the holder when it has none yet.
        if (application is GeneratedComponentManager<*>) {
            componentHolder = getComponentManager().getSavedStateHandleHolder()
            if (componentHolder!!.isInvalid()) {
                // Extras are passed only to a holder that reports itself invalid.
                componentHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        initInjection(savedInstanceState)
        binding.toolbar.setTitle(R.string.str_split_pdf)
        // Launched in lifecycleScope, so loading is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launch {
            viewModel.loadFiles()
        }
        AnalyticsHelper.logEvent(null, "show_split_file_select")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (componentHolder != null) {
            componentHolder!!.clear()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the presence of the list is checked, not its contents. The result sent back is the
        // incoming intent itself.
        intent.getStringArrayListExtra("selected_path")?.let {
            fileSource.clear()
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Left empty, so selecting a file in the list has no effect in this activity.
     */
    override fun onFileSelected(path: String) {

    }

    override fun onFileRenamed(path: String, newName: String) {

    }

    /**
     * hasPassword is not forwarded and no "password" extra is set. SplittingActivity therefore
     * starts with an empty password and relies on its own password prompt.
     */
    override fun openSplitting(file: SelectedFile, hasPassword: Boolean) {
        startActivity(
            Intent(this, SplittingActivity::class.java)
                .setData(Uri.fromFile(file.file))
        )
    }

    /**
     * Limits the base screen to choosing one file at a time.
     */
    override fun isMultiSelectEnabled(): Boolean = false
}
