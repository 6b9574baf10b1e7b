/*
 * Fills the fields of MergeSuccessActivity or SplitFileSelectActivity through the injector
 * interface of their component, as soon as the activity's context becomes available.
 */
package org.lannoto.documentreader.reader.tools

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import org.lannoto.documentreader.reader.tools.merge.MergeSuccessActivity
import org.lannoto.documentreader.reader.tools.merge.MergeSuccessActivity_GeneratedInjector
import org.lannoto.documentreader.reader.tools.split.activity.SplitFileSelectActivity
import org.lannoto.documentreader.reader.tools.split.activity.SplitFileSelectActivity_GeneratedInjector

/** Injects the tool screen's fields once, before its onCreate, through its activity component. */
class ContextAvailableCallback(private val activity: ComponentActivity) :
    OnContextAvailableListener {

    override fun onContextAvailable(context: Context) {
        // Any other activity type falls through and is left alone.
        when (activity) {
            is MergeSuccessActivity -> if (!activity.injected) {
                // The flag is set before injecting, so a repeated callback injects only once. The
                // cast fails if the component does not implement
                // MergeSuccessActivity_GeneratedInjector.
                activity.injected = true
                (activity.generatedComponent() as MergeSuccessActivity_GeneratedInjector).injectMergeSuccessActivity(activity)
            }
            is SplitFileSelectActivity -> if (!activity.injected) {
                // Same once-only rule for the split screen, through its own injector interface.
                activity.injected = true
                (activity.generatedComponent() as SplitFileSelectActivity_GeneratedInjector).injectSplitFileSelectActivity(activity)
            }
        }
    }
}
