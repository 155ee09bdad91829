/*
 * Sends the same event fields as Bundle parameters to Firebase Analytics, with each event logged
 * under its own ID. customInit fetches the Firebase.analytics instance once; if that throws, the
 * lateinit field stays unset and handleOnKVEvent catches the resulting exception on every event.
 */
package com.live.tracking

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseLogHelper : AbsLogHelper() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun customInit() {
        try {
            firebaseAnalytics = Firebase.analytics
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    @Synchronized
    override fun handleOnKVEvent(eventID: String, content: String?) {
        try {
            val time = System.currentTimeMillis()
            val mark = "$eventID$time"
            val bundle = Bundle().apply {
                putString("lastEventMark", lastEventMark)
                putString("currentEventMark", mark)
                putString("commonParams", commonParams)
                putString("eventID", eventID)
                putString("content", content)
                putString("realTime", "$time")
            }
            firebaseAnalytics.logEvent(eventID, bundle)
            // The mark advances only after logEvent returns, so an event that throws leaves the
            // chain on the previous mark.
            lastEventMark = mark
        } catch (e: Exception) {
        }
    }
}
