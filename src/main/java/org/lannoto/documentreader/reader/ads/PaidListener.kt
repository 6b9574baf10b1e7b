/*
 * Reports each paid ad event to Firebase Analytics in two ways: an ad_paid2 event for each
 * payment, and an ad_roas event once revenue summed in preferences reaches 0.01. Both paths first
 * pass the value through limitedValue, which turns a value above a per-API-level cap into zero.
 * The running sum is stored as a Float under one preference key, so it is shared across listener
 * instances.
 */
package org.lannoto.documentreader.reader.ads

import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import org.lannoto.documentreader.reader.data.Preference

class PaidListener(
    private val unitId: String?,
    private val responseInfo: ResponseInfo?,
) : OnPaidEventListener {

    companion object {
        private const val TAG = "ALLDOC"
        private const val ACC_REV_KEY = "acc_ad_revenue"
    }

    private val preference = Preference.getInstance()
    /**
     * sendRoas runs first and catches its own errors, so a failure there does not stop ad_paid2.
     */
    override fun onPaidEvent(value: AdValue) {
        sendRoas(value)
        try {
            val valueCurrency = limitedValue(value)
            // Zero covers both a zero payment and a value cut by limitedValue; neither is logged.
            if (valueCurrency > 0.0) {
                Firebase.analytics.logEvent("ad_paid2", params(valueCurrency, value))
            }
        } catch (ex: Exception) {
            Log.e(TAG, "onPaidEvent: error send event; ex: $ex")
            Firebase.analytics.logEvent("ad_onPaidEvent_error", bundleOf("msg" to ex.message))
        }
    }

    private fun sendRoas(value: AdValue) {
        try {
            val accValue = accumulatedValue(value)
            // Example: a stored 0.006 plus a new 0.005 gives 0.011, which is logged as ad_roas and
            // resets the sum to 0; a new 0.003 instead would store 0.009.
            if (accValue >= 0.01) {
                setAccRev(0.0)
                Firebase.analytics.logEvent("ad_roas", params(accValue, value))
            } else {
                setAccRev(accValue)
            }
        } catch (ex: Exception) {
            Log.e(TAG, "sendRoasEvent: error send event; ex: $ex")
        }
    }

    private fun accumulatedValue(value: AdValue): Double {
        return limitedValue(value) + getAccRev()
    }

    private fun getAccRev(): Float {
        return preference.appPref.float(ACC_REV_KEY, 0f)
    }

    private fun setAccRev(value: Double) {
        preference.appPref.put(ACC_REV_KEY, value.toFloat())
    }

    private fun limitedValue(value: AdValue): Double {
        // O_MR1 is API 27, and older devices get the lower cap. Example: 1,500,000 micros is 1.5,
        // which is above 1.0, so it counts as 0.0.
        val limit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) 1.0 else 0.25
        val valueCurrency = value.valueMicros.toDouble() / 1e6
        return if (valueCurrency > limit) 0.0 else valueCurrency
    }

    private fun params(value: Double, adValue: AdValue): Bundle {
        return Bundle().apply {
            putDouble("value", value)
            putString("currency", adValue.currencyCode)
            putInt("precision", adValue.precisionType)
            putString("adunitid", unitId)
            // Null when the ad carries no response info.
            putString("network", responseInfo?.mediationAdapterClassName)
        }
    }
}
