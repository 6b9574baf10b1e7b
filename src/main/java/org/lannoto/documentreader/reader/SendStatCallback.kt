/*
 * Handles the reply to the install-referrer report and, when the JSON body has status ok, marks
 * the report as sent so that later launches skip it.
 */
package org.lannoto.documentreader.reader

import android.os.Handler
import android.os.Looper
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import org.lannoto.documentreader.reader.data.Preference

class SendStatCallback(
    private val sharedPref: Preference.SharedPref
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            // A non-success code leaves SEND_REF unset, and use still closes the response.
            if (!response.isSuccessful) throw IOException("Unexpected code $response")

            val body = response.body!!.string()

            // A body that is not JSON ends handling quietly, so the report goes out again next
            // launch.
            val json = try { JSONObject(body) } catch (e: JSONException) { return }
            if (json.has("status") && json.getString("status") == "ok") {
                // The report has been delivered, so it need not be sent again.
                Handler(Looper.getMainLooper()).post {
                    // The write is posted to the main thread instead of being done on OkHttp's
                    // callback thread.
                    sharedPref.put(SEND_REF, "1")
                }
            }
        }
    }

    companion object {
        const val UUID = "uuid"
        const val SEND_REF = "send_ref"
    }

}
