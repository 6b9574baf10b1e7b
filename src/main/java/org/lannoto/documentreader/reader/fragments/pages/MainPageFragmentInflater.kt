/*
 * Adapts the generated MainPageFragmentBinding.inflate to SafetyViewBindingFragment's
 * ViewBindingInflater interface, so such fragments can build this layout's binding through one
 * common call.
 */
package org.lannoto.documentreader.reader.fragments.pages

import android.view.LayoutInflater
import android.view.ViewGroup
import org.lannoto.documentreader.reader.databinding.MainPageFragmentBinding
import org.lannoto.documentreader.reader.fragments.abstracts.SafetyViewBindingFragment

internal class MainPageFragmentInflater : SafetyViewBindingFragment.ViewBindingInflater<MainPageFragmentBinding> {
    /**
     * All arguments pass through unchanged; when attachToParent is true, the generated code adds
     * the root to container.
     */
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): MainPageFragmentBinding = MainPageFragmentBinding.inflate(inflater, container, attachToParent)
}
