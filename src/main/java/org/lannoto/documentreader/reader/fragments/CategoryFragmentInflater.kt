/*
 * Creates the CategoryFragmentBinding through its inflate factory. CategoryFragment passes an
 * instance to its base constructor, so the base fragment can build the binding without knowing the
 * concrete type.
 */
package org.lannoto.documentreader.reader.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import org.lannoto.documentreader.reader.databinding.CategoryFragmentBinding
import org.lannoto.documentreader.reader.fragments.abstracts.SafetyViewBindingFragment

class CategoryFragmentInflater : SafetyViewBindingFragment.ViewBindingInflater<CategoryFragmentBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): CategoryFragmentBinding {
        return CategoryFragmentBinding.inflate(inflater, container, attachToParent)
    }
}
