/*
 * Adapts PageFragmentBinding.inflate to the ViewBindingInflater interface, so page fragments can
 * pass an instance to their base class constructor.
 */
package org.lannoto.documentreader.reader.fragments.abstracts

import android.view.LayoutInflater
import android.view.ViewGroup

import org.lannoto.documentreader.reader.databinding.PageFragmentBinding

class PageFragmentInflater : SafetyViewBindingFragment.ViewBindingInflater<PageFragmentBinding> {
	override fun inflate(
		inflater: LayoutInflater,
		container: ViewGroup?,
		attachToParent: Boolean
	): PageFragmentBinding {
		// Arguments pass through unchanged, and the base fragment always passes false for
		// attachToParent.
		return PageFragmentBinding.inflate(inflater, container, attachToParent)
	}
}
