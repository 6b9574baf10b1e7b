/*
 * Inflates the rate dialog's binding for the dialog base class, ignoring the given container and
 * attach flag, so the view comes back unattached.
 */
package org.lannoto.documentreader.reader.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import org.lannoto.documentreader.reader.databinding.RateappDialogBinding

class RateAppInflater : SafetyViewBindingDialogFragment.ViewBindingInflater<RateappDialogBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): RateappDialogBinding {
        return RateappDialogBinding.inflate(inflater)
    }
}
