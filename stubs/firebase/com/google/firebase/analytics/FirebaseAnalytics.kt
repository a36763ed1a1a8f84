// Stand-in for Firebase Analytics, which is not served here: it sends nothing anywhere, but writes
// each event with its parameters to the log and keeps it for reading back. Written for this
// project; see the README.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics {
    /**
     * Every event logged so far, oldest first: its name and its parameters.
     */
    val events = mutableListOf<Pair<String, Bundle>>()

    fun logEvent(name: String, params: Bundle?) {
        val bundle = params ?: Bundle()
        events.add(name to bundle)
        Log.i("FirebaseAnalytics", name + " " + bundle.keySet().associateWith { bundle.getString(it) })
    }
}
