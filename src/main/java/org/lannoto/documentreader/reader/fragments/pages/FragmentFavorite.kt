/*
 * Wires a FavViewModel, scoped to this fragment, into the inherited page behaviour and supplies
 * the binding's recyclerView to it.
 */
package org.lannoto.documentreader.reader.fragments.pages

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import org.lannoto.documentreader.reader.model.FavViewModel

@AndroidEntryPoint
class FragmentFavorite : Hilt_FragmentFavorite() {
    companion object {
        /**
         * A compile-time string key, reachable through the class without an instance.
         */
        const val RK_UPDATE = "update_fav"
    }

    /**
     * viewModels() creates the ViewModel lazily on first access and keeps it across configuration
     * changes of this fragment.
     */
    override val viewModel: FavViewModel by viewModels()
    override fun getRecyclerView(): RecyclerView? = viewBinding { recyclerView }
}
