/*
 * Contract for a full-screen ad that is loaded ahead of time and shown on demand.
 */
package org.lannoto.documentreader.reader.ads

import android.app.Activity

interface FullScreenAd {

    fun show(activity: Activity, dismissBlock: () -> Unit = {})

    fun isAvailable(): Boolean

    fun load()

    fun isLoading(): Boolean

}
