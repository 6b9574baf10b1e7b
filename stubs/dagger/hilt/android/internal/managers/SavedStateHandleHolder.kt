// Stand-in for Hilt 2.49's SavedStateHandleHolder and ActivityComponentManager.getSavedStateHandleHolder(),
// which the build's Hilt 2.48 does not have (the checked-in components are 2.48's). A hand-written
// Hilt_ activity hands its creation extras to the holder in onCreate and clears them in onDestroy;
// Hilt 2.48's retained component reads none, so the holder only keeps them until then.
package dagger.hilt.android.internal.managers

import androidx.lifecycle.viewmodel.CreationExtras

class SavedStateHandleHolder {

    private var extras: CreationExtras? = null

    /** True while no creation extras are held. */
    fun isInvalid() = extras == null

    fun setExtras(extras: CreationExtras) {
        this.extras = extras
    }

    fun clear() {
        extras = null
    }
}

/** The holder of the activity's creation extras: a new, empty one. */
fun ActivityComponentManager.getSavedStateHandleHolder() = SavedStateHandleHolder()
