/*
 * Keeps a view binding for a dialog fragment, created on demand by subclasses and dropped in
 * onDestroyView. After the view is gone, code that reads the binding through viewBinding gets null
 * instead of touching stale views.
 */
package org.lannoto.documentreader.reader.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class SafetyViewBindingDialogFragment<B : ViewBinding>(
    private val viewBindingInflater: ViewBindingInflater<B>
) : DialogFragment() {

    private var viewBinding: B? = null

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    fun createViewBinding() {
        // The view is inflated with no parent. It must be called before viewBinding can return
        // anything but null.
        viewBinding = viewBindingInflater.inflate(layoutInflater, null, false)
    }

    fun <R> viewBinding(use: B.() -> R): R? {
        // Runs use only while a binding exists and returns its result; otherwise returns null
        // without running it.
        return viewBinding?.run { use(this) }
    }

    fun interface ViewBindingInflater<B : ViewBinding> {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): B
    }

}
