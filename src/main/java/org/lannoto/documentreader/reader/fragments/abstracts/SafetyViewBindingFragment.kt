/*
 * Keeps a fragment's binding only from onCreateView until onDestroyView. The viewBinding helper
 * runs a block only while that binding exists. Otherwise it returns null and skips the block.
 */
package org.lannoto.documentreader.reader.fragments.abstracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class SafetyViewBindingFragment<B : ViewBinding>(private val viewBindingInflater: ViewBindingInflater<B>) : Fragment() {

	interface ViewBindingInflater<B : ViewBinding> {
		fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): B
	}

	private var viewBinding: B? = null

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing the binding releases the view hierarchy while the fragment instance itself may
		// live on.
		viewBinding = null
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The binding is never attached here because the fragment framework adds the returned root
		// to the container itself.
		viewBinding = viewBindingInflater.inflate(layoutInflater, container, false)
		return viewBinding?.root
	}

	fun <R> viewBinding(use: B.() -> R): R? {
		return viewBinding?.run(use)
	}
}
