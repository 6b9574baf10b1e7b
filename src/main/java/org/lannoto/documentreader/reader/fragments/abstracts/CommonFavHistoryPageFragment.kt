/*
 * Ties a view model's listLiveData to the shared page layout. Calls to load and sort show the
 * loading layout and ask the view model to do the work. Each emitted list goes to updateList,
 * after which the loading layout is hidden and the empty view is shown or hidden. load only asks
 * the view model when PermissionUtil.checkPermissions passes.
 */
package org.lannoto.documentreader.reader.fragments.abstracts

import android.os.Bundle
import android.view.View

import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.PageFragmentBinding
import org.lannoto.documentreader.reader.model.AbstractViewModel
import org.lannoto.documentreader.reader.utils.PermissionUtil

abstract class CommonFavHistoryPageFragment<VM : AbstractViewModel> :
	CommonDocListFragment<PageFragmentBinding>(PageFragmentInflater()) {

	abstract val viewModel: VM

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
		// recreated view does not get a second observer.
		viewModel.listLiveData.observe(viewLifecycleOwner) { files ->
			updateList(files)
			viewBinding {
				loadingLayout.visibility = View.GONE
				// The count is read after updateList, so an empty emission such as zero files
				// shows the no-files message.
				if (docAdapter.itemCount == 0) {
					emptyLinearLayout.visibility = View.VISIBLE
					noFoundTextView.setText(R.string.str_no_files)
				} else {
					emptyLinearLayout.visibility = View.GONE
				}
			}
		}
	}

	override fun sort() {
		viewBinding {
			loadingLayout.visibility = View.VISIBLE
		}

		viewModel.sort()
	}

	override fun load() {
		if (PermissionUtil.checkPermissions(requireContext())) {
			viewBinding {
				loadingLayout.visibility = View.VISIBLE
			}

			viewModel.load()
		} else {
			viewBinding {
				loadingLayout.visibility = View.GONE
				emptyLinearLayout.visibility = View.GONE
			}
		}
	}

}
