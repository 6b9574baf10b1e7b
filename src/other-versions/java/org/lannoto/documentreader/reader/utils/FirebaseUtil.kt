/*
 * Converts a paid-ad event into one analytics event named ad_paid2, which both ad managers log on
 * every paid impression.
 */
package org.lannoto.documentreader.reader.utils

import android.os.Bundle
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FirebaseUtil {

    fun logPaidAdImpression(adValue: AdValue?, adUnitId: String?, mediationAdapterClassName: String?) {
        // valueMicros counts millionths of the currency unit, so 1500000 becomes 1.5; a null
        // adValue gives 0.0, a null currency and precision -1.
        val valueUSD = (adValue?.valueMicros ?: 0).toDouble() / 1000000
        val bundle = Bundle()
        bundle.putDouble("value", valueUSD)
        bundle.putString("currency", adValue?.currencyCode)
        bundle.putInt("precision", adValue?.precisionType ?: -1)

        bundle.putString("adunitid", adUnitId)
        bundle.putString("network", mediationAdapterClassName)

        Firebase.analytics.logEvent("ad_paid2", bundle)
    }

}
