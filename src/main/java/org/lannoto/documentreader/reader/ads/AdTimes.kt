/*
 * Keeps the last show time of each full-screen ad kind and says whether more than 15,000 ms have
 * passed since then.
 */
package org.lannoto.documentreader.reader.ads

private const val APPOPEN_TIMEOUT = 1000*15

private const val INTER_TIMEOUT = 1000*15

object AdTimes {

    /**
     * Both times start at 0, so the first check of each kind is always true.
     */
    var lastInterstitialTime = 0L
    var lastAppOpenTime = 0L

    fun timeToAppOpen(): Boolean {

        val passedTime = System.currentTimeMillis() - lastAppOpenTime

        return passedTime > APPOPEN_TIMEOUT
    }

    fun timeToInterstitial(): Boolean {

        val passedTime = System.currentTimeMillis() - lastInterstitialTime

        return passedTime > INTER_TIMEOUT
    }
}
