/*
 * Base page that, once its view exists, registers a fragment result listener and then calls load,
 * so every page fills itself when created. The result key is chosen from the page's concrete type.
 * Pages of any other type register no listener.
 */
package org.lannoto.documentreader.reader.fragments.abstracts

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding

import org.lannoto.documentreader.reader.fragments.pages.FragmentFavorite
import org.lannoto.documentreader.reader.fragments.pages.FragmentHistory
import org.lannoto.documentreader.reader.fragments.pages.FragmentMain

abstract class CommonPageFragment<VB : ViewBinding>(viewBindingInflater: SafetyViewBindingFragment.ViewBindingInflater<VB>) :
	SafetyViewBindingFragment<VB>(viewBindingInflater) {

	abstract fun load()

	/**
	 * Does nothing by default, so a sort request to a page that does not override this has no
	 * effect.
	 */
	open fun sort() {

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setFragmentUpdateListener()
		load()
	}

	// Each page listens on its own result key and either re-sorts or reloads its content.
	private fun setFragmentUpdateListener() {
		val key = when (this) {
			is FragmentMain -> {
				"update_main"
			}

			is FragmentFavorite -> {
				"update_fav"
			}

			is FragmentHistory -> {
				"update_history"
			}

			else -> return
		}
		setFragmentResultListener(key) { _, bundle ->
			val loadType = bundle.getString("load_type")
			// A missing or null load_type falls through to load, as does any value other than
			// "sort".
			if (loadType == "sort") {
				sort()
			} else {
				load()
			}
		}
	}
}
