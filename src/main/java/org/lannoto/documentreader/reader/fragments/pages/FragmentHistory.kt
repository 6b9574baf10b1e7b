/*
 * Same shape as the favorite page, but backed by a HistoryViewModel; the base class receives the
 * ViewModel and the binding's recyclerView.
 */
package org.lannoto.documentreader.reader.fragments.pages

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import org.lannoto.documentreader.reader.model.HistoryViewModel

@AndroidEntryPoint
class FragmentHistory : Hilt_FragmentHistory() {
    companion object {
        /**
         * Differs from the favorite page's key, so each page can be told apart.
         */
        const val RK_UPDATE = "update_history"
    }

    override val viewModel: HistoryViewModel by viewModels()
    /**
     * Nullable because the view binding may not exist.
     */
    override fun getRecyclerView(): RecyclerView? = viewBinding { recyclerView }
}
